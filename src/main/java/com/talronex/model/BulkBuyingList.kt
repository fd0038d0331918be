/*
 * Holds the data and binding helpers for one titled, horizontally scrolling list section, backed
 * by the shared mutable list. Taps on "more", items and footer are wrapped as binding commands
 * that forward to the constructor callbacks.
 */
package com.talronex.model

import android.graphics.Color
import android.view.View
import com.talronex.adapter.BulkBuyingDeckAdapter
import com.talronex.ext.dp
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.util.LayoutManagers
import app.decoration.ListDividerDecoration

open class BulkBuyingList(
    val title: String,
    val list: MutableList<Any?>,
    val emptyFooterRes: Int,
    val moreClick: (View) -> Unit,
    val itemClick: (View, Any?) -> Unit,
    val footerClick: ((View) -> Unit)? = null
) : IBulkBuying {

    val adapter: BulkBuyingDeckAdapter<Any?> = BulkBuyingDeckAdapter()

    val layoutManager: LayoutManagers.LayoutManagerType =
        LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)

    /**
     * A transparent 9dp line, so it only adds spacing between items.
     */
    val decoration = ListDividerDecoration.create { setLineWidth(9.dp); setColor(Color.TRANSPARENT) }

    val onClickMore: BindingCommand = OnBindHelper.click { view: View -> moreClick(view) }

    /**
     * A null view or a null entry at the position also drops the click, so itemClick never
     * receives null even though the list allows null elements.
     */
    val onItemClick: ViewPositionListener = OnBindHelper.PositionClick.create { view: View?, position: Int ->
        if (view == null) return@create
        // Positions outside the list are ignored
        itemClick(view, list.getOrNull(position) ?: return@create)
    }

    val onFooterClick: ViewPositionListener = OnBindHelper.PositionClick.create { view: View?, _: Int ->
        if (view == null) return@create
        // With no footerClick supplied, footer taps do nothing, and the position is unused.
        footerClick?.let { it(view) }
    }
}
