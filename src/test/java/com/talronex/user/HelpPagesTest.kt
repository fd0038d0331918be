/*
 * Checks two ways the app opens CommonWebViewActivity: the help screen's 常见问题 entry while signed
 * out, and the me tab's 年度报告 entry while signed in. Each step builds the screen named by the
 * intent the last tap started, read after idling the main looper. Every screen built is kept in
 * shown, for tearDown to close before the server stops. The second test polls loadedUrl because
 * the page's address must carry a temp_token from the server.
 */
package com.talronex.user

import com.talronex.feed.close
import android.content.Intent
import android.os.Looper
import com.talronex.ui.page.user.HelpActivity
import com.talronex.feed.mainScreenOnTab
import com.talronex.ui.page.web.CommonWebViewActivity
import com.talronex.start.Launch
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

/** The help screen's entries open their articles in the shared web page. */
@RunWith(RobolectricTestRunner::class)
class HelpPagesTest {
    private val stand = UserTestServer()

    private val shown = mutableListOf<android.app.Activity>()

    @After
    fun tearDown() {
        close(*shown.toTypedArray())
        stand.stop()
    }

    /**
     * Idles first so the tap's click has started its screen; the intent is removed from the
     * application's queue, so each call returns the next one started.
     */
    private fun started(): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /**
     * Builds the web page for [intent], records it for closing and lets the page's load run.
     */
    private fun webPage(intent: Intent): CommonWebViewActivity {
        val page = Robolectric.buildActivity(CommonWebViewActivity::class.java, intent).setup().get().also { shown += it }
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun helpEntryOpensItsArticle() {
        stand.start(signIn = false)
        val main = mainScreenOnTab(4, "帮助")
        tapText(main, "帮助")
        val help = Robolectric.buildActivity(HelpActivity::class.java, started()).setup().get().also { shown += it }
        tapText(help, "常见问题")
        close(main)
        val intent = started()
        assertEquals(CommonWebViewActivity::class.java.name, intent.component!!.className)
        val page = webPage(intent)
        assertEquals("https://api.cardshop.example/api/market/articles?type=faq", page.loadedUrl)
    }

    @Test
    fun pageThatNeedsATempTokenGetsOneFromTheServer() {
        stand.start(signIn = true)
        // 1001 has an annual report: the me tab's 年度报告 opens it.
        stand.server.state.users[1001]!!.addProperty("annual_report_url", "https://api.shop.example/api/market/articles?type=community")
        val main = mainScreenOnTab(4, "年度报告")
        Launch.idleUntil { viewWithText(main.window.decorView, "年度报告")?.isShown == true }
        tapText(main, "年度报告")
        close(main)
        val page = webPage(started())
        val start = System.currentTimeMillis()
        // Polls for up to 5 seconds for the page to load any address.
        while (page.loadedUrl == null && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The token must name user 1001; what follows that prefix is not checked.
        assertTrue(page.loadedUrl!!.contains("temp_token=temp-1001-"))
    }
}
