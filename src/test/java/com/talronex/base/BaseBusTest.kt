/*
 * Checks the app bus: observers bound to a lifecycle owner hear only events sent after binding and
 * under their own name, observeIfEmpty answers only a send without a value, and nothing is heard
 * once the owner is destroyed.
 */
package com.talronex.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.talronex.base.bus.AppBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseBusTest {

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe lets the test set lifecycle states from its own thread without the
         * main-thread check.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun observersHearOnlyLaterEventsOfTheirNameAndStopWhenTheOwnerIsDestroyed() {
        AppBus.send("earlier", "old")
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val heard = mutableListOf<String>()
        val empty = mutableListOf<String>()
        AppBus.bind(owner)
            .observeAny<String>("earlier") { heard.add("earlier:$it") }
            .observeAny<String>("named") { heard.add(it) }
            .observeIfEmpty("ping") { empty.add("ping") }
        // the event sent before binding is not replayed
        assertEquals(emptyList<String>(), heard)
        AppBus.send("named", "a")
        AppBus.send("other", "b")
        // A ping carrying a value does not reach observeIfEmpty; only the bare send that follows
        // adds to empty.
        AppBus.send("ping", "with value")
        AppBus.send("ping")
        assertEquals(listOf("a"), heard)
        assertEquals(listOf("ping"), empty)
        owner.registry.currentState = Lifecycle.State.DESTROYED
        AppBus.send("named", "c")
        assertEquals(listOf("a"), heard)
    }
}
