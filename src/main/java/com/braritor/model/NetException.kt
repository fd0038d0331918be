package com.braritor.model

/**
 * A failed answer from the server: its code and message.
 */
class NetException(val code: String, override val message: String?) : Exception(message)
