/*
 * Holds one seller's listing of a card version as read from JSON, and in a cart's list the cart
 * entry it fills; products nests more listings of the same type. Getters turn price, condition,
 * quantity and remark into display text. Callers attach game, because Gson skips the transient
 * field, and parceling goes through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A seller's product of a card version: price, stock, condition; and the seller's other products of it. */
class CardProduct(
    @SerializedName("product_id")
    var pid: Int = 0,
    @SerializedName("card_version_id")
    var versionId: Int = 0,
    @SerializedName("seller_user_id")
    var sellerId: Int = 0,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @SerializedName("game_sub_key")
    var gameSubKey: String? = null,
    @SerializedName("name_cn")
    var nwName: String? = null,
    @SerializedName("rarity")
    var rarity: String? = null,
    @SerializedName("number")
    var versionNum: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("language")
    var productLan: String? = null,
    @SerializedName("price")
    var cardPrice: Float = 0f,
    @SerializedName("condition")
    var condition: Int = 0,
    /** The cart entry it stands in, in a cart's list. */
    @SerializedName("cart_id")
    var cartId: Int = 0,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("product_quantity")
    var productQuantity: Int = 0,
    @SerializedName("status")
    var productStatus: Int = 0,
    @SerializedName("remark")
    var productRemark: String? = null,
    @SerializedName("rate")
    var rateStr: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("card_names")
    var cardNames: List<CardName>? = null,
    @SerializedName("products")
    var products: List<CardProduct>? = null,
    @Transient
    var game: Game? = null,
) : Parcelable {
    val img: String get() = image ?: ""
    /**
     * This getter and price2 both read cardPrice: this one goes through StringUtil with the
     * shop_price string, and price2 is a plain two-decimal number, so 12.5 gives "12.50" in the
     * default locale.
     */
    val price: CharSequence get() = com.talronex.utils.StringUtil.formatPrice(cardPrice, com.talronex.R.string.shop_price)
    val price2: CharSequence get() = String.format("%.2f", cardPrice)
    /**
     * The text comes from the Int extension getConditionStr; conditionText returns the same value
     * under a second name.
     */
    val conditionStr: String get() = condition.getConditionStr()
    val conditionText: String get() = conditionStr
    val quantityStr: String get() = "×$quantity"
    /**
     * A null remark becomes an empty string, so bound text views never get null.
     */
    val remarkStr: String get() = productRemark ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<CardProduct>()
    }
}
