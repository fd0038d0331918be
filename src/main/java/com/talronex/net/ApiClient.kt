package com.talronex.net

import app.network.converter.GsonConverterFactory
import app.network.interceptor.SignatureInterceptor
import com.braritor.adapter.FlowCallAdapterFactory
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.UserSession
import com.talronex.utils.SignConfig
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

/**
 * Builds the api interfaces on Retrofit, each against the server's base URL followed by the path
 * of the [NetService][com.talronex.net.config.NetService] its `@ServiceBind` names.
 *
 * The base URL is a setting: the system property [SERVER] ([TEST_SERVER] while
 * [AppSettings.isTestService]), else [AppSettings.serverUrl]. With the property [REDIRECT] set to
 * `true`, requests to any other host (the absolute addresses the interfaces name) go to that
 * server too, with their path kept.
 *
 * The flags of [create]: [withToken] adds the session token to the query or form, [cache] keeps
 * responses in an HTTP cache, [cacheOffline] answers from that cache when the network fails,
 * [sign] encrypts and signs the request ([SignatureInterceptor]), [timeout] in seconds, [retry]
 * retries on a connection failure.
 */
object ApiClient {
    const val SERVER = "talronex.server"
    const val TEST_SERVER = "talronex.server.test"
    const val REDIRECT = "talronex.redirect"

    private val services = ConcurrentHashMap<String, Any>()
    private val converterFactory by lazy { GsonConverterFactory.createDefault() }
    private val signatureInterceptor by lazy { SignatureInterceptor(SignConfig { AppSettings.readPk() }) }
    private val baseClient by lazy { OkHttpClient() }
    private val caches = ConcurrentHashMap<java.io.File, okhttp3.Cache>()

    /** The server's base URL, ending with `/`. */
    @JvmStatic
    fun serverUrl(): String {
        val url = (if (AppSettings.isTestService) System.getProperty(TEST_SERVER) else null)
            ?: System.getProperty(SERVER)
            ?: AppSettings.serverUrl
            ?: throw IllegalStateException("No server set: system property $SERVER or AppSettings.serverUrl")
        return if (url.endsWith("/")) url else "$url/"
    }

    /**
     * The address [url] is reached at: under the [REDIRECT] setting, the server's, with its path
     * and query kept (as the api calls go); else [url] itself.
     */
    @JvmStatic
    fun reach(url: String): String {
        if (System.getProperty(REDIRECT) != "true") return url
        val target = url.toHttpUrlOrNull() ?: return url
        val server = serverUrl().toHttpUrl()
        return target.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
    }

    @JvmStatic
    @JvmOverloads
    fun <T : Any> create(
        clazz: Class<T>,
        withToken: Boolean = true,
        cache: Boolean = false,
        cacheOffline: Boolean = false,
        sign: Boolean = true,
        timeout: Long = 60L,
        retry: Boolean = true
    ): T {
        val baseUrl = serverUrl() + clazz.getNetService().path
        val key = "${clazz.name}|$baseUrl|$withToken|$cache|$cacheOffline|$sign|$timeout|$retry"
        @Suppress("UNCHECKED_CAST")
        return services.getOrPut(key) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client(baseUrl, withToken, cache, cacheOffline, sign, timeout, retry))
                .addCallAdapterFactory(FlowCallAdapterFactory())
                .addConverterFactory(converterFactory)
                .build()
                .create(clazz)
        } as T
    }

    @JvmStatic
    @JvmOverloads
    fun <T : Any> createService(clazz: Class<T>, withToken: Boolean = true, cache: Boolean = false, cacheOffline: Boolean = false, sign: Boolean = true, timeout: Long = 60L, retry: Boolean = true): T =
        create(clazz, withToken, cache, cacheOffline, sign, timeout, retry)

    @JvmStatic
    @JvmOverloads
    fun <T : Any> createApi(clazz: Class<T>, withToken: Boolean = true, cache: Boolean = false, cacheOffline: Boolean = false, sign: Boolean = true, timeout: Long = 60L, retry: Boolean = true): T =
        create(clazz, withToken, cache, cacheOffline, sign, timeout, retry)

    @JvmStatic
    @JvmOverloads
    fun <T : Any> get(clazz: Class<T>, withToken: Boolean = true, cache: Boolean = false, cacheOffline: Boolean = false, sign: Boolean = true, timeout: Long = 60L, retry: Boolean = true): T =
        create(clazz, withToken, cache, cacheOffline, sign, timeout, retry)

    @JvmStatic
    @JvmOverloads
    fun <T : Any> service(clazz: Class<T>, withToken: Boolean = true, cache: Boolean = false, cacheOffline: Boolean = false, sign: Boolean = true, timeout: Long = 60L, retry: Boolean = true): T =
        create(clazz, withToken, cache, cacheOffline, sign, timeout, retry)

    @JvmStatic
    @JvmOverloads
    fun <T : Any> client(clazz: Class<T>, withToken: Boolean = true, cache: Boolean = false, cacheOffline: Boolean = false, sign: Boolean = true, timeout: Long = 60L, retry: Boolean = true): T =
        create(clazz, withToken, cache, cacheOffline, sign, timeout, retry)

    @JvmStatic
    @JvmOverloads
    fun <T : Any> request(clazz: Class<T>, withToken: Boolean = true, cache: Boolean = false, cacheOffline: Boolean = false, sign: Boolean = true, timeout: Long = 60L, retry: Boolean = true): T =
        create(clazz, withToken, cache, cacheOffline, sign, timeout, retry)

    inline fun <reified T : Any> getClient(withToken: Boolean = true, cache: Boolean = false, cacheOffline: Boolean = false, sign: Boolean = true, timeout: Long = 60L, retry: Boolean = true): T =
        create(T::class.java, withToken, cache, cacheOffline, sign, timeout, retry)

    private fun client(baseUrl: String, withToken: Boolean, cache: Boolean, cacheOffline: Boolean, sign: Boolean, timeout: Long, retry: Boolean): OkHttpClient {
        val builder = baseClient.newBuilder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .retryOnConnectionFailure(retry)
        if (System.getProperty(REDIRECT) == "true") builder.addInterceptor(RedirectInterceptor(baseUrl))
        if (withToken) builder.addInterceptor(TokenInterceptor)
        if (cacheOffline) builder.addInterceptor(OfflineCacheInterceptor)
        if (sign) builder.addInterceptor(signatureInterceptor)
        if (cache) AppSettings.cacheDir()?.let { builder.cache(caches.getOrPut(it) { okhttp3.Cache(it, 20L * 1024 * 1024) }) }
        return builder.build()
    }

    /** Sends a request for another host to the server at [baseUrl], keeping its path and query. */
    private class RedirectInterceptor(baseUrl: String) : Interceptor {
        private val server = baseUrl.toHttpUrl()
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            if (request.url.host == server.host && request.url.port == server.port) return chain.proceed(request)
            val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }

    /** Adds the session token, when there is one, as the `token` query parameter or form field. */
    private object TokenInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val token = UserSession.getToken()
            if (token.isEmpty()) return chain.proceed(request)
            val body = request.body
            if (body is FormBody) {
                if ((0 until body.size).any { body.name(it) == "token" }) return chain.proceed(request)
                val form = FormBody.Builder()
                for (i in 0 until body.size) form.addEncoded(body.encodedName(i), body.encodedValue(i))
                form.add("token", token)
                return chain.proceed(request.newBuilder().method(request.method, form.build()).build())
            }
            if (request.url.queryParameter("token") != null) return chain.proceed(request)
            val url = request.url.newBuilder().addQueryParameter("token", token).build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }

    /** Answers from the HTTP cache when the network can't be reached. */
    private object OfflineCacheInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return try {
                chain.proceed(request)
            } catch (e: java.io.IOException) {
                val cached = chain.proceed(request.newBuilder().cacheControl(okhttp3.CacheControl.FORCE_CACHE).build())
                if (cached.isSuccessful) cached else throw e
            }
        }
    }
}

fun <T : Any> createApi(clazz: Class<T>, withToken: Boolean = true, cache: Boolean = false, cacheOffline: Boolean = false, sign: Boolean = true, timeout: Long = 60L, retry: Boolean = true): T =
    ApiClient.create(clazz, withToken, cache, cacheOffline, sign, timeout, retry)

fun <T : Any> createService(clazz: Class<T>, withToken: Boolean = true, cache: Boolean = false, cacheOffline: Boolean = false, sign: Boolean = true, timeout: Long = 60L, retry: Boolean = true): T =
    ApiClient.create(clazz, withToken, cache, cacheOffline, sign, timeout, retry)
