package holder

import android.view.View

/** Slides a bottom sheet's content up from the bottom edge, and back down when it closes. */
open class BottomDialogViewHolder(view: View) : DialogViewHolder(view) {

    private fun offscreen(): Float = (if (view.height > 0) view.height else view.resources.displayMetrics.heightPixels).toFloat()

    override fun animateShow() {
        view.translationY = offscreen()
        view.animate().translationY(0f).setDuration(DURATION).start()
    }

    override fun animateDismiss(end: () -> Unit) {
        view.animate().cancel()
        view.animate().translationY(offscreen()).setDuration(DURATION).withEndAction(end).start()
    }
}
