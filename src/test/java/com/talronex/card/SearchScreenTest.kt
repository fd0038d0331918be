package com.talronex.card

import com.talronex.feed.close
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.feed.seenTexts
import com.talronex.im.texts
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.start.touchRow
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.detail.CardPackDetailActivity
import com.talronex.ui.page.search.SearchActivity
import com.talronex.ui.page.user.BulkBuyingActivity
import com.talronex.ui.page.search.fragments.global.GlobalSearchProductFragment
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.user.UserTestServer
import com.talronex.user.all
import com.talronex.user.tapText
import com.talronex.user.viewWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The market search: from the trend tab's search icon, its entry to bulk buying, and a word lists
 * the posts, users and cards holding it on their tabs; from the shop tab's search bar, a card
 * found shows its name and opens its own detail, and a game picked in the products' filter goes on
 * with the found card to its page and its pack's page.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()
    private var main: android.app.Activity? = null

    @After
    fun tearDown() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        close(main)
        stand.stop()
    }

    private fun openSearch(from: android.app.Activity): SearchActivity {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SearchActivity::class.java, intent).also { opened += it }.setup().get()
    }

    private fun search(page: SearchActivity, word: String) {
        fun counted() = stand.server.requests.count { it.endsWith("search/match-count") }
        val before = counted()
        val input = page.findViewById<EditText>(R.id.searchInput)
        input.setText(word)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The result tabs show once the word is searched, and are made again when the count of
        // users found comes (asked for each search): the Users tab shows it.
        Launch.idleUntil { counted() > before && (viewWithText(page.window.decorView, "Users")?.parent as? android.view.ViewGroup)?.let { tab -> (0 until tab.childCount).any { (tab.getChildAt(it) as? android.widget.TextView)?.takeIf { n -> n.isShown }?.text?.matches(Regex("\\d+")) == true } } == true }
    }

    private inline fun <reified T : androidx.fragment.app.Fragment> shown(page: SearchActivity): View? =
        page.supportFragmentManager.all().filterIsInstance<T>().firstOrNull { it.isResumed }?.view

    /** Signed out, searches [word] from the shop tab's search bar and waits for its product rows. */
    private fun productsFromTheShopsSearchBar(word: String): SearchActivity {
        stand.start(signIn = false)
        val screen = Launch.mainScreen().also { main = it }
        tap(screen.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(1))
        Launch.idleUntil { viewWithText(screen.window.decorView, "Buy cards") != null }
        tapText(screen, "Buy cards")
        val page = openSearch(screen)
        search(page, word)
        Launch.idleUntil { shown<GlobalSearchProductFragment>(page)?.let { texts(it).contains("DUNE-JP001") } == true }
        return page
    }

    @Test
    fun aWordListsItsPostsUsersAndCardsOnTheirTabs() {
        stand.start(signIn = true)
        val screen = Launch.mainScreen().also { main = it }
        Launch.idleUntil { texts(screen.window.decorView).contains("Following") }
        tap(screen.findViewById(R.id.imageBanner))
        val page = openSearch(screen)
        // Before a search, the page offers bulk buying under its name.
        Launch.idleUntil { viewWithText(page.window.decorView, "批量购买")?.isShown == true }
        tapText(page, "批量购买")
        assertEquals(BulkBuyingActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        search(page, "决斗者")
        forgetLastClick()
        tapText(page, "Posts", onParent = true)
        Launch.idleUntil { seenTexts(page.window.decorView).contains("开了一盒决斗者连结") }
        assertTrue(seenTexts(page.window.decorView).toString(), seenTexts(page.window.decorView).contains("开了一盒决斗者连结"))
        forgetLastClick()
        tapText(page, "Users", onParent = true)
        Launch.idleUntil { seenTexts(page.window.decorView).contains("新手决斗者") }
        assertTrue(seenTexts(page.window.decorView).toString(), seenTexts(page.window.decorView).contains("新手决斗者"))

        search(page, "青眼")
        forgetLastClick()
        tapText(page, "Products", onParent = true)
        Launch.idleUntil { seenTexts(page.window.decorView).contains("DUNE-JP001") }
        assertTrue(seenTexts(page.window.decorView).toString(), seenTexts(page.window.decorView).contains("DUNE-JP001"))
    }

    @Test
    fun aCardFoundFromTheShopsSearchBarOpensItsDetail() {
        val page = productsFromTheShopsSearchBar("青眼")
        forgetLastClick()
        // The row names its card (青眼白龙, version 5011), and opens that card's own page.
        val row = rowShowing(shown<GlobalSearchProductFragment>(page)!!, "DUNE-JP001")
        assertTrue(texts(row).toString(), texts(row).contains("青眼白龙"))
        tap(row)
        val started = shadowOf(page).nextStartedActivity
        assertEquals(CardDetailActivity::class.java.name, started.component!!.className)
        assertEquals(5011, started.getIntExtra("cvId", 0))
    }

    @Test
    fun aGamePickedInTheProductsFilterNarrowsTheRowsAndGoesOnToTheCardsPackPage() {
        val page = productsFromTheShopsSearchBar("青眼白龙")
        // The filter lists the games the app has loaded; 游戏王 is picked.
        val asked = stand.server.requests.count { it.endsWith("search/products") }
        tap(shown<GlobalSearchProductFragment>(page)!!.findViewById(R.id.gameFilterButton))
        touchRow(viewWithText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView, "游戏王")!!)
        // The products are asked again, of that game only (the stand-in narrows by the game sent).
        assertTrue(Launch.idleUntil { stand.server.requests.count { it.endsWith("search/products") } > asked })
        assertTrue(Launch.idleUntil { shown<GlobalSearchProductFragment>(page)?.let { texts(it).contains("DUNE-JP001") } == true })
        tap(rowShowing(shown<GlobalSearchProductFragment>(page)!!, "DUNE-JP001"))
        val started = shadowOf(page).nextStartedActivity
        assertEquals(listOf(5011, "ygo", "ocg"), listOf(started.getIntExtra("cvId", 0), started.getStringExtra("gameKey"), started.getStringExtra("gameSubKey")))
        val card = Robolectric.buildActivity(CardDetailActivity::class.java, started).also { opened += it }.setup().get()
        // The card page's pack row (决斗者传说) opens its pack, listing its 2 cards.
        assertTrue(Launch.idleUntil { viewWithText(card.window.decorView, "决斗者传说")?.isShown == true })
        tap(card.findViewById(R.id.infoLayout))
        val packIntent = shadowOf(card).nextStartedActivity
        assertEquals(CardPackDetailActivity::class.java.name, packIntent.component!!.className)
        val pack = Robolectric.buildActivity(CardPackDetailActivity::class.java, packIntent).also { opened += it }.setup().get()
        assertTrue(Launch.idleUntil { pack.viewModel.cards.value?.map { it.versionId } == listOf(5011, 5021) })
    }
}
