/*
 * Wraps one function that takes a View and returns nothing.
 */
package com.vector.databinding.onBind

import android.view.View

class ViewActionListener(val block: Function1<View, Unit>)
