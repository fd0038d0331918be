/*
 * Flips AppSettings.isTestService, then logs out through LoginManager; as a () -> Unit object it
 * works as a button callback.
 */
package com.talronex.utils.dokit

import com.talronex.mmkv.AppSettings
import com.talronex.utils.LoginManager

object ServiceSwitchAction : () -> Unit {

    override fun invoke() {
        AppSettings.isTestService = !AppSettings.isTestService
        LoginManager.logout()
    }
}
