/*
 * Holds a shipping address read from JSON and parcelled whole through JsonParcel; its identity is
 * the server id alone.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A shipping address of the user. */
class UserAddress(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("district")
    var district: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("post_code")
    var postCode: String? = null,
    @SerializedName("is_default")
    var isDefault: Int = 0,
) : Parcelable {
    /**
     * Joins province, city, district and address with spaces, dropping null or blank parts:
     * "Zhejiang", "Hangzhou", null, "Road 1" → "Zhejiang Hangzhou Road 1".
     */
    val addressDetail: String get() = listOf(province, city, district, address).filterNot { it.isNullOrBlank() }.joinToString(" ")
    val addressStr: String get() = addressDetail
    /**
     * A null name or phone becomes "", so both missing give a single space.
     */
    val info: String get() = "${name ?: ""} ${phone ?: ""}"

    /** One address however often it was read or edited: the lists find its row by its id. */
    override fun equals(other: Any?): Boolean = other is UserAddress && other.id == id

    /**
     * Matches equals by using only id, so two addresses with the same id hash alike in sets and
     * maps.
     */
    override fun hashCode(): Int = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<UserAddress>()
    }
}
