/*
 * Shows and edits the signed-in user's profile: avatar, name, bio, two shipping amounts and
 * address. initData puts the injected user into the view model's userField. Each click handler
 * opens a picker or dialog and sends one update request. On success it writes the new value into
 * the user object and calls notifyChange on userField so the bound views refresh. On finish the
 * edited user is posted as an "updateUser" event for other screens.
 */
package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.talronex.databinding.EditUserBinding as ActivityEditUserBinding
import app.core.event.bus.EventCenter
import com.talronex.net.ApiClient as ApiFactory
import api.UserApi
import app.core.vm.user.UserViewModel
import com.talronex.JApp
import com.talronex.R
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.fire
import com.talronex.model.User
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.AddressDialog2
import com.talronex.ui.dialog.EditUserDialog
import com.talronex.utils.ImagePicker
import com.braritor.ext.toNewBinder
import inject.annotation.creator.InjectExtra as Extra
import flow.binder.attach
import flow.binder.companionOnSuccess
import i.b.v3.F0
import inject.annotation.creator.Creator
import ui.dimen.Dimension
import ui.state.loading.LoadingState
import com.vector.databinding.onBind.OnBindHelper as Clicks

@Creator
class EditUserActivity : BaseActivity<UserViewModel>() {

    val loadingState = LoadingState()

    /**
     * Filled from the launching intent and may be null; the user?. writes below then do nothing,
     * but the update requests are still sent.
     */
    @Extra
    var user: User? = null

    override fun createBinding(): ViewDataBinding {
        val binding = ActivityEditUserBinding.inflate(layoutInflater)
        binding.setActivity(this)
        binding.setViewModel(viewModel())
        return binding
    }

    override fun flowOfAppBar() {
        appBar().setBackgroundResource(R.color.white)
        appBar().bindActivity(this)
        appBar().mid.attrs {
            textRes = R.string.me_setting
            textSize = Dimension.of().sp(16)
            textColorRes = R.color.black_333333
            fakeBold = true
        }
    }

    override fun initData() {
        super.initData()
        // The screen must call this before any handler runs, because the success handlers refresh
        // the display through userField.
        viewModel().userField().set(user)
    }

    // Uploads the picked image, then saves its url as the avatar.
    private val imagePicker = ImagePicker(this, true) { uri ->
        if (uri == null) return@ImagePicker
        // The upload result's url becomes the avatar field of a user-info update. The chain is
        // tied to lifecycleScope, and on success the returned avatar replaces the one on the held
        // user; a null result leaves the avatar null.
        viewModel().upload(uri)
            .F0 { info ->
                ApiFactory.create(UserApi::class.java, true, false, false).updateUserInfo(avatar = info.url)
            }
            .toNewBinder()
            .attach(lifecycleScope)
            .companionOnSuccess { result ->
                viewModel().userField().get()?.avatar = result?.avatar
                viewModel().userField().notifyChange()
            }
            .bindLoading(this)
            .fire()
    }

    val onClickAvatar = Clicks.create {
        imagePicker.pick()
    }

    val onLogoutClick = Clicks.create {
        JApp.logout()
    }

    /**
     * The dialog is prefilled with content, which defaults to an empty string, and caps input at
     * 24 characters. The request is skipped if the input is empty or equals the current name.
     */
    fun onClickName(content: String? = "") = Clicks.create {
        EditUserDialog(this, "输入昵称：", false, maxLength = 24, content = content) { name ->
            if (name.isNotEmpty() && name != user?.name) {
                viewModel().updateUser(name = name)
                    .companionOnSuccess {
                        user?.name = name
                        viewModel().userField().notifyChange()
                    }
                    .bindLoading(this)
                    .fire()
            }
        }.showDialog()
    }

    /**
     * Same flow as onClickName, but for the bio, capped at 96 characters.
     */
    fun onClickBio(content: String? = "") = Clicks.create {
        EditUserDialog(this, "输入简介：", false, maxLength = 96, content = content) { bio ->
            if (bio.isNotEmpty() && bio != user?.sellerBio) {
                viewModel().updateUser(sellerBio = bio)
                    .companionOnSuccess {
                        user?.sellerBio = bio
                        viewModel().userField().notifyChange()
                    }
                    .bindLoading(this)
                    .fire()
            }
        }.showDialog()
    }

    /**
     * Unlike name and bio, no empty or unchanged check is made. The text is parsed with toFloat
     * for both the request and the local value.
     */
    fun onClickShipping(content: String? = "") = Clicks.create {
        EditUserDialog(this, "输入邮费：", true, maxLength = 20, content = content) { shipping ->
            viewModel().updateUser(sellerShipping = shipping.toFloat())
                .companionOnSuccess {
                    user?.shipping = shipping.toFloat()
                    viewModel().userField().notifyChange()
                }
                .bindLoading(this)
                .fire()
        }.showDialog()
    }

    /**
     * Same flow as onClickShipping, but stores the free-shipping amount in freeShippingNum.
     */
    fun onClickFree(content: String? = "") = Clicks.create {
        EditUserDialog(this, "输入包邮金额：", true, maxLength = 20, content = content) { free ->
            viewModel().updateUser(sellerFreeShipping = free.toFloat())
                .companionOnSuccess {
                    user?.freeShippingNum = free.toFloat()
                    viewModel().userField().notifyChange()
                }
                .bindLoading(this)
                .fire()
        }.showDialog()
    }

    val onClickAddress = Clicks.create {
        val dialog = AddressDialog2(this)
        // Province, city and area go out in one request and are written back together, so the
        // three fields never show a mix of old and new values.
        dialog.listener = { province: String, city: String, area: String ->
            viewModel().updateUser(province = province, city = city, area = area)
                .companionOnSuccess {
                    user?.province = province
                    user?.city = city
                    user?.area = area
                    viewModel().userField().notifyChange()
                }
                .bindLoading(this)
                .fire()
        }
        dialog.showDialog()
    }

    override fun finish() {
        // Posted before super.finish so listeners receive the user with every successful edit
        // applied; a null user is posted as is.
        EventCenter.post("updateUser", user)
        super.finish()
    }
}
