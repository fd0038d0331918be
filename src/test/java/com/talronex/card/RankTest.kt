package com.talronex.card

import com.talronex.R
import com.talronex.im.startSignedIn

import android.os.Looper
import api.CommonApi
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.Constants
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.ui.page.rank.RankActivity
import com.talronex.ui.page.rank.RankActivityCreator
import com.talronex.ui.page.rank.RankListFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** The rankings: one page per ranking type from the stand-in, each listing its ranked cards or packs. */
@RunWith(RobolectricTestRunner::class)
class RankTest : CardScreenTest() {
    @Before
    fun setUp() = startSignedIn(server)

    @Test
    fun rankingsOpenOnTheirTypesAndListTheRankedCards() {
        // The card page's rank row.
        val detail = cardPage()
        tapAt(detail.findViewById(R.id.scoreLayout))
        val rank = next(RankActivity::class.java)
        val tabs = await { rank.viewModel.tabs.value }
        assertEquals(listOf("人气榜", "价格榜"), tabs.map { it.rankingTypeName })
        assertEquals(1, rank.viewModel.type.value)
        val page = await { rank.supportFragmentManager.fragments.filterIsInstance<RankListFragment>().firstOrNull() }
        val cards = await { page.viewModel.rankCards.value?.takeIf { it.isNotEmpty() } }
        assertTrue(cards.all { it.type != RankListFragment.packType() })

        // The tab that says 系列 ranks the packs instead, and 单卡 the cards again.
        tapShown(rank.window.decorView, "系列")
        await { page.viewModel.rankCards.value?.takeIf { l -> l.isNotEmpty() && l.all { it.type == RankListFragment.packType() } } }
        tapShown(rank.window.decorView, "单卡")
        await { page.viewModel.rankCards.value?.takeIf { l -> l.isNotEmpty() && l.none { it.type == RankListFragment.packType() } } }
    }
}
