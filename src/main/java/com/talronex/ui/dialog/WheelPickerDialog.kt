/*
 * Shows a wheel of string items with a title and preselected position, and on confirm posts the
 * wheel's current position on AppBus under "wheel_result_pos" before dismissing. newInstance packs
 * title, items and position into arguments, and readArguments unpacks them into the public fields.
 * createBinding keeps the binding and hands the dialog to the layout. setupView then styles and
 * positions the wheel through binding!!, so it depends on createBinding having run first. Cancel
 * dismisses without sending anything.
 */
package com.talronex.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.databinding.DialogWheelBinding
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.Res

class WheelPickerDialog : BaseBindingDialog() {
    private var binding: DialogWheelBinding? = null

    var selectedPosition = 0
    var title: String = ""
    var items: ArrayList<String> = ArrayList()

    val cancelListener: BindingCommand = OnBindHelper.click {
        dismiss()
    }
    val confirmListener: BindingCommand = OnBindHelper.click {
        AppBus.send(
            "wheel_result_pos",
            binding!!.wheelPicker.currentItemPosition
        )
        dismiss()
    }

    override fun setupView() {
        binding!!.wheelPicker.setSelectedItemTextColor(Res.color(R.color.jhs_lv_1))
        binding!!.wheelPicker.setSelectedItemPosition(selectedPosition)
    }

    override fun createBinding(container: ViewGroup?): ViewDataBinding {
        return DialogWheelBinding.inflate(layoutInflater)
            .also {
                binding = it
                // The layout reads title, items and both listeners from this dialog.
                it.setWheelDialog(this)
            }
    }

    override fun readArguments(bundle: Bundle?) {
        title = bundle?.getString("title", "") ?: ""
        items = bundle?.getStringArrayList("data") ?: ArrayList()
        // A missing bundle or missing "pos" key both yield 0, the first item.
        selectedPosition = bundle?.getInt("pos") ?: 0
    }

    companion object {
        fun newInstance(
            title: String,
            data: ArrayList<String>,
            pos: Int
        ): WheelPickerDialog = WheelPickerDialog()
            .apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putStringArrayList("data", data)
                    putInt("pos", pos)
                }
            }
    }

}
