package com.talronex.adapter

/**
 * Both fields carry the key names product_id and quantity; id may be null.
 */
data class OneBtnBuyInfo(
    @n2.c_2("product_id")
    val id: Int?,
    @n2.c_2("quantity")
    val num: Int
) {
    override fun toString(): String {
        return "OneBtnBuyInfo(id=$id, num=$num)"
    }
}
