/*
 * Holds the settings for an image item in the app bar. Its init seeds size and padding from
 * AppBar.defaults, callers then override the properties, and buildView turns them into a
 * RelativeLayout that wraps a centered ImageView. The chosen dimensions go on the ImageView's
 * params, not on the wrapper. A non-null result from e() becomes the wrapper's click action, so
 * the whole wrapper area reacts to taps.
 */
package vector.design.ui.nav

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import n.k.a.h.a
import n.v.n_2
import vector.ext.view.onClick

class ImageAttrs(context: Context) : a(context) {

    @DrawableRes
    var imageRes: Int = 0
    var imageDrawable: Drawable? = null
    var size: Int = 0
    var width: Int = 0
    var height: Int = 0
    var margin: Int = 0
    var padding: Int = 0
    var autoMirrored = false
    var tint: ColorStateList? = null
    var backgroundRes: Int = 0

    init {
        AppBar.defaults.apply {
            size = a(values().iconSize())
            padding = a(values().iconPadding())
        }
    }

    fun buildView(context: Context): View {
        val viewGroup = RelativeLayout(context)
        val imageView = ImageView(context)

        // Size precedence is width and height together, then a square of size, then wrap content.
        // For example, width 48 with height 0 and size 24 gives a 24 by 24 box, because width
        // alone is ignored.
        val layoutParams = when {
            width != 0 && height != 0 -> {
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                n_2.p(width, height)
            }
            size != 0 -> {
                n_2.p(size, size)
            }
            else -> {
                n_2.p(WRAP_CONTENT, WRAP_CONTENT).also {
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                }

            }
        }
        // If both imageRes and imageDrawable are set, the drawable is applied second and replaces
        // the resource image.
        if (imageRes != 0) {
            imageView.setImageResource(imageRes)
        }
        imageDrawable?.also {
            imageView.setImageDrawable(it)
        }
        tint?.also {
            imageView.setImageTintList(it)
        }

        // This runs after both image setters so the flag reaches whichever drawable ended up on
        // the view; with no image set it does nothing.
        if (autoMirrored) {
            imageView.drawable?.also {
                it.isAutoMirrored = true
            }
        }
        // Only horizontal padding is applied, so the vertical size comes solely from the layout
        // params.
        imageView.setPadding(padding, 0, padding, 0)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        viewGroup.addView(imageView, layoutParams)
        e()?.also { l ->
            viewGroup.onClick {
                l(it)
            }
        }
        // The background goes on the inner ImageView, not on the clickable wrapper.
        if (backgroundRes != 0) {
            imageView.setBackgroundResource(backgroundRes)
        }

        viewGroup.f(
                AppBar.defaults.values().marginStart(),
                AppBar.defaults.values().marginEnd()
        )
        return viewGroup
    }
}
