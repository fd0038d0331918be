package com.talronex.card

import api.CommonApi
import com.talronex.R
import com.talronex.im.signIn
import com.talronex.im.texts
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.start.Launch
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.ui.page.user.SellerDetailActivityCreator
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A seller's shop: the seller, the game sold, its cards. */
@RunWith(RobolectricTestRunner::class)
class SellerShopTest : CardScreenTest() {
    @Before
    fun setUp() {
        // The market's game outlives a test; the shop tab picks it (and loads the games) afresh.
        GameBar.currentGame.value = null
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        server.start()
        runBlocking {
            AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk)
            // The shop is looked at by 新手决斗者.
            signIn(server, "13800000003")
        }
    }

    @Test
    fun theShopShowsTheSellerAndTheCardsOfTheGameSold() {
        // The games as the shop tab loads them (the main screen closed after, so that it leaves the app's bus).
        val main = open(MainActivity::class.java, Launch.fromLauncher().second!!)
        main.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(1).performClick()
        Launch.idleUntil { ShopRepository.allGames.any { it.gameKey == "ygo" } }
        // As a card's seller row opens it.
        val app = RuntimeEnvironment.getApplication()
        SellerDetailActivityCreator.create(1001, null).start(app)
        val shop = open(SellerDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        await { texts(shop.window.decorView).takeIf { it.containsAll(listOf("卡牌小王", "游戏王 OCG")) } }
        // The list of its cards has no height on the page yet: the cards it holds.
        val cards = await { shop.viewModel.sellerCards.value?.takeIf { it.isNotEmpty() } }
        assertEquals(setOf("青眼白龙", "黑魔术师"), cards.map { it.nwName }.toSet())
    }
}
