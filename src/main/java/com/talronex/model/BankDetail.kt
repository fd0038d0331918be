/*
 * Pairs a bank code with its full name parsed from JSON, and carries the pair between Android
 * components as a Parcelable.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class BankDetail(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("full_name")
    val name: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankDetail> = object : Parcelable.Creator<BankDetail> {
            // Reads code before name, the same order writeToParcel writes them, so changing either
            // method alone would swap the two fields.
            override fun createFromParcel(parcel: Parcel) = BankDetail(
                code = parcel.readString(),
                name = parcel.readString()
            )

            override fun newArray(n: Int) = arrayOfNulls<BankDetail?>(n)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }
}
