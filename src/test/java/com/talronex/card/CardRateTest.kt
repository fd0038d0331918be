/*
 * Opens a card's graded-copies screen by tapping the detail's nameText, then reads the result
 * through three routes: the header binding, the pager's tab titles, and each tab's child view
 * model. bindingOf finds the header binding by searching the decor view tree. page() locates the
 * tab fragment by company name. Data arrives asynchronously, so every read is wrapped in await.
 */
package com.talronex.card

import com.talronex.R
import com.talronex.im.startSignedIn
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import api.CommonApi
import com.talronex.databinding.CardListRateBinding
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.detail.CardListRateActivity
import com.talronex.ui.page.detail.CardRateChildFragment
import com.talronex.viewmodel.detail.CardRateChildViewModel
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The graded copies of a card, opened from its detail: the version from the stand-in's header,
 * one tab per grading company, and a company's tab listing only its copies.
 */
@RunWith(RobolectricTestRunner::class)
class CardRateTest : CardScreenTest() {
    @Before
    fun setUp() = startSignedIn(server)

    /**
     * Searches depth-first, testing each view before its children, and returns the first
     * CardListRateBinding it finds, or null if there is none.
     */
    private fun bindingOf(view: View): CardListRateBinding? =
        DataBindingUtil.getBinding<ViewDataBinding>(view) as? CardListRateBinding
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { bindingOf(group.getChildAt(it)) } }

    @Test
    fun theGradedCopiesShowTheVersionAndEachCompanysTabListsItsOwn() {
        val detail = cardPage()
        // The graded copies' "more".
        tapAt(detail.findViewById(R.id.nameText))

        val rate = next(CardListRateActivity::class.java)
        assertEquals("青眼白龙", await { rate.viewModel.rateDetail.value }.nameCn)
        val shown = bindingOf(rate.window.decorView)!!
        await { shown.copyTextName.text.toString().takeIf { it == "青眼白龙" } }
        assertEquals(listOf("All", "PSA", "BGS"), await { rate.viewModel.pagerAdapter.value }.titles)

        // The index selects a title from the same list as the asserted tab titles. await retries
        // until a fragment with that company name is attached and its view model can be read.
        fun page(index: Int): CardRateChildViewModel = await {
            rate.supportFragmentManager.fragments.filterIsInstance<CardRateChildFragment>()
                .firstOrNull { it.company?.name == listOf("All", "PSA", "BGS")[index] }?.vm() as? CardRateChildViewModel
        }
        // The first tab lists both graded copies.
        assertEquals(2, await { page(0).cardList.value?.takeIf { it.isNotEmpty() } }.size)

        // The BGS tab.
        tapShown(rate.window.decorView, "BGS")
        // After the third tab is tapped, its view model lists only that company's single copy.
        assertEquals(listOf("BGS 9.5"), await { page(2).cardList.value?.takeIf { it.isNotEmpty() } }.map { it.rate })
    }

    @Test
    fun theGradedCopiesShowTheCardsNumber() {
        val detail = cardPage()
        tapAt(detail.findViewById(R.id.nameText))

        val rate = next(CardListRateActivity::class.java)
        // The expected number comes from the view model, so the header must match whatever value
        // the server sent.
        val number = await { rate.viewModel.rateDetail.value?.number }
        val shown = bindingOf(rate.window.decorView)!!
        await { shown.copyTextNumber.text.toString().takeIf { it == number } }
    }
}
