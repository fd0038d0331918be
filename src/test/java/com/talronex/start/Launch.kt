package com.talronex.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.talronex.ui.page.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Drives the app from its launcher the way the start command and the tests run it. */
object Launch {

    /** Runs the main looper (and lets the network threads answer) until [done] or [timeoutMs]. */
    fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > deadline) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return true
    }

    /** Idles the main looper for [ms] of wall time, so the pages' requests come back on screen. */
    fun settle(ms: Long) {
        idleUntil(ms) { false }
    }

    /** The screens this made, each with the app of its test. */
    private val made = mutableListOf<Pair<Any, ActivityController<*>>>()

    /**
     * Closes, as the system does, the screens this made in earlier tests (each test has its own app):
     * left open, they stay on the app's bus and answer its events in every later test.
     */
    private fun <A : Activity> made(controller: ActivityController<A>): A {
        val app = RuntimeEnvironment.getApplication()
        val earlier = made.filter { it.first !== app }
        if (earlier.isNotEmpty()) {
            // What they posted for later (a list's reload after this test's sign-in) runs while their views stand.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            earlier.forEach { (_, screen) -> runCatching { screen.pause().stop().destroy() } }
            made.removeAll(earlier)
        }
        made += app to controller
        return controller.setup().get()
    }

    /** Starts the manifest's launcher activity and waits for the screen it opens (null: none). */
    fun fromLauncher(): Pair<Activity, Intent?> {
        val context = RuntimeEnvironment.getApplication()
        val launch = checkNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) { "no launcher activity" }
        val type = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val splash = made(Robolectric.buildActivity(type, launch))
        val app = shadowOf(context)
        idleUntil { app.peekNextStartedActivity() != null }
        return splash to app.nextStartedActivity
    }

    /** The main screen the launcher opens, created, started and resumed. */
    fun mainScreen(): MainActivity {
        val (_, intent) = fromLauncher()
        checkNotNull(intent) { "the launcher opened no screen" }
        check(intent.component?.className == MainActivity::class.java.name) { "the launcher opened $intent" }
        return made(Robolectric.buildActivity(MainActivity::class.java, intent))
    }
}
