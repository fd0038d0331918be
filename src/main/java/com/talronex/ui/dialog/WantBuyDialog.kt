package com.talronex.ui.dialog

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.DialogWantBuyBinding
import com.talronex.model.WantBuyList
import com.talronex.ui.page.user.WantBuyActivity
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper

/**
 * The actions on one want list (a long press in the want lists): set as default, rename, delete;
 * the commands come from [wantBuyActivity].
 */
class WantBuyDialog(val wantBuyActivity: WantBuyActivity, val item: WantBuyList) : BaseDialog(wantBuyActivity) {

    val onClickCancel: BindingCommand = OnBindHelper.onClick { dismiss() }

    override fun configureWindow() {
        setGravity(Gravity.BOTTOM)
    }

    override fun createBinding(): ViewDataBinding =
        DialogWantBuyBinding.inflate(layoutInflater, this, false).also { it.setDialog(this) }
}
