package com.talronex.model

import com.google.gson.annotations.SerializedName

/** The total of the cart with one seller, from the response headers. */
class ShopCarInfo(
    @SerializedName("price")
    var price: Float = 0f,
    @SerializedName("shipping")
    var shipping: Float? = null,
    /** From this price on the shipping is free; null when it never is. */
    @SerializedName("free_shipping_amount")
    var freeShippingAmount: Float? = null,
    /** How many products are in the cart. */
    @SerializedName("count")
    var count: Int = 0,
    /** The shipping the seller names when [shipping] is not given. */
    @SerializedName("shipping_desc")
    var shippingDesc: Float = 0f,
) {
    val priceStr: String get() = "%.2f".format(price)

    val shippingStr: String
        get() {
            val free = freeShippingAmount?.let { price >= it } ?: false
            return "%.2f".format(if (free) 0f else shipping ?: shippingDesc)
        }
}
