/*
 * Gson model that maps AcceptTime to time and AcceptStation to section; unlike the other models,
 * it is not Parcelable.
 */
package com.talronex.model

import com.google.gson.annotations.SerializedName

class ExpressData(
    @SerializedName("AcceptTime")
    val time: String? = null,
    @SerializedName("AcceptStation")
    val section: String? = null
)
