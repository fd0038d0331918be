/*
 * Carries a seller's id, name, avatar and an image, with field names mapped from JSON keys by
 * Gson. The class is made Parcelable by hand so it can travel in intents or bundles.
 */
package com.talronex.ui.page.detail

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassMarker
import com.google.gson.annotations.SerializedName as c_2

@ClassMarker
class CardViewInfo(
    @field:c_2("seller_user_id") var sellerUserId: Int = 0,
    @field:c_2("seller_username") var userName: String? = null,
    @field:c_2("seller_avatar") var avatar: String? = null,
    @field:c_2("image") var image: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written as an int followed by three strings, and createFromParcel reads them back
     * in exactly this order; reordering either side corrupts the values read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sellerUserId)
        dest.writeString(userName)
        dest.writeString(avatar)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardViewInfo> =
            object : Parcelable.Creator<CardViewInfo> {
                override fun createFromParcel(source: Parcel): CardViewInfo =
                    CardViewInfo(
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )

                // Returns an array of nulls that the platform fills when unparcelling arrays.
                override fun newArray(size: Int): Array<CardViewInfo?> = arrayOfNulls(size)
            }
    }
}
