/*
 * Holds one order's detail as the server sends it: buyer and address, the goods, current and
 * snapshot prices, service charge, shipping and countdowns. The getters turn the raw numbers into
 * display text, most as fixed two-decimal strings. Parcelling goes through JsonParcel as one JSON
 * string, goods included.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An order's detail: buyer, address, goods, prices, shipping and its state. */
class OrderDetailInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("username")
    var userName: String? = null,
    @SerializedName("receiver_name")
    var receiverName: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("address_detail")
    var addressDetail: String? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("created_at")
    var time: String? = null,
    @SerializedName("goods")
    var goods: List<CardProduct>? = null,
    @SerializedName("order_price")
    var orderPrice: Float = 0f,
    @SerializedName("product_price")
    var productPrice: Float = 0f,
    @SerializedName("product_price_snapshot")
    var productPriceSnapshot: Float = 0f,
    @SerializedName("shipping_price")
    var shippingPrice: Float = 0f,
    @SerializedName("shipping_price_snapshot")
    var shippingPriceSnapshot: Float = 0f,
    @SerializedName("service_charge")
    var serviceCharge: Float = 0f,
    @SerializedName("express_type")
    var expressType: Int? = null,
    @SerializedName("express_name")
    var expressName: String? = null,
    @SerializedName("express_number")
    var expressNumber: String? = null,
    @SerializedName("left_count")
    var leftCount: Int? = null,
    @SerializedName("pay_time_left")
    var payTimeLeft: Int? = null,
    @SerializedName("is_auction_order")
    var isAuctionOrder: Boolean = false,
) : Parcelable {
    // Sums the quantity of every good, so two goods of 2 and 3 give 5; null or empty goods give 0.
    fun cardNumTotal(): Int = goods?.sumOf { it.quantity } ?: 0
    // An absent express name reads as an empty string.
    val expressNameStr: String get() = expressName ?: ""
    // Each of these prices formats with two decimals in the device's default locale, e.g. 12.5
    // gives "12.50" and the default 0 gives "0.00".
    val priceStr: String get() = "%.2f".format(orderPrice)
    val productsPriceStr: String get() = "%.2f".format(productPrice)
    val productsPriceSnapshotStr: String get() = "%.2f".format(productPriceSnapshot)
    val shippingPriceStr: String get() = "%.2f".format(shippingPrice)
    val shippingSnapshotStr: String get() = "%.2f".format(shippingPriceSnapshot)
    val serviceCharge2: String get() = "%.2f".format(serviceCharge)
    /** One of the order's prices in the form the others show. */
    fun getPriceStr(price: Float): String = "%.2f".format(price)
    // The seller's amount takes the service charge off the order price before formatting, e.g. 100
    // minus 5 gives 95. The result is passed with the shop_price string to StringUtil.formatPrice.
    val orderPriceStrBySeller2: CharSequence get() = com.talronex.utils.StringUtil.formatPrice(orderPrice - serviceCharge, com.talronex.R.string.shop_price)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<OrderDetailInfo>()
    }
}
