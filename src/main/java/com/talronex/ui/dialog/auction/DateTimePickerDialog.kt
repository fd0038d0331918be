/*
 * Lets the user pick a date and time, starting from milliseconds passed in arguments. On confirm
 * it posts the picker's chosen millisecond value on AppBus under "choose_date_time", then
 * dismisses. The picker is looked up by view id through bindView instead of through the binding.
 */
package com.talronex.ui.dialog.auction

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.databinding.DialogDateTimeBinding
import com.talronex.ui.dialog.BaseBindingDialog
import com.loper7.date_time_picker.DateTimePicker
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView

class DateTimePickerDialog : BaseBindingDialog() {
    private var defaultMillis: Long = 0
    /**
     * This is resolved from the inflated view, so it is only usable after createBinding.
     */
    private val picker: DateTimePicker by bindView(R.id.dateTimePicker)

    val cancelListener: BindingCommand = OnBindHelper.click {
        dismiss()
    }
    val confirmListener: BindingCommand = OnBindHelper.click {
        AppBus.send(
            "choose_date_time",
            picker.millisecond
        )
        dismiss()
    }

    override fun setupView() {
        picker.setDefaultMillisecond(defaultMillis)
    }

    override fun createBinding(container: ViewGroup?): ViewDataBinding =
        DialogDateTimeBinding.inflate(layoutInflater)
            .apply {
                setTimeSelector(this@DateTimePickerDialog)
            }

    override fun readArguments(bundle: Bundle?) {
        // Only a null bundle falls back to the current time; a bundle without "time" gives 0L from
        // getLong.
        defaultMillis = bundle?.getLong("time") ?: System.currentTimeMillis()
    }

    companion object {
        fun newInstance(time: Long): DateTimePickerDialog = DateTimePickerDialog()
            .apply {
                arguments = Bundle().apply {
                    putLong("time", time)
                }
            }
    }

}
