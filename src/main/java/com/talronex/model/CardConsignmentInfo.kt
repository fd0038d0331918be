/*
 * Holds one consignment as read from JSON, with its shipping names, tracking number and status
 * string, plus a display label built from its uuid; parceling goes through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A consignment of cards sent to the warehouse. */
class CardConsignmentInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("order_name")
    var orderName: String? = null,
    @SerializedName("order_image")
    var orderImage: String? = null,
    @SerializedName("express_name")
    var expressName: String? = null,
    @SerializedName("express_number")
    var expressNumber: String? = null,
    @SerializedName("order_express_name")
    var orderExpressName: String? = null,
    @SerializedName("status")
    var status: String? = null,
) : Parcelable {
    /**
     * A null uuid still yields the label with nothing after it, so bound views never receive null;
     * a uuid "A1" gives "单号：A1".
     */
    val uuidStr: String get() = "单号：${uuid ?: ""}"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<CardConsignmentInfo>()
    }
}
