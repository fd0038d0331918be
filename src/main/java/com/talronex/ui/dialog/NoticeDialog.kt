/*
 * Shows a notice whose title, message, button labels and button visibility are observable values
 * that the caller sets before or after showing. Both buttons start hidden. The left button closes
 * the dialog, and the right one does nothing until a handler is assigned.
 */
package com.talronex.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.vector.databinding.onBind.Bind
import com.vector.util.Res
import com.talronex.databinding.NoticeDialogBinding as DialogNoticeBinding
import common.app.ui.base.BaseDialog
import app.livedata.ObservableBoolean2 as ObservableBoolean
import app.livedata.ObservableValue

class NoticeDialog : BaseBindingDialog() {
    val title = ObservableValue<CharSequence?>()
    val message = ObservableValue<CharSequence?>()
    /**
     * Both flags start false, so a caller must turn on each button it wants shown.
     */
    val leftVisible = ObservableBoolean(false)
    val rightVisible = ObservableBoolean(false)
    val leftText = ObservableValue<CharSequence?>(Res.string(R.string.common_close))
    val rightText = ObservableValue<CharSequence?>(Res.string(R.string.update_update_now))

    var leftClick = Bind.createClick {
        dismiss()
    }
    /**
     * Empty by default. It is a var so callers can replace it with their own action, which must
     * dismiss the dialog itself if needed.
     */
    var rightClick = Bind.createClick {
    }

    /**
     * Inflated against the container without attaching, so the dialog base class adds the view.
     */
    override fun createBinding(group: ViewGroup?): ViewDataBinding = DialogNoticeBinding.inflate(layoutInflater, group, false).apply { setDialog(this@NoticeDialog) }

    override fun setupView() {
    }

    override fun animStyle(): Int = R.style.animate_dialog_empty

    override fun readArguments(bun: Bundle?) {
    }
}
