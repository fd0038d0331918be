/*
 * Wraps one function that tests a View and returns a Boolean.
 */
package com.vector.databinding.onBind

import android.view.View

class ViewPredicate(val block: Function1<View, Boolean>)
