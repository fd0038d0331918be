/*
 * Holds one banned user's id, username, avatar and seller bio, filled from the JSON keys in the
 * annotations and passed between Android components as a Parcelable. The getters expose the
 * private fields read-only, and the parcel methods copy all four fields in one fixed order.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
class BanUser(
    @SerializedName("ban_user_id")
    private val uid: Int,
    @SerializedName("ban_user_username")
    private val name: String? = null,
    @SerializedName("ban_user_avatar")
    private val avatar: String? = null,
    @SerializedName("ban_user_seller_bio")
    private val bio: String? = null
) : Parcelable {

    fun getUid() = uid
    fun getName() = name
    fun getAvatar() = avatar
    fun getBio() = bio

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BanUser> = object : Parcelable.Creator<BanUser> {
            // Reads the int id first and then the three strings, matching the order in
            // writeToParcel; reordering either side would swap values, and a null string written
            // there comes back as null.
            override fun createFromParcel(parcel: Parcel) = BanUser(
                uid = parcel.readInt(),
                name = parcel.readString(),
                avatar = parcel.readString(),
                bio = parcel.readString()
            )

            override fun newArray(n: Int) = arrayOfNulls<BanUser?>(n)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(bio)
    }
}
