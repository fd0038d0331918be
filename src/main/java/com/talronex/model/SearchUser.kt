/*
 * Holds one user row of search results, parsed from server JSON and parcelled through JsonParcel,
 * with read-only properties that turn a missing bio and the follower count into text for the row's
 * bindings.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A user in search results. */
class SearchUser(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("username")
    var name: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("user_bio")
    var bio: String? = null,
    @SerializedName("seller_credit_rank")
    var credit: String? = null,
    @SerializedName("follower_num")
    var fans: Int = 0,
    @SerializedName("is_followed")
    var followed: Boolean = false,
    @SerializedName("is_real_store")
    var isRealStore: Boolean = false,
) : Parcelable {
    /**
     * Empty text instead of null, so the binding always gets a string.
     */
    val bioStr: String get() = bio ?: ""
    /**
     * A fixed label, a space, then the count: 120 followers gives "粉丝 120".
     */
    val formatFans: String get() = "粉丝 $fans"
    fun notifyUpdated() {}

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<SearchUser>()
    }
}
