package com.talronex.model

import com.google.gson.annotations.SerializedName

/** The total of the cart with one seller, from the response headers. */
class ShopCarInfo(
    @SerializedName("price")
    var price: Float = 0f,
    @SerializedName("shipping")
    var shipping: Float = 0f,
    /** How many products are in the cart. */
    @SerializedName("count")
    var count: Int = 0,
) {
    val priceStr: String get() = "%.2f".format(price)
    val shippingStr: String get() = "%.2f".format(shipping)
}
