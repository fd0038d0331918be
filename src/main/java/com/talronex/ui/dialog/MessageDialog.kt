package com.talronex.ui.dialog

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.livedata.ObservableValue
import com.talronex.databinding.NoticeDialogBinding
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper

/**
 * A notice with a title, a message and a cancel and a confirm button. With [singleButton] or
 * [forced] only the confirm button shows; a forced notice also stays open after confirming. The
 * callback runs once the notice has gone.
 */
class MessageDialog : BaseBindingDialog() {

    val title = ObservableValue<String>()
    val subtitle = ObservableValue<String>()
    val leftText = ObservableValue<String>()
    val singleButton = ObservableValue(false)
    val forced = ObservableValue(false)
    val firstVisible = ObservableValue(true)
    val secondVisible = ObservableValue(true)

    /** The message, under the names pages set it by. */
    val contentText: ObservableValue<String> get() = subtitle
    val message: ObservableValue<String> get() = subtitle

    private var rightClick: BindingCommand? = null
    private var callback: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    /** Cancel: closes the notice. */
    val onFirstClick: BindingCommand = OnBindHelper.create { _ -> dismiss() }

    /** Confirm: runs the confirm action, then closes the notice unless it is forced. */
    val onSecondClick: BindingCommand = OnBindHelper.create { view ->
        rightClick?.execute()?.invoke(view)
        if (forced.value != true) dismiss()
    }

    fun setOnRightClick(command: BindingCommand?) {
        rightClick = command
    }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    fun setOnDismiss(block: (() -> Unit)?) {
        onDismiss = block
    }

    override fun createBinding(container: ViewGroup?): ViewDataBinding =
        NoticeDialogBinding.inflate(layoutInflater, container, false).also { it.setDialogModel(this) }

    override fun setupView() {
        firstVisible.value = singleButton.value != true && forced.value != true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
        callback?.invoke()
    }
}
