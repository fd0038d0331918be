package app.network.converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.talronex.model.CityCodeSet
import com.talronex.model.SellCalendar
import com.talronex.net.converter.CityCodeConverter
import com.talronex.net.converter.SellCalendarConverter
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.Objects

/**
 * A [Converter.Factory] which uses Gson for JSON.
 *
 *
 * Because Gson is so flexible in the types it supports, this converter assumes that it can handle
 * all types. If you are mixing JSON serialization with something else (such as protocol buffers),
 * you must [add this instance][Retrofit.Builder.addConverterFactory] last to allow the other converters a chance to see their
 * types.
 */
class GsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    /**
     * Subclassing TypeToken keeps the generic argument, so its exact type is available at runtime
     * for registration.
     */
    class CityCodeSetTypeToken : TypeToken<CityCodeSet>()

    class SellCalendarTypeToken : TypeToken<SellCalendar>()

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<out Annotation>?,
        retrofit: Retrofit?
    ): Converter<ResponseBody, *> {
        /**
         * Gson returns an adapter for any type, so this factory claims every type; annotations are
         * never consulted.
         */
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonResponseBodyConverter(gson, adapter, type)
    }

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<out Annotation>?,
        methodAnnotations: Array<out Annotation>?,
        retrofit: Retrofit?
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson, adapter)
    }

    companion object {
        /** Create an instance using a [Gson] with the [CityCodeSet] and [SellCalendar] adapters registered. */
        fun createDefault(): GsonConverterFactory {
            val builder = GsonBuilder()
            // These registrations match only the exact model types; subtypes fall back to Gson's
            // default handling.
            builder.registerTypeAdapter(CityCodeSetTypeToken().type, CityCodeConverter())
            builder.registerTypeAdapter(SellCalendarTypeToken().type, SellCalendarConverter())
            return create(builder.create())
        }

        /**
         * Create an instance using `gson` for conversion.
         */
        fun create(gson: Gson?): GsonConverterFactory {
            // A null gson fails here, not later during conversion.
            return GsonConverterFactory(Objects.requireNonNull(gson, "gson == null")!!)
        }
    }
}
