/*
 * Shows a two-level province and city picker in a bottom sheet and reports the pick as province
 * name, city name and city code. The picker's lists come from the CityCodeSet given at
 * construction. createBinding inflates the layout, loads those lists into the selector and wires
 * its completion callback. It then exposes the dialog to the layout as addressDialog.
 */
package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.DialogAddress3Binding
import com.talronex.model.CityCodeSet
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.isNotNull
import com.vector.fitter.FitterFactory
import com.vector.util.ScreenUtil
import com.rennevik.address_selector.db.entity.City
import com.rennevik.address_selector.db.entity.Province
import holder.BottomDialogViewHolder
import holder.DialogViewHolder

class AddressDialog3(
    context: Context,
    val data: CityCodeSet
) : BaseDialog(context) {
    override fun configureWindow() = setGravity(Gravity.BOTTOM)
    override fun createViewHolder(view: View): DialogViewHolder = BottomDialogViewHolder(view)
    var binding: DialogAddress3Binding? = null
    override fun createBinding(): ViewDataBinding = DialogAddress3Binding.inflate(
        layoutInflater,
        this,
        false
    ).also { binding ->
        this.binding = binding
        // A missing province or city list becomes an empty list, so the selector is always handed
        // a list and never null.
        binding.addressSelector.setData(
            data.province ?: emptyList(),
            data.city ?: emptyList()
        )
        binding.addressSelector.setOnSelectCompletedListener { province: Province, city: City ->
            if (province.isNotNull() && city.isNotNull()) {
                listener?.invoke(province.name, city.name, city.code)
                dismiss()
            }
        }
        binding.addressDialog = this
    }

    var listener: ((province: String, city: String, code: String) -> Unit)? = null

    /**
     * This is the status bar height plus 58 fitted dp, fixed once when the dialog is constructed.
     */
    val h: Int = ScreenUtil.statusBarHeight() + FitterFactory.instance().dp(58)

    val onClose = OnBindHelper.command { dismiss() }
}
