/*
 * Settings screen whose rows are click commands read by the data-bound layout, each opening
 * another screen, a web article, an update check or a logout confirmation. createBinding hands the
 * activity itself to the generated binding, so the layout reads these fields directly, and field
 * initialisers make sure they exist before binding happens. initData subscribes to the app bus so
 * that an address-count change re-reads the session user into userFlow. initView adds a back
 * action and a title to the app bar.
 */
package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding
import app.livedata.ObservableValue
import app.state.BaseViewModel
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.databinding.SettingBinding
import com.talronex.mmkv.UserSession
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.order.AddressActivityCreator
import com.talronex.ui.page.user.edit.EditShopActivityCreator
import com.talronex.ui.page.user.edit.EditUserActivityCreator
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.utils.AppUpdater
import com.talronex.utils.LoginManager
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.PackageUtils
import com.vector.util.Res
import inject.annotation.creator.Creator

@Creator
class SettingActivity : BaseActivity<BaseViewModel>() {
    /**
     * Read once when the activity is constructed, so the shown version stays fixed while the
     * screen is open.
     */
    val versionName = PackageUtils.getVersionName()
    /**
     * Holds UserSession.user as it was when the activity was built; later session changes reach
     * this only through the address-count event below.
     */
    val userFlow = ObservableValue(UserSession.user)

    val editUserItem =
        OnBindHelper.command { EditUserActivityCreator.create().start(this) }
    /**
     * Reads UserSession.user at click time rather than userFlow, so the edit screen gets the
     * session's current user even if userFlow has not been refreshed.
     */
    val editShopItem =
        OnBindHelper.command { EditShopActivityCreator.create(UserSession.user).start(this) }
    val addressItem =
        OnBindHelper.command { AddressActivityCreator.create().manager(true).start(this) }
    val accountManagerItem =
        OnBindHelper.command { AccountManagerActivityCreator.create().start(this) }
    /**
     * The four policy rows differ only in the type query parameter of the article URL handed to
     * the web view screen.
     */
    val privacyPolicyItem =
        OnBindHelper.command {
            CommonWebViewActivityCreator.create("https://api.cardshop.example/api/market/articles?type=privacy_policy")
                .start(this)
        }
    val childProtectionItem =
        OnBindHelper.command {
            CommonWebViewActivityCreator.create("https://api.cardshop.example/api/market/articles?type=child_protection")
                .start(this)
        }
    val personalInfoListItem =
        OnBindHelper.command {
            CommonWebViewActivityCreator.create(
                "https://api.cardshop.example/api/market/articles?type=personal_information_list"
            ).start(this)
        }
    val thirdPartySdkItem = OnBindHelper.command {
        CommonWebViewActivityCreator.create("https://api.cardshop.example/api/market/articles?type=third_party_sdk")
            .start(this)
    }
    val aboutItem = OnBindHelper.command { AboutActivityCreator.create().start(this) }
    val versionItem =
        OnBindHelper.command {
            // When AppUpdater reports a newer version, its update prompt is shown with the clicked
            // view's context; otherwise a toast says the installed version is the newest.
            if (AppUpdater.isUpdateAvailable()) AppUpdater.showUpdateTips(it.context) else
                this@SettingActivity.showObjectToast(
                    getString(R.string.version_newest)
                )
        }
    val logoutItem = OnBindHelper.command {
        val dialog = UseDialog(this)
        dialog.setTitle(Res.getString(R.string.common_confirm_please))
        dialog.setContent(Res.getString(R.string.confirm_out_login))
        // Logout is only the right-button callback, so nothing is logged out until the user
        // confirms in the dialog.
        dialog.setOnClickRightButton(LoginManager::logout)
        dialog.showDialog()
    }


    override fun initData() {
        // The handler ignores the event payload and just re-reads the session user, so anything
        // bound to userFlow picks up whatever user fields changed.
        AppBus.eventBusFor(this).observe("address_count_changed") {
            userFlow.value = UserSession.user
        }
    }

    override fun initView() {
        super.initView()
        appBar.setupBackNav(this)
        appBar.mid.configure { setText("设置") }
    }

    override fun createBinding(): ViewDataBinding {
        val binding = SettingBinding.inflate(layoutInflater)
        // Passing the activity lets the layout bind to the command fields and userFlow declared
        // above.
        binding.setActivity(this)
        return binding
    }
}
