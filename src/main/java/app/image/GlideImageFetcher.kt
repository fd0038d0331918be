/*
 * Implements ImageFetcher as one shared object that forwards each bitmap and file request
 * unchanged to a single GlideSyncLoader, adding no handling of its own; its declared exceptions
 * reach callers uncaught.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap

import com.vector.network.image.glide.GlideSyncLoader

import java.io.File
import java.util.concurrent.ExecutionException

object GlideImageFetcher : ImageFetcher {

    private val loader = GlideSyncLoader()

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun loadBitmap(context: Context, url: String, width: Int, height: Int): Bitmap {
        return loader.loadBitmap(context, url, width, height)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun loadFile(context: Context, url: String, width: Int, height: Int): File {
        return loader.loadFile(context, url, width, height)
    }
}
