/*
 * Loads a URL through the generated GlideApp as a File or a Bitmap at the requested size, blocking
 * the calling thread until the load completes.
 */
package com.vector.network.image.glide

import android.content.Context
import android.graphics.Bitmap
import app.image.ImageFetcher
import java.io.File
import java.util.concurrent.ExecutionException

/**
 * 同步加载图片或文件
 */
class GlideSyncLoader : ImageFetcher {

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun loadFile(context: Context, url: String, width: Int, height: Int): File {
        // get() blocks until Glide finishes, so this should run off the main thread; a failed load
        // is thrown as ExecutionException.
        return GlideApp.with(context).asFile().load(url).submit(width, height).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun loadBitmap(context: Context, url: String, width: Int, height: Int): Bitmap {
        return GlideApp.with(context).asBitmap().load(url).submit(width, height).get()
    }
}
