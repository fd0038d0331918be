package com.talronex.user

import android.os.Looper
import android.view.View
import android.widget.TextView
import api.IUserApi
import com.talronex.R
import com.talronex.databinding.AuctionListHorBinding2
import com.talronex.model.Constants
import com.talronex.net.ApiClient
import com.talronex.ui.page.auction.AuctionListHorFragment
import com.talronex.ui.page.auction.AuctionMyBidsActivity
import com.talronex.ui.page.auction.AuctionMyBidsActivityCreator
import com.talronex.ui.widget.FilterInfoBtn
import com.vector.view.pager.ViewPager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** My bids, opened from the Me tab's entry (its Creator): the rows of the auctions bid on, and its tabs. */
@RunWith(RobolectricTestRunner::class)
class AuctionScreensTest {
    private val stand = UserTestServer()

    @Before
    fun setUp() = stand.start(signIn = true)

    @After
    fun tearDown() = stand.stop()

    /** Turns the main looper, its clock going on (the lists load 100 ms after a choice), until [done] holds. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    private fun goingTab(screen: AuctionMyBidsActivity) = screen.myBidsFragment.childFragmentManager.fragments
        .filterIsInstance<AuctionListHorFragment>().firstOrNull { it.tabTypeTag == Constants.AUCTION_IN_PROGRESS }

    @Test
    fun myBidsListsTheAuctionsBidOnAndItsTabsSwitchTheSortOptions() {
        // A bid placed the way the bid screen places it.
        runBlocking { ApiClient.create(IUserApi::class.java, true, false, false, true, 60L, true).bid(302, null, 12.0).first() }

        val app = RuntimeEnvironment.getApplication()
        AuctionMyBidsActivityCreator.create().start(app)
        val screen = Robolectric.buildActivity(AuctionMyBidsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        waitUntil { goingTab(screen)?.auctionAdapter?.itemCount == 1 }
        val list = goingTab(screen)!!.listView.scrollable
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = androidx.databinding.DataBindingUtil.getBinding<AuctionListHorBinding2>(list.getChildAt(0))!!
        assertEquals(302, row.auctionInfo?.auctionId)
        // The bid state shows on the row, beside the card's version number.
        assertEquals("你正领先", row.titleText.text.toString())
        assertEquals("DUNE-JP002", row.bidLabelText.text.toString())

        // The sort choice follows the tab: the going auctions first, then the ended ones.
        val sort = screen.findViewById<FilterInfoBtn>(R.id.filterBtn)
        assertEquals(Constants.AUCTION_SORTING_UNDERWAY[0].showName, sort.text.toString())
        pager.currentItem = 1
        waitUntil { sort.text.toString() == Constants.AUCTION_SORTING_FINISHED[0].showName }
        assertEquals(Constants.AUCTION_SORTING_FINISHED[0].showName, sort.text.toString())
    }
}
