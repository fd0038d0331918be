package com.vector.databinding.adapter

import android.widget.CompoundButton
import com.vector.databinding.onBind.CheckedChangeHandler

/**
 * Check box and switch adapters. setChecked skips an unchanged state, so a two-way bound button
 * doesn't report its own update again.
 */
object CompoundViewAdapters {

    @JvmStatic
    fun setChecked(view: CompoundButton, checked: Boolean) {
        if (view.isChecked != checked) view.isChecked = checked
    }

    @JvmStatic
    fun onCheckedChanged(view: CompoundButton, callback: CheckedChangeHandler?) {
        view.setOnCheckedChangeListener(callback?.callback()?.let { block -> CompoundButton.OnCheckedChangeListener(block) })
    }

    @JvmStatic
    fun setOnCheckedChange(view: CompoundButton, callback: CheckedChangeHandler?) = onCheckedChanged(view, callback)

    @JvmStatic
    fun setOnCheckedChanged(view: CompoundButton, callback: CheckedChangeHandler?) = onCheckedChanged(view, callback)
}
