package com.talronex.card

import com.talronex.R
import com.talronex.im.startSignedIn

import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import api.CommonApi
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.Constants
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.start.tap
import com.talronex.start.touchRow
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
        // Blocks until the ranking types have come; the two names must arrive in this order.
        val tabs = await { rank.viewModel.tabs.value }
        assertEquals(listOf("人气榜", "价格榜"), tabs.map { it.rankingTypeName })
        // The screen starts on type 1, read from the view model rather than from the shown tab.
        assertEquals(1, rank.viewModel.type.value)
        // The list page is a fragment added after setup, so the fragment manager may still be
        // empty here.
        val page = await { rank.supportFragmentManager.fragments.filterIsInstance<RankListFragment>().firstOrNull() }
        val cards = await { page.viewModel.rankCards.value?.takeIf { it.isNotEmpty() } }
        // The rank row lands on single cards, so no row may carry the pack type.
        assertTrue(cards.all { it.type != RankListFragment.packType() })

        // The tab that says 系列 ranks the packs instead, and 单卡 the cards again.
        tapShown(rank.window.decorView, "系列")
        // The same fragment's view model serves both tabs, so only a non-empty, all-pack list
        // proves the switch; any non-empty list would let the earlier cards pass.
        await { page.viewModel.rankCards.value?.takeIf { l -> l.isNotEmpty() && l.all { it.type == RankListFragment.packType() } } }
        tapShown(rank.window.decorView, "单卡")
        await { page.viewModel.rankCards.value?.takeIf { l -> l.isNotEmpty() && l.none { it.type == RankListFragment.packType() } } }
    }

    @Test
    fun theGamePickedInTheFilterNarrowsTheRankedPacksToThatGame() {
        // The card page's rank row opens the rankings of all games; 系列 ranks the packs of both.
        tapAt(cardPage().findViewById(R.id.scoreLayout))
        val rank = next(RankActivity::class.java)
        tapShown(rank.window.decorView, "系列")
        val page = await { rank.supportFragmentManager.fragments.filterIsInstance<RankListFragment>().firstOrNull() }
        // Both games' packs must be listed first, or the later narrowing would prove nothing.
        await { page.viewModel.rankCards.value?.takeIf { l -> l.map { it.gameKey }.toSet() == setOf("ygo", "pkm") } }

        // The filter lists the games; 宝可梦 leaves only its packs ranked.
        tap(rank.findViewById(R.id.filterButton))
        // The filter opens a popup window rather than a screen; its content is the games' list,
        // read from the last popup shown.
        val games = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        touchRow(viewsIn(games).first { it is TextView && it.text == "宝可梦" })
        // The list can briefly still hold the earlier rows, so this waits until no ygo row is
        // left.
        val packs = await { page.viewModel.rankCards.value?.takeIf { l -> l.none { it.gameKey == "ygo" } } }
        // Only 朱&紫 remains, and the filter button then shows the picked game's name.
        assertEquals(listOf("朱&紫"), packs.map { it.nameCN })
        assertEquals("宝可梦", rank.findViewById<TextView>(R.id.filterButton).text.toString())
    }
}
