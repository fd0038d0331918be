/*
 * Keeps a row view together with its data binding, so adapters can reach the binding through the
 * holder.
 */
package com.vector.design.ui.adapter

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 持有数据绑定的 ViewHolder
 */
open class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var binding: ViewDataBinding? = null

    constructor(binding: ViewDataBinding) : this(binding.root) {
        this.binding = binding
    }

}
