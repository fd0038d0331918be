package com.talronex.model

/** Where the device is: its coordinates, city and the location provider. */
data class JLocation(
    val latitude: Double,
    val longitude: Double,
    val city: String? = null,
    val provider: String? = null,
)
