/*
 * Describes a pack shown in the shop's banner, read from JSON by its SerializedName keys and
 * parceled through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A pack the shop's banner shows. */
class BannerPack(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name_cn")
    var nameCn: String? = null,
    @SerializedName("name_origin")
    var nameOrigin: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("grade")
    var grade: String? = null,
    @SerializedName("rating")
    var rating: Float = 0f,
    @SerializedName("released_at")
    var releasedAt: String? = null,
) : Parcelable {
    /**
     * A rating of zero or below, which includes the default when JSON omits it, shows the fixed
     * placeholder instead of a number; 8.46 shows as "8.5", formatted in the default locale.
     */
    val scoreNumStr: String get() = if (rating > 0f) "%.1f".format(rating) else "暂无"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<BannerPack>()
    }
}
