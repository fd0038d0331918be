/*
 * Holds the user's warehouse capacity, usage and sales read from JSON, with getters that turn the
 * numbers into text, and is parcelled whole through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The user's warehouse space and sales. */
class WarehouseInfo(
    @SerializedName("max_quantity")
    var maxQuantity: Int = 0,
    @SerializedName("used_quantity")
    var usedQuantity: Int = 0,
    @SerializedName("sold_quantity")
    var soldQuantity: Int = 0,
    @SerializedName("sale_amount")
    var saleAmount: Float = 0f,
    @SerializedName("ware_ins")
    var wareIns: String? = null,
) : Parcelable {
    /**
     * Plain decimal text of each count, e.g. 120 → "120".
     */
    val maxQuantityStr: String get() = maxQuantity.toString()
    val usedQuantityStr: String get() = usedQuantity.toString()
    val soldQuantityStr: String get() = soldQuantity.toString()
    /**
     * Two decimals in the default locale, e.g. 1234.5 → "1234.50".
     */
    val saleAmountStr: String get() = "%.2f".format(saleAmount)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<WarehouseInfo>()
    }
}
