/*
 * Shows a province and city picker in a bottom sheet, with no area level, and reports the province
 * name, city name and city code. The binding is kept in a field and given the dialog. The
 * selector's completion callback feeds listener and dismisses, and showDialog opens the sheet.
 */
package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.DialogAddressOnlyPcBinding
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.isNotNull
import com.vector.fitter.FitterFactory
import com.vector.util.ScreenUtil
import com.rennevik.address_selector.db.entity.City
import com.rennevik.address_selector.db.entity.Province
import holder.BottomDialogViewHolder
import holder.DialogViewHolder

class AddressOnlyPCDialog(
    context: Context
) : BaseDialog(context) {
    override fun configureWindow() = setGravity(Gravity.BOTTOM)
    override fun createViewHolder(view: View): DialogViewHolder = BottomDialogViewHolder(view)
    var binding: DialogAddressOnlyPcBinding? = null
    override fun createBinding(): ViewDataBinding = DialogAddressOnlyPcBinding.inflate(
        layoutInflater,
        this,
        false
    ).also { binding ->
        this.binding = binding
        binding.addressSelector.setOnSelectCompletedListener { province: Province, city: City ->
            if (province.isNotNull() && city.isNotNull()) {
                listener?.invoke(province.name, city.name, city.code)
                dismiss()
            }
        }
        binding.dialog = this
    }

    var listener: ((province: String, city: String, code: String) -> Unit)? = null

    /**
     * The listener property's setter already compiles to setListener with this signature. This
     * function is therefore exported to Java as listenerOf to avoid the clash, while Kotlin
     * callers still write setListener.
     */
    @JvmName("listenerOf")
    fun setListener(listener: (province: String, city: String, code: String) -> Unit) {
        this.listener = listener
    }

    /**
     * This is the status bar height plus 58 fitted dp, computed once at construction.
     */
    val h: Int = ScreenUtil.statusBarHeight() + FitterFactory.instance().dp(58)

    val onClose = OnBindHelper.command { dismiss() }

    fun showDialog() = show()
}
