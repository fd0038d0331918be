package com.vector.databinding.onBind

import android.view.View

/**
 * Another name screens give OnBindHelper's click builder.
 */
object OnBindFactory {
    fun create(block: (View) -> Unit) = OnBindHelper(block)
}
