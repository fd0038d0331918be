package com.talronex.card

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.talronex.server.StandInServer
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** What the card screens' tests share: the stand-in, screens opened as the system would, and waiting for what they load. */
abstract class CardScreenTest {
    protected val server = StandInServer()

    private val opened = mutableListOf<ActivityController<*>>()

    /** How long [await] waits for the stand-in's answer to show. */
    protected open val waitMs = 5000L

    /** Opens a screen as the system would for [intent]; tearDown closes it again. */
    protected fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    @After
    fun tearDown() {
        // Closed screens let go of what they observe, so nothing of theirs reaches the next test.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.shutdown()
    }

    protected fun <T> await(read: () -> T?): T {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < waitMs) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came; the stand-in heard " + server.requests)
    }
}
