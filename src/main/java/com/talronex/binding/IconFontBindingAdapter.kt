/*
 * Sets an icon-font text's enabled state from data binding.
 */
package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.textview.IconFontTextView

/** Binding adapters of icon-font texts. */
object IconFontBindingAdapter {

    @JvmStatic
    @BindingAdapter("icon_font_enabled")
    fun setIconFontEnabled(view: IconFontTextView, enabled: Boolean?) {
        // A null leaves the current enabled state as it is, so an unset value never disables the
        // view.
        if (enabled != null) view.isEnabled = enabled
    }
}
