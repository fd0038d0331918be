// A stand-in for HighlightPro's guide (com.hyy.highlightpro, not served by Maven Central), under
// the short names its callers use: a dimming layer over the activity with a clear hole around the
// highlighted view, shown and dismissed with callbacks.
package com.hyy.highlightpro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

class b private constructor(private val activity: Activity) {

    private val a = c()

    /** The highlight to show: a parameter built with n3.b. */
    fun e(block: () -> Any?): b = apply { a.parameters = block }

    /** The colour of the dimming layer. */
    fun d(color: Int): b = apply { a.maskColor = color }

    /** Runs once the guide shows. */
    fun i(block: () -> Unit): b = apply { a.onShown = block }

    /** Runs once the guide is dismissed. */
    fun g(block: () -> Unit): b = apply { a.onDismiss = block }

    /** Whether a tap anywhere closes the guide. */
    fun b(dismissOnTouch: Boolean): b = apply { a.dismissOnTouch = dismissOnTouch }

    fun show(): b = apply {
        if (a.overlay != null) return@apply
        val root = activity.window.decorView as? ViewGroup ?: return@apply
        val target = (a.parameters() as? n3.Highlight)?.view
        val overlay = Layer(activity, a, target) { dismiss() }
        root.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        a.overlay = overlay
        a.onShown?.invoke()
    }

    fun dismiss() {
        val overlay = a.overlay ?: return
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        a.overlay = null
        a.onDismiss?.invoke()
    }

    @SuppressLint("ViewConstructor")
    private class Layer(context: Context, private val state: c, private val target: View?, private val close: () -> Unit) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val here = IntArray(2)
        private val there = IntArray(2)

        init {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            paint.color = state.maskColor
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            val view = target ?: return
            getLocationInWindow(here)
            view.getLocationInWindow(there)
            val left = (there[0] - here[0]).toFloat()
            val top = (there[1] - here[1]).toFloat()
            canvas.drawRect(RectF(left, top, left + view.width, top + view.height), clear)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP && (state.dismissOnTouch || state.autoNext)) close()
            return true
        }
    }

    companion object {
        /** A guide over the activity. */
        fun a(activity: Activity): b = b(activity)
    }
}
