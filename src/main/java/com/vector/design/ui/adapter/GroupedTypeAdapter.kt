/*
 * Narrows the expandable binding adapter to one group layout and one child layout. The type
 * arguments are ignored, and binding is handed to onBindGroup and onBindChild. Subclasses give two
 * layout ids and two bind methods.
 */
package com.vector.design.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import model.ExpandableGroup

abstract class GroupedTypeAdapter<GROUP : ExpandableGroup<CHILD>, CHILD> constructor(owner: LifecycleOwner?=null) : BaseExpandableBindingAdapter<GROUP, CHILD>(owner) {

    /**
     * Declared final, so subclasses cannot bring back a different group layout for each type; the
     * child layout method stays open.
     */
    final override fun getGroupLayoutId(groupType: Int): Int = getGroupLayout()

    abstract fun getGroupLayout(): Int

    override fun bindGroup(groupType: Int, group: GROUP, binding: ViewDataBinding) {
        onBindGroup(group, binding)
    }

    abstract fun onBindGroup(group: GROUP, binding: ViewDataBinding)

    override fun getChildLayoutId(childType: Int): Int {
        return getChildLayout()
    }

    abstract fun getChildLayout(): Int

    override fun bindChild(childType: Int, child: CHILD, binding: ViewDataBinding) {
        onBindChild(child, binding)
    }

    abstract fun onBindChild(child: CHILD, binding: ViewDataBinding)
}
