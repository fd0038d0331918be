/*
 * Feeds WeChat SDK responses to WXPayEntryActivity and counts "pay_suc" events on the app bus.
 * paySucCount first binds an observer to a separate host activity. It then builds the pay screen,
 * passes it to the block and idles the main looper so posted events arrive before the count is
 * read. Both activities are closed in tearDown.
 */
package com.talronex.im

import com.talronex.feed.close
import android.os.Looper
import androidx.activity.ComponentActivity
import com.talronex.base.bus.AppBus
import com.talronex.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WeChat's payment answer reaching the app: the pay callback screen and the app bus. */
@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {
    private val shown = mutableListOf<android.app.Activity>()

    @org.junit.After
    fun tearDown() = close(*shown.toTypedArray())

    private fun paySucCount(block: (WXPayEntryActivity) -> Unit): Pair<Int, WXPayEntryActivity> {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { shown += it }
        var heard = 0
        AppBus.bind(owner).observe("pay_suc") { heard++ }
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().also { shown += it }
        block(activity)
        // Bus deliveries and finishing can be posted to the main looper; idling runs them before
        // the count is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return heard to activity
    }

    @Test
    fun paidOrderPostsPaySucAndCloses() {
        // errCode 0 is the SDK's success code.
        val (heard, activity) = paySucCount { it.onResp(PayResp().apply { errCode = 0 }) }
        assertEquals(1, heard)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelledPaymentClosesWithoutPaySuc() {
        // -2 is the SDK's user-cancel code.
        val (heard, activity) = paySucCount { it.onResp(PayResp().apply { errCode = -2 }) }
        assertEquals(0, heard)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun answersOtherThanPaymentLeaveTheScreenOpen() {
        // An auth response rather than a pay response, even though its errCode is 0.
        val (heard, activity) = paySucCount { it.onResp(SendAuth.Resp().apply { errCode = 0 }) }
        assertEquals(0, heard)
        assertFalse(activity.isFinishing)
    }
}
