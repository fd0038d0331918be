/*
 * Holds one interaction notice: who sent it, what it says, the content it answers, and what it is
 * on, named by a post id, a deck uuid with game key, or a review id. The two handle fields hold
 * text the screens prepare and are transient, so Gson leaves them out of the JSON that JsonParcel
 * parcels. The read and textColor members turn isRead into a label and a colour.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A like, mention or reply to one of the user's reviews. */
class InteractData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("create_time")
    var createTime: String? = null,
    @SerializedName("from_username")
    var fromUName: String? = null,
    @SerializedName("from_avatar")
    var fromUAvatar: String? = null,
    @SerializedName("source_content")
    var sourceContent: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("is_image")
    var isImage: Boolean = false,
    @SerializedName("is_text")
    var isText: Boolean = false,
    @SerializedName("is_read")
    var isRead: Boolean = false,
    @SerializedName("is_delete")
    var delete: Boolean = false,
    @SerializedName("from_user_id")
    var fromUid: Int? = null,
    /** The notification's id, which marking it read names. */
    @SerializedName("notification_id")
    var msgId: Int? = null,
    /** What the interaction is on: a post, a deck (by its uuid and game) or else a review. */
    @SerializedName("dynamic_content_id")
    var dynamicId: Int? = null,
    @SerializedName("is_deck")
    var isDeckMessage: Boolean = false,
    @SerializedName("deck_uuid")
    var deckUUID: String? = null,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @SerializedName("review_id")
    var reviewId: Int? = null,
    @Transient
    var handleContent: CharSequence? = null,
    @Transient
    var handleSourceContent: CharSequence? = null,
) : Parcelable {
    /**
     * Picks one of two fixed labels from isRead, the read one when true.
     */
    val read: String get() = if (isRead) "已读" else "未读"
    /**
     * Read notices get the lighter grey and unread ones the darker one; both are fully opaque ARGB
     * ints.
     */
    fun textColor(): Int = if (isRead) 0xFF99999B.toInt() else 0xFF333333.toInt()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<InteractData>()
    }
}
