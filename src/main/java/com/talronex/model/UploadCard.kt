/*
 * Describes one card entry of an uploaded deck and packs it into a Parcel as four plain values:
 * card_id, type, count, card_version_id. createFromParcel reads them back in exactly that order,
 * so reordering either side shifts every later field.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassMarker

@ClassMarker
data class UploadCard(
    val card_id: Int = 0,//卡片ID
    val type: String? = null,//卡片类型
    val count: Int = 0,//数量
    val card_version_id: Int = 0//卡片版本ID
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadCard> = object : Parcelable.Creator<UploadCard> {
            // The ints are non-null, so no presence flags are needed; a null type is written and
            // read back as a null string.
            override fun createFromParcel(parcel: Parcel): UploadCard = UploadCard(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<UploadCard?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(card_id)
        dest.writeString(type)
        dest.writeInt(count)
        dest.writeInt(card_version_id)
    }
}
