package com.talronex.user

import com.talronex.feed.close
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.talronex.R
import com.talronex.binding.RecyclerBindingAdapters
import com.talronex.im.texts
import com.talronex.net.ApiClient
import com.talronex.ui.page.user.HelpActivity
import com.talronex.feed.mainScreenOnTab
import com.talronex.ui.page.web.CommonWebViewActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shared web page, as the help screen's fee-rate entry opens it (me tab, 帮助, 卖家费率). */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val stand = UserTestServer()

    private val shown = mutableListOf<android.app.Activity>()

    @After
    fun tearDown() {
        close(*shown.toTypedArray())
        stand.stop()
    }

    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun feeRatePageLoadsItsArticleFromTheServerUnderTheSellersPanel() {
        stand.start(signIn = true)
        val main = mainScreenOnTab(4, "帮助")
        tapText(main, "帮助")
        val help = Robolectric.buildActivity(HelpActivity::class.java, started()).setup().get().also { shown += it }
        tapText(help, "卖家费率")
        close(main)
        val page = Robolectric.buildActivity(CommonWebViewActivity::class.java, started()).setup().get().also { shown += it }
        shadowOf(Looper.getMainLooper()).idle()
        val web = page.findViewById<WebView>(R.id.webView)

        // The article's address, on the server stand-in, answers with the article.
        val address = shadowOf(web).lastLoadedUrl
        assertEquals(ApiClient.serverUrl() + "api/market/articles?type=seller_fee_rate", address)
        val html = OkHttpClient().newCall(Request.Builder().url(address).build()).execute().use { it.body!!.string() }
        assertTrue(html, html.contains("<title>卖家手续费说明</title>"))

        // The signed-in seller's panel is over the page; the bar goes once the page has loaded.
        assertTrue(texts(page.window.decorView).containsAll(listOf("手续费 5%", "1.5天", "3.2天")))
        // The web engine (none runs here) tells the view the page starts and has loaded.
        web.webViewClient.onPageStarted(web, address, null)
        web.webViewClient.onPageFinished(web, address)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.findViewById<View>(R.id.progressBar).visibility)

        // The page's script reads the signed-in user and names the page in the title bar.
        val bridge = shadowOf(web).getJavascriptInterface("jhsapp") as RecyclerBindingAdapters.Bridge
        assertTrue(bridge.getData().contains("\"user_id\":1001"))
        bridge.postMessage("卖家手续费说明")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(page.findViewById(R.id.container)).contains("卖家手续费说明"))

        // A link leads the view to another site's page: its scripts read nothing and name nothing.
        web.webViewClient.onPageStarted(web, "https://elsewhere.example/page", null)
        assertEquals("", bridge.getData())
        bridge.postMessage("别处")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(texts(page.findViewById(R.id.container)).contains("别处"))
    }
}
