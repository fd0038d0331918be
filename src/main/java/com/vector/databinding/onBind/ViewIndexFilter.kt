/*
 * Holds one Block2 value typed over a View, an Int and Boolean.
 */
package com.vector.databinding.onBind

import android.view.View

class ViewIndexFilter(val block: Block2<View, Int, Boolean>)
