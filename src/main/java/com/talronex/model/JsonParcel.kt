package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Parcels a model as its JSON, the form the server sends it in, so that every field the model
 * maps travels with it.
 */
object JsonParcel {
    @JvmField
    val gson = Gson()

    fun write(parcel: Parcel, value: Any) = parcel.writeString(gson.toJson(value))

    inline fun <reified T> creator(): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T = gson.fromJson(parcel.readString(), T::class.java)

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }
}
