package app.network.converter

import com.braritor.model.NetException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.talronex.base.model.Result
import com.talronex.model.NetResponse
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Reads the server's envelope `{"code": 1, "message": "...", "data": ...}`: a [Result] or a
 * [NetResponse] gets the whole envelope, any other type its `data`, and an envelope whose code is not 1 throws
 * [NetException] with its code and message. A body without a `code` (a static config file, a map
 * service's answer) is read as the type itself.
 */
class GsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val type: Type?
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? = value.use {
        val root: JsonElement = JsonParser.parseReader(gson.newJsonReader(value.charStream()))
        val rawType = type?.let { TypeToken.get(it).rawType }
        val wholeEnvelope = rawType == Result::class.java || rawType == NetResponse::class.java
        if (wholeEnvelope || root !is JsonObject || !root.has("code")) {
            return adapter.fromJsonTree(root)
        }
        val code = root.get("code").takeUnless { it.isJsonNull }?.asString ?: ""
        if (code != "1") {
            val message = root.get("message")?.takeUnless { it.isJsonNull }?.asString
                ?: root.get("msg")?.takeUnless { it.isJsonNull }?.asString ?: ""
            throw NetException(code, message)
        }
        val data = root.get("data")
        if (data == null || data.isJsonNull) null else adapter.fromJsonTree(data)
    }
}
