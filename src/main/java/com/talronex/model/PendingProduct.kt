/*
 * Describes one warehouse product waiting to be listed, as parsed from server JSON and parcelled
 * through JsonParcel. Read-only properties turn its price and quantity into display text. The game
 * is Transient, so Gson neither reads nor writes it, and it stays null after parsing until
 * something assigns it.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A warehouse product waiting to be listed. */
class PendingProduct(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("card_version_id")
    var cardVersionId: Int = 0,
    @SerializedName("name_cn")
    var nwName: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @SerializedName("game_sub_key")
    var gameSubKey: String? = null,
    @SerializedName("price")
    var price: Float = 0f,
    @SerializedName("quantity")
    var quantity: Int = 0,
    /** The product's item in the user's open consignment, while it waits there. */
    @SerializedName("warehouse_order_product_id")
    var warehouseOrderProductId: Int? = null,
    @Transient
    var game: Game? = null,
) : Parcelable {
    /**
     * Formatted afresh on each read through StringUtil.formatPrice with the shop_price string, so
     * a changed price shows at once.
     */
    val productPrice: CharSequence get() = com.talronex.utils.StringUtil.formatPrice(price, com.talronex.R.string.shop_price)
    /**
     * The quantity after a multiplication sign: 3 gives "×3".
     */
    fun quantityStr(): String = "×$quantity"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<PendingProduct>()
    }
}
