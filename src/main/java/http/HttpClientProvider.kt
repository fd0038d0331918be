package http

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The HTTP client that images are fetched with, made once.
 */
object HttpClientProvider {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun client(): OkHttpClient = client
}
