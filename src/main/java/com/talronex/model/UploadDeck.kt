/*
 * Describes a deck to upload and packs it into a Parcel. writeToParcel writes four strings, then
 * two nullable ints that each carry a flag, then the card list with a flag and a size. Each card
 * writes itself through UploadCard.writeToParcel. createFromParcel must read the same sequence
 * back.
 */
package com.talronex.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassMarker

@ClassMarker
data class UploadDeck(
    val game_key: String? = null,
    val language: String? = null,
    val name: String? = null,
    val desc: String? = null,
    val default_image_card_version_id: Int? = null,//默认图片ID
    val market_deck_environment_id: Int? = null,//卡组所属环境ID
    val deck_cards:List<UploadCard>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadDeck> = object : Parcelable.Creator<UploadDeck> {
            override fun createFromParcel(parcel: Parcel): UploadDeck = UploadDeck(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else {
                    val cardCount =
                        parcel.readInt();
                    ArrayList<UploadCard>(cardCount).apply {
                        repeat(cardCount) {
                            // parcelableCreator gets UploadCard's CREATOR, which reads the four
                            // fields of each card in the order UploadCard.writeToParcel wrote
                            // them.
                            add(parcelableCreator<UploadCard>().createFromParcel(parcel))
                        }
                    }
                }
            )

            override fun newArray(size: Int): Array<UploadDeck?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(game_key)
        dest.writeString(language)
        dest.writeString(name)
        dest.writeString(desc)
        if (default_image_card_version_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(default_image_card_version_id!!)
        }
        if (market_deck_environment_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(market_deck_environment_id!!)
        }
        if(deck_cards==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(deck_cards.size);
            // Cards are written one after another with no per-card flag, which matches the read
            // loop in createFromParcel.
            for(item in deck_cards) item.writeToParcel(dest,flags)
        }
    }
}
