/*
 * Shows a list of ExpandableGroup objects in an expandable list, inflating each group and child
 * row through data binding. Each new row keeps its binding in a BindingViewHolder stored as the
 * view's tag, so a recycled row is bound again without another inflate. Subclasses choose a layout
 * for each group or child type and fill in the binding. The adapter then runs the pending bindings
 * at once. The whole list is replaced through setGroups.
 */
package com.vector.design.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import model.ExpandableGroup

/**
 * The lifecycleOwner is set on every binding this adapter inflates; with the default null, those
 * bindings have no owner.
 */
abstract class BaseExpandableBindingAdapter<GROUP : ExpandableGroup<CHILD>, CHILD> constructor(private val lifecycleOwner: LifecycleOwner?=null) : BaseExpandableListAdapter() {

    private var groups: List<GROUP>? = null

    fun setGroups(value: List<GROUP>?) {
        groups = value
        // A null list empties the adapter; the view is notified either way.
        notifyDataSetChanged()
    }

    val items: List<GROUP>?
        get() = groups

    override fun getGroupCount(): Int {
        // With no list set, the adapter reports zero groups, so no group or child view is ever
        // requested.
        return if (groups != null) groups!!.size else 0
    }

    override fun getGroup(groupPosition: Int): GROUP? {
        return if (groups != null) groups!![groupPosition] else null
    }

    override fun getGroupId(groupPosition: Int): Long {
        // Ids are plain positions, so they change whenever the list changes; that is why
        // hasStableIds returns false.
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    abstract fun getGroupLayoutId(groupType: Int): Int

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView0: View?, parent: ViewGroup?): View {
        // Unless a subclass overrides getGroupType, the type is always 0, so one group layout is
        // used.
        val groupType = getGroupType(groupPosition)
        val convertView: View
        // Inflating only happens when the list offers no recycled view; the root is not attached
        // because the list adds it itself.
        if (convertView0 == null) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent?.context), getGroupLayoutId(groupType), parent, false)
            convertView = binding.root
            binding.lifecycleOwner = lifecycleOwner
            val holder = BindingViewHolder(binding)
            convertView.tag = holder
        } else {
            convertView = convertView0
        }
        // A recycled view reuses the holder from its tag; a view whose tag is not a
        // BindingViewHolder is returned unchanged.
        val holder = convertView.tag
        if (holder is BindingViewHolder) {
            val binding = holder.binding
            if (binding!=null) {
                val group = getGroup(groupPosition)
                if (group != null) {
                    bindGroup(groupType, group, binding)
                    // Applying the bindings now keeps a recycled row from showing the previous
                    // item's data until the next frame.
                    binding.executePendingBindings()
                }
            }
        }
        return convertView
    }

    abstract fun bindGroup(groupType: Int, group: GROUP, binding: ViewDataBinding)

    override fun getChildrenCount(groupPosition: Int): Int {
        val group = getGroup(groupPosition)
        return if (group != null) group.getChildCount() else 0
    }

    override fun getChild(groupPosition: Int, childPosition: Int): CHILD? {
        // Returns null instead of failing when no list is set; an out-of-range group index still
        // throws.
        return groups?.get(groupPosition)?.getChild(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Only the child position is used, so children at the same index in different groups share
        // an id.
        return childPosition.toLong()
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Every child reports itself as selectable, so child clicks reach the list's listener.
        return true
    }

    abstract fun getChildLayoutId(childType: Int): Int

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView0: View?, parent: ViewGroup?): View {
        val childType = getChildType(groupPosition, childPosition)
        val convertView: View
        if (convertView0 == null) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent?.context), getChildLayoutId(childType), parent, false)
            convertView = binding.root
            binding.lifecycleOwner = lifecycleOwner
            val holder = BindingViewHolder(binding)
            convertView.tag = holder
        } else {
            convertView = convertView0
        }
        val holder = convertView.tag
        if (holder is BindingViewHolder) {
            val binding = holder.binding
            if (binding!=null) {
                val data = getChild(groupPosition, childPosition)
                if (data!=null) {
                    bindChild(childType, data, binding)
                    binding.executePendingBindings()
                }
            }
        }
        return convertView
    }

    abstract fun bindChild(childType: Int, child: CHILD, binding: ViewDataBinding)
}
