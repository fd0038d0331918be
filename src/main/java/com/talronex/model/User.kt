/*
 * Models a user profile filled from JSON by Gson, where some fields also accept an alternate key
 * on reading. The raw numbers stay in their fields, and the getters below turn them into display
 * text: counts of ten thousand and more are shortened through count, and null values fall back to
 * fixed text. Follow and new-follower state change through setFollowed and setNewFans, and the
 * object is parcelled whole through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A user of the app: the signed-in account (with its token and IM sig), a seller's or another
 * user's profile, and the counts and settings the profile screens show.
 */
class User : Parcelable {
    /**
     * Gson reads this from either "id" or "user_id", but writes it as "id".
     */
    @SerializedName("id", alternate = ["user_id"])
    var id: Int = 0

    /** The number shown on the profile. */
    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("username", alternate = ["name"])
    var name: String? = null

    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("token")
    var token: String? = null

    @SerializedName("sig")
    var sig: String? = null

    @SerializedName("mobile")
    var phone: String? = null

    @SerializedName("intro")
    var intro: String? = null

    /** The line a recommended user is introduced by (what they do in the community). */
    @SerializedName("function")
    var function: String? = null

    @SerializedName("user_bio")
    var userBio: String? = null

    @SerializedName("seller_bio")
    var sellerBio: String? = null

    @SerializedName("is_new_user")
    var isNewUser: Boolean? = null

    /** True once the etiquette exam is passed. */
    @SerializedName("need_exam")
    var needExam: Boolean = false

    @SerializedName("address_count")
    var addressCount: Int? = null

    @SerializedName("is_followed")
    var followed: Boolean? = null
        /**
         * From Java this setter is named putFollowed, which leaves the name setFollowed to the
         * non-null overload below.
         */
        @JvmName("putFollowed") set

    @SerializedName("is_new_follower")
    private var newFollower: Boolean = false

    @SerializedName("follower_num")
    var followerNum: Int = 0

    @SerializedName("following_num")
    var followingNum: Int = 0

    @SerializedName("like_num")
    var likeNum: Int = 0

    @SerializedName("order_num")
    var orderNum: Int = 0

    @SerializedName("province")
    var province: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("area")
    var area: String? = null

    @SerializedName("seller_credit_rank", alternate = ["credit_rank"])
    var creditRank: String? = null

    @SerializedName("is_real_store")
    var isRealStore: Boolean = false

    @SerializedName("is_real_name")
    var isRealName: Boolean = false

    /** The shop verification: null never applied, 0 under review, 1 passed, 2 refused. */
    @SerializedName("verify_status")
    var verifyStatus: Int? = null

    @SerializedName("balance")
    var balance: Float = 0f

    /** The mean days from order to delivery and from delivery to receipt, as the seller's card shows them. */
    @SerializedName("cmr")
    var cmr: Float? = null

    @SerializedName("lmr")
    var lmr: Float? = null

    @SerializedName("fee_rate")
    var feeRate: String? = null

    @SerializedName("shipping_price")
    var shipping: Float? = null

    /** Orders of this many cards and more ship free. */
    @SerializedName("free_shipping_num")
    var freeShippingNum: Int? = null

    @SerializedName("send_time")
    var sendTime: Float? = null

    @SerializedName("last_login_time")
    var lastLoginTime: String? = null

    @SerializedName("annual_report_url")
    var annualReportUrl: String? = null

    @SerializedName("baned")
    var baned: Boolean = false

    @SerializedName("invite_code_state")
    var inviteCodeState: Int = 0

    /**
     * Sets a known follow state; unlike the property setter, it never stores null.
     */
    fun setFollowed(followed: Boolean) {
        this.followed = followed
    }

    fun setNewFans(newFans: Boolean) {
        newFollower = newFans
    }

    /** A follower since the list was last seen. */
    val isNewFans: Boolean
        get() = newFollower

    /**
     * Null counts as not followed.
     */
    val isFollowed: Boolean
        get() = followed == true

    /**
     * True when verifyStatus is null (never applied) or 2 (refused); 0 and 1 give false.
     */
    val isNeedVerify: Boolean
        get() = verifyStatus == null || verifyStatus == 2

    val isVerifying: Boolean
        get() = verifyStatus == 0

    /**
     * Joins province and city with a space, skipping null and empty parts: "Zhejiang" and "" give
     * "Zhejiang", and both missing give "".
     */
    val location: String
        get() = listOfNotNull(province, city).filter { it.isNotEmpty() }.joinToString(" ")

    /**
     * Same as location, with area appended.
     */
    val userLocation: String
        get() = listOfNotNull(province, city, area).filter { it.isNotEmpty() }.joinToString(" ")

    /**
     * Gives city, else province, else ""; an empty but non-null city is returned as it is.
     */
    val sellerLocationCity: String
        get() = city ?: province ?: ""

    /**
     * Falls back to a fixed placeholder line when userBio is null or empty.
     */
    val userBioStr: String
        get() = if (userBio.isNullOrEmpty()) "这个人很懒，什么都没留下" else userBio ?: ""

    val fansNumStr: String
        get() = count(followerNum)

    /**
     * The shortened follower count followed by a fixed label, e.g. 25000 → "2.5w" plus the label.
     */
    val fansNumStr2: String
        get() = "${count(followerNum)} 粉丝"

    val followingStr: String
        get() = count(followingNum)

    val zanStr: String
        get() = count(likeNum)

    val orderNumStr: String
        get() = count(orderNum)

    /**
     * One decimal plus a day suffix, e.g. 1.26 → "1.3天"; null gives a fixed placeholder.
     */
    val sendTimeStr: String
        get() = sendTime?.let { "%.1f天".format(it) } ?: "暂无"

    val sellerLastLoginStr: String
        get() = lastLoginTime ?: ""

    /**
     * Two decimals, e.g. 12.5 → "12.50".
     */
    val balanceStr: CharSequence
        get() = "%.2f".format(balance)

    val cMRStr: CharSequence
        get() = cmr?.let { "%.1f天".format(it) } ?: "暂无"

    val lMRStr: CharSequence
        get() = lmr?.let { "%.1f天".format(it) } ?: "暂无"

    /**
     * e.g. 3 → "满3张包邮"; null gives a fixed text instead.
     */
    val freeStr: String
        get() = freeShippingNum?.let { "满${it}张包邮" } ?: "不包邮"

    val freeStr2: String
        get() = freeShippingNum?.toString() ?: ""

    fun hasAnnualReport(): Boolean = !annualReportUrl.isNullOrEmpty()

    /**
     * Null, zero or negative give ""; 2 gives "2".
     */
    fun addressCountStr(): String = (addressCount ?: 0).let { if (it > 0) "$it" else "" }

    /**
     * Values of ten thousand and more become tenths of ten thousand with a "w" suffix: 12345 →
     * 12345/10000f = 1.2345 → "1.2w", while 9999 stays "9999". String.format uses the default
     * locale, so the decimal mark may differ.
     */
    private fun count(n: Int): String = if (n >= 10000) "%.1fw".format(n / 10000f) else n.toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<User>()
    }
}
