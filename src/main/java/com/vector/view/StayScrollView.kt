/*
 * A scroll view that keeps its current scroll position instead of scrolling to bring a child
 * rectangle into view.
 */
package com.vector.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

/**
 * 保持当前的位置
 */
class StayScrollView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ObservableScrollView(context, attributeSet, defStyleAttr) {

    /**
     * A delta of 0 means a focus change or child rectangle request never scrolls the view.
     */
    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect): Int = 0
}
