/*
 * Holds one Block2 value typed over a View, a MotionEvent and Boolean.
 */
package com.vector.databinding.onBind

import android.view.MotionEvent
import android.view.View

class ViewTouchListener(val block: Block2<View, MotionEvent, Boolean>)
