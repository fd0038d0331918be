/*
 * Wraps one function from a View, an Int and a KeyEvent to Boolean.
 */
package com.vector.databinding.onBind

import android.view.KeyEvent
import android.view.View

class ViewKeyListener(val block: Function3<View, Int, KeyEvent, Boolean>)
