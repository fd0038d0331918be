/*
 * Implements a generic RecyclerView adapter that inflates a data-binding layout for each view
 * type, passes each item to a subclass through bindItem, and attaches a lifecycle owner to the
 * binding. setData copies the incoming list and calls onDataChanged. It then either notifies
 * broadly or, when useDiffUtil is overridden to true and both lists are non-empty, runs DiffUtil
 * with the subclass's comparison hooks and forwards the result through AdapterUpdateCallback. When
 * App.config().enabled() is true, onViewRecycled walks the recycled view tree and clears every
 * NImageView it finds.
 */
package com.vector.design.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.vector.App
import com.vector.ext.view.bindLifecycleOwner
import com.vector.ext.view.forEachChild
import com.vector.network.image.NImageView
import java.util.ArrayDeque

/**
 * desc   : A [RecyclerView.Adapter] base class for presenting List data within a RecyclerView, optionally computing diffs between Lists with DiffUtil.
 *
 * 为子View绑定数据实现自动更新(默认不使用DiffUtil差分刷新, 需要的话打开useDiffUtil)
 */
abstract class BindingListAdapter<T>(
    val lifecycleOwner: LifecycleOwner? = null
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * The form that Java subclasses call for the constructor without arguments (mask bit 0 set: no
     * owner).
     */
    constructor(lifecycleOwner: LifecycleOwner?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) null else lifecycleOwner)

    /**
     * Holds the copy made in setData, so later changes to the caller's list do not reach the
     * adapter; null until data is set, or after setData(null).
     */
    private var mItems: List<T>? = null

    /**
     * Open so a subclass can expose another list; size, getItem, getItemCount and onBindViewHolder
     * read through this, while setData and its diffing use mItems.
     */
    open val items: List<T>? get() = mItems

    val firstItem: T? get() = items?.firstOrNull()

    val lastItem: T? get() = items?.lastOrNull()

    /**
     * Gives 0 both for null items and for an empty list (whose lastIndex is -1), the same value as
     * for a one-item list.
     */
    val lastIndex: Int get() = items?.lastIndex?.takeIf { i -> i >= 0 } ?: 0

    /** The number of items; Java subclasses keep getSize() for a size of their own. */
    @get:JvmName("getItemSize")
    val size: Int get() = items?.size ?: 0

    val isEmpty: Boolean get() = size == 0

    /**
     * Returns null instead of throwing when there is no data or the index is out of range.
     */
    fun getItem(index: Int): T? = items?.getOrNull(index)

    fun indexOfItem(item: T): Int = items?.indexOf(item) ?: -1

    /**
     * With stable ids enabled, the id is simply the row's position.
     */
    override fun getItemId(position: Int): Long = if (hasStableIds()) position.toLong() else super.getItemId(position)

    abstract fun getLayoutId(type: Int): Int

    override fun getItemCount(): Int = this.size

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BindingViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; getLayoutId
        // maps the view type to a layout resource.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            getLayoutId(type), parent, false,
        )
        (lifecycleOwner ?: parent.findViewTreeLifecycleOwner())?.let {
            // Prefers the constructor's owner, otherwise the owner found from the parent's view
            // tree; if neither exists, nothing is bound here.
            binding.root.bindLifecycleOwner(it)
        }
        return BindingViewHolder(binding)
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        // Skips all clearing when the config reports disabled, and also returns for item views
        // that are not ViewGroups.
        App.config().run {
            if (!enabled()) return
            val itemView = holder.itemView
            if (itemView !is ViewGroup) {
                return
            }
            // clear image view
            val iterator = ArrayDeque<View>()
            // Breadth-first walk: each step enqueues the children of the head view, collects the
            // head if it is an NImageView, then removes it from the queue.
            iterator.addLast(itemView)
            val viewCache = ArrayList<NImageView>()
            while (!iterator.isEmpty()) {
                val view = iterator.first()
                if (view is ViewGroup) {
                    view.forEachChild { iterator.addLast(it) }
                }
                if (view is NImageView) {
                    viewCache.add(view)
                }
                iterator.pollFirst()
            }
            // Clearing runs only after the walk has finished collecting every NImageView in the
            // tree.
            for (imageView in viewCache) {
                imageView.clear()
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Set before the early returns, so it is updated even when the holder has no binding or
        // the index has no item.
        this.position = position

        val binding = holder.binding?: return
        // An index beyond the current list, or a null element, skips binding without error.
        val item = items?.getOrNull(position) ?: return

        bindItem(getItemViewType(position), item, binding)

        val owner = binding.lifecycleOwner
        // Replaces the binding's owner whenever it is missing or differs from the adapter's own;
        // with no adapter owner, the binding keeps whatever it has.
        if (lifecycleOwner != null && (owner == null || owner != lifecycleOwner)) binding.lifecycleOwner = lifecycleOwner
        // Runs pending binding expressions now so the row shows the new item before layout, not on
        // a later frame.
        binding.executePendingBindings()
    }

    abstract fun bindItem(type: Int, item: T, b: ViewDataBinding)

    /**
     * False by default, so setData notifies without diffing unless a subclass overrides this.
     */
    open val useDiffUtil: Boolean get() = false

    open fun setData(newItems: List<T>?) {
        val oldItems = mItems
        val nextItems = newItems?.let { source ->
            val list = ArrayList<T>()
            list.addAll(source)
            list
        }

        mItems = nextItems

        // Only null-to-null returns early; every other combination, empty-to-empty included, still
        // calls onDataChanged and notifies.
        if (oldItems == null && newItems == null) return

        onDataChanged(oldItems, nextItems)

        if (!useDiffUtil) {
            updateWithoutDiff(oldItems, newItems)
            return
        }
        //常规的DiffUtil使用流程
        if (oldItems.isNullOrEmpty() || newItems.isNullOrEmpty()) {
            //无需进行其它计算
            updateWithoutDiff(oldItems, newItems)
            return
        }

        //使用DiffUtil
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldItems.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // areItemsSame defaults to false, so unless it is overridden, old [A, B] and new
                // [A, B] diff as two removals and two insertions.
                return areItemsSame(oldItems[oldItemPosition], newItems[newItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return areContentsSame(oldItems[oldItemPosition], newItems[newItemPosition])
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                // By default the payload is the new item when contents differ and null otherwise;
                // onChanged passes it to notifyItemRangeChanged.
                return getChangePayload2(oldItems[oldItemPosition], newItems[newItemPosition])
            }
        })
        // Dispatched after mItems already holds the new list, so rows rebound by these
        // notifications read the new items.
        diff.dispatchUpdatesTo(AdapterUpdateCallback(this))
    }

    private fun updateWithoutDiff(oldItems: List<T>?, newItems: List<T>?) {
        // Only a non-empty list replaced by null gets a range removal, e.g. 3 old items give
        // notifyItemRangeRemoved(0, 3); every other case, including replacement by an empty list,
        // uses notifyDataSetChanged.
        if (oldItems != null && oldItems.isNotEmpty() && newItems == null) {
            notifyItemRangeRemoved(0, oldItems.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Hook called before any notification, with the previous list and the new copy (null when null
     * was passed).
     */
    open fun onDataChanged(oldItems: List<T>?, newItems: List<T>?) {}

    /**
     * 比较两个对象是否指代的是同一个对象
     */
    open fun areItemsSame(old: T, new: T): Boolean = false

    /**
     * 比较新旧数据中的同一对象内容是否相同
     */
    open fun areContentsSame(old: T, new: T): Boolean = areItemsSame(old, new)

    /**
     * 如果没有该对象的变化记录，不执行该方法，勿需实现；
     *
     * 该对象变化了，执行该方法
     */
    open fun getChangePayload2(old: T, new: T): Any? = if (areContentsSame(old, new)) null else new

    /**
     * Maps each DiffUtil update one-for-one onto the matching notify call of the adapter.
     */
    class AdapterUpdateCallback constructor(private val adapter: BindingListAdapter<*>) :
        ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }
    }

    /**
     * Last position passed to onBindViewHolder; as rows bind in turn, it holds only the most
     * recent one.
     */
    var position: Int = 0
}
