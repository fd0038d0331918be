/*
 * Lets Gson serialize the observable wrapper types as their bare JSON value. create accepts only
 * classes that are LiveState or inherit from it. The adapter's read builds the wrapper that
 * matches the exact raw type from one JSON token. Its write unwraps value and emits it as a
 * primitive, or as JSON null.
 */
package com.vector.gson

import androidx.annotation.MainThread

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import app.livedata.ObservableFloat as ImagePreviewAction
import app.livedata.ObservableValue as LiveState
import app.livedata.ObservableBoolean2 as LiveBoolean
import app.livedata.ObservableDouble as LiveDouble
import app.livedata.ObservableInt2 as LiveInt
import app.livedata.ObservableLong as LiveLong
import app.livedata.ObservableString as LiveString

class LiveTypeAdapterFactory : TypeAdapterFactory {

    /**
     * Returning null tells Gson to pass types outside this hierarchy to other factories.
     */
    override fun <T> create(gson: Gson?, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        return if (!isLiveDataType(rawType)) {
            null
        } else createAdapter(type)
    }

    private fun <T> createAdapter(type: TypeToken<T>): TypeAdapter<T> {
        // One adapter typed Any serves every wrapper class and picks the result type at run time,
        // which is why it is cast to TypeAdapter<T>.
        return object : TypeAdapter<Any>() {

            @MainThread
            override fun read(reader: JsonReader?): Any? {
                // A JSON null becomes a null field, not a wrapper holding null.
                if (reader?.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                // The match is on the exact class, so LiveState itself or an unlisted subclass
                // falls to else: its value is skipped and read yields null.
                return when (type.rawType) {
                    LiveBoolean::class.java -> LiveBoolean(reader?.nextBoolean())
                    LiveDouble::class.java -> LiveDouble(reader?.nextDouble())
                    // The value is read as a double and narrowed, so 0.1 becomes 0.1f.
                    ImagePreviewAction::class.java -> ImagePreviewAction(reader?.nextDouble()?.toFloat())
                    LiveInt::class.java -> LiveInt(reader?.nextInt())
                    LiveLong::class.java -> LiveLong(reader?.nextLong())
                    LiveString::class.java -> LiveString(reader?.nextString())
                    else -> {
                        reader?.skipValue()
                        null
                    }
                }
            }

            override fun write(out: JsonWriter?, value: Any?) {
                // A value that is not a LiveState, a wrapper holding null, or a non-primitive
                // content is written as JSON null.
                val wrapped = (value as? LiveState<*>)?.value
                when (wrapped) {
                    null -> out?.nullValue()
                    is Byte -> out?.value(wrapped)
                    is Short -> out?.value(wrapped)
                    is Int -> out?.value(wrapped)
                    is Long -> out?.value(wrapped)
                    is Float -> out?.value(wrapped)
                    is Double -> out?.value(wrapped)
                    is Number -> out?.value(wrapped)
                    is Boolean -> out?.value(wrapped)
                    is String -> out?.value(wrapped)
                    else -> out?.nullValue()
                }
            }

        } as TypeAdapter<T>
    }

    /** Walks the superclass chain looking for [LiveState]. */
    private fun isLiveDataType(c: Class<*>): Boolean {
        // Reaching a class with no superclass, such as Object, ends the walk with false.
        return (c == LiveState::class.java) or (c.superclass?.run { this == LiveState::class.java || isLiveDataType(this) } ?: false)
    }
}
