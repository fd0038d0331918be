package app.theme

import android.util.TypedValue
import android.view.View

object ThemeColors {
    /**
     * The colour a theme attribute names, in the theme of the view's context; 0 when the theme
     * has none.
     */
    fun getColor(view: View, attr: Int): Int {
        val value = TypedValue()
        if (!view.context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) view.context.getColor(value.resourceId) else value.data
    }
}
