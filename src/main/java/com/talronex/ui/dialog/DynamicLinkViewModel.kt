package com.talronex.ui.dialog

import app.livedata.ObservableInt2
import com.talronex.R
import com.vector.databinding.onBind.BindingAction
import com.vector.databinding.onBind.BindingCommand
import com.vector.util.Res

/**
 * What the link dialog's layout binds: the prompt, the typed link and its length, and the submit,
 * close and outside-tap commands.
 */
class DynamicLinkViewModel(
    private val onSubmit: (String) -> Unit,
    private val onClose: () -> Unit,
) {
    val message: String = Res.getString(R.string.dynamic_link_hint)

    /** The typed link's length, shown as a counter. */
    val contentLength = ObservableInt2(0)

    var link: String = ""
        private set

    val onChangeAction = BindingAction { text ->
        link = text.toString()
        contentLength.value = text.length
    }

    /** A blank link sends nothing and keeps the dialog open. */
    val submitCommand = BindingCommand {
        val typed = link.trim()
        if (typed.isNotEmpty()) onSubmit(typed)
    }

    val onClickClose = BindingCommand { onClose() }

    val onClickBackground = BindingCommand { onClose() }
}
