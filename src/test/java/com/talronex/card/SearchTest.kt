package com.talronex.card

import android.os.Looper
import api.CommonApi
import com.talronex.im.signIn
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.viewmodel.search.globals.GlobalSearchCountViewModel
import com.talronex.viewmodel.search.globals.SearchUserViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import search.SearchViewModel

/** The global search: its keyword, the users it finds and follows, and its counts per kind. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val server = StandInServer()

    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        // Drops any sign-in an earlier test left behind.
        UserSession.clear()
        server.start()
        runBlocking {
            // runBlocking waits for the config flow's first value and keeps its pk.
            AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk)
        }
        signIn(server)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Runs the main looper's due work without moving its clock and gives up after 5000 ms; a null
     * from read means not yet.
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

    @Test
    fun userSearchFindsTheNamesHoldingTheKeywordWithTheViewersFollows() {
        val vm = SearchUserViewModel()
        vm.searchUsers("卡牌")
        val found = awaitValue { vm.users.value }
        assertEquals(listOf("卡牌小王"), found.map { it.name })
        // The stand-in's 新手决斗者 follows 卡牌小王, the viewer signed in here does not.
        assertFalse(found.single().followed)

        signIn(server, "13800000003")
        // Clearing the value makes awaitValue wait for the new answer instead of returning the
        // previous list.
        vm.users.value = null
        vm.searchUsers("卡牌")
        // Same keyword, other viewer (13800000003): the found user is now followed.
        assertTrue(awaitValue { vm.users.value }.single().followed)
    }

    @Test
    fun followingAFoundUserFollowsItForTheViewerAtTheServer() {
        val vm = SearchUserViewModel()
        vm.searchUsers("宝可梦")
        val user = awaitValue { vm.users.value }.single()
        assertFalse(user.followed)
        vm.toggleFollow(user)
        // takeIf turns false into null, so the loop keeps polling until the flag on this same
        // object flips.
        awaitValue { user.followed.takeIf { it } }
        // 卡牌小王 (1001), signed in here, now follows 宝可梦训练家 (1002).
        assertTrue(server.state.follows(1001, 1002))
    }

    @Test
    fun countsFollowTheKeywordPerKind() {
        val vm = GlobalSearchCountViewModel()
        vm.search("青眼白龙")
        val count = awaitValue { vm.searchCount.value }
        assertEquals(2, count.product)
        assertEquals(1, count.deck)
        assertEquals(0, count.user)
    }

    @Test
    fun blankWordsSearchNothingAndAnEmptiedInputResetsThePages() {
        val vm = SearchViewModel()
        // Whitespace only: no keyword is set; resultsVisible may be null, hence the == true test.
        vm.submit("   ")
        assertNull(vm.keyword.value)
        assertFalse(vm.resultsVisible.value == true)

        // The keyword is trimmed: " 皮卡丘 " becomes 皮卡丘.
        vm.submit(" 皮卡丘 ")
        assertEquals("皮卡丘", vm.keyword.value)
        assertTrue(vm.resultsVisible.value == true)

        assertNull(vm.clearSignal.value)
        // An emptied input posts an empty string on clearSignal, which was null until now.
        vm.onInput("")
        assertEquals("", vm.clearSignal.value)
    }
}
