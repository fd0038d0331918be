/*
 * Holds one balance change as read from JSON, with a signed amount text for display; parceling
 * goes through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A change of the user's balance. */
class CoinLog(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("money")
    var money: Float = 0f,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("status_text")
    var statusText: String? = null,
    @SerializedName("created_at")
    var time: String? = null,
) : Parcelable {
    /**
     * Zero and positive amounts get an explicit plus, and negatives keep the minus from
     * formatting: 5 gives "+5.00" and -3.5 gives "-3.50".
     */
    val moneyStr: CharSequence get() = (if (money >= 0f) "+" else "") + "%.2f".format(money)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<CoinLog>()
    }
}
