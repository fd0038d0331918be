/*
 * Runs WantBuyViewModel against a StandInServer started for each test: creating, reloading, making
 * default, renaming and deleting lists; keeping the game a load asked for; and how default and
 * recommended lists look to two accounts. setUp sets the current game to ygo/ocg before signing
 * in, and lists made afterwards come back with that game. The view model's callbacks only set
 * locals, so awaitValue runs the main looper and polls until a local or LiveData turns non-null.
 * reload clears wantBuyLive first so an old value cannot end the wait.
 */
package com.talronex.card

import android.os.Looper
import api.CommonApi
import com.talronex.im.signIn
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.Game
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.user.WantBuyViewModel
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

/** The want lists: made, renamed, made default and deleted on the stand-in, and listed back. */
@RunWith(RobolectricTestRunner::class)
class WantListTest {
    private val server = StandInServer()

    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        server.start()
        // Set before any view model exists; the first test expects a list created now to be listed
        // with gameKey ygo.
        GameBar.currentGame.value = Game(id = 1, name = "游戏王 OCG").apply { gameKey = "ygo"; gameSubKey = "ocg" }
        runBlocking {
            AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk)
        }
        signIn(server)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Polls for up to 5000 ms. Each round idles the main looper so posted callbacks and LiveData
     * updates run, then returns the first non-null read, sleeping 20 ms between rounds. A read
     * that stays null throws AssertionError, so a Boolean flag must read as null while false,
     * which is why the tests use takeIf.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 5000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer from the stand-in")
    }

    /** Reloads the lists from the first page and waits for them. */
    private fun reload(vm: WantBuyViewModel) = run {
        // Without this, awaitValue would return the previous load's list at once instead of the
        // reloaded one.
        vm.wantBuyLive.value = null
        vm.loadWantBuyList()
        awaitValue { vm.wantBuyLive.value }
    }

    @Test
    fun aListMadeIsListedWithItsGameAndChangesFollowTheActions() {
        val vm = WantBuyViewModel()
        var created: String? = null
        vm.createList("主卡组缺卡").onSuccess { created = it.name }
        assertEquals("主卡组缺卡", awaitValue { created })

        // single() also asserts that exactly one list exists.
        val first = reload(vm).single()
        assertEquals("主卡组缺卡", first.name)
        assertEquals("ygo", first.game?.gameKey)
        assertFalse(first.def)

        var done = false
        vm.setDefault(first.id).onSuccess { done = true }
        awaitValue { done.takeIf { it } }
        assertTrue(reload(vm).single().def)

        done = false
        vm.update(first.id, "备用卡组").onSuccess { done = true }
        awaitValue { done.takeIf { it } }
        assertEquals("备用卡组", reload(vm).single().name)

        done = false
        vm.delete(first.id).onSuccess { done = true }
        awaitValue { done.takeIf { it } }
        assertTrue(reload(vm).isEmpty())
    }

    @Test
    fun listsKeepTheGameTheyWereAskedForWhenTheGameChangesMeanwhile() {
        val vm = WantBuyViewModel()
        var created: String? = null
        vm.createList("主卡组缺卡").onSuccess { created = it.name }
        awaitValue { created }

        vm.loadWantBuyList()
        // The load was started under ygo; the game is switched to ptcg before its answer is
        // awaited, and the assertion expects the list of the game asked for.
        GameBar.currentGame.value = Game(id = 2, name = "宝可梦").apply { gameKey = "ptcg"; gameSubKey = "sc" }
        assertEquals("ygo", awaitValue { vm.wantBuyLive.value }.single().game?.gameKey)
    }

    @Test
    fun oneDefaultPerUserAndOthersListsAreRecommended() {
        val mine = WantBuyViewModel()
        val ids = listOf("A", "B").map { name ->
            var id: Int? = null
            mine.createList(name).onSuccess { id = it.id }
            awaitValue { id }
        }
        // A and then B are made default in turn; the reload expects only B to be flagged, so the
        // later default takes the flag from the earlier one.
        ids.forEach { id ->
            var done = false
            mine.setDefault(id).onSuccess { done = true }
            awaitValue<Boolean> { done.takeIf { it } }
        }
        assertEquals(listOf("B"), reload(mine).filter { it.def }.map { it.name })

        // Another user sees these lists among the recommended ones, not among their own.
        signIn(server, "13800000002")
        val other = WantBuyViewModel()
        // The second account has none of its own lists, although the first account's lists exist
        // on the server.
        assertTrue(reload(other).isEmpty())
        // Cleared so that only the fresh fetch can end the wait.
        other.recommendLive.value = null
        other.fetchRecommend()
        assertEquals(listOf("A"), awaitValue { other.recommendLive.value?.takeIf { it.isNotEmpty() } }.map { it.name })
    }
}
