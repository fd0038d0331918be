/*
 * Builds the wrappers that the binding adapters take: click commands, item clicks with a position,
 * list refresh and load-more, and text, radio, app bar, index and drag callbacks. Every builder
 * calls one constructor and returns the new object. The nested objects hold no fields, so builders
 * share no state and may be called in any order. Each click builder of the companion is a create
 * overload or calls one, and returns a plain BindingCommand. OnBindHelper, being a BindingCommand
 * subclass, has execute() return the lambda given to its constructor.
 */
package com.vector.databinding.onBind

import android.text.Editable
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.vector.design.ui.delegate.LoadMore
import com.vector.view.scrollable.ListBindTarget

/**
 * Builds the commands and listeners that view models hand to the binding adapters. Each builder
 * only wraps its lambda; nothing runs until the bound view calls it. `OnBindHelper { }` itself is
 * a click command.
 *
 * The builders stand under the several names the screens call them by: the click builders in the
 * companion, the others grouped by what they listen to.
 */
class OnBindHelper(block: (View) -> Unit) : BindingCommand(block) {

    companion object {
        /**
         * Lets Java code call OnBindHelper.create(...) directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun create(block: (View) -> Unit): BindingCommand = BindingCommand(block)

        /**
         * The typed forms hand the clicked view on as T; T must be View or a supertype of it.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmName("createTyped")
        fun <T> create(block: (T) -> Unit): BindingCommand = BindingCommand { block(it as T) }

        /**
         * onClick through createClickListener are the same untyped click builder under other
         * names. Each forwards its block to create unchanged, so a change to how click commands
         * are made belongs in create.
         */
        fun onClick(block: (View) -> Unit): BindingCommand = create(block)

        fun click(block: (View) -> Unit): BindingCommand = create(block)

        fun command(block: (View) -> Unit): BindingCommand = create(block)

        /**
         * Both command overloads take a Function1 on the JVM, so this one needs another JVM name;
         * Kotlin callers still write command. It forwards to the typed create, which casts each
         * clicked view to T.
         */
        @JvmName("commandTyped")
        fun <T> command(block: (T) -> Unit): BindingCommand = create(block)

        fun createCommand(block: (View) -> Unit): BindingCommand = create(block)

        fun clickCommand(block: (View) -> Unit): BindingCommand = create(block)

        fun bindCommand(block: (View) -> Unit): BindingCommand = create(block)

        fun bindClick(block: (View) -> Unit): BindingCommand = create(block)

        fun bindingCommand(block: (View) -> Unit): BindingCommand = create(block)

        fun bind(block: (View) -> Unit): BindingCommand = create(block)

        fun createClickListener(block: (View) -> Unit): BindingCommand = create(block)

        /**
         * No JvmName is needed here since no untyped createBindingCommand exists; like the typed
         * command, it reaches the typed create.
         */
        fun <T> createBindingCommand(block: (T) -> Unit): BindingCommand = create(block)

        /**
         * Builds a RefreshBinder, whose block gets the list target being refreshed; the nested
         * list objects below build the same type.
         */
        fun refresh(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        /**
         * Builds a LoadMoreStateListener, whose block gets the list target and its LoadMore.State.
         */
        fun loadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)

        /**
         * FocusChangeListener holds the block over the view and a Boolean for gaining or losing
         * focus.
         */
        fun focusChange(block: Block2<View, Boolean, Unit>) = FocusChangeListener(block)

        fun onFocusChange(block: Block2<View, Boolean, Unit>) = ViewCheckedListener(block)

        fun createChecked(block: Block2<View, Boolean, Unit>) = ViewCheckedListener(block)

        /**
         * BindingCallback implements PageChangeCommand, PageChangeCallback, OnPageChange,
         * ViewPagerOnPageChangedLinstener and TabSelectedHandler, so the result fits a binding
         * that takes any of those types; onIndex is the same builder.
         */
        fun intCallback(block: (Int) -> Unit) = BindingCallback(block)

        fun onIndex(block: (Int) -> Unit) = BindingCallback(block)

        /** A checked-change callback of a CompoundButton. */
        @Suppress("FunctionName")
        fun TwoArgs(block: (CompoundButton, Boolean) -> Unit) = BindCallback(block)

        /**
         * Only onMove is required: by default every drop target is accepted, every holder may be
         * swiped, and a finished swipe does nothing.
         */
        fun itemDrag(
            onMove: Block2<RecyclerView.ViewHolder, RecyclerView.ViewHolder, Boolean>,
            canDrop: Block2<RecyclerView.ViewHolder, RecyclerView.ViewHolder, Boolean> = { _, _ -> true },
            canSwipe: (RecyclerView.ViewHolder) -> Boolean = { true },
            onSwiped: (RecyclerView.ViewHolder) -> Unit = {}
        ) = ItemDragCallbacks(onMove, canDrop, canSwipe, onSwiped)

        /**
         * Repeats itemDrag's default arguments and forwards all four, so leaving out an argument
         * here behaves as leaving it out there; the two sets of defaults must be kept in step.
         */
        fun createItemDragCallbacks(
            onMove: Block2<RecyclerView.ViewHolder, RecyclerView.ViewHolder, Boolean>,
            canDrop: Block2<RecyclerView.ViewHolder, RecyclerView.ViewHolder, Boolean> = { _, _ -> true },
            canSwipe: (RecyclerView.ViewHolder) -> Boolean = { true },
            onSwiped: (RecyclerView.ViewHolder) -> Unit = {}
        ) = itemDrag(onMove, canDrop, canSwipe, onSwiped)
    }

    /**
     * CommandBinder, ClickBinder and Click each reach the companion's untyped create and return a
     * BindingCommand, not an OnBindHelper.
     */
    object CommandBinder {
        fun create(block: (View) -> Unit) = OnBindHelper.create(block)
    }

    object ClickBinder {
        fun create(block: (View) -> Unit) = OnBindHelper.create(block)
    }

    object Click {
        fun create(block: (View) -> Unit) = OnBindHelper.create(block)
    }

    /** Item clicks of a list: the item view and its position. */
    object ItemClickBinder {
        /**
         * Every builder of this object except bindScroll returns a new ViewPositionListener;
         * create, bind, click, command, listener and onItemClick differ only in name.
         */
        fun create(block: Block2<View, Int, Unit>) = ViewPositionListener(block)

        /** T names the item type for the reader only. */
        @JvmName("createTyped")
        fun <T> create(block: Block2<View, Int, Unit>) = ViewPositionListener(block)

        fun bind(block: Block2<View, Int, Unit>) = ViewPositionListener(block)

        fun click(block: Block2<View, Int, Unit>) = ViewPositionListener(block)

        fun command(block: Block2<View, Int, Unit>) = ViewPositionListener(block)

        /**
         * V and P appear in no parameter, so the compiler cannot infer them and callers must write
         * them, e.g. command<View, Int> { view, position -> }. The same holds for T of the typed
         * create above. The JvmName keeps this JVM signature apart from the untyped command.
         */
        @JvmName("commandTyped")
        fun <V, P> command(block: Block2<View, Int, Unit>) = ViewPositionListener(block)

        fun listener(block: Block2<View, Int, Unit>) = ViewPositionListener(block)

        fun onItemClick(block: Block2<View, Int, Unit>) = ViewPositionListener(block)

        /**
         * Builds a ScrollChangeListener, the same type as Recycler.scroll, though it sits with the
         * item click builders.
         */
        fun bindScroll(block: (RecyclerView, Int, Int, Int) -> Unit) = ScrollChangeListener(block)
    }

    /**
     * ItemClick, Position, PositionClick, WithPosition, OnItemClick, ItemBinder and Item all build
     * the same ViewPositionListener as ItemClickBinder.
     */
    object ItemClick {
        fun create(block: Block2<View, Int, Unit>) = ViewPositionListener(block)

        fun of(block: Block2<View, Int, Unit>) = ViewPositionListener(block)

        fun onItemClick(block: Block2<View, Int, Unit>) = ViewPositionListener(block)
    }

    object Position {
        fun create(block: Block2<View, Int, Unit>) = ViewPositionListener(block)

        fun click(block: Block2<View, Int, Unit>) = ViewPositionListener(block)
    }

    object PositionClick {
        fun create(block: Block2<View, Int, Unit>) = ViewPositionListener(block)
    }

    object WithPosition {
        fun create(block: Block2<View, Int, Unit>) = ViewPositionListener(block)
    }

    object OnItemClick {
        fun create(block: Block2<View, Int, Unit>) = ViewPositionListener(block)
    }

    object ItemBinder {
        fun onItemClick(block: Block2<View, Int, Unit>) = ViewPositionListener(block)
    }

    object Item {
        fun click(block: Block2<View, Int, Unit>) = ViewPositionListener(block)
    }

    /**
     * Only the long click's block returns a value, so the two builders wrap different types:
     * ViewPositionListener and ViewIndexFilter.
     */
    object ItemEvents {
        fun bindItemClick(block: Block2<View, Int, Unit>) = ViewPositionListener(block)

        /** The block's result tells whether the long click was consumed. */
        fun bindItemLongClick(block: Block2<View, Int, Boolean>) = ViewIndexFilter(block)
    }

    /**
     * Recycler.itemClick matches ItemClickBinder.create; Recycler.scroll matches
     * ItemClickBinder.bindScroll.
     */
    object Recycler {
        fun itemClick(block: Block2<View, Int, Unit>) = ViewPositionListener(block)

        /** The block gets the list, dx, dy and the first visible position. */
        fun scroll(block: (RecyclerView, Int, Int, Int) -> Unit) = ScrollChangeListener(block)
    }

    /** Load-more and refresh listeners of a list. */
    object LoadMoreBinder {
        fun create(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)

        fun onLoadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    /**
     * LoadMoreState, LoadMoreStateBinder, LoadMoreCall, LoadMoreCallback and OnLoadMore each hold
     * one builder, identical to LoadMoreBinder.create apart from its name.
     */
    object LoadMoreState {
        fun create(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object LoadMoreStateBinder {
        fun create(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object LoadMoreCall {
        fun create(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object LoadMoreCallback {
        fun of(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object OnLoadMore {
        fun create(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object ListEvents {
        fun onLoadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    /**
     * Scroll, Scrollable and Paging pair a refresh builder with load-more builders; Paging.create
     * and Paging.loadMore build the same listener.
     */
    object Scroll {
        fun refresh(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        fun loadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)

        fun loadMoreListener(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object Scrollable {
        fun refresh(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        fun loadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object Paging {
        fun refresh(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        fun loadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)

        fun create(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    /**
     * ListBinder carries three names for each of the two list builders; ListBinders, Listeners,
     * Binders, Builder, BinderFactory and ListLoad below repeat the same pair under other names.
     */
    object ListBinder {
        fun refresh(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        fun onRefresh(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        fun bindRefresh(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        fun loadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)

        fun onLoadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)

        fun bindLoadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object ListBinders {
        fun bindRefresh(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        fun bindLoadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object Listeners {
        fun refreshListener(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        fun loadMoreListener(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    /**
     * This nested Binders is separate from the package's top-level Binders object; inside
     * OnBindHelper, the bare name resolves to this nested one.
     */
    object Binders {
        fun onRefresh(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        fun onLoadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object Builder {
        fun refresh(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        fun loadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object BinderFactory {
        fun refresh(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        fun loadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    object ListLoad {
        fun onRefresh(block: (ListBindTarget<*>) -> Unit) = RefreshBinder(block)

        fun onLoadMore(block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) = LoadMoreStateListener(block)
    }

    /**
     * Text listeners: the changed text with start, before and count as TextWatcher.onTextChanged
     * gives them; the Editable after a change; the editor action id.
     */
    object Text {
        /**
         * TextChangedCallback holds the four-argument block; onTextChanged, textChanged,
         * textChange and changed all build it.
         */
        fun onTextChanged(block: (CharSequence, Int, Int, Int) -> Unit) = TextChangedCallback(block)

        fun textChanged(block: (CharSequence, Int, Int, Int) -> Unit) = TextChangedCallback(block)

        fun textChange(block: (CharSequence, Int, Int, Int) -> Unit) = TextChangedCallback(block)

        fun changed(block: (CharSequence, Int, Int, Int) -> Unit) = TextChangedCallback(block)

        /**
         * Builds a TextViewActionListener. Text.action builds the same, as do
         * TextBinder.actionListener, TextViewBinder.onEditorAction and EditorAction.action.
         */
        fun editorAction(block: Block2<TextView, Int, Boolean>) = TextViewActionListener(block)

        /**
         * BindingAction runs its block from afterText with the Editable. Text.create,
         * TextChangeBinder, TextChanged, TextActions and TextViewBinder.afterTextChanged build it
         * too.
         */
        fun afterTextChanged(block: (Editable) -> Unit) = BindingAction(block)

        fun create(block: (Editable) -> Unit) = BindingAction(block)

        fun action(block: Block2<TextView, Int, Boolean>) = TextViewActionListener(block)
    }

    object TextChange {
        fun onTextChanged(block: (CharSequence, Int, Int, Int) -> Unit) = TextChangedCallback(block)
    }

    object TextChangedBinder {
        fun create(block: (CharSequence, Int, Int, Int) -> Unit) = TextChangedCallback(block)
    }

    object TextChangeBinder {
        fun create(block: (Editable) -> Unit) = BindingAction(block)
    }

    object TextChanged {
        fun create(block: (Editable) -> Unit) = BindingAction(block)
    }

    object TextActions {
        fun createBindingAction(block: (Editable) -> Unit) = BindingAction(block)
    }

    object TextBinder {
        fun textChanged(block: (CharSequence, Int, Int, Int) -> Unit) = TextChangedCallback(block)

        fun actionListener(block: Block2<TextView, Int, Boolean>) = TextViewActionListener(block)
    }

    object TextViewBinder {
        fun onEditorAction(block: Block2<TextView, Int, Boolean>) = TextViewActionListener(block)

        fun afterTextChanged(block: (Editable) -> Unit) = BindingAction(block)
    }

    object EditorAction {
        fun action(block: Block2<TextView, Int, Boolean>) = TextViewActionListener(block)
    }

    /** Radio groups: the group and checked id, or the checked index and id. */
    object CheckedChanged {
        /**
         * CheckedChangeListener receives the RadioGroup and the checked button's id.
         */
        fun create(block: Block2<RadioGroup, Int, Unit>) = CheckedChangeListener(block)
    }

    object RadioBinder {
        /**
         * RadioBinding takes the checked button's index first and its id second; both are Int, so
         * a block that reads them in the other order still compiles.
         */
        fun create(block: Block2<Int, Int, Unit>) = RadioBinding(block)
    }

    /**
     * offsetChanged and onOffsetChanged both build an AppBarOffsetListener over the layout and an
     * Int; stateChanged reports a State of EXPANDED, COLLAPSED or IDLE instead.
     */
    object AppBar {
        fun offsetChanged(block: Block2<AppBarLayout, Int, Unit>) = AppBarOffsetListener(block)

        fun onOffsetChanged(block: Block2<AppBarLayout, Int, Unit>) = AppBarOffsetListener(block)

        fun stateChanged(block: Block2<AppBarLayout, State, Unit>) = AppBarStateListener(block)
    }

    object AppBarBinder {
        fun bindStateChanged(block: Block2<AppBarLayout, State, Unit>) = AppBarStateListener(block)
    }

    /** Selected tab or page index. */
    object Tab {
        /**
         * Tab, Selection, IntAction, IndexSelectBinder and IntCallbacks each build the same
         * BindingCallback as the companion's intCallback and onIndex.
         */
        fun onSelected(block: (Int) -> Unit) = BindingCallback(block)
    }

    object Selection {
        fun onSelected(block: (Int) -> Unit) = BindingCallback(block)
    }

    object IntAction {
        fun callback(block: (Int) -> Unit) = BindingCallback(block)
    }

    object IndexSelectBinder {
        fun of(block: (Int) -> Unit) = BindingCallback(block)
    }

    object IntCallbacks {
        fun of(block: (Int) -> Unit) = BindingCallback(block)
    }

    /**
     * create wraps block so that each Int index is cast to T unchecked before block runs; T is to
     * be Int or a supertype such as Number or Any.
     */
    object Callback {
        /** T is the index type the caller names; the index is an Int. */
        @Suppress("UNCHECKED_CAST")
        fun <T> create(block: (T) -> Unit) = BindingCallback { block(it as T) }
    }
}
