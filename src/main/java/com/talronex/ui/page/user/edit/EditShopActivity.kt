/*
 * Runs the shop settings screen for the user passed in as an extra, with the view model's
 * observable user as what the layout shows. Bus events for phone and free-shipping changes copy
 * that one value from the session user onto the extra user and set it into the view model again.
 * Edits to the description go through an input screen, and a changed result is saved through
 * updateUserInfo before the bound views refresh. The shipping commands only start other screens.
 */
package com.talronex.ui.page.user.edit

import androidx.databinding.ViewDataBinding
import com.braritor.binder.subscribe
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.EditShopBinding
import com.talronex.model.User
import com.talronex.mmkv.UserSession
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.user.ChangeShippingActivityCreator
import com.talronex.viewmodel.user.edit.EditUserInfoViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class EditShopActivity : BaseActivity<EditUserInfoViewModel>() {

    @InjectExtra
    var user: User? = null

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        appBar.mid.text {
            it.setTextRes(R.string.common_shop_setting)
        }
    }

    /**
     * The binding gets both this activity and the view model, so the layout can reach the command
     * factories below as well as the user data.
     */
    override fun createBinding(): ViewDataBinding = EditShopBinding.inflate(layoutInflater).let {
        it.activity = this
        it.viewModel = viewModel
        it
    }

    override fun initData() {
        super.initData()

        viewModel.user.set(user)

        AppBus.bus.bind(this)
            .on<Any?>("change_phone_number") {
                // With a null extra user the safe call copies nothing, and null is set into the
                // view model again.
                user?.phone = UserSession.user?.phone
                viewModel.user.set(user)
            }

        AppBus.bus.bind(this)
            .on<Any?>("update_shipping_free_suc") {
                user?.freeShippingNum = UserSession.user?.freeShippingNum
                viewModel.user.set(user)
            }
    }

    // Saves the edited shop description only when it differs from the current one.
    val editDescLauncher = registerForActivityResult(
        InputMultipleActivityContract()
    ) { desc -> desc?.takeUnless { it == user?.sellerBio }?.let {
            // The new text is the fourth argument and all the others are null. On success the user
            // is changed in place, so the held reference stays the same and notifyChange is what
            // refreshes the bound views.
            viewModel.updateUserInfo(null, null, null, it, null, null, null, null, null)
                .subscribe(success = {
                    user?.sellerBio = desc
                    viewModel.user.notifyChange()
                })
                .bindActivity(this)
                .bindMessage()
        }
    }

    /**
     * The value given here becomes oldContent, so the input screen opens with the current
     * description, capped at 150.
     */
    fun createEditDescBinder(desc: String? = ""): BindingCommand = OnBindHelper.command {
        editDescLauncher.launch(
            InputParam(
                title = Res.getString(R.string.edit_shop_desc),
                hint = Res.getString(R.string.edit_shop_hint),
                oldContent = desc,
                limit = 150
            )
        )
    }

    val editShippingBinder = OnBindHelper.command {
        EditShippingActivityCreator.create().start(this)
    }

    fun createChangeShippingBinder(shipping: String? = ""): BindingCommand = OnBindHelper.command {
        ChangeShippingActivityCreator.create(shipping).start(this)
    }
}
