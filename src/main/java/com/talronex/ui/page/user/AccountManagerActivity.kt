/*
 * Shows account actions: signing out asks for confirmation, then clears the login and closes this
 * page, while closing the account opens a separate page.
 */
package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding
import app.state.BaseViewModel
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityAccountManagerBinding
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.UseDialog
import com.talronex.utils.LoginManager
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.Res
import inject.annotation.creator.Creator

/**
 * The account: sign out, or close the account.
 */
@Creator
class AccountManagerActivity : BaseActivity<BaseViewModel>() {

    /** Signs out after a confirmation, then leaves the page. */
    val logoutCommand: BindingCommand = OnBindHelper.command {
        val dialog = UseDialog(this)
        dialog.setTitle(Res.getString(R.string.common_confirm_please))
        dialog.setContent(Res.getString(R.string.confirm_out_login))
        // Only the right button acts; cancelling the dialog leaves the user signed in.
        dialog.setOnClickRightButton {
            // The login is cleared before finish, so the page closes only after the session has
            // ended.
            LoginManager.logout()
            finish()
        }
        dialog.showDialog()
    }

    /**
     * No confirmation here, because the close-account page asks before it calls the server.
     */
    val logoffCommand: BindingCommand = OnBindHelper.command {
        CloseAccountActivityCreator.create().start(this)
    }

    override fun initView() {
        appBar.setupBackNav(this)
    }

    /**
     * The layout gets this activity so its rows can reach both commands.
     */
    override fun createBinding(): ViewDataBinding =
        ActivityAccountManagerBinding.inflate(layoutInflater).also { it.setActivity(this) }
}
