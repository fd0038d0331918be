package com.talronex.utils

import android.util.Log

/**
 * The app's event tracker (views, taps, shares, reports). No analytics service is reached from
 * here: each event is logged and kept, the latest [CAPACITY] of them, with the game name set by
 * [setGameName] at the time.
 */
object ShareTracker {

    const val CAPACITY = 200
    private const val TAG = "ShareTracker"

    data class TrackedEvent(val name: String, val gameName: String?, val values: List<Any?>)

    private val recorded = ArrayDeque<TrackedEvent>()

    /** The tracker itself, under the name some callers reach it by. */
    @JvmStatic
    val instance: ShareTracker get() = this

    @Volatile
    var gameName: String? = null
        private set

    /** The events kept, oldest first. */
    val events: List<TrackedEvent> get() = synchronized(recorded) { recorded.toList() }

    @JvmStatic
    fun setGameName(name: String?) {
        gameName = name
    }

    private fun record(name: String, values: Array<out Any?>) {
        val event = TrackedEvent(name, gameName, values.toList())
        synchronized(recorded) {
            if (recorded.size >= CAPACITY) recorded.removeFirst()
            recorded.addLast(event)
        }
        Log.d(TAG, "$name ${event.values}")
    }

    @JvmStatic fun track(vararg values: Any?) = record("track", values)
    @JvmStatic fun report(vararg values: Any?) = record("report", values)
    @JvmStatic fun trackTab(vararg values: Any?) = record("tab", values)
    @JvmStatic fun trackPage(vararg values: Any?) = record("page", values)
    @JvmStatic fun trackView(vararg values: Any?) = record("view", values)
    @JvmStatic fun trackClick(vararg values: Any?) = record("click", values)
    @JvmStatic fun trackShare(vararg values: Any?) = record("share", values)
    @JvmStatic fun trackAction(vararg values: Any?) = record("action", values)
    @JvmStatic fun trackReport(vararg values: Any?) = record("report", values)
    @JvmStatic fun trackPackCards(vararg values: Any?) = record("pack_cards", values)
    @JvmStatic fun trackPackDetail(vararg values: Any?) = record("pack_detail", values)
    @JvmStatic fun trackThemeView(vararg values: Any?) = record("theme_view", values)
    @JvmStatic fun trackEvent(vararg values: Any?) = record("event", values)
}
