/*
 * Gson maps the store_dynamic_contents_tips JSON key to content, and Parcelize lets the tip pass
 * in Android bundles.
 */
package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicTip(
    @SerializedName("store_dynamic_contents_tips")
    var content: String? = null
) : Parcelable
