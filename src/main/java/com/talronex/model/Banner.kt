/*
 * Describes one banner: its image, a target, a link to open and flags for how to open it, parsed
 * from JSON and carried as a Parcelable. The flags arrive as strings, and the two helper methods
 * turn them into booleans.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class Banner(
    @SerializedName("image")
    var url: String? = null,
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("need_ot")
    val needTempToken: String? = null,
    @SerializedName("webview_show_nav")
    val showAppBar: String? = null,
    @SerializedName("url")
    val deeplink: String? = null,
    @SerializedName("open_type")
    val openType: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel) = Banner(
                url = parcel.readString(),
                target = parcel.readString(),
                needTempToken = parcel.readString(),
                showAppBar = parcel.readString(),
                deeplink = parcel.readString(),
                openType = parcel.readString()
            )

            override fun newArray(n: Int) = arrayOfNulls<Banner?>(n)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A missing flag means the bar is shown: null gives true, "1" gives true, and any other value,
     * such as "0", gives false.
     */
    fun needAppBar() = showAppBar == "1" || showAppBar == null
    /**
     * Unlike needAppBar, a missing flag counts as false here, so only the exact string "1" gives
     * true.
     */
    fun needToken() = needTempToken == "1"

    /**
     * Writes all six fields in declaration order, the same order createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(target)
        parcel.writeString(needTempToken)
        parcel.writeString(showAppBar)
        parcel.writeString(deeplink)
        parcel.writeString(openType)
    }
}
