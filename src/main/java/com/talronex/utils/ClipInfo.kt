/*
 * Carries an optional URI and a boolean flag through a Parcel, writing the URI first and the flag
 * as 1 or 0. The CREATOR companion reads them back in that same order, loading the URI with this
 * class's class loader.
 */
package com.talronex.utils

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassMarker

@ClassMarker
data class ClipInfo(
    val uri: Uri? = null,
    val min: Boolean = false
): Parcelable {
    companion object CREATOR: Parcelable.Creator<ClipInfo> {
        override fun createFromParcel(source: Parcel): ClipInfo {
            return ClipInfo(
                source.readParcelable(ClipInfo::class.java.classLoader),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ClipInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeInt(if (min) 1 else 0)
    }
}
