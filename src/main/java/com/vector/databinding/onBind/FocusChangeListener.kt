package com.vector.databinding.onBind

import android.view.View

/**
 * Same block type as ViewCheckedListener, for a view gaining or losing focus.
 */
class FocusChangeListener(val block: Block2<View, Boolean, Unit>)
