package com.vector.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.vector.App

/**
 * Reads the app's resources through the application context.
 */
object Res {

    private val context: Context get() = App.context()

    @JvmStatic
    fun string(@StringRes id: Int): String = context.getString(id)

    @JvmStatic
    fun str(@StringRes id: Int): String = string(id)

    /**
     * The string, formatted with [args] when there are any.
     */
    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    @JvmStatic
    fun format(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    @JvmStatic
    fun formatString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    @JvmStatic
    fun color(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = color(id)

    @JvmStatic
    fun getColorStateList(@ColorRes id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)

    @JvmStatic
    @JvmOverloads
    fun getDrawable(@DrawableRes id: Int, theme: Resources.Theme? = null): Drawable? =
        ResourcesCompat.getDrawable(context.resources, id, theme)

    /** Read through [context], so its theme resolves the drawable's attributes. */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun drawable(@DrawableRes id: Int): Drawable? = getDrawable(id)

    @JvmStatic
    fun drawable(context: Context, @DrawableRes id: Int): Drawable? = getDrawable(context, id)

    @JvmStatic
    fun dimen(context: Context, @DimenRes id: Int): Float = context.resources.getDimension(id)
}

/** The colour [id] read through [context], or the app's when it is null. */
fun resolveColor(@ColorRes id: Int, context: Context?): Int = ContextCompat.getColor(context ?: App.context(), id)

/** The price written in this text, or 0 when it holds no number. */
fun String.toPrice(): Float = Regex("-?\\d+(\\.\\d+)?").find(this)?.value?.toFloatOrNull() ?: 0f

/** Hides the soft keyboard that types into [view]'s window. */
fun hideSoftInput(view: android.view.View) {
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}
