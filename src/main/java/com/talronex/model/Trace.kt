/*
 * Holds the ExpressData entries parsed from the JSON key traces, or null.
 */
package com.talronex.model

import com.google.gson.annotations.SerializedName

class Trace (
    @SerializedName("traces")
    val data : List<ExpressData>? = null
)
