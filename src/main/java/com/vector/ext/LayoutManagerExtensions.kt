/*
 * Maps any RecyclerView layout manager to its first or last visible adapter position by checking
 * its concrete type, and falls back to RecyclerView.NO_POSITION for types it does not handle.
 */
package com.vector.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.vector.view.scrollable.FlowLayoutManager

fun RecyclerView.LayoutManager.findFirstVisiblePosition(): Int =
    when (this) {
        is LinearLayoutManager -> findFirstVisibleItemPosition()
        is GridLayoutManager -> findFirstVisibleItemPosition()
        is StaggeredGridLayoutManager -> findFirstVisibleItemPositions(null).let {
            if (it.isNotEmpty()) {
                it[0]
            } else {
                RecyclerView.NO_POSITION
            }
        }

        is FlowLayoutManager -> findFirstVisibleItemPosition()
        else -> RecyclerView.NO_POSITION
    }


fun RecyclerView.LayoutManager.findLastVisiblePosition(): Int =
    when (this) {
        is LinearLayoutManager -> findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> findLastVisibleItemPositions(null).let {
            if (it.isNotEmpty()) {
                it.max()
            } else {
                RecyclerView.NO_POSITION
            }
        }

        else -> RecyclerView.NO_POSITION
    }
