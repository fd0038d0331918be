package core

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.vector.design.ui.decor.ErrorViewEx

/**
 * The look of the screens' decor: the background of their content, loading and error views, and
 * the views to use for loading and for errors. Zero or null keeps the built-in ones.
 */
object Design {

    class Config {
        @DrawableRes
        var backgroundDrawable: Int = 0

        @ColorRes
        var backgroundColor: Int = 0

        var loadingView: ((Context) -> View)? = null

        var errorView: ((Context) -> ErrorViewEx)? = null

        fun backgroundDrawableRes(): Int = backgroundDrawable

        fun backgroundColorRes(): Int = backgroundColor

        fun loadingViewFactory(): ((Context) -> View)? = loadingView

        fun errorViewFactory(): ((Context) -> ErrorViewEx)? = errorView
    }

    private val config = Config()

    @JvmStatic
    fun config(): Config = config
}
