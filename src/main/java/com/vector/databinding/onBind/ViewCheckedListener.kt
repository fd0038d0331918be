package com.vector.databinding.onBind

import android.view.View

/**
 * Same block type as ViewStateListener. The separate class stops the two being interchanged.
 */
class ViewCheckedListener(override val block: Block2<View, Boolean, Unit>) : ViewFocusListener

/**
 * The name one binding gives a focus listener built as a ViewCheckedListener.
 */
interface ViewFocusListener {
    val block: Block2<View, Boolean, Unit>
}
