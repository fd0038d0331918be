package com.vector.databinding.onBind.binder

import android.view.View
import com.vector.databinding.onBind.Block2
import com.vector.databinding.onBind.ViewPositionListener

/**
 * Another name screens give OnBindHelper's item click builder.
 */
object ViewPositionBinders {
    fun create(block: Block2<View, Int, Unit>) = ViewPositionListener(block)
}
