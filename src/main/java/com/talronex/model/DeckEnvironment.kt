/*
 * Holds a deck environment's id and name as Gson-mapped, parcelable data.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassMarker
import com.google.gson.annotations.SerializedName as c_2

@ClassMarker
data class DeckEnvironment(
    @c_2("deck_environment_id") val id: Int = 0,
    @c_2("deck_environment_name") val name: String? = null
) : Parcelable {
    /**
     * Replaces the data class's generated equality so only id counts, and two environments with
     * the same id but different names are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeckEnvironment

        return id == other.id
    }

    override fun hashCode(): Int {
        // Using id directly keeps the hash consistent with equals.
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader takes id and then name, so this order must stay in step with
        // createFromParcel.
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeckEnvironment> =
            object : Parcelable.Creator<DeckEnvironment> {
                override fun createFromParcel(parcel: Parcel) = DeckEnvironment(
                    parcel.readInt(),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<DeckEnvironment?> = arrayOfNulls(size)
            }
    }
}
