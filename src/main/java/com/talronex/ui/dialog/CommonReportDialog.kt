/*
 * A bottom dialog for reporting user uid that moves up with the keyboard so the description field
 * stays visible. onClick keeps at most one label selected by tracking its position and view.
 * onCommit sends the matching entry of reasons, with the text of descEt, through UserApi.report.
 * Because selectedIndex is a label position used directly as an index into reasons, the labels
 * must appear in this list's order. A successful request shows a toast and closes the dialog.
 */
package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import holder.DialogViewHolder
import api.UserApi
import com.donkingliang.labels.LabelsView
import com.braritor.ext.toBinder
import com.talronex.R
import com.talronex.base.ext.bindContext
import com.talronex.base.ext.bindMessage
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.databinding.DialogCommonReportBinding
import com.talronex.net.ApiClient
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.util.Res

class CommonReportDialog(val uid: Int, context: Context) : BaseDialog(context) {

    override fun createBinding(): ViewDataBinding {
        return DialogCommonReportBinding.inflate(layoutInflater, this, false).also {
            it.commonReportDialog = this
        }
    }

    override fun configureWindow() {
        setMoveWithKeyboard(true)
        setGravity(Gravity.BOTTOM)
    }

    override fun createViewHolder(view: View): DialogViewHolder {
        return DialogViewHolder(view)
    }

    val reasons = listOf(
        Res.string(R.string.report_reason_ad),
        Res.string(R.string.report_reason_unkind),
        Res.string(R.string.report_reason_tort),
        Res.string(R.string.report_reason_sex),
        Res.string(R.string.report_reason_country),
        Res.string(R.string.report_reason_blood),
        Res.string(R.string.report_reason_guilt),
        Res.string(R.string.report_reason_gamble),
        Res.string(R.string.report_reason_other)
    )

    /**
     * -1 means no reason is chosen, and onCommit will not send a request in that state.
     */
    private var selectedIndex = -1
    /**
     * This field is kept so the previously highlighted label can be cleared when another one is
     * picked.
     */
    private var selectedView: TextView? = null

    private val et: EditText by bindView(R.id.descEt)

    val onClose = OnBindHelper.command { dismiss() }

    // Clicking the selected label again clears the selection
    val onClick = LabelsView.OnLabelClickListener { label, _, position ->
        if (selectedIndex == position) {
            // Example: clicking the selected label at position 3 a second time resets the index to
            // -1 and removes its highlight.
            selectedIndex = -1
            label?.isSelected = false
            selectedView = null
        } else {
            selectedIndex = position
            // The old view is cleared before the new one is stored; otherwise two labels would
            // appear selected.
            selectedView?.isSelected = false
            selectedView = label
            label.isSelected = true
        }
    }

    val onCommit = OnBindHelper.command {

        // This check must run before reasons[selectedIndex], which would throw for an index of -1.
        if (selectedIndex < 0) {
            showObjectToast("请先选择一个举报类型")
            return@command
        }

        // The dialog's context is cast to LifecycleOwner, so this throws ClassCastException if the
        // dialog was created with a context that is not one.
        ApiClient.createApi(UserApi::class.java, true, false, false, true, 60L, true)
            .report(uid, reasons[selectedIndex], et.text.toString())
            .toBinder()
            .attach(context as LifecycleOwner)
            .subscribe(success = {
                showObjectToastRes(R.string.report_success)
                dismiss()
            })
            .bindContext(this@CommonReportDialog.context)
            .bindMessage()
    }
}
