package com.talronex.deck

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.talronex.R
import com.talronex.im.settle
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.server.StandInServer
import com.talronex.ui.page.deck.DeckDetailActivity
import com.talronex.ui.page.deck.DeckPlazaActivity
import com.talronex.ui.page.deck.DeckPlazaActivityCreator
import com.talronex.ui.page.deck.DeckThemeActivity
import com.talronex.ui.page.deck.DeckRecommendActivity
import com.talronex.ui.page.deck.HotDeckActivity
import com.talronex.ui.page.deck.HotDeckListFragment
import com.talronex.ui.widget.GameBarView
import com.vector.view.pager.ViewPager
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
import org.robolectric.android.controller.ActivityController
import com.talronex.im.texts
import com.talronex.feed.forgetLastClick
import com.talronex.card.plazaFromLauncher
import com.talronex.card.bulkBuyingFromLauncher
import com.talronex.card.tapAt
import com.talronex.user.viewWithText

/** The deck theme, hot deck and recommended deck screens, opened the way the program opens them, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeckThemeTest {
    private val server = StandInServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        startSignedIn(server)
        // The games as the shop tab loads them at the start.
        ShopRepository.updateGames(runBlocking { ShopRepository.fetchGames().first() })
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.shutdown()
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    private fun <A : Activity> openStarted(type: Class<A>): A {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, started.component!!.className)
        return open(type, started)
    }

    /** The plaza as the trend tab's row opens it from the launcher, on the market's game (yu-gi-oh), its themes loaded. */
    private fun openPlaza(): DeckPlazaActivity {
        val plaza = plazaFromLauncher(opened)
        waitUntil { !plaza.viewModel.themes.value.isNullOrEmpty() }
        return plaza
    }

    /** The theme [name]'s page, as the plaza's 热门卡组 and the theme's row there open it. */
    private fun openTheme(name: String): DeckThemeActivity {
        tapAt(viewWithText(openPlaza().window.decorView, "热门卡组")!!)
        val hot = openStarted(HotDeckActivity::class.java)
        waitUntil { hot.supportFragmentManager.fragments.filterIsInstance<HotDeckListFragment>().any { it.view?.let { v -> viewWithText(v, name) } != null } }
        tapAt(hot.supportFragmentManager.fragments.filterIsInstance<HotDeckListFragment>().firstNotNullOf { it.view?.let { v -> viewWithText(v, name) } })
        val theme = openStarted(DeckThemeActivity::class.java)
        waitUntil { theme.viewModel.decks.value != null }
        return theme
    }

    /** Another game picked in the plaza's bar while its search box holds a word: the plaza shows that game's themes. */
    @Test
    fun aGamePickedWithAWordInTheSearchBoxShowsThatGamesThemes() {
        val plaza = openPlaza()
        plaza.findViewById<EditText>(R.id.edit).setText("青眼")
        plaza.gameBarView.choose(ShopRepository.allGames.first { it.gameKey == "pkm" })
        waitUntil { !plaza.viewModel.themes.value.isNullOrEmpty() }
        assertEquals(listOf("皮卡丘"), plaza.viewModel.themes.value!!.map { it.name })
    }

    @Test
    fun aPlazaThemeOpensItsPageWithItsTopDecksAndItsRecommendedOnes() {
        val plaza = openPlaza()
        waitUntil { plaza.findViewById<ViewGroup>(R.id.recyclerView).childCount > 0 }
        tapAt(viewWithText(plaza.findViewById(R.id.recyclerView), "青眼")!!)
        val theme = openStarted(DeckThemeActivity::class.java)
        assertEquals(1, theme.themeId)
        waitUntil { theme.viewModel.decks.value != null && theme.viewModel.header.value != null && theme.viewModel.searchDecks.value != null }

        assertEquals(listOf("deck-ygo-1"), theme.viewModel.decks.value!!.map { it.uuid })
        assertEquals(listOf("deck-ygo-1"), theme.viewModel.searchDecks.value!!.map { it.uuid })
        // The header the server names the theme in: its name and its count of decks.
        val shown = texts(theme.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("青眼", "1", "40%", "青眼白龙卡组")))
    }

    @Test
    fun theFilterOnAThemesPageLetsItsOtherDecksIn() {
        val theme = openTheme("魔术师")
        assertEquals(2, theme.themeId)
        // At first only the theme's top decks: it has none.
        assertEquals(emptyList<String>(), theme.viewModel.decks.value!!.map { it.uuid })
        val filter = theme.findViewById<TextView>(R.id.countText)
        fun tapFilter() {
            val asked = server.requests.count { it.endsWith("/deck-square") }
            tapAt(filter)
            waitUntil { server.requests.count { it.endsWith("/deck-square") } > asked }
            settle()
        }
        // Its first tap marks the filter that the page opened with; the second takes it off.
        tapFilter()
        assertTrue(filter.isSelected)
        assertEquals(emptyList<String>(), theme.viewModel.decks.value!!.map { it.uuid })
        tapFilter()
        assertTrue(!filter.isSelected)
        waitUntil { !theme.viewModel.decks.value.isNullOrEmpty() }
        assertEquals(listOf("deck-ygo-2"), theme.viewModel.decks.value!!.map { it.uuid })
    }

    @Test
    fun hotDecksListTheThemesOfEachEnvironmentAndOpenOne() {
        val plaza = openPlaza()
        tapAt(viewWithText(plaza.window.decorView, "热门卡组")!!)
        val hot = openStarted(HotDeckActivity::class.java)
        waitUntil { hot.viewModel.pagerItems.value != null }
        // One page a yu-gi-oh environment, under the game's name.
        val pager = hot.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.count)
        assertTrue(texts(hot.window.decorView).contains(ShopRepository.filteredGames.first { it.gameKey == "ygo" }.name))

        // The first environment's page: the themes of its public decks, each with its share.
        waitUntil { hot.supportFragmentManager.fragments.filterIsInstance<HotDeckListFragment>().any { !it.viewModel.themes.value.isNullOrEmpty() } }
        val page = hot.supportFragmentManager.fragments.filterIsInstance<HotDeckListFragment>().first { it.environmentId == 1 }
        assertEquals(listOf("青眼" to 50, "魔术师" to 50), page.viewModel.themes.value!!.map { it.name to it.percent })

        waitUntil { viewWithText(page.requireView(), "魔术师") != null }
        tapAt(viewWithText(page.requireView(), "魔术师")!!)
        val theme = openStarted(DeckThemeActivity::class.java)
        assertEquals(2, theme.themeId)
        assertEquals("魔术师", theme.titleText)
    }

    private fun <V : View> find(view: View, type: Class<V>): V? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun recommendedDecksListTheGamePickedInTheirBarAndOpenOne() {
        // The bulk-buying page's 更多 of its recommended decks (its first list), then ygo in the page's game bar.
        val bulk = bulkBuyingFromLauncher(opened)
        waitUntil { viewWithText(bulk.window.decorView, "更多")?.isShown == true }
        tapAt(viewWithText(bulk.window.decorView, "更多")!!)
        val page = openStarted(DeckRecommendActivity::class.java)
        tapAt(find(page.window.decorView, GameBarView::class.java)!!)
        tapAt(viewWithText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView, "游戏王")!!)
        waitUntil { !page.viewModel.decks.value.isNullOrEmpty() }
        assertEquals(listOf("deck-ygo-1", "deck-ygo-2"), page.viewModel.decks.value!!.map { it.uuid })

        waitUntil { viewWithText(page.window.decorView, "黑魔术师") != null }
        tapAt(viewWithText(page.window.decorView, "黑魔术师")!!)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DeckDetailActivity::class.java.name, started.component!!.className)
        assertEquals("deck-ygo-2", started.getStringExtra("deckUuid"))
    }
}
