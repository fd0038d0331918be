/*
 * Holds the fields of a payment request, mapped from the server's JSON keys by Gson's
 * SerializedName, and passes between Android components as a Parcelable whose writing and reading
 * both go through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** What the payment app needs to pay an order. */
class PayParams(
    @SerializedName("appid")
    var appId: String? = null,
    @SerializedName("partnerid")
    var partnerId: String? = null,
    @SerializedName("prepayid")
    var prepayId: String? = null,
    @SerializedName("package")
    var packageValue: String? = null,
    @SerializedName("noncestr")
    var nonceStr: String? = null,
    @SerializedName("timestamp")
    var timeStamp: String? = null,
    @SerializedName("sign")
    var sign: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        // JvmField exposes CREATOR as a plain static field, which is where Android looks for a
        // Parcelable's creator.
        @JvmField
        val CREATOR = JsonParcel.creator<PayParams>()
    }
}
