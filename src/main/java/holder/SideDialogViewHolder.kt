package holder

import android.view.View

/** Slides a side panel in from the end edge, and back out when it closes. */
open class SideDialogViewHolder(view: View) : DialogViewHolder(view) {

    private fun offscreen(): Float = (if (view.width > 0) view.width else view.resources.displayMetrics.widthPixels).toFloat()

    override fun animateShow() {
        view.translationX = offscreen()
        view.animate().translationX(0f).setDuration(DURATION).start()
    }

    override fun animateDismiss(end: () -> Unit) {
        view.animate().cancel()
        view.animate().translationX(offscreen()).setDuration(DURATION).withEndAction(end).start()
    }
}
