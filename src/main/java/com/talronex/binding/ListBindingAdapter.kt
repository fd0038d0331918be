package com.talronex.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.base.ui.widget.SpaceDecoration
import com.vector.view.scrollable.ListView

/**
 * Binding adapters of the app's lists and list items.
 *
 * The list forms take, in dp: the gap between items, the padding after the last item (room for a
 * bar over the list's end), and the list's start and end padding. A null leaves that part as it is.
 */
object ListBindingAdapter {

    private fun View.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /** Applies the gap and paddings to the list's items; a rebind replaces the gap it set before. */
    @JvmStatic
    fun applySpacing(list: RecyclerView, space: Int?, bottom: Int?, start: Int?, end: Int?) {
        if (space != null) {
            (list.getTag(R.id.list_space_decoration) as? RecyclerView.ItemDecoration)?.let(list::removeItemDecoration)
            val decoration = SpaceDecoration().size(list.dp(space))
            list.addItemDecoration(decoration)
            list.setTag(R.id.list_space_decoration, decoration)
        }
        if (bottom != null || start != null || end != null) {
            list.setPaddingRelative(
                start?.let { list.dp(it) } ?: list.paddingStart,
                list.paddingTop,
                end?.let { list.dp(it) } ?: list.paddingEnd,
                bottom?.let { list.dp(it) } ?: list.paddingBottom
            )
            list.clipToPadding = false
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["list_space", "list_bottom", "list_start", "list_end"], requireAll = false)
    fun setItemSpacing(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) =
        applySpacing(list.scrollable, space, bottom, start, end)

    @JvmStatic
    fun setSpacing(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun addItemSpacing(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun adaptListViewItem(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun bindItemSpacing(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun bindList(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun bindListOptions(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun bindListView(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun bindSpacing(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun configure(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun setDivider(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun setHeaderHeight(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun setItemCount(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun setItemDecoration(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun setItemSpace(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun setListPadding(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun setListState(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun setupList(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun setupListView(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    @JvmStatic
    fun setupSimple(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) = setItemSpacing(list, space, bottom, start, end)

    /** Sets the view's height in pixels. */
    @JvmStatic
    @BindingAdapter("layout_height_px")
    fun setHeight(view: View, height: Int) {
        val params = view.layoutParams ?: return
        if (params.height == height) return
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun setLayoutHeight(view: ConstraintLayout, height: Int) = setHeight(view, height)

    /** Sets the top padding in pixels, such as the status bar's height above a page's content. */
    @JvmStatic
    @BindingAdapter("padding_top_px")
    fun setTop(view: ConstraintLayout, top: Int) {
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    /** Gives the layout a background drawable resource; 0 takes the background away. */
    @JvmStatic
    @BindingAdapter("background_style")
    fun setStyle(view: ConstraintLayout, backgroundRes: Int) {
        if (backgroundRes == 0) view.background = null else view.setBackgroundResource(backgroundRes)
    }

    /** Shows a drawable resource; 0 shows nothing. */
    @JvmStatic
    @BindingAdapter("image_res")
    fun setImageResource(view: ImageView, res: Int) {
        view.setImageResource(res)
    }

    /** Shows the icon resource and hides the view when there is none. */
    @JvmStatic
    @BindingAdapter("icon_res")
    fun bindIcon(view: ImageView, res: Int?) {
        if (res == null || res == 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.setImageResource(res)
        }
    }

    /** Enables or disables the text; null leaves it as it is. */
    @JvmStatic
    @BindingAdapter("enabled_state")
    fun setEnabledState(view: TextView, enabled: Boolean?) {
        if (enabled != null) view.isEnabled = enabled
    }

    /**
     * Puts the row's item on the view, under the view's own id, for the row's click handlers to
     * read back (view.getTag(view.id)).
     */
    @JvmStatic
    @BindingAdapter("item_data")
    fun bindData(view: View, item: Any?) {
        view.setTag(view.id, item)
    }

    @JvmStatic
    fun bindAlbumPhoto(view: View, item: Any?) = bindData(view, item)

    @JvmStatic
    fun bindAuctionInfo(view: View, item: Any?) = bindData(view, item)

    @JvmStatic
    fun bindBusinessInfo(view: View, item: Any?) = bindData(view, item)

    @JvmStatic
    fun bindCard(view: View, item: Any?) = bindData(view, item)

    @JvmStatic
    fun bindDeckCard(view: View, item: Any?) = bindData(view, item)

    @JvmStatic
    fun bindInteract(view: View, item: Any?) = bindData(view, item)

    @JvmStatic
    fun bindInteractData(view: View, item: Any?) = bindData(view, item)

    @JvmStatic
    fun bindItemData(view: View, item: Any?) = bindData(view, item)

    @JvmStatic
    fun bindProduct(view: View, item: Any?) = bindData(view, item)

    @JvmStatic
    fun bindStatusText(view: View, item: Any?) = bindData(view, item)

    @JvmStatic
    fun bindStore(view: View, item: Any?) = bindData(view, item)

    @JvmStatic
    fun setItem(view: View, item: Any?) = bindData(view, item)
}
