package com.talronex.card

import com.talronex.R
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
import com.talronex.im.startSignedIn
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
class CardDetailTest : CardScreenTest() {
    @Before
    fun setUp() = startSignedIn(server)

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
        // The products on sale: the warehouse's copy (from the header) first, then the sellers'.
        val sold = await { detail.viewModel.listObjects.value?.takeIf { it.size == 2 } }
        assertEquals(listOf(9002, 9001), sold.map { (it as com.talronex.model.GameCard).productId })

        // The like (its count) and the want buttons.
        detail.findViewById<View>(R.id.priceText).performClick()
        detail.findViewById<View>(R.id.conditionText).performClick()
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
