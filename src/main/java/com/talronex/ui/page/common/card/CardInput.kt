package com.talronex.ui.page.common.card

/** The product info form as a page reads it: the price and the quantity entered. */
interface CardInput : CardDetailModel {
    /** The price entered, or null when none is (or it is not above 0). */
    fun getPrice(): Float?

    fun getCount(): Int
}
