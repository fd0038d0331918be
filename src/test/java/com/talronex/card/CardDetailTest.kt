package com.talronex.card

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talronex.databinding.CardDetailBinding
import api.CommonApi
import api.UserApi
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.utils.LoginManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The card detail, opened the way the lists open it: the stand-in's card, and the viewer's like
 * and want reaching the stand-in (a second opening shows them).
 */
@RunWith(RobolectricTestRunner::class)
class CardDetailTest {
    private val server = StandInServer()

    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        server.start()
        runBlocking {
            AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk)
            LoginManager.login(ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).login("13800000001", "1234").first())
        }
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Opens a screen as the system would for [intent]; tearDown closes it again. */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    @After
    fun tearDown() {
        // Closed screens let go of what they observe, so nothing of theirs reaches the next test.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.shutdown()
    }

    private fun <T> await(read: () -> T?): T {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 5000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came")
    }

    private fun open(): CardDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        CardDetailActivityCreator.create(5011, "ygo", "ocg").from("test").start(app)
        return open(CardDetailActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    /** The screen's own binding, found in its view tree. */
    private fun bindingOf(view: View): CardDetailBinding? =
        DataBindingUtil.getBinding<CardDetailBinding>(view)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { bindingOf(group.getChildAt(it)) } }

    @Test
    fun detailShowsTheStandInsCardAndKeepsTheViewersLikeAndWant() {
        val detail = open()
        val card = await { detail.viewModel.cardDetail.value }
        assertEquals("青眼白龙", card.nameCN)
        assertFalse(card.isLike)
        assertFalse(card.isDesire)
        val shown = bindingOf(detail.window.decorView)!!
        await { shown.numberText.text.toString().takeIf { it == card.number } }
        assertEquals("0", shown.priceText.text.toString())

        detail.likeClick.action(detail.window.decorView)
        detail.collectClick.action(detail.window.decorView)
        assertEquals(1, card.likeCount)
        await { shown.priceText.text.toString().takeIf { it == "1" } }
        await { server.requests.takeIf { r -> r.any { it.endsWith("/like") } && r.any { it.endsWith("/wishes/add") } } }

        val second = open()
        val again = await { second.viewModel.cardDetail.value }
        assertTrue(again.isLike)
        assertTrue(again.isDesire)
        assertEquals(1, again.likeCount)
    }
}
