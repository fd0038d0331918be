/*
 * Holds the order, product and shipping totals the server returns after a price change, read from
 * JSON by SerializedName keys; a missing key leaves 0, and parceling goes through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An order's prices after the seller changed them. */
class ChangePriceResult(
    @SerializedName("order_price")
    var orderPrice: Float = 0f,
    @SerializedName("product_price")
    var productPrice: Float = 0f,
    @SerializedName("shipping_price")
    var shippingPrice: Float = 0f,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ChangePriceResult>()
    }
}
