package com.talronex.model

import com.google.gson.annotations.SerializedName

/** An option of a choice dialog and whether it is chosen. */
class ChooseItem(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("state")
    var state: Int = 0,
)
