package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A reply under a review. */
class ReplyListInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("user_id")
    var userID: Int = 0,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("diff_time")
    var diffTime: String? = null,
    @SerializedName("to_username")
    var toUsername: String? = null,
    @Transient
    var handleContent: CharSequence? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ReplyListInfo>()
    }
}
