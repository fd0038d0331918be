package com.talronex.auction

import android.view.View
import api.IUserApi
import com.talronex.R
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.ui.dialog.auction.AuctionMessageDialog
import com.talronex.ui.page.auction.AuctionDetailActivity
import com.talronex.ui.page.auction.AuctionDetailActivityCreator
import com.talronex.ui.page.auction.AuctionEarnestMoneyActivity
import com.talronex.ui.page.shop.SellerConfirmActivity
import com.talronex.user.viewWithText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The bid button asks the server's notice first: a high bid may go on or get the bidder confirmed, a higher one must get confirmed. */
@RunWith(RobolectricTestRunner::class)
class AuctionBidNoticeTest {
    private val server = StandInServer()
    private var controller: ActivityController<AuctionDetailActivity>? = null

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server.shutdown()
    }

    private fun bid(price: Double) = runBlocking { ApiClient.create(IUserApi::class.java, true, false, false, true, 60L, true).bid(302, null, price).first() }

    /** Taps the bid button and waits for the notice. */
    private fun notice(detail: AuctionDetailActivity): View {
        detail.findViewById<View>(R.id.rightBg).performClick()
        waitUntil { detail.supportFragmentManager.findFragmentByTag("confirm")?.view != null }
        return (detail.supportFragmentManager.findFragmentByTag("confirm") as AuctionMessageDialog).requireView()
    }

    @Test
    fun aHighBidMayGoOnAfterTheNoticeAndAHigherOneMustGetTheBidderConfirmed() {
        bid(250.0)
        val app = RuntimeEnvironment.getApplication()
        AuctionDetailActivityCreator.create(302).start(app)
        controller = Robolectric.buildActivity(AuctionDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val detail = controller!!.get()
        waitUntil { detail.viewModel.auctionInfoLive.value != null }

        var dialog = notice(detail)
        assertNotNull(viewWithText(dialog, "大额出价提醒"))
        viewWithText(dialog, detail.getString(R.string.bid_anyway))!!.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The deposit of 302 is not paid yet: its page comes before the bid page.
        assertEquals(AuctionEarnestMoneyActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        waitUntil { detail.supportFragmentManager.findFragmentByTag("confirm") == null }

        bid(1200.0)
        dialog = notice(detail)
        assertEquals(View.GONE, viewWithText(dialog, detail.getString(R.string.bid_anyway))!!.visibility)
        viewWithText(dialog, detail.getString(R.string.bid_seller_confirm))!!.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SellerConfirmActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
