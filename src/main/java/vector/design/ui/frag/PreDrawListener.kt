/*
 * Runs an action on the view at each pre-draw pass; a non-persistent listener unregisters itself
 * after its first run, and drawing always proceeds.
 */
package vector.design.ui.frag

import android.view.View
import android.view.ViewTreeObserver

class PreDrawListener(
    val view: View, val persistent: Boolean,
    val observer: ViewTreeObserver, val action: (View) -> Unit
) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        action(view)
        if (!persistent) {
            if (observer.isAlive) observer.removeOnPreDrawListener(this)
            else view.viewTreeObserver.removeOnPreDrawListener(this)
        }
        return true
    }
}
