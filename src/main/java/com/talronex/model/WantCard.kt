/*
 * Holds a wanted card read from JSON and parcelled whole through JsonParcel. The alias properties
 * versionId and cid sit over the version and card ids, and getters turn the wished price and
 * quantity into display text. isShowNum and game are @Transient, so Gson skips them.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A card on a want list: the wanted price, quantity and condition. */
class WantCard(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("card_id")
    var cardId: Int = 0,
    @SerializedName("card_version_id")
    var cardVersionId: Int = 0,
    @SerializedName("card_version_number")
    var versionNum: String? = null,
    @SerializedName("name_cn")
    var nwName: String? = null,
    @SerializedName("rarity")
    var rarity: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("language")
    var lan: String? = null,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @SerializedName("game_sub_key")
    var gameSubKey: String? = null,
    @SerializedName("wish_price")
    var wishPrice: Float = 0f,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("condition")
    var condition: Int = 0,
    @SerializedName("ignore_version")
    var ignoreVersion: Int = 0,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("remote")
    var remote: String? = null,
    @Transient
    var isShowNum: Boolean = false,
    @Transient
    var game: Game? = null,
) : Parcelable {
    /** cardVersionId under the name the add-card dialog sets it by. */
    var versionId: Int
        get() = cardVersionId
        set(value) { cardVersionId = value }

    /** cardId under the name the want-list pages read it by. */
    val cid: Int get() = cardId

    /**
     * A null image or language reads as "".
     */
    val img: String get() = image ?: ""
    val lanText: String get() = lan ?: ""
    /**
     * Two decimals when the price is positive, e.g. 8.5 → "8.50"; zero or negative give "".
     */
    val pri: String get() = if (wishPrice > 0f) "%.2f".format(wishPrice) else ""
    /**
     * Hands the raw price and the shop_price string resource to StringUtil.formatPrice.
     */
    val priceStr: CharSequence get() = com.talronex.utils.StringUtil.formatPrice(wishPrice, com.talronex.R.string.shop_price)
    /**
     * e.g. 3 → "×3".
     */
    val quantityContent: String get() = "×$quantity"
    /**
     * True for zero or negative, the same cases in which pri is empty.
     */
    fun noPrice(): Boolean = wishPrice <= 0f

    override fun describeContents(): Int = 0

    /**
     * Passes the whole object to JsonParcel.write; flags is unused.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<WantCard>()
    }
}
