package com.talronex.binding

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** A picture from the net as a view's background. */
object BackgroundBindingAdapter {

    /**
     * Loads url as view's background with corners of radiusDp; placeholderRes shows while it
     * loads and errorRes (or the placeholder) when it can't; zero means none.
     */
    @JvmStatic
    fun setImageBackground(view: View, url: String?, radiusDp: Int, placeholderRes: Int, tag: Any?, errorRes: Int) {
        if (placeholderRes != 0) view.setBackgroundResource(placeholderRes)
        if (url.isNullOrEmpty()) {
            if (errorRes != 0) view.setBackgroundResource(errorRes)
            return
        }
        val radius = (radiusDp * view.resources.displayMetrics.density).toInt()
        var request = Glide.with(view).load(url)
        if (radius > 0) request = request.transform(RoundedCorners(radius))
        request.into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (errorRes != 0) view.setBackgroundResource(errorRes)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                if (placeholderRes != 0) view.setBackgroundResource(placeholderRes) else view.background = placeholder
            }
        })
    }
}
