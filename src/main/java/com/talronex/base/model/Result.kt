/*
 * Holds a response whose success flag, status code and message may each come from either of two
 * paired fields.
 */
package com.talronex.base.model

import okhttp3.Headers
import java.io.Serializable

class Result<T> : Serializable {
    var code: Int? = null
    var status: Int? = null
    var data: T? = null

    var message: String? = null
    var msg: String? = null

    val messageDetail: String get() = if (message.isNullOrEmpty()) msg ?: "" else message ?: ""
    /**
     * Prefers code over status, and gives 0 when both are null.
     */
    val statusCode get() = code ?: status ?: 0
    val isSuccessful get() = code == 1 || status == 1

    var header: Headers? = null
}
