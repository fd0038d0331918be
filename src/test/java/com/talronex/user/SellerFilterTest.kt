package com.talronex.user

import android.view.View
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.im.waitUntil
import com.talronex.start.tap
import com.talronex.ui.page.user.SellerDetailActivity
import com.vector.view.scrollable.ListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The seller's shop sorted and filtered from its bar's popups: each pick reloads the seller's cards. */
@RunWith(RobolectricTestRunner::class)
class SellerFilterTest {
    private val stand = UserTestServer()
    private val screens = Screens()

    @Before
    fun setUp() = stand.start(signIn = true)

    @After
    fun tearDown() {
        screens.closeAll()
        stand.stop()
    }

    /** Taps the bar's entry showing [label] (or the layout around it that takes the tap), then the popup's row [row]. */
    private fun pick(page: SellerDetailActivity, label: Int, row: Int) {
        forgetLastClick()
        var entry = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, page.getString(label), View.FIND_VIEWS_WITH_TEXT) }.first()
        while (!entry.hasOnClickListeners()) entry = entry.parent as View
        tap(entry)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = popup.contentView.findViewById<ListView>(if (label == R.string.shop_sort) R.id.list else R.id.listFilter).scrollable
        forgetLastClick()
        tap(list.findViewHolderForAdapterPosition(row)!!.itemView)
    }

    @Test
    fun aSortOrARarityPickedReloadsTheSellersCards() {
        // The me tab's 我的店铺 opens the signed-in seller 1001's shop (青眼白龙 UR at 90, 黑魔术师 SR at 12).
        tapMeRow(screens.main(), "我的店铺")
        val page = screens.next(SellerDetailActivity::class.java)
        val ids = { page.viewModel.sellerCards.value?.map { it.productId } }
        waitUntil { ids()?.size == 2 && page.viewModel.rarityLiveData.value?.size == 2 }

        pick(page, R.string.shop_sort, 1)
        waitUntil { ids() == listOf(9001, 9003) }
        assertEquals(listOf(9001, 9003), ids())
        assertEquals("price_desc", page.viewModel.selectedItem?.requestKey)

        pick(page, R.string.shop_sort, 0)
        waitUntil { ids() == listOf(9003, 9001) }
        assertEquals(listOf(9003, 9001), ids())

        pick(page, R.string.shop_filter, 1)
        waitUntil { ids() == listOf(9003) }
        assertEquals(listOf(9003), ids())
        assertEquals("SR", page.viewModel.raritySearchText)
    }
}
