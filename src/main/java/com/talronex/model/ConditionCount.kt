package com.talronex.model

import com.google.gson.annotations.SerializedName

/** How many products there are in each condition. */
class ConditionCount(
    @SerializedName("best")
    var best: Int = 0,
    @SerializedName("better")
    var better: Int = 0,
    @SerializedName("damage")
    var damage: Int = 0,
)
