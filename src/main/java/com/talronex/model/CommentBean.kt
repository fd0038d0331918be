/*
 * Holds a score and comment as the server names them. Parcelling goes through JsonParcel, which
 * writes the whole object as one JSON string and reads it back.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A score and a comment the user gives. */
class CommentBean(
    @SerializedName("score")
    var score: String? = null,
    @SerializedName("content")
    var content: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<CommentBean>()
    }
}
