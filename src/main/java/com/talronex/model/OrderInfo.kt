/*
 * Holds one order row of the buyer's list: order number, item name and image, seller, time, price
 * and status text. Parcelling goes through JsonParcel as one JSON string.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An order as the buyer's list shows it. */
class OrderInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("order_no")
    var orderNo: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("seller_name")
    var sellerName: String? = null,
    @SerializedName("seller_avatar")
    var sellerAvatar: String? = null,
    @SerializedName("order_time")
    var orderTime: String? = null,
    @SerializedName("price")
    var price: Float = 0f,
    @SerializedName("status_str")
    var statusStr: String? = null,
) : Parcelable {
    /**
     * Formats on each read by passing price with the shop_price string resource to
     * StringUtil.formatPrice; price itself stays a plain Float.
     */
    val orderPrice: CharSequence get() = com.talronex.utils.StringUtil.formatPrice(price, com.talronex.R.string.shop_price)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<OrderInfo>()
    }
}
