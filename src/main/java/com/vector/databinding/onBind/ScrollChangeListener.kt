package com.vector.databinding.onBind

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a lambda of a scrolled RecyclerView, dx, dy and the first visible position.
 */
class ScrollChangeListener(override val block: (RecyclerView, Int, Int, Int) -> Unit) :
    ListScrollListener, ListScrollCommand, OnTopListener

/**
 * The other names the bindings give a list scroll listener; ScrollChangeListener is each of them.
 */
interface ListScrollListener {
    val block: (RecyclerView, Int, Int, Int) -> Unit
}

interface ListScrollCommand : ListScrollListener

interface OnTopListener : ListScrollListener
