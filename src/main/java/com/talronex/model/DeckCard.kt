/*
 * Models one card entry in a deck, filled by Gson from the JSON keys on its constructor fields and
 * passed between Android components as a Parcelable. The count mutators raise a private
 * pending-update flag that isUpdate hands out once and then clears, so callers can poll for
 * changes. Equality and hashing rest only on id and cardVersionId. game is resolved lazily from
 * gameKey, and banIcon is derived from limitCount.
 */
package com.talronex.model

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassMarker
import com.talronex.R
import com.talronex.ext.findGameByKey
import com.talronex.utils.JsonUtils
import com.vector.util.Res
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c_2

@ClassMarker
open class DeckCard(
    @c_2("card_id") val id: Int? = null,
    @c_2("image_url") var image: String? = null,
    @c_2("card_name_cn") var name: String? = null,
    @c_2("card_name_origin") var nameOri: String? = null,
    @c_2("card_names") var cardNames: List<CardName>? = null,
    @c_2("count") var count: Int = 0,
    @c_2("max_count") var maxCount: Int? = null,
    @c_2("deck_card_classify") var classify: String? = null,
    @c_2("card_version_id") var cardVersionId: Int? = null,
    @c_2("card_effect_desc") var effect: String? = null,
    @c_2("simple_card_effect_desc") var simpleEffect: String? = null,
    @c_2("limited_card_count") var limitCount: Int? = null,
    @c_2("number") var number: String? = null,
    @c_2("game_key") var gameKey: String? = null,
    @c_2("game_sub_key") var gameSubKey: String? = null
) : Parcelable {
    /**
     * Marked transient so the JSON round trip in clone skips it, which is why clone copies it over
     * by hand.
     */
    @Transient
    var effectSpan: CharSequence? = null

    // Looked up from gameKey while still unset
    @a(deserialize = false, serialize = false)
    var game: Game? = null
        get() {
            if (field == null) {
                // A null result is not cached, so a gameKey with no match repeats the lookup on
                // every read.
                field = findGameByKey(gameKey)
            }
            return field
        }

    private var hasUpdate = false

    fun clone(): DeckCard {
        // Serializes this card to JSON and parses it back into a new instance, so the copy's lists
        // hold newly built objects rather than shared ones.
        val clone = JsonUtils.gson().fromJson(JsonUtils.toJson(this), DeckCard::class.java)
        clone.effectSpan = effectSpan
        return clone
    }

    fun countStr(): String = count.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals a plain DeckCard,
        // even with the same id and version.
        if (javaClass != other?.javaClass) return false

        other as DeckCard

        // count, the names and every other field are ignored, so two entries for the same card and
        // version with different counts are equal.
        if (id != other.id) return false
        if (cardVersionId != other.cardVersionId) return false

        return true
    }

    val banIcon: Drawable?
        get() = when (limitCount) {
            0 -> Res.drawable(R.drawable.ic_svg_ban_card)
            1 -> Res.drawable(R.drawable.ic_svg_ban_card_1)
            2 -> Res.drawable(R.drawable.ic_svg_ban_card_2)
            3 -> Res.drawable(R.drawable.ic_svg_ban_card_3)
            else -> null
        }

    override fun hashCode(): Int {
        var result = id ?: 0
        // Mirrors equals, with null parts counting as 0: id 3 with cardVersionId 7 hashes to 3 *
        // 31 + 7 = 100.
        result = 31 * result + (cardVersionId ?: 0)
        return result
    }

    fun increaseCount() {
        count++
        hasUpdate = true
    }

    // Returns the pending update flag and clears it
    fun isUpdate(): Boolean {
        // also returns the flag's value as it was before the lambda clears it, so after
        // increaseCount the first call gives true and the next gives false.
        return hasUpdate.also { hasUpdate = false }
    }

    fun reduceCount() {
        count--
        hasUpdate = true
    }

    fun resetCount() {
        count = 0
        hasUpdate = true
    }

    fun setUpdate() {
        hasUpdate = true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag, either 0 for null or 1 followed by the
        // value: a null id writes just 0, and an id of 5 writes 1 then 5.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(this.image)
        parcel.writeString(this.name)
        parcel.writeString(this.nameOri)
        if (cardNames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardNames!!.size)
            cardNames!!.forEach { cardName ->
                cardName.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(this.count)
        if (maxCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxCount!!)
        }
        parcel.writeString(this.classify)
        if (cardVersionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardVersionId!!)
        }
        parcel.writeString(this.effect)
        parcel.writeString(this.simpleEffect)
        if (limitCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limitCount!!)
        }
        parcel.writeString(this.number)
        parcel.writeString(this.gameKey)
        parcel.writeString(this.gameSubKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeckCard> = object : Parcelable.Creator<DeckCard> {
            override fun createFromParcel(parcel: Parcel): DeckCard {
                // Values are read in the order writeToParcel wrote them, and Kotlin evaluates the
                // constructor arguments left to right, so each flag is read just before its value.
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                return DeckCard(
                    id, parcel.readString(), parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                        CardName.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeckCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
