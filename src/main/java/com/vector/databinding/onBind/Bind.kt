/*
 * Turns plain Kotlin lambdas into the listener and command objects that data-binding layouts
 * accept. They are grouped by source: general views, text fields, list items and scrolling,
 * paging, web pages, app bars, checkable buttons and focus. Each factory hands its lambda or
 * lambdas, unchanged, to the constructor of the type it returns, so all behaviour lives in those
 * types. Nothing here keeps state or needs a call order. Many return types are imported under
 * other names, so a declared type name can differ from the class actually built.
 */
package com.vector.databinding.onBind

import android.text.Editable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.vector.design.ui.delegate.LoadMore
import com.vector.view.scrollable.ListBindTarget
import com.vector.databinding.onBind.BindingAction as AfterTextWatcher
import app.ext.binding.listener.BeforeTextWatcher
import com.vector.databinding.onBind.BindingCommand as BindingProperty
import app.ext.binding.listener.CheckedChangeListener
import com.vector.databinding.onBind.ItemDragCallbacks as DragCallback
import com.vector.databinding.onBind.TextViewActionListener as FragmentExt
import com.vector.databinding.onBind.ViewLongClickListener as ImagePreviewAction
import app.ext.binding.listener.ItemLongClickListener
import com.vector.databinding.onBind.ResultCallback as KeyActionListener
import com.vector.databinding.onBind.ViewKeyListener as KeyListener
import app.ext.binding.listener.LoadMoreDoneListener
import app.ext.binding.listener.LoadMoreListener
import com.vector.databinding.onBind.ViewPredicate as LongClickListener
import com.vector.databinding.onBind.ViewStateListener as ObservableBoolean
import com.vector.databinding.onBind.AppBarOffsetListener as OffsetChangedListener
import app.ext.binding.listener.PageErrorListener
import com.vector.databinding.onBind.WebPageFinishedListener as PageFinishedListener
import com.vector.databinding.onBind.WebUrlListener as PageStartedListener
import app.ext.binding.listener.PairListener
import com.vector.databinding.onBind.IndexListener as ProgressListener
import app.ext.binding.listener.RecyclerPositionListener
import app.ext.binding.listener.RecyclerScrollListener
import app.ext.binding.listener.ScrollIdleListener
import app.ext.binding.listener.ScrollStateListener
import app.ext.binding.listener.ScrolledByListener
import com.vector.databinding.onBind.AppBarStateListener as StateChangedListener
import com.vector.databinding.onBind.TextChangedCallback as TextChangedWatcher
import com.vector.databinding.onBind.StringConsumer as TitleListener
import com.vector.databinding.onBind.ViewTouchListener as TouchListener
import com.vector.databinding.onBind.WebUrlInterceptor as UrlOverrideListener
import com.vector.databinding.onBind.ViewPositionListener as ViewPositionClick
import com.vector.databinding.onBind.ViewIndexFilter as ViewPositionLongClick
import com.vector.view.scrollable.ListBindTarget as LoadMoreAdapter

/**
 * Singleton holding the general view factories at top level and the specialised ones in nested
 * objects, reached as Bind.x or Bind.Nested.x.
 */
object Bind {
    /**
     * Builds a BindingProperty, the imported name of BindingCommand; click and onClick forward
     * here, so changing this body changes all three.
     */
    fun createClick(onClick: (view: View) -> Unit): BindingProperty {
        return BindingProperty(onClick)
    }

    /**
     * The other forms the screens call: Bind.shared is Bind itself, and click and onClick are
     * createClick.
     */
    val shared: Bind get() = this

    /** Bind.Position is ViewPositionBinds. */
    val Position: ViewPositionBinds get() = ViewPositionBinds

    fun click(onClick: (view: View) -> Unit): BindingProperty = createClick(onClick)

    fun onClick(onClick: (view: View) -> Unit): BindingProperty = createClick(onClick)

    /**
     * ItemClick and OnItemClick both delegate to ViewPositionBinds.createViewPosition, so either
     * one builds the same ViewPositionClick.
     */
    object ItemClick {
        fun create(onClick: (view: View, position: Int) -> Unit): ViewPositionClick = ViewPositionBinds.createViewPosition(onClick)
    }

    object OnItemClick {
        fun create(onClick: (view: View, position: Int) -> Unit): ViewPositionClick = ViewPositionBinds.createViewPosition(onClick)
    }

    /**
     * LoadMoreBinds.createLoadMore takes the same lambda shape, since ListBindTarget and
     * LoadMoreAdapter name one class, but it returns LoadMoreListener instead of this
     * LoadMoreStateListener.
     */
    object OnLoadMore {
        fun create(onLoadMore: (target: ListBindTarget<*>, state: LoadMore.State) -> Unit): LoadMoreStateListener =
            LoadMoreStateListener(onLoadMore)
    }

    /**
     * Only onMove is required; a caller passing just onMove gets canDrop and canSwipe answering
     * true for every holder and an onSwiped that does nothing.
     */
    fun createDrag(
        onMove: (source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) -> Boolean,
        canDrop: (source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) -> Boolean = { _, _ -> true },
        canSwipe: (source: RecyclerView.ViewHolder) -> Boolean = { true },
        onSwiped: (source: RecyclerView.ViewHolder) -> Unit = {}
    ): DragCallback {
        // Arguments go positionally as onMove, canDrop, canSwipe, onSwiped, so this order must
        // match the DragCallback constructor.
        return DragCallback(onMove, canDrop, canSwipe, onSwiped)
    }

    /**
     * Takes the same (view, hasFocus) lambda as FocusBinds.createFocusChange but returns
     * ObservableBoolean, the imported name of ViewStateListener.
     */
    fun createToggle(onToggle: (view: View, hasFocus: Boolean) -> Unit): ObservableBoolean {
        return ObservableBoolean(onToggle)
    }

    /**
     * createKey, createLongClick and createTouch each pass on a lambda returning Boolean;
     * KeyListener, LongClickListener and TouchListener are imported names of ViewKeyListener,
     * ViewPredicate and ViewTouchListener.
     */
    fun createKey(onKey: (view: View, keyCode: Int, event: KeyEvent) -> Boolean): KeyListener {
        return KeyListener(onKey)
    }

    fun createLongClick(onLongClick: (view: View) -> Boolean): LongClickListener {
        return LongClickListener(onLongClick)
    }

    fun createTouch(onTouch: (view: View, event: MotionEvent) -> Boolean): TouchListener {
        return TouchListener(onTouch)
    }

    /**
     * shared returns this object, so Bind.TextBinds.shared.createX and Bind.TextBinds.createX
     * reach the same functions.
     */
    object TextBinds {
        val shared: TextBinds get() = this

        /**
         * The returned AfterTextWatcher is the imported name of BindingAction.
         */
        fun createAfterText(onAfterTextChanged: (editable: Editable) -> Unit): AfterTextWatcher {
            return AfterTextWatcher(onAfterTextChanged)
        }

        /**
         * Takes the same four-argument lambda as createBeforeText but returns TextChangedCallback
         * under its imported name; createBeforeText returns BeforeTextWatcher from
         * app.ext.binding.listener.
         */
        fun createTextChanged(onTextChanged: (charSequence: CharSequence, start: Int, before: Int, count: Int) -> Unit): TextChangedWatcher {
            return TextChangedWatcher(onTextChanged)
        }

        /**
         * FragmentExt is the imported name of TextViewActionListener.
         */
        fun createEditorAction(onEditorAction: (textView: TextView, actionId: Int) -> Boolean): FragmentExt {
            return FragmentExt(onEditorAction)
        }

        fun createBeforeText(onBeforeTextChanged: (charSequence: CharSequence, start: Int, before: Int, count: Int) -> Unit): BeforeTextWatcher {
            return BeforeTextWatcher(onBeforeTextChanged)
        }
    }

    /**
     * Reached directly or through Bind.Position and ViewPositionBinds.shared, which all return
     * this same object.
     */
    object ViewPositionBinds {
        val shared: ViewPositionBinds get() = this

        /**
         * Also backs ItemClick.create and OnItemClick.create.
         */
        fun createViewPosition(onClick: (view: View, position: Int) -> Unit): ViewPositionClick {
            return ViewPositionClick(onClick)
        }

        /**
         * ViewPositionLongClick is the imported name of ViewIndexFilter.
         */
        fun createViewPositionLong(onLongClick: (view: View, position: Int) -> Boolean): ViewPositionLongClick {
            return ViewPositionLongClick(onLongClick)
        }

        fun createRecyclerScroll(onScroll: (recyclerView: RecyclerView, firstPosition: Int, lastPosition: Int, visibleCount: Int) -> Unit): RecyclerScrollListener {
            return RecyclerScrollListener(onScroll)
        }

        fun createRecyclerPosition(onPosition: (recyclerView: RecyclerView, firstPosition: Int) -> Unit): RecyclerPositionListener {
            return RecyclerPositionListener(onPosition)
        }
    }

    object LoadMoreBinds {
        /**
         * LoadMoreAdapter is imported as another name for ListBindTarget, so this first parameter
         * has the same type as in OnLoadMore.create.
         */
        fun createLoadMore(onLoadMore: (loadMoreAdapter: LoadMoreAdapter<*>, state: LoadMore.State) -> Unit): LoadMoreListener {
            return LoadMoreListener(onLoadMore)
        }

        fun createLoadMoreDone(onDone: (loadMoreAdapter: LoadMoreAdapter<*>) -> Unit): LoadMoreDoneListener {
            return LoadMoreDoneListener(onDone)
        }
    }

    /**
     * Four factories take (webView, url) lambdas, and only createUrlOverride's returns Boolean;
     * createProgress and createTitle lambdas receive just the value.
     */
    object WebBinds {
        /**
         * PageStartedListener, UrlOverrideListener and PageFinishedListener are imported names of
         * WebUrlListener, WebUrlInterceptor and WebPageFinishedListener.
         */
        fun createPageStarted(onPageStarted: (webView: WebView, url: String) -> Unit): PageStartedListener {
            return PageStartedListener(onPageStarted)
        }

        fun createUrlOverride(onUrlOverride: (webView: WebView, url: String) -> Boolean): UrlOverrideListener {
            return UrlOverrideListener(onUrlOverride)
        }

        fun createPageFinished(onPageFinished: (webView: WebView, url: String) -> Unit): PageFinishedListener {
            return PageFinishedListener(onPageFinished)
        }

        fun createPageError(onPageError: (webView: WebView, url: String) -> Unit): PageErrorListener {
            return PageErrorListener(onPageError)
        }

        /**
         * ProgressListener and TitleListener are imported names of IndexListener and
         * StringConsumer.
         */
        fun createProgress(onProgress: (progress: Int) -> Unit): ProgressListener {
            return ProgressListener(onProgress)
        }

        fun createTitle(onTitle: (title: String) -> Unit): TitleListener {
            return TitleListener(onTitle)
        }
    }

    object IntegerBinds {
        fun createScrollState(onScrollStateChange: (newState: Int) -> Unit): ScrollStateListener {
            return ScrollStateListener(onScrollStateChange)
        }

        /**
         * The lambda's parameter types are Int, Float, Int in that order.
         */
        fun createScrolledBy(onScrolledBy: (recyclerView: Int, dx: Float, dy: Int) -> Unit): ScrolledByListener {
            return ScrolledByListener(onScrolledBy)
        }

        fun createScrollIdle(onScrollIdle: (recyclerView: Int) -> Unit): ScrollIdleListener {
            return ScrollIdleListener(onScrollIdle)
        }
    }

    object KeyBinds {
        /**
         * KeyActionListener is the imported name of ResultCallback.
         */
        fun createKeyAction(onKey: (keyCode: Int, action: String, isKeyDown: Boolean) -> Unit): KeyActionListener {
            return KeyActionListener(onKey)
        }
    }

    object CheckedBinds {
        /**
         * CheckedChangeListener comes from app.ext.binding.listener, not from this package.
         */
        fun createCheckedChange(onCheckedChanged: (compoundButton: CompoundButton, isChecked: Boolean) -> Unit): CheckedChangeListener {
            return CheckedChangeListener(onCheckedChanged)
        }
    }

    object PairBinds {
        fun createPairListener(onPair: (firstValue: Int, secondValue: Int) -> Unit): PairListener {
            return PairListener(onPair)
        }
    }

    object LongClickBinds {
        /**
         * createItemLongClick passes view, position, itemType and scrollHolderId;
         * createLongClickItem omits itemType and returns ImagePreviewAction, the imported name of
         * ViewLongClickListener.
         */
        fun createItemLongClick(onItemLongClick: (view: View, position: Int, itemType: Int, scrollHolderId: Long) -> Boolean): ItemLongClickListener {
            return ItemLongClickListener(onItemLongClick)
        }

        fun createLongClickItem(onLongClickItem: (view: View, position: Int, scrollHolderId: Long) -> Boolean): ImagePreviewAction {
            return ImagePreviewAction(onLongClickItem)
        }
    }

    object AppBarBinds {
        /**
         * OffsetChangedListener and StateChangedListener are imported names of
         * AppBarOffsetListener and AppBarStateListener.
         */
        fun createOffsetChanged(onOffsetChanged: (appBarLayout: AppBarLayout, verticalOffset: Int) -> Unit): OffsetChangedListener {
            return OffsetChangedListener(onOffsetChanged)
        }

        fun createStateChanged(onStateChanged: (appBarLayout: AppBarLayout, state: State) -> Unit): StateChangedListener {
            return StateChangedListener(onStateChanged)
        }
    }

    object FocusBinds {
        /**
         * FocusChangeListener, like LoadMoreStateListener and State, is neither imported nor
         * qualified, so it resolves from this package.
         */
        fun createFocusChange(onFocusChange: (view: View, hasFocus: Boolean) -> Unit): FocusChangeListener {
            return FocusChangeListener(onFocusChange)
        }
    }
}
