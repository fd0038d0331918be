/*
 * Holds a reply as the reply list reads it, parsed from server JSON and parcelled through
 * JsonParcel. Its shown text comes from getCContent, which hands content and the to-user fields to
 * replyContent together with the parent comment's author. For a reply to user 7 "Ann" under user
 * 5's comment, the text becomes the reply_to_user string built around a span tagged 7, followed by
 * the content. Under user 7's own comment, the content comes back unchanged. The transient
 * handleContent is skipped by Gson, so it is null after parsing.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A reply as the reply list shows it. */
class ReplyDetailInfo(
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
    @SerializedName("score")
    var score: Float = 0f,
    @SerializedName("like_count")
    var likeCount: Int = 0,
    @SerializedName("is_like")
    var isLike: Boolean = false,
    @SerializedName("is_dislike")
    var isDisLike: Boolean = false,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @SerializedName("game_sub_key")
    var gameSubKey: String? = null,
    @SerializedName("game_sub_key2")
    var subKey: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("card_version_id")
    var cvId: Int = 0,
    @SerializedName("card_version_number")
    var cvNumber: String? = null,
    @SerializedName("card_version_rarity")
    var cvRarity: String? = null,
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
    fun getCContent(parentUserId: Int?): String? = replyContent(content, toUserID, toUsername, parentUserId)

    /**
     * Null when the score is 0 or below, so an unscored reply shows no score; 3.5 stays 3.5.
     */
    val scoreNum: Float? get() = score.takeIf { it > 0f }
    /**
     * From 1000 likes on, the count is shown in thousands with one decimal: 1234 gives "1.2k",
     * while 999 stays "999".
     */
    val likeCountStr: String get() = if (likeCount >= 1000) "%.1fk".format(likeCount / 1000f) else likeCount.toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ReplyDetailInfo>()
    }
}
