/*
 * Encrypts request parameters: intercept routes POST or form-bodied requests to signFormRequest
 * and GET requests to signGetRequest, passing others through. Both pack the parameters into JSON,
 * encrypt it with config into a single data field sent alongside token, and add a key header
 * signed from config.secretKey and the hashed session token, so the signature does not depend on
 * the parameters.
 */
package app.network.interceptor

import android.util.Log
import app.util.Logger
import com.talronex.mmkv.AppSettings
import com.talronex.utils.CryptoUtils
import com.talronex.utils.JsonUtils
import com.talronex.utils.ShareTracker
import com.talronex.utils.SignConfig
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * okhttp 网络请求中加密的拦截器
 */
class SignatureInterceptor(val config: SignConfig) : Interceptor {
    companion object {
        /**
         * Name of the one parameter carrying the encrypted payload, in the query for GET and in
         * the form body otherwise.
         */
        private const val DATA_KEY = "data"
    }

    private fun signGetRequest(request: Request, chain: Interceptor.Chain): Response {
        var newHeaders: Headers = request.headers
        var newUrl: HttpUrl = request.url
        try {
            val requestUrl: HttpUrl = request.url

            // The session token is kept out of the log
            Logger.debug(
                "LogPrintInterceptor",
                "url: ${requestUrl.newBuilder().removeAllQueryParameters("token").build()}"
            )

            val queryParameterNames = requestUrl.queryParameterNames
            val json = JSONObject()
            queryParameterNames.forEach { key ->
                val value = requestUrl.queryParameter(key) ?: return@forEach
                json.put(key, value)
            }
            val data = config.encrypt(json.toString())
            val sign = CryptoUtils.instance
                .run {
                    sign(
                        config.secretKey,
                        hash(AppSettings.session.token())
                    )
                }
            newHeaders = request.headers.newBuilder().add("key", sign).build()
            val builder = requestUrl.newBuilder()
            // Leaves only data and token in the URL; token, when present, is also inside data.
            queryParameterNames.forEach { key ->
                builder.removeAllQueryParameters(key)
            }
            // If the URL had no token, addQueryParameter gets null and adds a bare token name with
            // no value.
            val token = requestUrl.queryParameter("token");
            builder
                .addQueryParameter(DATA_KEY, data)
                .addQueryParameter("token", token)
            newUrl = builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            ShareTracker.instance.report(Log.getStackTraceString(e))
        }
        return chain.proceed(
            request.newBuilder()
                .url(newUrl)
                .headers(newHeaders)
                .build()
        )
    }

    private fun signFormRequest(request: Request, chain: Interceptor.Chain): Response {
        val body = request.body
        // Non-form bodies, such as a JSON POST, and empty forms pass through unchanged.
        val formBody = (body as? FormBody) ?: return chain.proceed(request)
        if (formBody.size == 0) {
            return chain.proceed(request)
        }
        var signed: Request = request
        try {
            // A repeated field name (a list, such as images[]) goes as an array of its values.
            val params = hashMapOf<String, Any>()
            val newParamsBuilder = FormBody.Builder(formBody.contentType().charset())
            for (i in 0 until formBody.size) {
                val had = params[formBody.name(i)]
                // Example: images[]=a, images[]=b, images[]=c stores "a", then [a, b], then [a, b,
                // c]; a name given once stays a plain string.
                params[formBody.name(i)] = if (had == null) formBody.value(i) else (had as? List<*> ?: listOf(had)) + formBody.value(i)
            }
            val content = JsonUtils.gson.toJson(params)
            val data = config.encrypt(content)
            newParamsBuilder.add(DATA_KEY, data)
            // Sent in clear; empty when the form had no token or repeated it, since a list is not
            // a String.
            newParamsBuilder.add("token", params["token"] as? String ?: "")
            val newHeaders = request.newBuilder()
                .method(request.method, newParamsBuilder.build())

            CryptoUtils.instance.let {
                val key = it.sign(
                    config.secretKey,
                    it.hash(AppSettings.session.token())
                )
                newHeaders.header("key", key)
            }
            signed = newHeaders.build()

        } catch (e: Exception) {
            // On failure signed is still the original request, so it goes out unencrypted and,
            // unlike the GET path, nothing is reported.
            e.printStackTrace()
        }

        return chain.proceed(signed)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return when {
            (request.method == "POST" || request.body is FormBody) -> signFormRequest(request, chain)
            request.method == "GET" -> signGetRequest(request, chain)
            else -> chain.proceed(request)
        }
    }
}
