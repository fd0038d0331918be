package com.vector.databinding.onBind

import android.view.View

/**
 * Same Block2 inputs as ViewIndexFilter, but the block returns Unit.
 */
class ViewPositionListener(override val block: Block2<View, Int, Unit>) :
    ItemClickHandler, ItemClickListener, ItemClickBinder, ItemBinder, ItemBinding, OnItemClickCommand, ListCommand,
    ListEventCommand {

    /** The block, under the name some callers use. */
    val action: Block2<View, Int, Unit> get() = block
}

/**
 * The other names the bindings give an item click listener; ViewPositionListener is each of them.
 */
interface OnViewPos {
    val block: Block2<View, Int, Unit>
}

interface ItemClickHandler : OnViewPos

interface ItemClickListener : OnViewPos

interface ItemClickBinder : OnViewPos

interface ItemBinder : OnViewPos

interface ItemBinding : OnViewPos

interface OnItemClickCommand : OnViewPos

interface ListCommand : OnViewPos

interface ListEventCommand : OnViewPos
