/*
 * Parcelable named place with address text and a Location, parsed by Gson; id maps by its own
 * field name.
 */
package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicAddress(
    var id: String? = null,
    @SerializedName("title")
    var name: String? = null,
    @SerializedName("address")
    var detail: String? = null,
    @SerializedName("location")
    var location: Location? = null
) : Parcelable
