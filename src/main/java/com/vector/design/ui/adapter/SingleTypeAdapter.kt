package com.vector.design.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * 一次只能显示一种数据项的适配器
 */
abstract class SingleTypeAdapter<T> constructor(lifecycleOwner: LifecycleOwner? = null) : BindingListAdapter<T>(lifecycleOwner) {

    /**
     * The form the Java adapters call, as Kotlin's default-argument constructor: bit 0 of mask
     * leaves out the owner.
     */
    constructor(lifecycleOwner: LifecycleOwner?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) null else lifecycleOwner)

    /**
     * Every view type maps to the same layout, and the view type is ignored when binding.
     */
    final override fun getLayoutId(viewType: Int): Int = getLayoutId()

    abstract fun getLayoutId(): Int

    final override fun bindItem(type: Int, item: T, b: ViewDataBinding) {
        onBind(item, b)
    }

    abstract fun onBind(value: T, binding: ViewDataBinding)

}
