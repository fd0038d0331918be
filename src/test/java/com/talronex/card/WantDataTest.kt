package com.talronex.card

import api.BanUserRequest
import com.talronex.im.startSignedIn
import com.talronex.model.Game
import com.talronex.model.WantBuyList
import com.talronex.ui.widget.GameBar
import com.talronex.net.ApiClient
import com.talronex.ui.page.dynamic.InsertDesiresActivity
import com.talronex.ui.page.dynamic.InsertDesiresActivityCreator
import com.talronex.ui.page.user.BulkBuyingActivity
import com.talronex.ui.page.user.BulkBuyingActivityCreator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screens that show the viewer's want lists: attaching one to a post, and bulk buying. */
@RunWith(RobolectricTestRunner::class)
class WantDataTest : CardScreenTest() {
    @Before
    fun setUp() {
        startSignedIn(server)
        runBlocking { ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).createWantBuy("ygo", "ocg", "主卡组缺卡").first() }
    }

    @After
    fun forgetGame() {
        GameBar.currentGame.value = null
    }

    @Test
    fun insertDesiresListsTheViewersWantLists() {
        val app = RuntimeEnvironment.getApplication()
        InsertDesiresActivityCreator.create().start(app)
        val screen = open(InsertDesiresActivity::class.java, shadowOf(app).nextStartedActivity)
        val lists = await { screen.viewModel.wantBuyList.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("主卡组缺卡"), lists.map { it.name })
    }

    @Test
    fun bulkBuyingShowsTheViewersWantList() {
        // The page loads for the game chosen; this one has no decks, so only the want lists show.
        GameBar.currentGame.value = Game(id = 1, name = "游戏王 OCG").apply { gameKey = "ygo"; gameSubKey = "ocg" }
        val app = RuntimeEnvironment.getApplication()
        BulkBuyingActivityCreator.create().start(app)
        val screen = open(BulkBuyingActivity::class.java, shadowOf(app).nextStartedActivity)
        await { screen.viewModel.bulkBuyingItems.value?.takeIf { it.isNotEmpty() } }
        // The viewer's list, then the one that opens all of them.
        assertEquals(listOf("主卡组缺卡", null), screen.viewModel.myWantBuyList.list.map { (it as WantBuyList).name })
    }
}
