package com.talronex.auction

import android.view.View
import android.widget.CheckBox
import com.talronex.R
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.mmkv.UserSession
import com.talronex.server.StandInServer
import com.talronex.ui.page.auction.AuctionBidingActivity
import com.talronex.ui.page.auction.AuctionDetailActivity
import com.talronex.ui.page.auction.AuctionDetailActivityCreator
import com.talronex.ui.page.auction.AuctionEarnestMoneyActivity
import com.talronex.user.viewWithText
import com.talronex.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The buyer's deposit of an auction, paid before the first bid. */
@RunWith(RobolectricTestRunner::class)
class AuctionDepositTest {
    private val server = StandInServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        server.shutdown()
    }

    private fun <A : android.app.Activity> open(type: Class<A>, intent: android.content.Intent): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    @Test
    fun theBidButtonAsksForTheDepositFirstAndThePaidDepositLeadsToTheBidPage() {
        val app = RuntimeEnvironment.getApplication()
        AuctionDetailActivityCreator.create(301).start(app)
        val detail = open(AuctionDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil { detail.viewModel.auctionInfoLive.value != null }

        // The bid's notice comes first: none below 200.
        detail.findViewById<View>(R.id.rightBg).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val deposit = shadowOf(app).nextStartedActivity
        assertEquals(AuctionEarnestMoneyActivity::class.java.name, deposit?.component?.className)
        val page = open(AuctionEarnestMoneyActivity::class.java, deposit)
        waitUntil { page.viewModel.addressesLive.value != null }
        val root = page.window.decorView

        // Unchecked agreement: nothing is paid.
        val confirm = viewWithText(root, "Pay a deposit of ¥20?")!!
        confirm.performClick()
        page.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        confirm.performClick()
        waitUntil { server.requests.contains("POST /api/market/auctions/pay") }
        assertEquals(1, server.requests.count { it == "POST /api/market/auctions/pay" })

        // Its payment parameters fetched and no payment notice yet: unpaid, the bid asks for the deposit again.
        val asked = detail.viewModel.auctionInfoLive.value
        detail.viewModel.loadAuctionInfo(301)
        waitUntil { detail.viewModel.auctionInfoLive.value !== asked }
        detail.findViewById<View>(R.id.rightBg).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AuctionEarnestMoneyActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // WeChat's answer that the payment went through, and the payment service's notice of it to the server.
        server.paymentNotice("deposit:${UserSession.userId}:301")
        val wx = Robolectric.buildActivity(WXPayEntryActivity::class.java).also { opened += it }.setup().get()
        wx.onResp(PayResp().apply { errCode = 0 })
        waitUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        val bid = shadowOf(page).nextStartedActivity
        assertEquals(AuctionBidingActivity::class.java.name, bid?.component?.className)
        assertEquals(301, bid.getIntExtra("auctionId", 0))

        // With the deposit paid, the button goes straight to the bid page.
        detail.viewModel.loadAuctionInfo(301)
        waitUntil { detail.viewModel.auctionInfoLive.value?.buyerDepositPayed == 1 }
        detail.findViewById<View>(R.id.rightBg).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AuctionBidingActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
