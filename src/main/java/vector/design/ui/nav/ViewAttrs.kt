/*
 * Wraps a caller-supplied view for the app bar. buildView returns null when no view is set.
 * Otherwise it attaches the click action from e() if one exists, replaces the view's layout params
 * with the configured size, end margin and gravity, and returns that same view.
 */
package vector.design.ui.nav

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import n.k.a.h.a
import n.v.n_2
import vector.ext.view.onClick

class ViewAttrs(context: Context) : a(context) {

    var view: View? = null

    var width: Int = WRAP_CONTENT

    var height: Int = WRAP_CONTENT

    var marginEnd = 0

    var gravity: Int? = null

    fun buildView(): View? {
        return view?.apply {
            e()?.also { l ->
                onClick {
                    l(it)
                }
            }
            // Any layout params the view already had are discarded here. Width and height default
            // to WRAP_CONTENT.
            layoutParams = n_2.l(this@ViewAttrs.width, this@ViewAttrs.height).apply {
                marginEnd = this@ViewAttrs.marginEnd
                // A null gravity falls back to CENTER.
                gravity = this@ViewAttrs.gravity ?: Gravity.CENTER
            }
            f(
                    AppBar.defaults.values().marginStart(),
                    AppBar.defaults.values().marginEnd()
            )
        }
    }

}
