/*
 * Supplies images to the Unicorn SDK through Glide, either handing a bitmap to a listener once it
 * has loaded or fetching it by blocking the caller.
 */
package com.talronex.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.vector.network.image.glide.GlideApp
import java.util.concurrent.ExecutionException

class UnicornCallback(context: Context) : UnicornImageLoader {

    /**
     * Passes on only a successfully decoded bitmap; the start, clear and failure callbacks do
     * nothing, so the listener hears nothing in those cases.
     */
    private class GlideImageTarget(private val listener: ImageLoaderListener?,
        width: Int,
        height: Int) : CustomTarget<Bitmap>(width, height) {
        override fun onLoadCleared(drawable: Drawable?) {
        }

        override fun onLoadFailed(drawable: Drawable?) {
        }

        override fun onLoadStarted(drawable: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            listener?.onLoadComplete(resource)
        }
    }

    /**
     * The application context is kept so that requests are bound to the app rather than to a
     * caller's screen.
     */
    private val appContext: Context = context.applicationContext
    override fun loadImage(url: String, width: Int, height: Int, listener: ImageLoaderListener?) {
        // A width or height of zero or less becomes Target.SIZE_ORIGINAL, so for 0 by 300 Glide
        // keeps the source width and targets a height of 300.
        GlideApp.with(appContext).asBitmap().load(url).into(
            GlideImageTarget(listener,
                if (width <= 0) Target.SIZE_ORIGINAL else width,
                if (height <= 0) Target.SIZE_ORIGINAL else height
            )
        )
    }

    override fun loadImageSync(url: String, width: Int, height: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // get blocks the calling thread until Glide finishes; width and height are not passed
            // on, and either caught exception leaves the result null.
            bitmap =
                GlideApp.with(appContext).asBitmap().load(url).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return bitmap
    }
}
