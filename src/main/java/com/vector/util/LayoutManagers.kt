package com.vector.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Builds the layout manager of a list. A list binds one of these factories, and each list it is
 * set on gets a fresh layout manager from it (a layout manager can serve only one RecyclerView).
 */
object LayoutManagers {

    enum class Orientation(val value: Int) {
        HORIZONTAL(RecyclerView.HORIZONTAL),
        VERTICAL(RecyclerView.VERTICAL)
    }

    /**
     * Makes a new layout manager for the list it is set on.
     */
    fun interface LayoutManagerType {
        fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager

        companion object {
            @JvmField
            val LINEAR: LayoutType = linear()

            @JvmStatic
            fun create(spanCount: Int, orientation: Int): LayoutType = grid(spanCount, orientation)

            @JvmStatic
            fun grid(spanCount: Int, orientation: Int): LayoutType = LayoutManagers.grid(spanCount, orientation)

            @JvmStatic
            fun staggeredGrid(spanCount: Int, orientation: Int): LayoutType =
                LayoutManagers.staggeredGrid(spanCount, orientation)
        }
    }

    /** The same factory under the name the other callers give it. */
    fun interface Factory : LayoutManagerType {
        companion object {
            @JvmStatic
            fun grid(spanCount: Int, orientation: Int): LayoutType = LayoutManagers.grid(spanCount, orientation)
        }
    }

    fun interface LayoutManagerFactory : Factory

    fun interface LayoutType : LayoutManagerFactory

    /** A vertical list. */
    @JvmField
    val DEFAULT: LayoutType = linear()

    /** A vertical grid of three columns. */
    @JvmField
    val GRID: LayoutType = grid(3)

    @JvmStatic
    @JvmOverloads
    fun linear(
        orientation: Orientation = Orientation.VERTICAL,
        reverseLayout: Boolean = false,
        scrollable: Boolean = true
    ): LayoutType = LayoutType { rv ->
        FixLinearLayoutManager(rv.context, orientation.value, reverseLayout, scrollable)
    }

    @JvmStatic
    fun vertical(): LayoutType = linear()

    @JvmStatic
    @JvmOverloads
    fun grid(
        spanCount: Int,
        orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false,
        scrollable: Boolean = true
    ): LayoutType = LayoutType { rv ->
        FixGridLayoutManager(rv.context, spanCount, orientation, reverseLayout, scrollable)
    }

    @JvmStatic
    fun staggeredGrid(spanCount: Int, orientation: Int): LayoutType = LayoutType {
        StaggeredGridLayoutManager(spanCount, orientation)
    }

    @JvmStatic
    @JvmOverloads
    fun create(orientation: Orientation = Orientation.VERTICAL): LayoutType = linear(orientation)

    /** A vertical grid of [spanCount] columns. */
    @JvmStatic
    fun create(spanCount: Int): LayoutType = grid(spanCount)

    @JvmStatic
    @JvmOverloads
    fun createLinear(orientation: Orientation = Orientation.VERTICAL): LayoutType = linear(orientation)

    @JvmStatic
    fun createDefault(): LayoutType = linear()

    @JvmStatic
    fun createLinearManager(): LayoutType = linear()

    @JvmStatic
    fun createLayoutManager(): LayoutType = linear()

    @JvmStatic
    fun initLayoutManagerType(): LayoutType = linear()

    @JvmStatic
    @JvmOverloads
    fun createGrid(spanCount: Int = 3): LayoutType = grid(spanCount)
}
