/*
 * Holds one post-style record whose fields Gson fills from the JSON keys in the annotations, and
 * carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel are written by hand and must handle the same fields in the same order
 * and with the same encoding. A nullable number or flag is written as a presence int (0 for null,
 * 1 for present) followed by its value. handleContent is never written, so it is null again after
 * unparceling.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel as FieldMarker
import com.google.gson.annotations.SerializedName as JsonName
import app.parcel.ClassMarker

@ClassMarker
data class TestItem(
    @JsonName("name")
    var name: String? = null,

    @JsonName("avatar")
    var avatar: String? = null,

    @JsonName("title")
    var title: String? = null,

    @JsonName("content")
    var content: String? = null,

    @JsonName("time")
    var time: String? = null,

    @JsonName("game")
    var game: String? = null,

    @JsonName("is_like")
    var isLike: Boolean? = null,

    @JsonName("like_count")
    var likeCount: Int? = 0,

    @JsonName("review_count")
    var reviewCount: Long? = null,

    @JsonName("collect_count")
    var collectCount: Long? = null,

    @JsonName("user_id")
    val userID: Int? = 0,

    @JsonName("reply_list_count")
    var replyListCount: Int? = 0,

    @JsonName("image_urls")
    var imageUrls: List<String>? = null,

    @JsonName("reply_lists")
    var replyLists: List<ReplyListInfo?>? = null
) : Parcelable {

    @FieldMarker
    var handleContent: CharSequence? = null

    /**
     * Counts up to 999 are shown as they are; larger counts are divided by 1000 as a float, so
     * 1500 gives "1.5k" and 1000 gives "1.0k".
     */
    val likeCountStr: String
        get() = when (val cnt = likeCount) {
            null -> "0"
            in 0..999 -> cnt.toString()
            else -> "${cnt / 1000f}k"
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(avatar)
            writeString(title)
            writeString(content)
            writeString(time)
            writeString(game)
            // Writes 1 then 1 or 0 for true or false, or a single 0 for null, matching the
            // reader's check of the flag before it reads a value.
            isLike?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            likeCount?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            reviewCount?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            collectCount?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            userID?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            replyListCount?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // Parcel keeps a null list distinct from an empty one here, and createStringArrayList
            // reads that back.
            writeStringList(imageUrls)
            // Writes a presence flag, then the size, then for each element a flag and, if the
            // element is non-null, its own parcel data.
            replyLists?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { t ->
                    t?.let { e ->
                        writeInt(1)
                        // ReplyListInfo.CREATOR must read back exactly what this writes, or every
                        // read that follows goes out of step.
                        e.writeToParcel(this, flags)
                    } ?: writeInt(0)
                }
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TestItem> {
        override fun createFromParcel(parcel: Parcel): TestItem {
            return with(parcel) {
                // The arguments are positional, so their order must match both the constructor and
                // the write order.
                TestItem(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    createStringArrayList(),
                    if (readInt() == 0) null else readInt().let { size ->
                        ArrayList<ReplyListInfo?>(size).also {
                            // The size read from the parcel sets how many element flags, each with
                            // any element data, are read next.
                            for (i in 0 until size) {
                                it.add(if (readInt() == 0) null else ReplyListInfo.CREATOR.createFromParcel(this))
                            }
                        }
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<TestItem?> {
            return arrayOfNulls(size)
        }

    }
}
