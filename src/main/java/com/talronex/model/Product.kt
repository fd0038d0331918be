package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A card or a pack as lists show it (search, wish list, sell calendar). */
class Product(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("card_id")
    var cardId: Int = 0,
    /** The product's id word (a release calendar entry's is "<gameKey>-<packId>"). */
    @SerializedName("product_id")
    var tempId: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @SerializedName("game_sub_key")
    var gameSubKey: String? = null,
    @SerializedName("name_cn")
    var nameCN: String? = null,
    @SerializedName("name_origin")
    var nameOri: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("number")
    var num: String? = null,
    @SerializedName("rarity")
    var rarity: String? = null,
    @SerializedName("language")
    var productLan: String? = null,
    @SerializedName("score")
    var score: Float = 0f,
    @SerializedName("avg_price")
    var avgPrice: Float = 0f,
    @SerializedName("min_price")
    var minPrice: Float = 0f,
    @SerializedName("release_time")
    var releaseTime: String? = null,
    @SerializedName("is_selling")
    var isSelling: Boolean = false,
    @SerializedName("in_wish_list")
    var inWishList: Boolean = false,
    @SerializedName("subscribed")
    var subscribed: Boolean = false,
    @SerializedName("show_game")
    var showGame: Boolean = false,
    @SerializedName("card_names")
    var cardNames: List<CardName>? = null,
    @Transient
    var game: Game? = null,
) : Parcelable {
    val selling: Boolean get() = isSelling
    /** The score as the product rows' bindings read it (a plain float: 0 when unrated). */
    val scoreNum: Float get() = score
    val scoreNumNonNull: Float get() = score
    val showScore: Boolean get() = score > 0f
    val numberStr: String get() = listOfNotNull(num, rarity).joinToString(" ")
    val isNoPrice: Boolean get() = minPrice <= 0f && avgPrice <= 0f
    val price: CharSequence get() = com.talronex.utils.StringUtil.formatPrice(if (minPrice > 0f) minPrice else avgPrice, com.talronex.R.string.shop_price)

    /** The release calendar: the day shown on the first entry of a day, the month a group starts with and belongs to, and the group's index. */
    @Transient
    var showTimeStr: String? = null
    @Transient
    var groupMonth: String? = null
    @Transient
    var belongGroup: String? = null
    @Transient
    var groupIndex: Int = -1

    /** Takes the fetched product's data onto this entry; what the entry only knows itself (its release day and group) stays. */
    fun updateData(other: Product) {
        id = other.id
        cardId = other.cardId
        other.tempId?.let { tempId = it }
        other.type?.let { type = it }
        gameKey = other.gameKey
        gameSubKey = other.gameSubKey
        nameCN = other.nameCN
        nameOri = other.nameOri
        image = other.image
        num = other.num
        rarity = other.rarity
        productLan = other.productLan
        score = other.score
        avgPrice = other.avgPrice
        minPrice = other.minPrice
        other.releaseTime?.let { releaseTime = it }
        isSelling = other.isSelling
        inWishList = other.inWishList
        subscribed = other.subscribed
        showGame = other.showGame
        cardNames = other.cardNames
        other.game?.let { game = it }
    }

    /** A calendar row's parts while its details are still coming: grey blocks (a skeleton), none once loaded. */
    fun foregroundRes(): Int = if (id == 0) 0xFFEEEEEE.toInt() else 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<Product>()
    }
}
