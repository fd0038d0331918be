package com.talronex.model

import com.google.gson.annotations.SerializedName

/** The server's clock, in milliseconds. */
data class ServiceTime(
    @SerializedName("time")
    val time: Long = 0L,
)
