package com.talronex.model

import com.google.gson.annotations.SerializedName

/** A card and its printings, each with the packs it was printed in. */
class CardVersions(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name_cn")
    var nameCN: String? = null,
    @SerializedName("name_jp")
    var nameJP: String? = null,
    @SerializedName("versions")
    var versions: List<Version>? = null,
) {
    /** One printing: its number, rarity, image, lowest price and packs. */
    class Version(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("number")
        var number: String? = null,
        @SerializedName("rarity")
        var rarity: String? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("min_price")
        var minPrice: Float? = null,
        @SerializedName("avg_price")
        var avgPrice: Float? = null,
        @SerializedName("pack")
        var pack: List<CardPack>? = null,
    )
}
