/*
 * Wraps a nullable payload with a status code and message, where success means the code is exactly
 * "1".
 */
package com.talronex.model

class NetResponse<T> {
    var data: T? = null
    var code: String = ""
    var message: String = ""

    val isSuccessful: Boolean
        get() = code == "1"

    /**
     * Java sees this as successful(), so it does not clash with the isSuccessful property getter.
     */
    @JvmName("successful")
    fun isSuccessful(): Boolean = isSuccessful
}
