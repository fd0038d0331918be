/*
 * Builds LayoutParams for the common view groups with default sizes, so callers pass only what
 * differs. Sizes use the MATCH_PARENT and WRAP_CONTENT constants from LayoutSizes, and the
 * defaults differ by container: frame, linear, relative and margin params default to full width
 * and wrapped height, while constraint, list and plain view group params fill both. Float
 * overloads convert to Int and then delegate to the Int versions.
 */
package com.vector.util

import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.gridlayout.widget.GridLayout

object LayoutParamsBuilder {

    /** **************** AbsoluteLayout ***************** */
    @JvmStatic
    fun absoluteLayoutParams(
        w: Int = WRAP_CONTENT,
        h: Int = WRAP_CONTENT,
        x: Float = 0f,
        y: Float = 0f
    ): AbsoluteLayout.LayoutParams = absoluteLayoutParamsInt(
        w, h, x.toInt(), y.toInt()
    )

    /**
     * Target of the float overload above, which truncates toward zero, so x = 12.9f places the
     * view at 12 and -0.5f at 0.
     */
    @JvmStatic
    fun absoluteLayoutParamsInt(
        w: Int = WRAP_CONTENT,
        h: Int = WRAP_CONTENT,
        x: Int = ZERO,
        y: Int = ZERO
    ): AbsoluteLayout.LayoutParams = AbsoluteLayout.LayoutParams(w, h, x, y)

    /** **************** ConstraintLayout ***************** */
    @JvmStatic
    fun constraintLayoutParams(
        w: Int = MATCH_PARENT,
        h: Int = MATCH_PARENT
    ) = ConstraintLayout.LayoutParams(w, h)

    /**
     * Starts from full-size constraint params and ties each edge to the same edge of the view
     * whose id is given; ConstraintLayout.LayoutParams.PARENT_ID pins that edge to the parent.
     */
    @JvmStatic
    fun constraintLayoutParamsToEdges(left: Int, top: Int, right: Int, bottom: Int) =
        constraintLayoutParams().apply {
            leftToLeft = left
            topToTop = top
            rightToRight = right
            bottomToBottom = bottom
        }

    /** **************** FrameLayout ***************** */
    @JvmStatic
    fun frameLayoutParams(
        w: Int = MATCH_PARENT,
        h: Int = WRAP_CONTENT
    ): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(w, h)

    /** **************** GridLayout ***************** */
    @JvmStatic
    fun gridLayoutParams(
        rowSpec: GridLayout.Spec = GridLayout.spec(GridLayout.UNDEFINED),
        columnSpec: GridLayout.Spec = GridLayout.spec(GridLayout.UNDEFINED),
        w: Int = WRAP_CONTENT,
        h: Int = WRAP_CONTENT
    ): GridLayout.LayoutParams =
        GridLayout.LayoutParams(rowSpec, columnSpec).apply {
            // GridLayout params take only specs in their constructor, so the size is set
            // afterwards; the UNDEFINED default specs let the grid choose the cell itself.
            width = w
            height = h
        }

    /** **************** LinearLayout ***************** */
    @JvmStatic
    fun linearLayoutParams(
        w: Int = MATCH_PARENT,
        h: Int = WRAP_CONTENT
    ): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(w, h)

    /** **************** AbsListView ***************** */
    @JvmStatic
    fun absListLayoutParams(
        w: Int = MATCH_PARENT,
        h: Int = MATCH_PARENT
    ): AbsListView.LayoutParams =
        AbsListView.LayoutParams(w, h)

    /** **************** RelativeLayout ***************** */
    @JvmStatic
    fun relativeLayoutParams(
        w: Int = MATCH_PARENT,
        h: Int = WRAP_CONTENT
    ): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(w, h)

    /** **************** ViewGroup ***************** */
    @JvmStatic
    fun viewGroupLayoutParamsFloat(
        w: Float = 0f,
        h: Float = 0f
    ): ViewGroup.LayoutParams = viewGroupLayoutParams(w.toInt(), h.toInt())

    /**
     * Target of the float overload above, which truncates: its 0f defaults give a zero size rather
     * than match-parent, 1.9f gives 1, and -1f gives MATCH_PARENT.
     */
    @JvmStatic
    fun viewGroupLayoutParams(
        w: Int = MATCH_PARENT,
        h: Int = MATCH_PARENT
    ): ViewGroup.LayoutParams = ViewGroup.LayoutParams(w, h)

    /**
     * Same type as viewGroupLayoutParams, differing only in the wrapped default height.
     */
    @JvmStatic
    fun viewGroupLayoutParamsDefault(
        w: Int = MATCH_PARENT,
        h: Int = WRAP_CONTENT
    ): ViewGroup.LayoutParams = ViewGroup.LayoutParams(w, h)

    /**
     * Margins start at zero; the caller sets them on the result.
     */
    @JvmStatic
    fun marginLayoutParams(
        w: Int = MATCH_PARENT,
        h: Int = WRAP_CONTENT
    ): ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(w, h)
}
