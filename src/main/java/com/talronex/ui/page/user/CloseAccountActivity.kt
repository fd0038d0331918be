/*
 * Shows the account-closing page. It fills three texts from the signed-in user, and it shows the
 * confirm container only while someone is logged in. Confirming opens a dialog. Its right button
 * asks the server to close the account, and only on success does the page sign out, show a toast
 * and finish. createBinding must run before initView, because initView reads the binding to wire
 * the confirm button.
 */
package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding
import api.UserApi
import app.livedata.ObservableBoolean2
import app.livedata.ObservableString
import app.state.BaseViewModel
import com.braritor.binder.onSuccess
import com.braritor.ext.toFlow
import com.talronex.R
import com.talronex.base.ext.bind
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.execute
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showGlobalToast
import com.talronex.databinding.ActivityCloseAccountBinding
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.UseDialog
import com.talronex.utils.LoginManager
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import inject.annotation.creator.Creator

/**
 * Closing the account: the account named, what closing it loses and what must be done first;
 * while someone is signed in, the confirm button (in the container) closes it on the server after
 * a confirmation, signs out and leaves. Cancel leaves.
 */
@Creator
class CloseAccountActivity : BaseActivity<BaseViewModel>() {

    val firstTextData = ObservableString()
    val secondTextData = ObservableString()
    val thirdTextData = ObservableString()
    /**
     * Starts hidden; only initView sets it, from the login state at that moment.
     */
    val containerVisibleData = ObservableBoolean2(false)

    val cancelCommand: BindingCommand = OnBindHelper.command { finish() }

    /**
     * lateinit: it is set in createBinding, and reading it before then throws.
     */
    private lateinit var binding: ActivityCloseAccountBinding

    override fun initView() {
        appBar.setupBackNav(this)
        val user = UserSession.user
        // The title names the user, falling back to the phone when there is no name, and to an
        // empty string when there is no user.
        firstTextData.value = getString(R.string.close_account_title, user?.name ?: user?.phone ?: "")
        secondTextData.value = getString(R.string.close_account_lost)
        thirdTextData.value = getString(R.string.close_account_terms)
        containerVisibleData.value = LoginManager.isLoggedIn()
        // The confirm button uses a plain click listener on the bound view rather than a binding
        // command.
        binding.textConfirm.setOnClickListener { confirmClose() }
    }

    private fun confirmClose() {
        val dialog = UseDialog(this)
        dialog.setTitle(getString(R.string.common_confirm_please))
        dialog.setContent(getString(R.string.close_account_confirm))
        dialog.setOnClickRightButton {
            // The request is bound to this activity, and bindMessage reports a failure, which
            // leaves the user signed in and the page open.
            ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true)
                .closeAccount()
                .toFlow()
                .bind(this)
                .onSuccess {
                    // The toast is global, so it stays visible after finish closes this page.
                    LoginManager.logout()
                    showGlobalToast(getString(R.string.close_account_done))
                    finish()
                }
                .bindMessage()
                .execute()
        }
        dialog.showDialog()
    }

    override fun createBinding(): ViewDataBinding =
        ActivityCloseAccountBinding.inflate(layoutInflater).also {
            // The binding is kept here for initView.
            binding = it
            it.setCloseAccountActivity(this)
        }
}
