package com.talronex.model

import com.google.gson.annotations.SerializedName

/** A card category of a game (a series of packs), with its packs. */
data class Category(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("index")
    var index: Int = 0,
    @SerializedName("plist")
    var plist: List<CardPackage>? = null,
)
