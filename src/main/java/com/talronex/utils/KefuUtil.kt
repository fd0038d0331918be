/*
 * Wraps a customer-chat SDK: call init with the Application before startChat, which opens a chat
 * labelled with the stored user's name, id and avatar.
 */
package com.talronex.utils

import android.app.Application
import com.talronex.mmkv.UserSession as UserKV
import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.requesturl.RequestUrl
import com.moor.imkf.utils.YKFUtils

object KefuUtil {
    private const val appId = "YOUR_KEFU_ACCESS_ID"
    /**
     * Being lazy, the request base is set once, on the first startChat, before the helper instance
     * is fetched.
     */
    private val helper: KfStartHelper by lazy {
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST)
        KfStartHelper.getInstance()
    }

    fun init(application: Application) {
        YKFUtils.init(application)
    }

    fun startChat() {
        val user = UserKV.user

        // With no stored user, the label becomes "null(UID:null)" and the id "null".
        helper.initSdkChat(
            appId,
            "${user?.name}(UID:${user?.id})",
            "${user?.id}",
            UserKV.user?.avatar
        )
        helper.setChatActivityEmoji(false)
    }
}
