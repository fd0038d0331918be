package response

import com.google.gson.annotations.SerializedName

/** A resource as the server wraps it: the object under `data`. */
open class Resource<T> {
    @SerializedName("data")
    var data: T? = null

    fun data(): T? = data

    fun payload(): T? = data
}
