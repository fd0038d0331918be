package com.talronex.ui.dialog

import android.content.Context
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import app.livedata.ObservableValue
import com.talronex.databinding.PermissionRequestDialogBinding
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper

/**
 * Explains why a permission is needed (title, permission, description and an icon) before the
 * user is sent to grant it; the confirm button closes the dialog and runs the confirm action.
 */
class PermissionDescDialog(context: Context) : BaseDialog(context) {

    val title = ObservableValue<String>()
    val permission = ObservableValue<String>()
    val desc = ObservableValue<String>()
    val confirm = ObservableValue<String>()
    val icConRes = ObservableValue(0)

    private var onConfirm: (() -> Unit)? = null

    val confirmClick: BindingCommand = OnBindHelper.create { _ ->
        dismiss()
        onConfirm?.invoke()
    }

    fun setTitleRes(@StringRes res: Int) = title.setValue(context.getString(res))

    fun setPermissionRes(@StringRes res: Int) = permission.setValue(context.getString(res))

    fun setDescResId(@StringRes res: Int) = desc.setValue(context.getString(res))

    fun setConfirmRes(@StringRes res: Int) = confirm.setValue(context.getString(res))

    fun setDrawableId(@DrawableRes res: Int) = icConRes.setValue(res)

    fun setOnConfirmClick(action: () -> Unit) {
        onConfirm = action
    }

    fun showDialog() = show()

    override fun configureWindow() {
        setGravity(Gravity.CENTER)
    }

    override fun createBinding(): ViewDataBinding =
        PermissionRequestDialogBinding.inflate(layoutInflater, this, false).also { it.setDialog(this) }
}
