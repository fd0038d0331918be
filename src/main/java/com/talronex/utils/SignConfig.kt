package com.talronex.utils

/**
 * What [app.network.interceptor.SignatureInterceptor] signs and encrypts with: the key the server
 * hands out in its config (`pk`), read when each request goes out.
 */
class SignConfig(private val key: () -> String) {
    val secretKey: String
        get() = key()

    fun encrypt(content: String): String = CryptoUtils.instance.encrypt(secretKey, content)

    fun decrypt(content: String): String = CryptoUtils.instance.decrypt(secretKey, content)
}
