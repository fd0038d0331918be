package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The user's own review of a card or a pack. */
class ReviewMineInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("score")
    var score: Float = 0f,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("is_like")
    var like: Boolean = false,
    @Transient
    var handleContent: CharSequence? = null,
) : Parcelable {
    @SerializedName("review_id")
    var reviewId: Int = 0

    /** Null until the review's count is known; liking and unliking move it by one. */
    @SerializedName("like_count")
    var likeCount: Int? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ReviewMineInfo>()
    }
}
