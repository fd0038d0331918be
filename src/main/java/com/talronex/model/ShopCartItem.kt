package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One seller's part of the cart. */
class ShopCartItem(
    @SerializedName("seller_user_id")
    var sellerId: Int = 0,
    @SerializedName("seller_name")
    var sellerName: String? = null,
    @SerializedName("seller_avatar")
    var sellerAvatar: String? = null,
    @SerializedName("game_key")
    var game: String? = null,
    @SerializedName("cart_cover")
    var cartCover: String? = null,
    @SerializedName("carts")
    var carts: List<CardProduct>? = null,
) : Parcelable {
    val cartCount: Int get() = carts?.sumOf { it.quantity } ?: 0
    val allName: String get() = carts?.joinToString("、") { it.nwName ?: "" } ?: ""

    /** The game of the cart's [index]-th product (null past the end), for its cover. */
    fun getGame(index: Int): Game? = carts?.getOrNull(index)?.game

    /** The cover image of the cart's [index]-th product (null past the end). */
    fun getCartCover(index: Int): String? = carts?.getOrNull(index)?.image

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ShopCartItem>()
    }
}
