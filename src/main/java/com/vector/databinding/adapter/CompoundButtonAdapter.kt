package com.vector.databinding.adapter

import android.widget.CompoundButton
import com.vector.databinding.onBind.CheckedChangeHandler

/**
 * Another name the bindings give CompoundViewAdapters; it hands each call on.
 */
object CompoundButtonAdapter {

    @JvmStatic
    fun setChecked(view: CompoundButton, checked: Boolean) = CompoundViewAdapters.setChecked(view, checked)

    @JvmStatic
    fun onCheckedChanged(view: CompoundButton, callback: CheckedChangeHandler?) = CompoundViewAdapters.onCheckedChanged(view, callback)
}
