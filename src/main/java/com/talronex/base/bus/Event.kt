package com.talronex.base.bus

/**
 * timestamp is taken when the event is built, not when it is delivered.
 */
data class Event(
    val flag: String,
    val any: Any? = null,
    val timestamp: Long,
)
