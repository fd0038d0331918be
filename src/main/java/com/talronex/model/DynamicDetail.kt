/*
 * Holds one feed post's detail, filled from JSON through the Gson key names, and moves it between
 * Android components as a Parcelable. The parcel constructor and writeToParcel share one fixed
 * field order. Each nullable number, flag, list or object is written as a presence int (0 for
 * null, 1 otherwise) followed by its value. The computed members only reformat fields for display
 * or test their raw values; they store nothing.
 */
package com.talronex.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talronex.ext.findGameByKey
import com.talronex.utils.StringUtil

/**
 * Counts and IDs default to 0 and flags to false, so a JSON reply that leaves them out yields
 * those values; a key sent as an explicit null can still leave them null.
 */
data class DynamicDetail(
    val avatar: String? = null,
    var content: String? = null,
    @SerializedName("content_type")
    var contentType: String? = null,
    @SerializedName("diff_time")
    var diffTime: String? = null,
    val distance: String? = null,
    @SerializedName("dynamic_content_id")
    val dynamicContentID: Int? = 0,
    @SerializedName("favorite_count")
    var favoriteCount: Int? = 0,
    @SerializedName("game_key")
    var gameKey: String? = null,
    var images: List<String>? = null,
    @SerializedName("is_favorite") var isFavorite: Boolean? = false,
    @SerializedName("is_like") var isLike: Boolean? = false,
    @SerializedName("is_dislike") var isDislike: Boolean? = false,
    @SerializedName("like_count")
    var likeCount: Int? = 0,
    @SerializedName("review_count")
    var reviewCount: Int? = 0,
    val reviews: List<Review>? = null,
    var title: String? = null,
    @SerializedName("user_id")
    val userID: Int? = 0,
    @SerializedName("is_follow") var followed: Boolean? = false,
    @SerializedName("is_review") var reviewed: Boolean? = false,
    @SerializedName("virtual_width") var virtualWidth: Float? = null,
    @SerializedName("virtual_height") var virtualHeight: Float? = null,
    var users: List<User>? = null,
    @SerializedName("dynamic_type") var dynamicType: String? = null,
    @SerializedName("webview_url") var webViewUrl: String? = null,
    @SerializedName("deeplink_url") var deeplink: String? = null,
    @SerializedName("open_type") var openType: String? = null,
    @SerializedName("sub_title") var subTitle: String? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    val username: String? = null,
    var address: DynamicAddress? = null,
    var uriList: List<AlbumPhoto>? = null,
    var game: Game? = null,
    @SerializedName("need_ot") var needTempToken: Int = 0,
    @SerializedName("webview_show_nav") var showAppBar: Int = 0
) : Parcelable {
    /** isLike and isFavorite under the names the list sets them by. */
    var like: Boolean?
        get() = isLike
        // isLike already compiles to a setLike method, so this setter gets another JVM name to
        // keep the two signatures from clashing.
        @JvmName("putLike") set(value) { isLike = value }

    var favorite: Boolean?
        get() = isFavorite
        // Renamed for the same reason as putLike, since isFavorite compiles to setFavorite.
        @JvmName("putFavorite") set(value) { isFavorite = value }

    val likeCountStr get() = StringUtil.formatCount(likeCount)

    val reviewCountStr get() = StringUtil.formatCount(reviewCount)

    val favoriteCountStr get() = StringUtil.formatCount(favoriteCount)

    val distanceStr get() = "距离$distance"

    // Passes content and the flag through to StringUtil.handleContent; the flag is true unless a
    // caller passes otherwise.
    fun getHandleContent(enabled: Boolean? = true) = StringUtil.handleContent(content, enabled)

    // The "other" key maps to a fixed label without a lookup; any other key, null included, goes
    // to findGameByKey and gives null when no game matches.
    val gameName
        get() = when (gameKey) {
            "other" -> "其他"
            else -> findGameByKey(gameKey)?.gameName
        }

    // Only the exact lowercase string matches; a null dynamicType gives false.
    fun isCustomType() = dynamicType == "custom"

    // Only 1 counts as needing the token; 0 or any other value gives false.
    fun needToken() = needTempToken == 1

    // Same rule as needToken: only 1 shows the bar.
    fun needAppBar(): Boolean = showAppBar == 1

    // Reads must follow writeToParcel step for step. For example, dynamicContentID 42 is written
    // as 1 then 42 and a null one as a lone 0, so the read takes the flag first and the value only
    // when the flag is nonzero. Adding a field means inserting it at the same position in both
    // methods.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<Review>().apply {
            // The element count comes after the presence flag and before the elements, matching
            // the write.
            val count = parcel.readInt()
            repeat(count) {
                // parcelableCreator resolves the Parcelable creator for Review from its type, so
                // each element is rebuilt in the order it was written.
                add(parcelableCreator<Review>().createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else mutableListOf<User>().apply {
            val count = parcel.readInt()
            repeat(count) {
                // Each User is read back through its own CREATOR, in the order writeToParcel wrote
                // them.
                add(User.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<DynamicAddress>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<AlbumPhoto>().apply {
            val count = parcel.readInt()
            repeat(count) {
                // Photos are rebuilt one by one, the count read just above giving the number.
                add(parcelableCreator<AlbumPhoto>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else Game.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(content)
        parcel.writeString(contentType)
        parcel.writeString(diffTime)
        parcel.writeString(distance)
        // dynamicContentID is a val, so the null check smart-casts it and no fallback is needed
        // here.
        if (dynamicContentID == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(dynamicContentID)
        }
        if (favoriteCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // favoriteCount is a var, which Kotlin does not smart-cast, so the elvis only
            // satisfies the type; the branch already knows the value is not null.
            parcel.writeInt(favoriteCount ?: 0)
        }
        parcel.writeString(gameKey)
        // writeStringList marks a null list itself, and createStringArrayList reads that back as
        // null, so no separate flag is written.
        parcel.writeStringList(images)
        if (isFavorite == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // A Boolean takes two ints, presence then 1 or 0; the read side turns the second back
            // into a Boolean with != 0.
            parcel.writeInt(if (isFavorite == true) 1 else 0)
        }
        if (isLike == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLike == true) 1 else 0)
        }
        if (isDislike == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDislike == true) 1 else 0)
        }
        if (likeCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(likeCount ?: 0)
        }
        if (reviewCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(reviewCount ?: 0)
        }
        if (reviews == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(reviews.count())
            // Each review is written with the same flags as the outer call, right after the count.
            reviews.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(title)
        if (userID == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(userID)
        }
        if (followed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (followed == true) 1 else 0)
        }
        if (reviewed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (reviewed == true) 1 else 0)
        }
        if (virtualWidth == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(virtualWidth ?: 0f)
        }
        if (virtualHeight == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(virtualHeight ?: 0f)
        }
        if (users == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(users?.count() ?: 0)
            // users is a var, so the safe calls only satisfy the compiler after the null check.
            users?.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(dynamicType)
        parcel.writeString(webViewUrl)
        parcel.writeString(deeplink)
        parcel.writeString(openType)
        parcel.writeString(subTitle)
        parcel.writeString(location)
        if (longitude == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude ?: 0.0)
        }
        if (latitude == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude ?: 0.0)
        }
        parcel.writeString(username)
        if (address == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The address is written inline, not by reference, so the read side rebuilds it with
            // its creator.
            address?.writeToParcel(parcel, flags)
        }
        if (uriList == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(uriList?.count() ?: 0)
            uriList?.forEach { it.writeToParcel(parcel, flags) }
        }
        if (game == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The game follows the same inline write, read back through Game.CREATOR.
            game?.writeToParcel(parcel, flags)
        }
        // These two non-null ints are written bare with no presence flag, and the constructor
        // reads them as the last two plain ints.
        parcel.writeInt(needTempToken)
        parcel.writeInt(showAppBar)
    }

    // Returns 0, flagging no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, the form Android looks up when it unparcels this
         * class.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicDetail> {
            override fun createFromParcel(parcel: Parcel): DynamicDetail {
                return DynamicDetail(parcel)
            }

            // Gives an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<DynamicDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
