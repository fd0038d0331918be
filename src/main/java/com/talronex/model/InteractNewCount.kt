/*
 * Holds the new like, mention and reply counts with the unread total and last content. The three
 * string getters cap each count for display, and parcelling goes through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** How many new likes, mentions and replies the user has. */
class InteractNewCount(
    @SerializedName("new_like")
    var newLike: Int = 0,
    @SerializedName("new_at")
    var newAt: Int = 0,
    @SerializedName("new_reply")
    var newReply: Int = 0,
    @SerializedName("total_unread_count")
    var totalUnreadCount: String? = null,
    @SerializedName("last_content")
    var lastContent: String? = null,
) : Parcelable {
    val likeNumStr: String get() = count(newLike)
    val atNumStr: String get() = count(newAt)
    val replyNumStr: String get() = count(newReply)
    /**
     * Caps at two digits: 99 gives "99", and 100 or more gives "99+". Smaller values, even
     * negative ones, print as they are.
     */
    private fun count(n: Int) = if (n > 99) "99+" else n.toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<InteractNewCount>()
    }
}
