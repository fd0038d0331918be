package com.talronex.model

import com.google.gson.annotations.SerializedName

/** One release on the sell calendar: its day (yyyy-MM-dd) and the product's id word ("<gameKey>-<packId>"). */
class CalendarEntry(
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("id")
    val id: String? = null,
)
