package com.talronex.shop

import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import api.CommonApi
import com.talronex.R
import com.talronex.card.CardScreenTest
import com.talronex.databinding.ItemSellerDetailCardBinding
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.net.ApiClient
import com.talronex.ui.page.auction.AuctionListFragment
import com.talronex.ui.page.entrepot.SearchHouseProductFragment
import com.talronex.ui.page.search.SearchActivity
import com.talronex.ui.page.search.SearchActivityCreator
import com.vector.view.scrollable.ListView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The search in the warehouse's shop (search type 3, as the seller page's search opens it): a word
 * searched lists the warehouse's cards holding it in its grid, and the shop's auctions list sits
 * under it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHouseTest : CardScreenTest() {
    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        server.start()
        runBlocking { AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk) }
    }

    @Test
    fun aSearchedWordListsTheWarehouseCardsHoldingIt() {
        val app = RuntimeEnvironment.getApplication()
        val ygo = Game(id = 1, name = "游戏王 OCG").apply { gameKey = "ygo"; gameSubKey = "ocg" }
        SearchActivityCreator.create(3).uid(Constants.WAREHOUSE_SELLER_USER_ID).game(ygo).start(app)
        val search = open(SearchActivity::class.java, shadowOf(app).nextStartedActivity)
        val page = await { search.supportFragmentManager.fragments.filterIsInstance<SearchHouseProductFragment>().firstOrNull() }
        assertTrue(page.childFragmentManager.fragments.any { it is AuctionListFragment })

        val input = search.findViewById<EditText>(R.id.searchInput)
        input.setText("青眼")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val found = await { page.viewModel.productList.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("青眼白龙"), found.map { it.nwName })
        assertEquals(1, await { page.productAdapter.itemCount.takeIf { it > 0 } })
        // The grid's card shows how many the warehouse offers.
        val grid = page.requireView().findViewById<ListView>(R.id.houseProductList).scrollable
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        val card = DataBindingUtil.getBinding<ItemSellerDetailCardBinding>(grid.getChildAt(0))!!
        assertEquals("×5", card.countText.text.toString())
    }
}
