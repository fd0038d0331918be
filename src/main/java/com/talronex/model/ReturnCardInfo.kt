/*
 * Describes one warehouse card that may be sent back to the user, parsed from server JSON and
 * parcelled through JsonParcel. isChecked is Transient, so Gson leaves it false after parsing, and
 * it holds the selection state kept in the app.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A warehouse card that can be sent back to the user. */
class ReturnCardInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("card_version_id")
    var cardVersionId: Int = 0,
    @SerializedName("card_name")
    var cardName: String? = null,
    @SerializedName("card_name_origin")
    var cardNameOrigin: String? = null,
    @SerializedName("card_names")
    var cardNames: List<CardName>? = null,
    @SerializedName("card_version_number")
    var cardVersionNumber: String? = null,
    @SerializedName("card_version_rarity")
    var cardVersionRarity: String? = null,
    @SerializedName("card_version_image_url")
    var cardVersionImageUrl: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("fail_type")
    var failType: String? = null,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @Transient
    var isChecked: Boolean = false,
) : Parcelable {
    /**
     * The quantity after a multiplication sign: 2 gives "×2".
     */
    val quantityContent: String get() = "×$quantity"
    /**
     * The failure type as text, or an empty string when the server sent none, so a binding never
     * receives null.
     */
    fun statusCard(): String = failType ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ReturnCardInfo>()
    }
}
