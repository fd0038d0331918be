/*
 * Holds a want list read from JSON and parcelled whole through JsonParcel; otherTitle and game are
 * @Transient, so Gson skips them and they are set only in code.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A want list (a buyer's list of wanted cards). */
class WantBuyList(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("cover")
    var cover: String? = null,
    @SerializedName("quantity")
    var quantityNum: Int = 0,
    @SerializedName("is_default")
    var def: Boolean = false,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @SerializedName("game_sub_key")
    var gameSubKey: String? = null,
    @Transient
    var otherTitle: String? = null,
    @Transient
    var game: Game? = null,
) : Parcelable {
    /**
     * False for a null or empty cover, e.g. "" → false.
     */
    fun hasCover(): Boolean = !cover.isNullOrEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        // Static field for Android's Parcelable lookup.
        @JvmField
        val CREATOR = JsonParcel.creator<WantBuyList>()
    }
}
