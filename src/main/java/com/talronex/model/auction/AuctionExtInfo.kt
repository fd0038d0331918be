/*
 * Carries a seller's profile, trust figures and recommended auctions as Gson-parsed, Parcelable
 * data. Derived getters turn raw values into display text: last-login seconds go through
 * StringUtil, and the send-time string is split at its last digit into a number part and a unit
 * part.
 */
package com.talronex.model.auction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talronex.utils.StringUtil
import kotlinx.parcelize.Parcelize

@Parcelize
class AuctionExtInfo(
    @SerializedName("seller_user_id")
    val sellerUid: Int = 0,
    @SerializedName("seller_username")
    val sellerName: String? = null,
    @SerializedName("seller_avatar")
    val sellerAvatar: String? = null,
    @SerializedName("seller_setting_city")
    val sellerCity: String? = null,
    @SerializedName("seller_bio")
    val sellerBio: String? = null,
    @SerializedName("verify_status")
    val sellerVerify: Int = 0,
    @SerializedName("last_login_seconds")
    val sellerLastLoginTime: Long = 0L,
    @SerializedName("is_follow")
    val sellerFollowed: Boolean = false,
    @SerializedName("follower_count")
    val sellerFansCount: Int = 0,
    @SerializedName("success_order_user_count")
    val sellerDealCount: Int = 0,
    @SerializedName("seller_credit_rank")
    val sellerCreditRank: String? = null,
    @SerializedName("average_sent_time")
    val sellerSendTime: String? = null,
    @SerializedName("recommend_auction_products")
    val recommendAuction: List<AuctionInfo>? = null,
) : Parcelable {
    /**
     * Recomputed on each access from the stored seconds; the formatting rules live in StringUtil.
     */
    val sellerLastLoginStr: String get() = StringUtil.formatLastLoginTime(sellerLastLoginTime)

    // Send time up to and including its last digit, "-" if there is none
    val prefixTime by lazy {
        sellerSendTime?.let {
            // Example: for "2.5 days" the last digit '5' is at index 2, so prefixTime is "2.5" and
            // suffixTime is " days"; a null or digit-free value gives "-" here.
            val end = it.indexOfLast { it in '0'..'9' }
            if (end != -1) try {
                it.substring(0, end + 1)
            } catch (throwable: Throwable) {
                "-"
            } else "-"
        } ?: "-"
    }

    // Send time after its last digit, null if there is no digit
    val suffixTime by lazy {
        sellerSendTime?.let {
            val end = it.indexOfLast { it in '0'..'9' }
            if (end != -1) try {
                it.substring(end + 1, it.length)
            } catch (throwable: Throwable) {
                null
            } else null
        }
    }

    /**
     * Only verify status 1 counts as a real store; any other value, including the default 0, does
     * not.
     */
    fun isRealStore() = sellerVerify == 1
}
