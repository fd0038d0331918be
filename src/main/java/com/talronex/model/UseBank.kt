/*
 * Holds the seller's payout bank and an error message as the server sends them in JSON, and is
 * parcelled whole through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The bank account the seller is paid to. */
class UseBank(
    @SerializedName("bank_name")
    var bankName: String? = null,
    @SerializedName("bank_account")
    var bankAccount: String? = null,
    @SerializedName("changing_str")
    var changingStr: String? = null,
    @SerializedName("err_msg")
    var errMsg: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Passes the whole object to JsonParcel.write, leaving flags unused.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<UseBank>()
    }
}
