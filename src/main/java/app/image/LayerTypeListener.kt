/*
 * Switches the target ImageView's layer type as a Glide load ends: software rendering once a
 * drawable is ready, no layer on failure. Both callbacks cast the target to ViewTarget, so the
 * listener works only on loads into a view.
 */
package app.image

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget

/**
 * layer type listener
 */
class LayerTypeListener : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        (target as ViewTarget<ImageView, Drawable>).view.setLayerType(View.LAYER_TYPE_NONE, null)
        // Returning false lets Glide go on to hand the result to the target as usual; the same
        // holds for the success callback below.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        (target as ViewTarget<ImageView, Drawable>).view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return false
    }
}
