/*
 * Chooses whether TimeTickReceiver counts its interval in minutes or hours.
 */
package com.vector.receiver

enum class TimeTickUnit {
    MINUTE,
    HOURS
}
