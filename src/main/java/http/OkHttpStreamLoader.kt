/*
 * Lets Glide load image urls through a shared OkHttp client, sending the url's headers. The
 * Factory hands Glide a loader, and the loader makes one Fetcher per request. Glide calls the
 * Fetcher's loadData, then cleanup once the stream has been read; cancel may come from another
 * thread while the call is running.
 */
package http

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.io.InputStream

/**
 * Lets Glide fetch image urls through an OkHttp client, with the url's headers.
 */
class OkHttpStreamLoader(private val client: OkHttpClient) : ModelLoader<GlideUrl, InputStream> {

    /**
     * The GlideUrl itself is the source key of the load, so its url and headers decide which cache
     * entry the image is stored under.
     */
    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(model, Fetcher(client, model))

    override fun handles(model: GlideUrl): Boolean = true

    private class Fetcher(private val client: OkHttpClient, private val url: GlideUrl) : DataFetcher<InputStream> {
        /**
         * Marked volatile because cancel can run on another thread than loadData, and it must see
         * the call that loadData stored.
         */
        @Volatile
        private var call: Call? = null
        private var response: Response? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val request = Request.Builder().url(url.toStringUrl()).apply {
                url.headers.forEach { (name, value) -> addHeader(name, value) }
            }.build()
            val call = client.newCall(request)
            this.call = call
            try {
                // This is a blocking call on the thread Glide loads on; cancelling it makes
                // execute throw an IOException, which the catch below reports.
                val response = call.execute()
                this.response = response
                val body = response.body
                // A status outside 2xx (for example 404) or a response with no body fails with the
                // server's message and status code.
                if (!response.isSuccessful || body == null) {
                    callback.onLoadFailed(HttpException(response.message, response.code))
                } else {
                    // The stream stays open after this returns; cleanup closes it through the
                    // response.
                    callback.onDataReady(body.byteStream())
                }
            } catch (e: IOException) {
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            // The response is null here if execute never returned, so a failed or cancelled call
            // has nothing to close.
            response?.close()
        }

        override fun cancel() {
            call?.cancel()
        }

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        override fun getDataSource(): DataSource = DataSource.REMOTE
    }

    class Factory(private val client: OkHttpClient) : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> =
            OkHttpStreamLoader(client)

        /**
         * Nothing to release: the client was passed in by the caller and is shared with every
         * loader.
         */
        override fun teardown() {}
    }
}
