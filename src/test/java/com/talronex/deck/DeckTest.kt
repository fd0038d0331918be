package com.talronex.deck

import android.os.Looper
import api.CommonApi
import com.talronex.im.signIn
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.viewmodel.deck.DeckDetailViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A deck's like on its detail, kept by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeckTest {
    private val server = StandInServer()

    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        server.start()
        runBlocking {
            AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk)
            signIn(server)
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun <T> awaitValue(read: () -> T?): T {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 5000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer from the stand-in")
    }

    @Test
    fun likeOnTheDetailIsKeptByTheServer() {
        val vm = DeckDetailViewModel()
        vm.loadDeck("deck-ygo-2")
        val before = awaitValue { vm.deck.value }
        assertFalse(before.isLike)

        var done = false
        vm.likeDeck("deck-ygo-2").onComplete { done = true }
        // The page shows the like at once.
        assertEquals(true to before.likeCount + 1, vm.likeState.value)
        awaitValue { if (done) true else null }

        val again = DeckDetailViewModel()
        again.loadDeck("deck-ygo-2")
        val after = awaitValue { again.deck.value }
        assertTrue(after.isLike)
        assertEquals(before.likeCount + 1, after.likeCount)
    }
}
