package com.talronex.entrepot

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.talronex.card.startedScreen
import com.talronex.R
import com.talronex.im.texts
import com.talronex.server.areas.StorehouseArea
import com.talronex.start.Launch
import com.talronex.ui.page.entrepot.StorehouseActivity
import com.talronex.ui.page.search.SearchActivity
import com.talronex.ui.page.user.MineEntrepotActivity
import com.talronex.ui.page.main.MainActivity
import com.talronex.start.tap
import com.talronex.user.tapMeRow
import org.robolectric.android.controller.ActivityController
import com.talronex.ui.widget.GameBar
import com.talronex.user.UserTestServer
import com.talronex.user.all
import androidx.fragment.app.FragmentActivity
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
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The user's storage, opened from the warehouse page's row: the cards the warehouse keeps, sold and
 * rejected in its tabs, the search in them, and a kept card put on sale at a new price.
 */
@RunWith(RobolectricTestRunner::class)
class StorehouseTest {
    private val stand = UserTestServer()
    private val app = RuntimeEnvironment.getApplication()

    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        stand.start(signIn = true)
        GameBar.currentGame.value = null
        main = Launch.mainScreen()
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        main.finish()
        stand.stop()
    }

    /** The screen the last tap started. */
    private fun <A : android.app.Activity> next(type: Class<A>): A = startedScreen(type, opened)

    /** The storage page, as the warehouse page's storage row opens it: the me tab's 我的仓库, then My storage. */
    private fun openStorage(): StorehouseActivity {
        tapMeRow(main, "我的仓库")
        val warehouse = next(MineEntrepotActivity::class.java)
        tap(warehouse.findViewById(R.id.warehouseLayout))
        return next(StorehouseActivity::class.java)
    }

    /** The rows' texts of the list of the tab shown on [page], once [done] holds for them. */
    private fun rows(page: FragmentActivity, done: (List<List<String>>) -> Boolean): List<List<String>> {
        var rows = emptyList<List<String>>()
        val shown = Launch.idleUntil {
            val tab = page.supportFragmentManager.all().lastOrNull { it.isResumed && it.view != null }
            val list = tab?.view?.let { lists(it) }?.firstOrNull { it.isShown }
            // Rows with something to show: the empty list's note and a header with nothing in it are none.
            rows = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.filter { it.height > 0 } }.orEmpty()
                .map { texts(it).map(String::trim).filter(String::isNotEmpty) }.filter { it.size > 1 }
            done(rows)
        }
        assertTrue("rows: $rows; the stand-in heard ${stand.server.requests}", shown)
        return rows
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun tab(page: android.app.Activity, title: String) {
        tap(find(page.findViewById(R.id.indicator), title)!!)
    }

    @Test
    fun theStorageRowOpensTheKeptSoldAndRejectedCards() {
        val storage = openStorage()
        // The cards the warehouse checked, on sale or not; not the one it still reviews.
        assertEquals(listOf("青眼白龙", "黑魔术师", "黑魔术师"), rows(storage) { it.size == 3 }.map { it[0] })
        tab(storage, "Sold")
        assertEquals(listOf("青眼白龙", "灰流丽"), rows(storage) { it.size == 2 && it[1][0] == "灰流丽" }.map { it[0] })
        tab(storage, "Rejected")
        assertEquals("黑魔术师", rows(storage) { it.size == 1 && "Creased corner" in it[0] }[0][0])
    }

    @Test
    fun theStorageSearchShowsTheCardsWhoseNameHoldsTheWords() {
        val storage = openStorage()
        rows(storage) { it.size == 3 }
        tap(find(storage.window.decorView, "Search")!!)
        assertEquals(5, shadowOf(app).peekNextStartedActivity()?.extras?.get("type"))
        val search = next(SearchActivity::class.java)
        search.findViewById<EditText>(R.id.searchInput).apply { setText("黑") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Of the two cards on sale, the one whose name holds the words.
        val found = rows(search) { it.size == 1 }.single()
        assertEquals("黑魔术师", found[0])
        assertTrue("¥18" in found)
    }

    @Test
    fun aKeptCardsRowPutsItOnSaleAtThePriceEntered() {
        val storage = openStorage()
        rows(storage) { it.size == 3 }
        val list = lists(storage.window.decorView).first { it.isShown }
        // 黑魔术师 at ¥15, not listed.
        tap((0 until list.childCount).map { list.getChildAt(it) }.first { "¥15" in texts(it) })
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("20")
        tap(dialog.getButton(AlertDialog.BUTTON_NEUTRAL))

        val kept = stand.server.areas.filterIsInstance<StorehouseArea>().single().products.first { it.get("id").asInt == 7002 }
        assertTrue(Launch.idleUntil { kept.get("status").asString == "on_sale" })
        assertEquals(20f, kept.get("price").asFloat)
        assertTrue(rows(storage) { r -> r.any { "¥20" in it } }.any { it[0] == "黑魔术师" && "¥20" in it })
    }
}
