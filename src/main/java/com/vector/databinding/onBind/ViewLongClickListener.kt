/*
 * Wraps one function from a View, an Int and a Long to Boolean.
 */
package com.vector.databinding.onBind

import android.view.View

class ViewLongClickListener(val block: Function3<View, Int, Long, Boolean>)
