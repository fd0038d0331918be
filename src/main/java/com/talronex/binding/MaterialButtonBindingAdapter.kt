package com.talronex.binding

import android.content.res.ColorStateList
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton

/** Binding adapters of material buttons. */
object MaterialButtonBindingAdapter {

    /** Fills the button with the colour value. */
    @JvmStatic
    @BindingAdapter("button_color")
    fun setButtonColor(button: MaterialButton, color: Int) {
        button.backgroundTintList = ColorStateList.valueOf(color)
    }
}
