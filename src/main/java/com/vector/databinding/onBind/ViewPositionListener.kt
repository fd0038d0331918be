package com.vector.databinding.onBind

import android.view.View

/**
 * Same Block2 inputs as ViewIndexFilter, but the block returns Unit.
 */
class ViewPositionListener(val block: Block2<View, Int, Unit>)
