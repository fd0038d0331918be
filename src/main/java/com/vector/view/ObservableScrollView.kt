/*
 * A nested scroll view that forwards every scroll-position change to at most one listener, giving
 * the new and old offsets. Setting a new listener replaces the old one.
 */
package com.vector.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

open class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attributeSet, defStyleAttr) {

    private var scrollListener: OnScrollListener? = null

    interface OnScrollListener {
        fun onScrolled(left: Int, top: Int, oldLeft: Int, oldTop: Int)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The call to super comes first, so the view's own scroll handling has run before the
        // listener sees the new offsets.
        scrollListener?.onScrolled(l, t, oldl, oldt)
    }

    fun setOnScrollListener(listener: OnScrollListener) {
        scrollListener = listener
    }
}
