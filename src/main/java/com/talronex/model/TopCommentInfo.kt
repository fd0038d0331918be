/*
 * Holds one top comment as read from JSON and is parcelled whole through JsonParcel; handleContent
 * is @Transient, so Gson neither reads nor writes it.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One of the top comments on a card or a pack. */
class TopCommentInfo(
    @SerializedName("review_id")
    var reviewId: Int = 0,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("username")
    var nameStr: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("like_count")
    var likeCount: Int = 0,
    @SerializedName("is_like")
    var isLike: Boolean = false,
    @SerializedName("num_total")
    var numTotal: String? = null,
    @Transient
    var handleContent: CharSequence? = null,
) : Parcelable {
    /**
     * Gives likeCount as plain decimal text with no shortening, e.g. 1203 → "1203", unlike the
     * shortened counts of User.
     */
    val likeCountStr: String get() = likeCount.toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        // Static field, for Android's creator lookup.
        @JvmField
        val CREATOR = JsonParcel.creator<TopCommentInfo>()
    }
}
