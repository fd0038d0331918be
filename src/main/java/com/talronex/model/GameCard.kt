package com.talronex.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talronex.R

/**
 * A card as the market lists it: the card and version of [GameCard2] with the game it belongs
 * to, the seller's or buyer's city and rank, grading, and the listing's state.
 */
class GameCard : GameCard2() {
    @SerializedName("game_key")
    var gameKey: String? = null

    @SerializedName("game_sub_key")
    var gameSubKey: String? = null

    @SerializedName("buyer_city")
    var buyerCity: String? = null

    @SerializedName("seller_credit_rank", alternate = ["credit_rank"])
    var creditRank: String? = null

    @SerializedName("is_real_store")
    var isRealStore: Boolean = false

    @SerializedName("is_on_sale")
    var onSale: Boolean = false

    @SerializedName("on_sell")
    var onSell: Int = 0

    @SerializedName("match")
    var match: Boolean = false
        @JvmName("putMatch") set

    @SerializedName("wish_quantity")
    var wishQuantity: Int = 0

    /** The grading company's grade of a graded card. */
    @SerializedName("rate")
    var rate: String? = null

    /** The grading company of a graded card. */
    @SerializedName("company")
    var company: String? = null
    @SerializedName("company_id")
    var companyId: Int? = null

    @SerializedName("score")
    var scoreNum: Float? = null

    @SerializedName("is_default")
    var defaultProduct: Boolean = false

    @SerializedName("pull_off")
    var pullOff: Boolean = false

    @SerializedName("card_names")
    var cardNames: List<CardName>? = null

    @SerializedName("num_total")
    var numTotal: String? = null

    @SerializedName("language_text")
    var languageText: String? = null

    /** Whether the list shows the quantity (a choice on the screen, not the server's). */
    @Transient
    var isShowNum: Boolean = false

    /** A photo taken on this device for the listing, before it is uploaded. */
    @Transient
    var localPhoto: Uri? = null

    val isOnSale: Boolean
        get() = onSale

    /** The game the screens set on the card they list. */
    var game: Game? = null

    /** Whether the list it stands in sells (true) or wants (false) the card; set by the screens. */
    @Transient
    var selling: Boolean = false

    val productId: Int
        get() = tempId ?: 0

    /** [sellerId] under the name the card detail page reads it by. */
    val sellerUserId: Int
        get() = sellerId

    /** The graded score, 0 when ungraded. */
    val grade: Float
        get() = scoreNum ?: 0f

    val locationCity: String
        get() = sellerCity ?: ""

    val buyLocationCity: String
        get() = buyerCity ?: ""

    fun showLocationCity(): Boolean = if (isSelling) locationCity.isNotEmpty() else buyLocationCity.isNotEmpty()

    val lanText: String
        get() = languageText ?: lan ?: ""

    val productLan: String?
        get() = lan

    val verNum: String?
        get() = versionNum

    val gradingStr: String
        get() = listOfNotNull(rate, scoreNum?.let { if (it % 1f == 0f) it.toInt().toString() else it.toString() }).joinToString(" ")

    val rateStr: String
        get() = gradingStr

    val creditRankDrawable: Int?
        get() = when (creditRank) {
            "SS" -> R.drawable.svg_credit_rank_ss
            "S" -> R.drawable.svg_credit_rank_s
            "A" -> R.drawable.svg_credit_rank_a
            "B" -> R.drawable.svg_credit_rank_b
            "C" -> R.drawable.svg_credit_rank_c
            "D" -> R.drawable.svg_credit_rank_d
            null, "" -> null
            else -> R.drawable.svg_credit_rank_beginner
        }

    val quantityContent: String
        get() = "×$quantity"

    val wishQuantityContent: String
        get() = "求购 ×$wishQuantity"

    fun noPrice(): Boolean = !priceRed()

    fun setMatch(match: Boolean) {
        this.match = match
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<GameCard>()
    }
}
