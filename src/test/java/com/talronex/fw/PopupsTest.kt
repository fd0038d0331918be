package com.talronex.fw

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import com.talronex.model.Game
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.ui.widget.GameListPopupWindow
import com.talronex.ui.widget.GamePopupWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The game popups: each lists its games, and choosing one reaches the caller and closes it. */
@RunWith(RobolectricTestRunner::class)
class PopupsTest {
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()

    private val games = listOf(Game(id = 1, name = "游戏王", gameName = "游戏王"), Game(id = 2, name = "宝可梦", gameName = "宝可梦"))

    private fun rows(popupContent: View): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        val list = find(popupContent)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list
    }

    private fun find(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    /** Rows take a click only half a second after the last one the app took (on any view). */
    private fun choose(row: View) {
        Thread.sleep(510)
        row.performClick()
    }

    private fun text(row: View): String = (row as? TextView ?: (row as ViewGroup).getChildAt(0) as TextView).text.toString()

    @Test
    fun theGameListPopupShowsItsGamesAndAChoiceReachesTheCallerAndTheSelector() {
        val listed = ObservableValue<List<Game>>(games)
        val selector = ObservableInt2(-1)
        var chosen: Int? = null
        val popup = GameListPopupWindow(host, listed, selector) { chosen = it }
        popup.showAsDropDown(host.window.decorView)

        val list = rows(popup.contentView)
        assertEquals(listOf("游戏王", "宝可梦"), (0 until list.childCount).map { text(list.getChildAt(it)) })
        choose(list.getChildAt(1))
        assertEquals(1, chosen)
        assertEquals(1, selector.value)
        assertFalse(popup.isShowing)
        // The dimmed page is lit again once the popup closes.
        assertEquals(1f, host.window.attributes.alpha)
    }

    @Test
    fun theGameBarPopupListsTheKnownGamesAndTellsThePickedPosition() {
        ShopRepository.updateGames(games, true)
        var chosen: Int? = null
        val popup = GamePopupWindow(host) { chosen = it }
        popup.showAsDropDown(host.window.decorView)
        assertTrue(popup.isShowing)

        val list = rows(popup.contentView)
        assertEquals(listOf("游戏王", "宝可梦"), (0 until list.childCount).map { text(list.getChildAt(it)) })
        choose(list.getChildAt(0))
        assertEquals(0, chosen)
        assertFalse(popup.isShowing)
    }
}
