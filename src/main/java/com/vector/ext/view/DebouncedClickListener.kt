package com.vector.ext.view

import android.view.View

/**
 * As an abstract class for onClick to avoid click for a minimum interval.
 * The last accepted click time is shared by all instances.
 */
private abstract class DebouncedClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Strictly greater: a click exactly 500 ms after the last accepted one is dropped. The
        // first click passes because the time starts at 0.
        if (now - lastClickTime > CLICK_INTERVAL_MS) {
            lastClickTime = now
            onSafeClick(v)
        }
    }

    abstract fun onSafeClick(v: View)

    companion object {
        // minimum time between two accepted clicks, in milliseconds
        const val CLICK_INTERVAL_MS = 500
        var lastClickTime: Long = 0
    }
}

/**
 * Clicks closer than [DebouncedClickListener.CLICK_INTERVAL_MS] to the last accepted one (on any
 * view) are dropped.
 */
fun View.setSingleClick(block: (View) -> Unit) {
    setOnClickListener(object : DebouncedClickListener() {
        override fun onSafeClick(v: View) = block(v)
    })
}

fun setSingleClickListener(view: View, block: (View) -> Unit) = view.setSingleClick(block)

/** [setSingleClick] under the name the screens call it by. */
fun View.setOnClickWithState(block: (View) -> Unit) = setSingleClick(block)
