/*
 * Models one seller's offer for a set of requested cards, read from JSON by Gson and passed as a
 * Parcelable. Getters build display text for location, title, price, shipping and count, and
 * matchList merges matched and unmatched cards when first read.
 */
package com.talronex.model

import android.os.Parcelable
import com.talronex.R
import com.talronex.adapter.MatchCardAdapter
import com.talronex.utils.StringUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class MatchResult(
    @SerializedName("seller_user_id")
        val uid: Int? = null,

    @SerializedName("seller_username")
        val name: String? = null,

    @SerializedName("seller_avatar")
        val avatar: String? = null,

    @SerializedName("seller_setting_province")
        val province: String? = null,

    @SerializedName("seller_setting_city")
        val city: String? = null,

    @SerializedName("seller_price")
        val price: Float? = null,

    @SerializedName("seller_quantity")
        val count: Int? = null,

    @SerializedName("card_version_image")
        val cover: String? = null,

    @SerializedName("cards")
        val cards: List<String>? = null,

    @SerializedName("seller_credit_rank")
        var creditRank: String? = null,

    @SerializedName("match_cards")
        var matchCards: List<GameCard>? = null,

    @SerializedName("no_match_cards")
        var noMatchCards: List<GameCard>? = null,

    @SerializedName("highlight")
        var highLight: Int = 0,

    @SerializedName("shipping_price")
        var shippingPrice: Float = 0f

) : Parcelable {

    /**
     * Not a constructor property, so it is lost on parcelling.
     */
    @Expose
    var game: Game? = null

    /**
     * Declared in the body, so it is not parcelled and is false again after unparcelling.
     */
    var expand = false

    // Matched cards first, then the unmatched ones flagged as not matching
    val matchList: MutableList<GameCard> by lazy {
        // Built once by lazy, so later changes to matchCards or noMatchCards are not reflected.
        mutableListOf<GameCard>().apply {
            addAll(matchCards.orEmpty())
            addAll(
                noMatchCards.orEmpty()
                    .onEach {
                        // onEach returns the same list, so this marks the shared GameCard objects
                        // themselves.
                        it.setMatch(false)
                    }
            )
        }
    }

    /**
     * Each instance, including one rebuilt from a parcel, creates its own adapter.
     */
    val adapter = MatchCardAdapter()

    val locationStr
        get() = "${province.orEmpty()}${city.orEmpty()}"

    /**
     * For cards ["A","B"] this gives "A,B"; null or empty gives "".
     */
    val title
        get() = if (cards.isNullOrEmpty()) "" else cards.joinToString(",")

    /**
     * A null price is formatted as 0.
     */
    val priceStr
        get() = StringUtil.formatPrice(price ?: 0f, R.string.shop_price, appendPlaceHolder = true, textSize = 9)

    val shippingStr
        get() = StringUtil.formatPrice(
            shippingPrice,
            R.string.shop_price,
            textSize = 9,
            placeHolder = R.string.shipping_free
        )

    /**
     * A null count shows as "0".
     */
    val countStr: CharSequence
        get() = count?.toString() ?: "0"
}
