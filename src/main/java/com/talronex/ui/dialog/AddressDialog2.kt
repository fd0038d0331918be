/*
 * Shows an address picker as a sheet pinned to the bottom of the screen and reports the chosen
 * province, city and area names. createBinding inflates the layout and keeps the binding. It also
 * wires the selector's completion callback and hands the dialog to the binding, so the layout can
 * read h and onClose. showDialog opens the sheet and onClose shuts it.
 */
package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.AddressDialog2Binding
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.isNotNull
import com.vector.fitter.FitterFactory
import com.vector.util.ScreenUtil
import com.rennevik.address_selector.db.entity.Area
import com.rennevik.address_selector.db.entity.City
import com.rennevik.address_selector.db.entity.Province
import holder.BottomDialogViewHolder
import holder.DialogViewHolder

class AddressDialog2(
    context: Context
) : BaseDialog(context) {
    override fun configureWindow() = setGravity(Gravity.BOTTOM)
    override fun createViewHolder(view: View): DialogViewHolder = BottomDialogViewHolder(view)
    var binding: AddressDialog2Binding? = null
    override fun createBinding(): ViewDataBinding = AddressDialog2Binding.inflate(
        layoutInflater,
        this,
        false
    ).also { binding ->
        this.binding = binding
        // This fires only when all three levels are non-null. The names go to listener, and the
        // sheet closes even when no listener is set.
        binding.addressSelector.setOnSelectCompletedListener { province: Province, city: City, area: Area ->
            if (province.isNotNull() && city.isNotNull() && area.isNotNull()) {
                listener?.invoke(province.name, city.name, area.name)
                dismiss()
            }
        }
        binding.dialog = this
    }

    var listener: ((province: String, city: String, area: String) -> Unit)? = null

    /**
     * The sheet's height, which the binding gives its root: the screen less the status bar and 58
     * fitted dp left above it, computed once when the dialog is constructed.
     */
    val h: Int = context.resources.displayMetrics.heightPixels - ScreenUtil.statusBarHeight() - FitterFactory.instance().dp(58)

    /**
     * This dismisses without calling listener, so closing the sheet reports no selection.
     */
    val onClose = OnBindHelper.command { dismiss() }

    fun showDialog() = show()
}
