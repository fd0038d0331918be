package com.talronex.user

import android.view.View
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.server.StandInServer
import com.talronex.start.tap
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.start.Launch
import com.vector.view.scrollable.ListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The seller's shop sorted and filtered from its bar's popups: each pick reloads the seller's cards. */
@RunWith(RobolectricTestRunner::class)
class SellerFilterTest {
    private val server = StandInServer()

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        opened?.pause()?.stop()?.destroy()
        main?.finish()
        server.shutdown()
    }

    private var main: com.talronex.ui.page.main.MainActivity? = null
    private var opened: org.robolectric.android.controller.ActivityController<SellerDetailActivity>? = null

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
        val app = RuntimeEnvironment.getApplication()
        // The me tab's 我的店铺: the shop of seller 1001 (青眼白龙 UR at 90, 黑魔术师 SR at 12).
        tapMeRow(Launch.mainScreen().also { main = it }, "我的店铺")
        val page = Robolectric.buildActivity(SellerDetailActivity::class.java, shadowOf(app).nextStartedActivity).also { opened = it }.setup().get()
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
