/*
 * Encrypt and decrypt run AES with the key built by aesKey and carry the ciphertext as Base64
 * text, while hash and sign return lowercase hex. Each call creates its own Cipher, MessageDigest
 * or Mac, so no state is shared between calls.
 */
package com.talronex.utils

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The request crypto: AES over a key derived from the secret (Base64 text), SHA-256 hashes and
 * HMAC-SHA256 signatures (hex text).
 */
class CryptoUtils private constructor() {

    fun encrypt(secretKey: String, content: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(secretKey))
        return Base64.getEncoder().encodeToString(cipher.doFinal(content.toByteArray(Charsets.UTF_8)))
    }

    fun decrypt(secretKey: String, content: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, aesKey(secretKey))
        // This throws when the content is not valid Base64 or does not decrypt under this key.
        return String(cipher.doFinal(Base64.getDecoder().decode(content)), Charsets.UTF_8)
    }

    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).toHex()

    fun sign(secretKey: String, text: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8).takeIf { it.isNotEmpty() } ?: byteArrayOf(0), "HmacSHA256"))
        return mac.doFinal(text.toByteArray(Charsets.UTF_8)).toHex()
    }

    private fun aesKey(secretKey: String) =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secretKey.toByteArray(Charsets.UTF_8)).copyOf(16), "AES")

    /**
     * Each byte becomes two hex digits, so a 32-byte SHA-256 result becomes 64 characters.
     */
    private fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }

    companion object {
        private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

        @JvmStatic
        val instance: CryptoUtils by lazy { CryptoUtils() }
    }
}
