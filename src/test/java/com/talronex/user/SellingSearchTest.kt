/*
 * Opens my selling from the me tab, follows its search button to the search page and checks that
 * page's intent, then types a word and submits it from the keyboard. The on-sale result page is
 * found among nested fragments, and its products and keyword are checked.
 */
package com.talronex.user

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.main.MainActivity
import org.robolectric.android.controller.ActivityController
import com.talronex.R
import com.talronex.im.waitUntil
import com.talronex.ui.page.search.SearchActivity
import com.talronex.ui.page.user.selling.SellingActivity
import com.talronex.ui.page.user.selling.SellingChildFragment
import com.talronex.ui.widget.GameBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My selling's search (search type 7): the words searched list the seller's products holding them. */
@RunWith(RobolectricTestRunner::class)
class SellingSearchTest {
    private val stand = UserTestServer()

    private val opened = mutableListOf<ActivityController<*>>()
    private var main: MainActivity? = null

    @After
    fun tearDown() {
        // Each close is wrapped in runCatching, so one failing controller stops neither the others
        // nor the main screen's finish and the server's stop.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        main?.finish()
        stand.stop()
    }

    /**
     * Depth first: the fragment itself, then each child manager's fragments in turn, so result
     * pages nested inside other fragments are found too.
     */
    private fun fragments(root: Fragment): List<Fragment> = listOf(root) + root.childFragmentManager.fragments.flatMap { fragments(it) }

    @Test
    fun theSearchButtonOfMySellingFindsTheSellersProductsByName() {
        stand.start(signIn = true)
        // currentGame is reached through the class, so it outlives any one screen; it is cleared
        // before launch so a game left by earlier code does not narrow what my selling loads.
        GameBar.currentGame.value = null
        val app = RuntimeEnvironment.getApplication()
        // My selling from the me tab's row, then its search button.
        main = Launch.mainScreen()
        tapMeRow(main!!, "我的在售")
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val selling = Robolectric.buildActivity(SellingActivity::class.java, shadowOf(app).nextStartedActivity).also { opened += it }.setup().get()
        // The last child of the app bar's start group is taken as the search button.
        tap(selling.appBar.start.getChildAt(selling.appBar.start.childCount - 1))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        assertEquals(7, intent.extras?.get("type"))

        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).also { opened += it }.setup().get()
        // A lambda, not a value: the fragments are looked up again on each call, since the result
        // page shows only after the search is submitted.
        val onSale = { search.supportFragmentManager.fragments.flatMap { fragments(it) }.filterIsInstance<SellingChildFragment>().firstOrNull { it.type == 1 } }
        val input = search.findViewById<EditText>(R.id.searchInput)
        input.setText("黑魔")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The pages show once there are words searched. User 1001 sells 9003 (黑魔术师) and 9001 (青眼白龙).
        waitUntil { onSale()?.vm()?.gameCards?.value != null }
        assertEquals(listOf(9003), onSale()!!.vm().gameCards.value!!.map { it.productId })
        assertEquals("黑魔", onSale()!!.vm().keyword)
    }
}
