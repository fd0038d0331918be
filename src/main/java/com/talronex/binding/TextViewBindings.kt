package com.talronex.binding

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter

/** Binding adapters of texts with links. */
object TextViewBindings {

    /** Makes the text's links tappable (true) or plain (false); null leaves it as it is. */
    @JvmStatic
    @BindingAdapter("link_movement")
    fun bindLinkMovement(view: TextView, enabled: Boolean?) {
        enabled ?: return
        view.movementMethod = if (enabled) LinkMovementMethod.getInstance() else null
    }
}
