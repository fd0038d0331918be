package com.talronex.search

import android.os.Looper
import api.CommonApi
import api.UserApi
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.Constants
import com.talronex.model.auction.InputInfo
import com.talronex.model.auction.InputType
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.utils.LoginManager
import com.talronex.viewmodel.auction.AuctionDetailViewModel
import com.talronex.viewmodel.auction.AuctionListViewModel
import com.talronex.viewmodel.auction.BidInputViewModel
import com.talronex.viewmodel.search.globals.SearchProductViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The market search's cards and the auctions: what the pages' models load from the stand-in and what a bid changes. */
@RunWith(RobolectricTestRunner::class)
class SearchAuctionTest {
    private val server = StandInServer()

    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        AppSettings.savePk(null)
        server.start()
        runBlocking {
            AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk)
            LoginManager.login(ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).login("13800000001", "1234").first())
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun <T> awaitValue(read: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the stand-in")
    }

    @Test
    fun cardSearchListsTheCardsHoldingTheKeywordAndTheirRaritiesThenFiltersByRarity() {
        val vm = SearchProductViewModel()
        vm.keyword = "DUNE"
        vm.resultCount.value = 1
        vm.search(Constants.TYPE_CARD, "ygo", "ocg", null)
        val all = awaitValue { vm.products.value }
        assertTrue(all.size >= 2)
        assertTrue(all.all { it.type == Constants.TYPE_CARD })
        val rarities = awaitValue { vm.rarities.value }.map { it.rarity }
        assertTrue(rarities.containsAll(listOf("UR", "SR")))

        vm.products.value = null
        vm.search(Constants.TYPE_CARD, "ygo", "ocg", "SR")
        val sr = awaitValue { vm.products.value }
        assertEquals(listOf("SR"), sr.map { it.rarity }.distinct())
    }

    @Test
    fun auctionListShowsTheGoingAuctionsFirstAndFollowsTheKeyword() {
        val vm = AuctionListViewModel()
        vm.game = null
        vm.fetchAuctionList()
        val list = awaitValue { vm.auctionList.value }
        assertEquals(listOf(301, 302, 303), list.map { it.auctionId })
        assertTrue(list.first().isAuctionGoing())

        vm.auctionList.value = null
        vm.keyword.value = "黑魔术师"
        vm.fetchAuctionList()
        assertEquals(listOf(302), awaitValue { vm.auctionList.value }.map { it.auctionId })
    }

    @Test
    fun aBidAtLeastTheStartPriceLeadsTheAuctionAndALowerOneGetsTheNextPricesBack() {
        val detail = AuctionDetailViewModel()
        detail.loadAuctionInfo(302)
        val before = awaitValue { detail.auctionInfoLive.value }
        assertEquals(0, before.bidCount)

        val input = BidInputViewModel()
        input.startPrice = before.startPrice
        input.increment = before.minMarkupPrice
        input.maxPrice = before.currentMaxPrice
        input.refreshInputs()
        // the first suggested price is the start price itself
        val suggested = input.inputInfos.first { it.type == InputType.NUMBER }
        input.handleInput(suggested)
        input.placeBid(302)

        detail.auctionInfoLive.value = null
        detail.loadAuctionInfo(302)
        val after = awaitValue { detail.auctionInfoLive.value?.takeIf { it.bidCount == 1 } }
        assertEquals(before.startPrice, after.currentMaxPrice, 0.001)
        assertTrue(after.bidingList!!.single().myBiding)

        // a bid below the price so far plus the markup is refused with the next prices
        input.inputBuffer.clear()
        input.handleInput(InputInfo(InputType.TEXT, "1"))
        input.placeBid(302)
        awaitValue { input.minPriceTipLive.value?.takeIf { input.maxPrice == after.currentMaxPrice } }
        assertEquals(after.currentMaxPrice + after.minMarkupPrice, input.minPrice, 0.001)
    }
}
