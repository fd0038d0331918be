package com.talronex.model

import com.google.gson.annotations.SerializedName

/** A condition's name and its product count. */
class ConditionInfo(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("count")
    var count: Int = 0,
) {
    /** Whether the count shows beside the name. */
    @Transient
    var showCount: Boolean = false
}
