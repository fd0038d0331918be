package com.talronex.fw

import com.talronex.binding.FilterBtnBindingAdapter
import com.talronex.model.Game
import com.talronex.ui.widget.FilterCombineInfo
import com.talronex.ui.widget.FilterCombineView
import com.talronex.ui.widget.FilterTag
import com.talronex.ui.widget.GameFilterBtn
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game filter the search, rank and auction screens bind, and the deck screens' filter groups. */
@RunWith(RobolectricTestRunner::class)
class FwWidgetsTest {

    @Test
    fun gameFilterPicksTheFirstGameWhenAskedAndDropsAGameNoLongerOffered() {
        val games = listOf(Game(id = 1, gameName = "A", gameKey = "a"), Game(id = 2, gameName = "B", gameKey = "b"))
        val heard = mutableListOf<Game?>()
        val button = GameFilterBtn(RuntimeEnvironment.getApplication())
        FilterBtnBindingAdapter.setGames(button, games)
        FilterBtnBindingAdapter.setOnGameSelected(button, { heard.add(it) }, true)
        assertEquals(listOf<Game?>(games[0]), heard)
        assertEquals("A", button.text.toString())
        FilterBtnBindingAdapter.setGameCode(button, 2)
        assertEquals(games[1], button.currentGame)
        assertEquals(1, heard.size)
        FilterBtnBindingAdapter.setGames(button, games.take(1))
        assertNull(button.currentGame)
    }

    @Test
    fun filterGroupsHandOnThePicksUnderTheirParameterAndNullWhenNoneIsLeft() {
        val context = RuntimeEnvironment.getApplication()
        val picks = mutableListOf<Map<String, String>?>()
        val env = FilterCombineInfo("Environment", "environment", tags = listOf(FilterTag("OCG"), FilterTag("TCG")))
        val kind = FilterCombineInfo("Kind", "kind", tags = listOf(FilterTag("Fast")))
        val view = FilterCombineView(context)
        view.setListener { picks.add(it) }
        view.setData(0xFF000000.toInt(), 0xFFFFFFFF.toInt(), null, listOf(env, kind))
        assertEquals(2, view.childCount)
        env.onClickItem!!.block(View(context), 1)
        kind.onClickItem!!.block(View(context), 0)
        env.onClickItem!!.block(View(context), 1)
        kind.onClickItem!!.block(View(context), 0)
        assertEquals(listOf(mapOf("environment" to "TCG"), mapOf("environment" to "TCG", "kind" to "Fast"), mapOf("kind" to "Fast"), null), picks)
    }
}
