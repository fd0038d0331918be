// A stand-in for HighlightPro's highlight parameter builder (n3.b, not served by Maven Central),
// under the short names its callers use: the view to highlight, then build.
package n3

import android.view.View

/** One highlighted view. */
class Highlight(val view: View?)

class b {
    private var view: View? = null

    /** The view to highlight. */
    fun h(view: View): b = apply { this.view = view }

    /** The highlight. */
    fun a(): Highlight = Highlight(view)

    companion object {
        fun a(): b = b()
    }
}
