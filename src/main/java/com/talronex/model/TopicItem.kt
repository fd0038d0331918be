/*
 * Holds one topic entry that Gson reads from JSON keys such as dynamic_name, and moves it through
 * an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order:
 * topicName, a flag-prefixed dynamicTopicId, topicCount, popularity, name, remark. Any change to
 * one side shifts every later field on the other.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class TopicItem(
    @SerializedName("dynamic_name")
    var topicName: String? = null,
    @SerializedName("dynamic_topic_id")
    var dynamicTopicId: Int? = null,
    @SerializedName("dynamic_content_count")
    var topicCount: String? = null,
    @SerializedName("popularity")
    var popularity: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("remark")
    var remark: String? = null
    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicItem> = object : Parcelable.Creator<TopicItem> {
            override fun createFromParcel(parcel: Parcel): TopicItem = TopicItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
                )

            override fun newArray(size: Int): Array<TopicItem?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(topicName)
        // A nullable Int is written as a flag: a null id gives just 0, while id 7 gives 1 then 7.
        if (dynamicTopicId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dynamicTopicId!!)
        }
        dest.writeString(topicCount)
        dest.writeString(popularity)
        dest.writeString(name)
        dest.writeString(remark)
    }
}
