package com.vector.databinding.adapter

import android.widget.RadioGroup
import androidx.databinding.InverseBindingListener
import com.vector.databinding.onBind.CheckedChangeCommand
import com.vector.databinding.onBind.CheckedChangeListener

/**
 * Radio group adapters. After the listener, a two-way binding's InverseBindingListener (if any)
 * is told of the change.
 */
object RadioGroupBindingAdapter {

    /**
     * The listener gets the group and the id of the checked button.
     */
    @JvmStatic
    fun onCheckedChanged(view: RadioGroup, listener: CheckedChangeListener?, attrChanged: InverseBindingListener?) {
        if (listener == null && attrChanged == null) {
            view.setOnCheckedChangeListener(null)
            return
        }
        view.setOnCheckedChangeListener { group, checkedId ->
            listener?.block?.invoke(group, checkedId)
            attrChanged?.onChange()
        }
    }

    /**
     * The command gets the index of the checked button among the group's children and its id;
     * the index is -1 when the check was cleared.
     */
    @JvmStatic
    fun setOnCheckedChanged(view: RadioGroup, command: CheckedChangeCommand?, attrChanged: InverseBindingListener?) {
        if (command == null && attrChanged == null) {
            view.setOnCheckedChangeListener(null)
            return
        }
        view.setOnCheckedChangeListener { group, checkedId ->
            command?.block?.invoke(group.indexOfChild(group.findViewById(checkedId)), checkedId)
            attrChanged?.onChange()
        }
    }

    @JvmStatic
    fun setOnCheckedChangeCommand(view: RadioGroup, command: CheckedChangeCommand?, attrChanged: InverseBindingListener?) =
        setOnCheckedChanged(view, command, attrChanged)
}
