package com.talronex.utils

import com.tencent.tauth.Tencent
import com.vector.App

/**
 * The app's link to QQ: one Tencent entry, made on first use with the app's QQ app id, through
 * which pages share to QQ.
 */
object TencentManager {
    /** The app's QQ app id: a placeholder until the real key is configured. */
    const val APP_ID = "YOUR_QQ_APP_ID"

    val tencent: Tencent? by lazy {
        runCatching { Tencent.createInstance(APP_ID, App.context(), "${App.context().packageName}.fileprovider") }.getOrNull()
    }
}
