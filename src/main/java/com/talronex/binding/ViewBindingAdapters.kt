package com.talronex.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter

/** Binding adapters of plain views. */
object ViewBindingAdapters {

    /** Shows the drawable resource; null or 0 clears the image. */
    @JvmStatic
    @BindingAdapter("image_resource")
    fun setImageResource(view: ImageView, res: Int?) {
        if (res == null || res == 0) view.setImageDrawable(null) else view.setImageResource(res)
    }
}
