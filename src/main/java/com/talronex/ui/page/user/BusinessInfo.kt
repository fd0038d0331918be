/*
 * Holds one business entry, made of a type code, a display name and a key, and carries it between
 * screens as a Parcelable. writeToParcel writes the three fields in a fixed order, and CREATOR
 * reads them back in that same order.
 */
package com.talronex.ui.page.user

import android.os.Parcel
import android.os.Parcelable

data class BusinessInfo(
    val type: Int = 0,
    val name: String? = null,
    val key: String? = null
) : Parcelable {
    // Equality and hash ignore key: items match by type and name only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BusinessInfo
        if (type != other.type) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        // Matches equals by leaving key out. For example, type 1 with a null name hashes to 1 * 31
        // + 0 = 31.
        return type * 31 + (name?.hashCode() ?: 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcel reads are positional, so this write order (int, name, key) must stay in step with
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(type)
        writeString(name)
        writeString(key)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessInfo> = object : Parcelable.Creator<BusinessInfo> {
            override fun createFromParcel(parcel: Parcel): BusinessInfo {
                return with(parcel) {
                    BusinessInfo(
                        readInt(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<out BusinessInfo?> = arrayOfNulls(size)
        }
    }
}
