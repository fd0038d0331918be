package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Where the warehouse is to be sent cards to. */
class ApplyForOrder(
    /** The user's open consignment. */
    @SerializedName("warehouse_order_id")
    var warehouseOrderId: Int? = null,
    /** Why the user can't consign now, when they can't. */
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("receive_name")
    var receiveName: String? = null,
    @SerializedName("receive_phone")
    var receivePhone: String? = null,
    @SerializedName("receive_address")
    var receiveAddress: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ApplyForOrder>()
    }
}
