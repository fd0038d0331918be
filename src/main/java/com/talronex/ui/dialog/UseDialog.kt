package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import app.livedata.ObservableBoolean2
import app.livedata.ObservableString
import com.talronex.R
import com.talronex.databinding.DialogCommonTipsBinding
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper

/**
 * The app's confirm dialog: an optional title, a message and two buttons (cancel on the left,
 * confirm on the right). Each button closes the dialog, then runs its action.
 */
class UseDialog(context: Context) : BaseDialog(context) {

    val title = ObservableString()
    val titleVisible = ObservableBoolean2(false)
    val content = ObservableString()
    val leftButtonText = ObservableString(context.getString(R.string.common_cancel))
    val rightButtonText = ObservableString(context.getString(R.string.common_confirm))
    val leftButtonVisible = ObservableBoolean2(true)
    val rightButtonVisible = ObservableBoolean2(true)

    @set:JvmName("assignOnClickLeftButton")
    var onClickLeftButton: (() -> Unit)? = null

    @set:JvmName("assignOnClickRightButton")
    var onClickRightButton: (() -> Unit)? = null

    /** The right (confirm) button's action, under the name some pages give it. */
    var onConfirm: (() -> Unit)?
        get() = onClickRightButton
        set(value) {
            onClickRightButton = value
        }

    val leftClick: BindingCommand = OnBindHelper.create { _ ->
        dismiss()
        onClickLeftButton?.invoke()
    }

    val rightClick: BindingCommand = OnBindHelper.create { _ ->
        dismiss()
        onClickRightButton?.invoke()
    }

    fun setOnClickLeftButton(listener: (() -> Unit)?) {
        onClickLeftButton = listener
    }

    fun setOnClickRightButton(listener: (() -> Unit)?) {
        onClickRightButton = listener
    }

    fun setTitle(text: String?) {
        title.value = text
        titleVisible.value = !text.isNullOrEmpty()
    }

    fun setContent(text: String?) {
        content.value = text
    }

    fun setContent(@StringRes res: Int) = setContent(context.getString(res))

    fun setLeftButtonText(text: String?) {
        leftButtonText.value = text
    }

    fun setRightButtonText(text: String?) {
        rightButtonText.value = text
    }

    fun showDialog() = show()

    fun display() = show()

    fun cancel() = dismiss()

    override fun configureWindow() {
        setGravity(Gravity.CENTER)
    }

    override fun createBinding(): ViewDataBinding =
        DialogCommonTipsBinding.inflate(layoutInflater, this, false).also { it.setDialog(this) }
}
