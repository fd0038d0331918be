/*
 * A pre-draw listener that hands the stored view to a callback and lets drawing go on; unless told
 * to stay, it removes itself after the first call.
 */
package vector.design.ui.activity

import android.view.View
import android.view.ViewTreeObserver

internal class OneShotPreDrawListener(
    private val view: View,
    private val keepAfterDraw: Boolean,
    private val observer: ViewTreeObserver,
    private val listener: (View) -> Unit
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        listener(view)
        // With keepAfterDraw false the listener unregisters after its first call, so it runs
        // once.
        if (!keepAfterDraw) {
            // Removing from an observer that is no longer alive throws, so fall back to the view's
            // current observer.
            if (this.observer.isAlive) {
                this.observer.removeOnPreDrawListener(this)
            } else {
                this.view.viewTreeObserver.removeOnPreDrawListener(this)
            }
        }
        return true
    }

}
