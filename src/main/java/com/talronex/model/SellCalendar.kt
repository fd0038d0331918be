package com.talronex.model

/** A day of the sell calendar: its id and its time text. */
class SellCalendar {
    var id: String? = null
    var time: String? = null
}
