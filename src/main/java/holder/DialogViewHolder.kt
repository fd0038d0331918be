package holder

import android.view.View

/**
 * Holds a dialog's content view and plays its entrance and exit: the content fades and grows in,
 * and fades out before the dialog is taken away.
 */
open class DialogViewHolder(val view: View) {

    open fun animateShow() {
        view.alpha = 0f
        view.scaleX = 0.9f
        view.scaleY = 0.9f
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(DURATION).start()
    }

    /** Plays the exit, then runs end. */
    open fun animateDismiss(end: () -> Unit) {
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(end).start()
    }

    companion object {
        const val DURATION = 200L
    }
}
