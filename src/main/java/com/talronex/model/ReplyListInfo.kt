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
    @SerializedName("to_user_id")
    var toUserID: Int? = null,
    @SerializedName("to_username")
    var toUsername: String? = null,
    @Transient
    var handleContent: CharSequence? = null,
) : Parcelable {
    /**
     * The content as the list shows it: a reply to someone other than [parentUserId] (the author
     * of the comment it hangs under) starts with that user's name, tagged so a tap opens them.
     */
    /** The content as formatted for the list ([handleContent]). */
    val handleContentStr: CharSequence? get() = handleContent

    fun getCContent(parentUserId: Int?): String? = replyContent(content, toUserID, toUsername, parentUserId)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ReplyListInfo>()
    }
}
