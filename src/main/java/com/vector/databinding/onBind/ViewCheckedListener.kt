package com.vector.databinding.onBind

import android.view.View

/**
 * Same block type as ViewStateListener. The separate class stops the two being interchanged.
 */
class ViewCheckedListener(val block: Block2<View, Boolean, Unit>)
