/*
 * Groups four callbacks on RecyclerView view holders: two Block2 values over holder pairs giving
 * Boolean, one Boolean test, and one Unit action.
 */
package com.vector.databinding.onBind

import androidx.recyclerview.widget.RecyclerView

class ItemDragCallbacks(
    val block: Block2<RecyclerView.ViewHolder, RecyclerView.ViewHolder, Boolean>,
    val filter: Block2<RecyclerView.ViewHolder, RecyclerView.ViewHolder, Boolean>,
    val choice: (RecyclerView.ViewHolder) -> Boolean,
    val complete: (RecyclerView.ViewHolder) -> Unit
)
