/*
 * Models one auction listing as Gson fills it from server JSON and passes it between Android
 * components through a hand-written Parcel format. Derived getters turn the raw prices, status
 * enums and second-based timestamps into display strings, drawable ids and millisecond countdowns,
 * using string resources and a server clock offset from MmkvStore. The three infix helpers at the
 * end compare nullable AuctionStatus values and back the isX status checks. writeToParcel and
 * CREATOR.createFromParcel must write and read the same fields in the same order, with a 0/1 int
 * flag before each nullable enum, list or Int.
 */
package com.talronex.model.auction

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.talronex.R
import com.talronex.ext.findGameByKey
import com.talronex.mmkv.MmkvStore
import com.talronex.model.CardName
import com.talronex.model.getConditionStr
import com.vector.ext.orDefault
import com.vector.util.DateFormatUtil
import com.vector.util.Res
import java.text.DecimalFormat
import com.google.gson.annotations.SerializedName as c_2
import app.parcel.ClassMarker

/**
 * Each constructor parameter maps one JSON key through the aliased SerializedName annotation and
 * has a default, so a key absent from the response leaves zero, false or null. equals and hashCode
 * depend on auctionId alone, and several fields are var and can change after parsing.
 */
@ClassMarker
class AuctionInfo(
    @c_2("auction_product_id")
    val auctionId: Int = 0,

    @c_2("auction_product_name")
    val productName: String? = null,

    @c_2("auction_product_desc")
    var productDesc: String? = null,

    @c_2("auction_product_image")
    var productImage: String? = null,

    @c_2("auction_product_images")
    var productImages: List<String>? = null,

    @c_2("game_key")
    val gameKey: String? = null,

    @c_2("game_sub_key")
    val gameSubKey: String? = null,

    @c_2("card_id")
    val cardId: Int = 0,

    @c_2("card_version_id")
    val cardVersionId: Int = 0,

    @c_2("language_text")
    val languageText: String? = null,

    @c_2("authenticator_name")
    var rateCompanyName: String? = null,

    @c_2("grading")
    var rateScore: String? = null,

    @c_2("starting_price")
    var startPrice: Double = 0.0,

    @c_2("max_bid_price")
    val currentMaxPrice: Double = 0.0,

    @c_2("minimum_markup_price")
    val minMarkupPrice: Double = 0.0,

    @c_2("shipping_price")
    val shippingPrice: Double = 0.0,

    @c_2("status")
    val status: AuctionStatus? = null,

    @c_2("auction_product_start_timestamp")
    var startTime: Long = 0,

    @c_2("auction_product_end_timestamp")
    var endTime: Long = 0,

    @c_2("biddings")
    val bidingList: List<BidingInfo>? = null,

    @c_2("seller_deposit")
    val sellerDeposit: Double = 0.0,

    @c_2("buyer_deposit")
    var buyerDeposit: Double = 0.0,

    @c_2("seller_user_id")
    val sellerUid: Int = 0,

    @c_2("seller_username")
    val sellerName: String? = null,

    @c_2("seller_avatar")
    val sellerAvatar: String? = null,

    @c_2("is_subscribe")
    var subscriptStatus: Boolean = false,

    @c_2("subscribe_count")
    var subscribeCount: Int = 0,

    @c_2("bid_count")
    var bidCount: Int = 0,  // 出价数量

    @c_2("is_pay_buyer_deposit")
    val buyerDepositPayed: Int = 0, // 是否支付买家保证金 默认0，1已支付

    @c_2("is_refund_buyer_deposit")
    val refundBuyerDeposit: Boolean = false, // 是否退买家保证金 true已退款

    @c_2("is_refund_seller_deposit")
    val refundSellerDeposit: Boolean = false, // 是否退款卖家保证金 true已退款

    @c_2("bid_status")
    val bidStatus: BidingStatus? = null, // 我的竞拍状态

    @c_2("order_id")
    val orderId: Int = 0, // 中标订单ID

    @c_2("completed_text")
    val completedMsg: String? = null,

    @c_2("auction_product_desc_tips")
    val descTips: String? = null,

    @c_2("condition")
    var condition: Int? = null, // 卡牌品质

    @c_2("card_names")
    var cardNames: List<CardName>? = null, // 卡牌名列表

    @c_2("card_version_image")
    var cardVersionImage: String? = null, // 印刷版本图

    @c_2("card_version_number")
    var cardVersionNumber: String? = null,

    @c_2("card_version_rarity")
    var cardVersionRarity: String? = null,

    @c_2("authenticator_id")
    var companyId: Int? = null
) : Parcelable {
    // DecimalFormat("#.##") keeps at most two decimals and drops trailing zeros, so 5.0 formats as
    // "5" and 3.456 as "3.46" before it goes into the format string.
    val intervalStr get() = Res.formatString(R.string.add_interval, DecimalFormat("#.##").format(minMarkupPrice))
    val startPriceStr get() = Res.formatString(R.string.shop_price_y, DecimalFormat("#.##").format(startPrice))
    // A currentMaxPrice of exactly 0.0 is read as "no bid yet", so the text falls back to the
    // starting price; otherwise it shows the highest bid. priceHint, priceHintCompact and price
    // below use the same test.
    val maxBidStr get() = if (currentMaxPrice == 0.0) Res.formatString(
        R.string.min_auction_price,
        DecimalFormat("#.##").format(startPrice)
    ) else Res.formatString(R.string.current_price, DecimalFormat("#.##").format(currentMaxPrice))

    // equal returns false for a null bidStatus, so an unknown bid state never counts as leading.
    fun isLead() = bidStatus equal BidingStatus.LEAD

    // Like isLead, this is false whenever status is null.
    fun isAuctionGoing() = status.equal(AuctionStatus.ONGOING)

    fun isAuctionPending() = status.equal(AuctionStatus.PENDING)

    // Relies on the numeric value of each AuctionStatus: any status whose value exceeds ONGOING's
    // counts as finished, and after treats a null status as 0.
    fun isFinish() = status.after(AuctionStatus.ONGOING)

    fun isTrading() = status.equal(AuctionStatus.TRADING)

    // Differs from statusResId only for TRADING, which gets 0 here but the transaction icon there;
    // 0 is returned for every other status, including null.
    val allStatusResId get() = when (status) {
        AuctionStatus.UNSOLD -> R.drawable.svg_auc_unsuccessful
        AuctionStatus.COMPLETE -> R.drawable.svg_auc_transaction
        AuctionStatus.CLOSE -> R.drawable.svg_auc_close
        else -> 0
    }

    val statusResId get() = when (status) {
        AuctionStatus.UNSOLD -> R.drawable.svg_auc_unsuccessful
        AuctionStatus.COMPLETE, AuctionStatus.TRADING -> R.drawable.svg_auc_transaction
        AuctionStatus.CLOSE -> R.drawable.svg_auc_close
        else -> 0
    }

    val subscribeCountStr get() = subscribeCount.toString()

    // A null bidStatus, or any constant not listed, yields null rather than a label.
    val bidStatusStr get() = when (bidStatus) {
        BidingStatus.BEHIND -> "你被超越"
        BidingStatus.LEAD -> "你正领先"
        BidingStatus.NONE -> "你未出价"
        else -> null
    }

    // Resolved on first access and then cached; gameKey is a val, so the cached game cannot drift
    // from it.
    val game by lazy {
        gameKey.findGameByKey()
    }

    // A missing condition is formatted as condition 0.
    val conditionStr get() = (condition ?: 0).getConditionStr()

    // endTime is in seconds, so it is multiplied by 1000 before being passed to formatTime. The
    // lazy result is fixed at first access, so later writes to the var endTime do not change it;
    // the same holds for startTimeFormatStr.
    val endTimeFormatStr by lazy {
        DateFormatUtil.formatTime(endTime * 1000, "yyyy-MM-dd HH:mm")
    }

    val startTimeFormatStr by lazy {
        DateFormatUtil.formatTime(startTime * 1000, "yyyy-MM-dd HH:mm")
    }

    fun descOrDefault() = productDesc.orDefault(Res.getString(R.string.no_desc))


    /**
     * 评分字符串，由评分公司和评分组成
     */
    val rateStr by lazy {
        // Both parts must be non-empty. They are joined with no separator, so a company "X" and
        // score "9" give "X9". Like the other lazy values, the result is cached at first access.
        if (rateCompanyName.isNullOrEmpty() || rateScore.isNullOrEmpty()) {
            null
        } else {
            rateCompanyName + rateScore
        }
    }

    val priceHint get() = Res.getString(if (currentMaxPrice == 0.0) R.string.starting_price else R.string.auction_biding_highest_price)
    val priceHintCompact get() = Res.getString(if (currentMaxPrice == 0.0) R.string.starting_auction else R.string.highest_auction)

    // Uses the same zero test as maxBidStr: with no bid yet, the starting price stands as the
    // current price.
    val price get() = if (currentMaxPrice == 0.0) startPrice else currentMaxPrice

    val img get() = productImage.orEmpty()


    // Two instances with the same auctionId are equal even when prices, status or bids differ, so
    // collections treat a refreshed copy as the same item. hashCode returns auctionId to stay
    // consistent with this.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuctionInfo

        if (auctionId != other.auctionId) return false

        return true
    }

    override fun hashCode(): Int {
        return auctionId
    }

    // Gives the milliseconds left until endTime on the server clock, with device seconds shifted
    // by the stored offset. For example, endTime 1000, device time 900 s and offset 10 give
    // (1000-900-10)*1000 = 90000 ms; a negative result means the end has passed. The integer
    // division drops the sub-second part of device time.
    val timeLimit get() = (endTime - System.currentTimeMillis() / 1000L - MmkvStore.serverTimeOffset()) * 1000L
    val timeStart get() = (startTime - System.currentTimeMillis() / 1000L - MmkvStore.serverTimeOffset()) * 1000L
    // Pending auctions count down to their start, and every other state counts down to its end.
    val timeStartOrEnd get() = if (isAuctionPending()) timeStart else timeLimit

    // 0 means the written data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The field order here is the wire format. Any change must be mirrored in createFromParcel, or
    // every later field will be read from the wrong position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(auctionId)
        parcel.writeString(productName)
        parcel.writeString(productDesc)
        parcel.writeString(productImage)
        parcel.writeStringList(productImages)
        parcel.writeString(gameKey)
        parcel.writeString(gameSubKey)
        parcel.writeInt(cardId)
        parcel.writeInt(cardVersionId)
        parcel.writeString(languageText)
        parcel.writeString(rateCompanyName)
        parcel.writeString(rateScore)
        parcel.writeDouble(startPrice)
        parcel.writeDouble(currentMaxPrice)
        parcel.writeDouble(minMarkupPrice)
        parcel.writeDouble(shippingPrice)
        // Enums are written by name after a presence flag, and the reader restores them with
        // valueOf.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        // The list is written as a flag, then the count, then each BidingInfo in place; the reader
        // rebuilds it in the same shape.
        if (bidingList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bidingList.size)
            bidingList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeDouble(sellerDeposit)
        parcel.writeDouble(buyerDeposit)
        parcel.writeInt(sellerUid)
        parcel.writeString(sellerName)
        parcel.writeString(sellerAvatar)
        parcel.writeInt(if (subscriptStatus) 1 else 0)
        parcel.writeInt(subscribeCount)
        parcel.writeInt(bidCount)
        parcel.writeInt(buyerDepositPayed)
        parcel.writeInt(if (refundBuyerDeposit) 1 else 0)
        parcel.writeInt(if (refundSellerDeposit) 1 else 0)
        if (bidStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(bidStatus.name)
        }
        parcel.writeInt(orderId)
        parcel.writeString(completedMsg)
        parcel.writeString(descTips)
        if (condition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // condition is a var, so Kotlin cannot smart-cast it after the null check and the
            // non-null assertion is needed. The same holds for cardNames and companyId.
            parcel.writeInt(condition!!)
        }
        if (cardNames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardNames!!.size)
            cardNames!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(cardVersionImage)
        parcel.writeString(cardVersionNumber)
        parcel.writeString(cardVersionRarity)
        if (companyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyId!!)
        }
    }

    // The companion is named CREATOR so that it provides the static CREATOR field the Parcelable
    // contract requires.
    companion object CREATOR : Parcelable.Creator<AuctionInfo> {
        override fun createFromParcel(parcel: Parcel): AuctionInfo {
            val auctionId = parcel.readInt()
            val productName = parcel.readString()
            val productDesc = parcel.readString()
            val productImage = parcel.readString()
            val productImages = parcel.createStringArrayList()
            val gameKey = parcel.readString()
            val gameSubKey = parcel.readString()
            val cardId = parcel.readInt()
            val cardVersionId = parcel.readInt()
            val languageText = parcel.readString()
            val rateCompanyName = parcel.readString()
            val rateScore = parcel.readString()
            val startPrice = parcel.readDouble()
            val currentMaxPrice = parcel.readDouble()
            val minMarkupPrice = parcel.readDouble()
            val shippingPrice = parcel.readDouble()
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            val status = if (parcel.readInt() == 0) null else AuctionStatus.valueOf(parcel.readString()!!)
            val startTime = parcel.readLong()
            val endTime = parcel.readLong()
            val bidingList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<BidingInfo>(size)
                for (i in 0 until size) {
                    // parcelableCreator from kotlinx.parcelize looks up BidingInfo's creator,
                    // while CardName's CREATOR is referenced directly below. Each creator must
                    // consume exactly the bytes its writeToParcel produced, or the fields after it
                    // shift.
                    list.add(parcelableCreator<BidingInfo>().createFromParcel(parcel))
                }
                list
            }
            val sellerDeposit = parcel.readDouble()
            val buyerDeposit = parcel.readDouble()
            val sellerUid = parcel.readInt()
            val sellerName = parcel.readString()
            val sellerAvatar = parcel.readString()
            val subscriptStatus = parcel.readInt() != 0
            val subscribeCount = parcel.readInt()
            val bidCount = parcel.readInt()
            val buyerDepositPayed = parcel.readInt()
            val refundBuyerDeposit = parcel.readInt() != 0
            val refundSellerDeposit = parcel.readInt() != 0
            val bidStatus = if (parcel.readInt() == 0) null else BidingStatus.valueOf(parcel.readString()!!)
            val orderId = parcel.readInt()
            val completedMsg = parcel.readString()
            val descTips = parcel.readString()
            // The flag int is read first, and the value is read only when the flag is nonzero.
            val condition = if (parcel.readInt() == 0) null else parcel.readInt()
            val cardNames = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CardName>(size)
                for (i in 0 until size) {
                    list.add(CardName.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val cardVersionImage = parcel.readString()
            val cardVersionNumber = parcel.readString()
            val cardVersionRarity = parcel.readString()
            val companyId = if (parcel.readInt() == 0) null else parcel.readInt()
            // The arguments are passed by position, so their order must follow the constructor's
            // parameter list exactly.
            return AuctionInfo(
                auctionId, productName, productDesc, productImage, productImages,
                gameKey, gameSubKey, cardId, cardVersionId, languageText, rateCompanyName,
                rateScore, startPrice, currentMaxPrice, minMarkupPrice, shippingPrice,
                status, startTime, endTime, bidingList, sellerDeposit, buyerDeposit,
                sellerUid, sellerName, sellerAvatar, subscriptStatus, subscribeCount,
                bidCount, buyerDepositPayed, refundBuyerDeposit, refundSellerDeposit,
                bidStatus, orderId, completedMsg, descTips, condition, cardNames,
                cardVersionImage, cardVersionNumber, cardVersionRarity, companyId
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<AuctionInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * A null receiver counts as value 0, so null is after other only when other's value is negative.
 */
infix fun AuctionStatus?.after(other: AuctionStatus): Boolean = (this?.value ?: 0) > other.value

/**
 * The same null-as-0 rule applies, so null is behind any status whose value is above 0.
 */
infix fun AuctionStatus?.behind(other: AuctionStatus): Boolean = (this?.value ?: 0) < other.value

/**
 * Unlike after and behind, a null receiver is never equal, not even to a null argument.
 */
infix fun AuctionStatus?.equal(other: AuctionStatus?): Boolean = if (this == null) false else this == other
