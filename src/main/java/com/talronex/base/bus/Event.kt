package com.talronex.base.bus

/**
 * timestamp is taken when the event is built, not when it is delivered.
 */
data class Event(
    val flag: String,
    val any: Any? = null,
    val timestamp: Long,
) {
    /** The event's key, under the other names pages read it by. */
    val flagText: String get() = flag
    val key: String get() = flag
    val type: String get() = flag
    val name: String get() = flag

    /** The event's value, under the other names pages read it by. */
    val anyValue: Any? get() = any
    val data: Any? get() = any
    val value: Any? get() = any
}

/** The event type under its older name. */
typealias BusEvent = Event
