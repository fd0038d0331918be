/*
 * Holds one warehouse return order: receiver, address, price, shipping, courier and status. The
 * getters give the prices as text, and parcelling goes through JsonParcel as one JSON string.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A return order from the warehouse: address, prices and tracking. */
class OrderReturnDetail(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("address_detail")
    var addressDetail: String? = null,
    @SerializedName("price")
    var price: Float = 0f,
    @SerializedName("shipping_price")
    var shippingPrice: Float = 0f,
    @SerializedName("order_express_name")
    var orderExpressName: String? = null,
    @SerializedName("express_number")
    var expressNumber: String? = null,
    @SerializedName("status")
    var status: String? = null,
) : Parcelable {
    /**
     * Both use two decimals in the default locale, e.g. 8 gives "8.00".
     */
    val priceStr: String get() = "%.2f".format(price)
    val shippingPriceStr: String get() = "%.2f".format(shippingPrice)
    /**
     * Unlike priceStr, this hands price to StringUtil.formatPrice with the shop_price string
     * resource rather than a fixed pattern.
     */
    val price2: CharSequence get() = com.talronex.utils.StringUtil.formatPrice(price, com.talronex.R.string.shop_price)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<OrderReturnDetail>()
    }
}
