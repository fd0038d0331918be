/*
 * Holds one card of a warehouse return order: its names, version number, rarity, image, location,
 * quantity, and whether it failed. Parcelling goes through JsonParcel as one JSON string.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A card in a return order from the warehouse. */
class OrderReturnInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("card_names")
    var cardNames: List<CardName>? = null,
    @SerializedName("card_version_number")
    var cardVersionNumber: String? = null,
    @SerializedName("card_version_rarity")
    var cardVersionRarity: String? = null,
    @SerializedName("card_version_image_url")
    var cardVersionImageUrl: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("is_fail")
    var isFail: Boolean = false,
) : Parcelable {
    /**
     * Prefixes the count with a multiplication sign, e.g. 2 gives "×2"; it is built on each read,
     * so it tracks quantity.
     */
    val quantityContent: String get() = "×$quantity"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<OrderReturnInfo>()
    }
}
