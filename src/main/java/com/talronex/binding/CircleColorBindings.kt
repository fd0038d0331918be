package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.CircleColorView

/** Binding adapters of colour dots. */
object CircleColorBindings {

    /** Fills the dot with the colour value; null leaves it as it is. */
    @JvmStatic
    @BindingAdapter("circle_color")
    fun bindColor(view: CircleColorView, color: Int?) {
        if (color != null) view.setColor(color)
    }
}
