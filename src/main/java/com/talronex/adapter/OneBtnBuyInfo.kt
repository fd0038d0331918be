/*
 * Gson maps the JSON keys product_id and quantity onto id, which may be null, and num.
 */
package com.talronex.adapter

import com.google.gson.annotations.SerializedName

data class OneBtnBuyInfo(
    @SerializedName("product_id")
    val id: Int?,
    @SerializedName("quantity")
    val num: Int
) {
    override fun toString(): String {
        return "OneBtnBuyInfo(id=$id, num=$num)"
    }
}
