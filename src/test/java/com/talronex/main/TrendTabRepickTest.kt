package com.talronex.main

import com.talronex.feed.close
import com.talronex.start.tap
import com.talronex.R
import com.talronex.im.texts
import com.talronex.start.Launch
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trend tab picked again, from the launcher's main screen: its page asks the server for its posts again. */
@RunWith(RobolectricTestRunner::class)
class TrendTabRepickTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    @Test
    fun pickingTheTrendTabAgainReloadsItsPosts() {
        stand.start(signIn = false)
        val main = Launch.mainScreen()
        Launch.idleUntil(15_000) { texts(main.window.decorView).contains("朱紫新卡组分享") }
        // Lets the first load's requests finish so the baseline count is stable.
        Launch.settle(500)
        fun postLoads() = stand.server.requests.count { it == "GET /api/market/dynamic-contents" }
        val before = postLoads()
        // Child 0 of the bottom tab is the trend tab, already picked at launch.
        tap(main.findViewById<BottomTabLayout>(R.id.bottomTab)!!.getChildAt(0))
        // Exactly one more load is expected; idleUntil's result is asserted so that a timeout
        // fails the test.
        assertTrue(Launch.idleUntil(5_000) { postLoads() == before + 1 })
        close(main)
    }
}
