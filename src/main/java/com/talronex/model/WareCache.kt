package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A warehouse order being filled in, kept until it is sent: the parcel's tracking and photo. */
@Parcelize
data class WareCache(
    @SerializedName("express_type")
    var expressType: String? = null,
    @SerializedName("express_number")
    var expressNumber: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
) : Parcelable
