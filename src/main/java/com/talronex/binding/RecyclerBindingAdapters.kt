package com.talronex.binding

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.talronex.R
import com.vector.databinding.onBind.ItemDragCallbacks
import com.vector.databinding.onBind.OnBindAdapterData
import com.vector.databinding.onBind.OnBindTextData
import com.vector.databinding.onBind.StringConsumer
import com.vector.databinding.onBind.WebPageFinishedListener
import com.vector.databinding.onBind.WebUrlInterceptor
import com.vector.databinding.onBind.WebUrlListener
import com.vector.databinding.onBind.OnViewPos
import com.vector.databinding.onBind.ViewIndexFilter
import com.vector.design.ui.adapter.BindingListAdapter
import com.vector.design.ui.adapter.ItemClickSupport
import com.vector.util.LayoutManagers
import java.util.WeakHashMap

/** Binding adapters of plain RecyclerViews (lists without the pull-to-refresh frame), and of the web page's view. */
object RecyclerBindingAdapters {

    /**
     * Sets the layout manager (once per type), the adapter (when it changed) and hands a
     * BindingListAdapter its items. A snap helper and a scroll listener are attached once, and the
     * list starts at initIndex the first time it is given.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["rv_adapter", "rv_items", "rv_layoutManager", "rv_snapHelper", "rv_scrollListener", "rv_initIndex"],
        requireAll = false
    )
    fun setAdapter(
        view: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        items: List<*>?,
        layoutManager: LayoutManagers.LayoutManagerType?,
        snapHelper: SnapHelper?,
        scrollListener: RecyclerView.OnScrollListener?,
        initIndex: Int?
    ) {
        if (layoutManager != null && view.getTag(R.id.rv_layout_type) !== layoutManager) {
            view.layoutManager = layoutManager.create(view)
            view.setTag(R.id.rv_layout_type, layoutManager)
        }
        if (adapter is BindingListAdapter<*>) {
            @Suppress("UNCHECKED_CAST")
            (adapter as BindingListAdapter<Any?>).setData(items as List<Any?>?)
        }
        if (view.adapter !== adapter) view.adapter = adapter
        if (snapHelper != null && view.getTag(R.id.rv_snap_helper) !== snapHelper) {
            snapHelper.attachToRecyclerView(view)
            view.setTag(R.id.rv_snap_helper, snapHelper)
        }
        if (scrollListener != null && view.getTag(R.id.rv_scroll_listener) !== scrollListener) {
            (view.getTag(R.id.rv_scroll_listener) as? RecyclerView.OnScrollListener)?.let(view::removeOnScrollListener)
            view.addOnScrollListener(scrollListener)
            view.setTag(R.id.rv_scroll_listener, scrollListener)
        }
        if (initIndex != null && view.getTag(R.id.rv_init_index) == null) {
            view.setTag(R.id.rv_init_index, initIndex)
            view.scrollToPosition(initIndex)
        }
    }

    @JvmStatic
    fun bindAdapter(
        view: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, layoutManager: LayoutManagers.LayoutManagerType?,
        snapHelper: SnapHelper?, scrollListener: RecyclerView.OnScrollListener?, initIndex: Int?
    ) = setAdapter(view, adapter, items, layoutManager, snapHelper, scrollListener, initIndex)

    @JvmStatic
    fun bindItems(
        view: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, layoutManager: LayoutManagers.LayoutManagerType?,
        snapHelper: SnapHelper?, scrollListener: RecyclerView.OnScrollListener?, initIndex: Int?
    ) = setAdapter(view, adapter, items, layoutManager, snapHelper, scrollListener, initIndex)

    @JvmStatic
    fun bindList(
        view: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, layoutManager: LayoutManagers.LayoutManagerType?,
        snapHelper: SnapHelper?, scrollListener: RecyclerView.OnScrollListener?, initIndex: Int?
    ) = setAdapter(view, adapter, items, layoutManager, snapHelper, scrollListener, initIndex)

    @JvmStatic
    fun bindRecyclerView(
        view: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, layoutManager: LayoutManagers.LayoutManagerType?,
        snapHelper: SnapHelper?, scrollListener: RecyclerView.OnScrollListener?, initIndex: Int?
    ) = setAdapter(view, adapter, items, layoutManager, snapHelper, scrollListener, initIndex)

    @JvmStatic
    fun setItems(
        view: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, layoutManager: LayoutManagers.LayoutManagerType?,
        snapHelper: SnapHelper?, scrollListener: RecyclerView.OnScrollListener?, initIndex: Int?
    ) = setAdapter(view, adapter, items, layoutManager, snapHelper, scrollListener, initIndex)

    /** Shows decoration, in place of the one this adapter set before; null takes it away. */
    @JvmStatic
    @BindingAdapter("rv_decoration")
    fun setItemDecoration(view: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        val old = view.getTag(R.id.rv_decoration) as? RecyclerView.ItemDecoration
        if (old === decoration) return
        old?.let(view::removeItemDecoration)
        decoration?.let(view::addItemDecoration)
        view.setTag(R.id.rv_decoration, decoration)
    }

    @JvmStatic
    fun bindDecoration(view: RecyclerView, decoration: RecyclerView.ItemDecoration?) = setItemDecoration(view, decoration)

    @JvmStatic
    fun bindItemDecoration(view: RecyclerView, decoration: RecyclerView.ItemDecoration?) = setItemDecoration(view, decoration)

    @JvmStatic
    fun divider(view: RecyclerView, decoration: RecyclerView.ItemDecoration?) = setItemDecoration(view, decoration)

    /**
     * Item taps go to itemClick and long presses to longClick (which says whether it used the
     * press). With singleClick (the default), taps in quick succession count once.
     */
    @JvmStatic
    @BindingAdapter(value = ["rv_itemClick", "rv_longClick", "rv_singleClick"], requireAll = false)
    fun setOnItemClick(view: RecyclerView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, singleClick: Boolean?) {
        val support = ItemClickSupport.getOrCreate(view, singleClick ?: true)
        support.onItemClickListener = itemClick?.let { click -> { v, position -> click.block(v, position) } }
        support.onItemLongClickListener = longClick?.let { filter -> { v, position -> filter.block(v, position) } }
    }

    @JvmStatic
    fun bindItemClick(view: RecyclerView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, singleClick: Boolean?) =
        setOnItemClick(view, itemClick, longClick, singleClick)

    @JvmStatic
    fun itemClick(view: RecyclerView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, singleClick: Boolean?) =
        setOnItemClick(view, itemClick, longClick, singleClick)

    @JvmStatic
    fun setItemClick(view: RecyclerView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, singleClick: Boolean?) =
        setOnItemClick(view, itemClick, longClick, singleClick)

    @JvmStatic
    fun bindPositionListener(view: RecyclerView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, singleClick: Boolean?) =
        setOnItemClick(view, itemClick, longClick, singleClick)

    @JvmStatic
    fun setPositionListener(view: RecyclerView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, singleClick: Boolean?) =
        setOnItemClick(view, itemClick, longClick, singleClick)

    @JvmStatic
    fun setOnPositionListener(view: RecyclerView, itemClick: OnViewPos?, longClick: ViewIndexFilter?, singleClick: Boolean?) =
        setOnItemClick(view, itemClick, longClick, singleClick)

    /**
     * Tells onLoadMore the last item's position each time a scroll brings the list's last item
     * into view, so that the next page can be loaded.
     */
    @JvmStatic
    @BindingAdapter("rv_onLoadMore")
    fun setOnLoadMore(view: RecyclerView, onLoadMore: OnViewPos?, unused: Nothing?, unusedToo: Nothing?) {
        (view.getTag(R.id.rv_load_more) as? RecyclerView.OnScrollListener)?.let(view::removeOnScrollListener)
        onLoadMore ?: return
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = recyclerView.adapter?.itemCount?.minus(1) ?: return
                if (last < 0 || recyclerView.canScrollVertically(1) || (dx == 0 && dy == 0)) return
                onLoadMore.block(recyclerView, last)
            }
        }
        view.addOnScrollListener(listener)
        view.setTag(R.id.rv_load_more, listener)
    }

    @JvmStatic
    fun setup(
        view: RecyclerView, adapter: RecyclerView.Adapter<*>?, items: List<*>?, layoutManager: LayoutManagers.LayoutManagerType?,
        snapHelper: SnapHelper?, scrollListener: RecyclerView.OnScrollListener?, initIndex: Int?
    ) = setAdapter(view, adapter, items, layoutManager, snapHelper, scrollListener, initIndex)

    @JvmStatic
    fun setOption(view: RecyclerView, unused: Nothing?) = bindDefault(view, unused)

    /** Sets the item animator; null turns item animations off. */
    @JvmStatic
    @BindingAdapter("rv_itemAnimator")
    fun setItemAnimator(view: RecyclerView, animator: RecyclerView.ItemAnimator?) {
        view.itemAnimator = animator
    }

    @JvmStatic
    fun itemAnimator(view: RecyclerView, animator: RecyclerView.ItemAnimator?) = setItemAnimator(view, animator)

    /** Items can be dragged and swiped as the callbacks allow. */
    @JvmStatic
    @BindingAdapter("rv_dragCallbacks")
    fun setItemDragCallbacks(view: RecyclerView, callbacks: ItemDragCallbacks?) {
        if (callbacks == null || view.getTag(R.id.rv_drag_callbacks) === callbacks) return
        view.setTag(R.id.rv_drag_callbacks, callbacks)
        ItemTouchHelper(DragCallback(callbacks)).attachToRecyclerView(view)
    }

    /** Drags the items that callbacks.choice allows, in any direction, as callbacks decide. */
    private class DragCallback(private val callbacks: ItemDragCallbacks) : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            if (!callbacks.choice(viewHolder)) return 0
            val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            return makeMovementFlags(drag, 0)
        }

        override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
            callbacks.filter(current, target)

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
            callbacks.block(viewHolder, target)

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            callbacks.complete(viewHolder)
        }
    }

    @JvmStatic
    fun setDragCallback(view: RecyclerView, callbacks: ItemDragCallbacks?) = setItemDragCallbacks(view, callbacks)

    /** The list takes no scroll listener (or stops the one set before). */
    @JvmStatic
    fun bindScrollListener(view: RecyclerView, listener: RecyclerView.OnScrollListener?) {
        (view.getTag(R.id.rv_scroll_listener) as? RecyclerView.OnScrollListener)?.let(view::removeOnScrollListener)
        listener?.let(view::addOnScrollListener)
        view.setTag(R.id.rv_scroll_listener, listener)
    }

    /** A list placed in a scrolling page: it does not scroll by itself. */
    @JvmStatic
    fun bindDefault(view: RecyclerView, unused: Nothing?) {
        view.isNestedScrollingEnabled = false
    }

    @JvmStatic
    fun initRecyclerView(view: RecyclerView, unused: Nothing?) = bindDefault(view, unused)

    /** No empty view is shown for this list (the bindings pass none). */
    @JvmStatic
    fun setEmptyView(view: RecyclerView, unused: Nothing?) = Unit

    // The web page's view (its binding names these with the list adapters).

    /** The links the page opens go to the interceptor first; true keeps them out of the view. */
    @JvmStatic
    fun setUrlInterceptor(view: WebView, interceptor: WebUrlInterceptor?, unused: Nothing?) {
        client(view).interceptor = interceptor
    }

    /** Hears each page the view starts loading. */
    @JvmStatic
    fun setUrlListener(view: WebView, listener: WebUrlListener?) {
        client(view).started = listener
    }

    /** Hears each page the view has loaded. */
    @JvmStatic
    fun setPageFinishedListener(view: WebView, listener: WebPageFinishedListener?) {
        client(view).finished = listener
    }

    /** The page's scripts hand texts to the app with `jhsapp.postMessage(text)`. */
    @JvmStatic
    fun setTextData(view: WebView, data: OnBindTextData?) {
        bridge(view).texts = data
    }

    /** The page's scripts answer the app with `jhsapp.callback(value)`. */
    @JvmStatic
    fun setStringConsumer(view: WebView, consumer: StringConsumer?) {
        bridge(view).callback = consumer
    }

    /** The page's scripts read the app's data with `jhsapp.getData()`. */
    @JvmStatic
    fun setAdapterData(view: WebView, data: OnBindAdapterData?) {
        bridge(view).data = data
    }

    /** Dark status bar icons (for a light page) or light ones. */
    @JvmStatic
    fun setLightStatusBar(view: WebView, light: Boolean) {
        val window = (view.context as? Activity)?.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** Shows or hides the view's scroll bars. */
    @JvmStatic
    fun setScrollEnabled(view: WebView, enabled: Boolean) {
        view.isVerticalScrollBarEnabled = enabled
        view.isHorizontalScrollBarEnabled = enabled
    }

    private fun client(view: WebView): BoundClient =
        view.webViewClient as? BoundClient ?: BoundClient().also { view.webViewClient = it }

    private class BoundClient : WebViewClient() {
        var interceptor: WebUrlInterceptor? = null
        var started: WebUrlListener? = null
        var finished: WebPageFinishedListener? = null

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            interceptor?.block?.invoke(view, request.url.toString()) ?: false

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            bridges[view]?.pageStarted(url)
            started?.block?.invoke(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            finished?.block?.invoke(view, url)
        }
    }

    private val bridges = WeakHashMap<WebView, Bridge>()

    /** The object the page's scripts reach as `jhsapp` (the name the app gives its pages). */
    private fun bridge(view: WebView): Bridge = bridges.getOrPut(view) {
        Bridge().also { view.addJavascriptInterface(it, "jhsapp") }
    }

    /**
     * Scripts call in on the view's own thread: what they hand over reaches the app on the main thread.
     * Only the pages of the origin the view loaded first (the page the app opened) are answered; a
     * page of another origin that a link leads to reads nothing and reaches no handler.
     */
    class Bridge {
        var texts: OnBindTextData? = null
        var callback: StringConsumer? = null
        var data: OnBindAdapterData? = null
        private val main = Handler(Looper.getMainLooper())

        @Volatile
        private var home: String? = null

        @Volatile
        private var shown: String? = null

        /** The view starts showing [url]. */
        fun pageStarted(url: String) {
            val origin = Uri.parse(url).let { "${it.scheme}://${it.authority}" }
            if (home == null) home = origin
            shown = origin
        }

        private fun ownPage() = shown != null && shown == home

        @JavascriptInterface
        fun postMessage(text: String) {
            if (ownPage()) main.post { texts?.block?.invoke(text) }
        }

        @JavascriptInterface
        fun callback(value: String) {
            if (ownPage()) main.post { callback?.block?.invoke(value) }
        }

        @JavascriptInterface
        fun getData(): String = if (ownPage()) data?.block?.invoke() ?: "" else ""
    }
}
