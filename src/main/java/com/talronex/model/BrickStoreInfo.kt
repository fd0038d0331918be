/*
 * Describes a store as Gson reads it from JSON keys that differ from the property names, and is
 * Parcelable so it can be passed between Android components; the helpers turn raw fields into
 * display text.
 */
package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talronex.R
import com.vector.util.Res
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrickStoreInfo(
    @SerializedName("user_id") val uid: Int? = null,
    @SerializedName("organizer_name") val name: String? = null,
    @SerializedName("avatar") val logo: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("game_keys") val business: List<String>? = null,
    @SerializedName("functions") val functions: List<String>? = null,
    @SerializedName("opening_time") val businessTime: String? = null,
    @SerializedName("holiday_time") val afterTime: String? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("max_duelist") val players: Int = 0,
    @SerializedName("seller_credit_rank") val level: String? = null
) : Parcelable
{
    // Returns "" when the list is null or empty; otherwise it joins all entries with a fixed
    // separator and fills the store_business resource template.
    fun businessStr(): String = if (business.isNullOrEmpty()) "" else Res.getString(R.string.store_business, business.joinToString("、"))
    fun businessTimeStr(): String = if (businessTime.isNullOrEmpty()) "" else Res.getString(R.string.store_business_time, businessTime)
    // Empty or null distance gives ""; otherwise a fixed label, a line break, then the raw
    // distance string.
    fun distanceStr(): String = if (distance.isNullOrEmpty()) "" else "距离\n$distance"

    // A positive user id means the store also has an online shop
    fun hasVirtualStore(): Boolean = uid != null && uid > 0
}
