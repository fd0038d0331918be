/*
 * Holds the cart state the server returns after a change (the cart id, its quantity and its total
 * price, each 0 if absent), parcelled through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The cart after a change. */
class ShopCarResult(
    @SerializedName("cart_id")
    var cartId: Int = 0,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("total_price")
    var totalPrice: Float = 0f,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ShopCarResult>()
    }
}
