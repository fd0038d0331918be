package com.talronex.card

import android.os.Looper
import api.CommonApi
import com.talronex.im.signIn
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.Game
import com.talronex.net.ApiClient
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.server.StandInServer
import com.talronex.viewmodel.user.SellerDetailViewModel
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

/** A seller's shop: the seller, the games sold, the cards of a game, following the seller. */
@RunWith(RobolectricTestRunner::class)
class SellerShopTest {
    private val server = StandInServer()

    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        server.start()
        if (ShopRepository.allGames.none { it.gameKey == "ygo" }) {
            ShopRepository.allGames += Game(id = 1, name = "游戏王 OCG").apply { gameKey = "ygo"; gameSubKey = "ocg" }
        }
        runBlocking {
            AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk)
            // The shop is looked at by 新手决斗者.
            signIn(server, "13800000003")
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
    fun theShopShowsTheSellerAndTheCardsOfTheGameSold() {
        val vm = SellerDetailViewModel()
        vm.getUserDetail(1001, "ygo", "ocg")
        assertEquals("卡牌小王", awaitValue { vm.sellerUser.value }.name)
        val game = awaitValue { vm.selectedGame.value }
        assertEquals("ygo", game.gameKey)
        assertEquals(listOf("ygo"), vm.gameList.value?.map { it.gameKey })

        vm.getSellerCards(1001, null, null, "ygo", "ocg")
        val cards = awaitValue { vm.sellerCards.value }
        assertEquals(setOf("青眼白龙", "黑魔术师"), cards.map { it.nwName }.toSet())
        assertEquals(setOf("UR", "SR"), awaitValue { vm.rarityLiveData.value?.takeIf { it.isNotEmpty() } }.map { it.rarity }.toSet())
    }

    @Test
    fun followingTheSellerReachesTheServerAndShowsOnTheNextVisit() {
        val vm = SellerDetailViewModel()
        vm.getUserDetail(1002, "ygo", "ocg")
        awaitValue { vm.sellerUser.value }
        assertFalse(vm.followed.value == true)

        var done = false
        vm.toggleFollow(1002).onSuccess { done = true }
        awaitValue { done.takeIf { it } }
        assertTrue(vm.followed.value == true)

        val again = SellerDetailViewModel()
        again.getUserDetail(1002, "ygo", "ocg")
        awaitValue { again.sellerUser.value }
        assertTrue(again.followed.value == true)
    }
}
