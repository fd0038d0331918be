/*
 * Extension helpers for contexts, views, strings and floats: walking a context's wrapper chain to
 * its fragment activity, converting dp to pixels with the system display metrics, parsing colour
 * strings, and reading theme colour attributes for a view.
 */
package app.ext

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.theme.ThemeColors
import com.talronex.R

/**
 * Unwraps ContextWrapper layers until a FragmentActivity appears; a null receiver, or reaching a
 * context that is not a wrapper, ends the walk with null.
 */
fun Context?.findFragmentActivity(): FragmentActivity? {
    var ctx: Context? = this
    while (ctx != null) {
        if (ctx is FragmentActivity) return ctx
        ctx = (ctx as? ContextWrapper)?.baseContext ?: return null
    }
    return null
}

@Deprecated("推荐用顶级属性")
fun Float.dpToPxLegacy(): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()
}

fun View.getAccentColor() = ThemeColors.getColor(this, R.attr.colorAccent)

fun String.parseColor(): Int = Color.parseColor(this)

fun String.parseColorValue(): Int = Color.parseColor(this)

/**
 * The result is truncated toward zero, so 1.5 dp at density 2.625 gives 3.9375, returned as 3.
 */
fun Float.dpToPx(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    Resources.getSystem().displayMetrics
).toInt()

fun View.getPrimaryColor() = ThemeColors.getColor(this, R.attr.colorPrimary)
