/*
 * Tests GameFilterBtn through FilterBtnBindingAdapter, the same setters the screens use. Games can
 * be offered as a list, picked by id, and reported to a listener. A null list falls back to the
 * games held in ShopRepository.allGames.
 */
package com.talronex.fw

import com.talronex.binding.FilterBtnBindingAdapter
import com.talronex.model.Game
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.ui.widget.GameFilterBtn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game filter the search, rank and auction screens bind. */
@RunWith(RobolectricTestRunner::class)
class FwWidgetsTest {

    @Test
    fun gameFilterPicksTheFirstGameWhenAskedAndDropsAGameNoLongerOffered() {
        val games = listOf(Game(id = 1, gameName = "A", gameKey = "a"), Game(id = 2, gameName = "B", gameKey = "b"))
        val heard = mutableListOf<Game?>()
        val button = GameFilterBtn(RuntimeEnvironment.getApplication())
        FilterBtnBindingAdapter.setGames(button, games)
        // With the flag true, the first game is chosen at once and reported: the listener receives
        // A, and the button shows "A".
        FilterBtnBindingAdapter.setOnGameSelected(button, { heard.add(it) }, true)
        assertEquals(listOf<Game?>(games[0]), heard)
        assertEquals("A", button.text.toString())
        // Choosing by id selects B without calling the listener, so the listener has still heard
        // one game.
        FilterBtnBindingAdapter.setGameCode(button, 2)
        assertEquals(games[1], button.currentGame)
        assertEquals(1, heard.size)
        // B is no longer offered, so the selection is cleared rather than left pointing at B.
        FilterBtnBindingAdapter.setGames(button, games.take(1))
        assertNull(button.currentGame)
    }

    @Test
    fun gameFilterKeepsItsGameWhenTheScreenFallsBackToTheLoadedGames() {
        val games = listOf(Game(id = 1, gameName = "A", gameKey = "a"), Game(id = 2, gameName = "B", gameKey = "b"))
        // allGames is shared state, so the finally block removes these games again.
        ShopRepository.allGames.addAll(games)
        try {
            val button = GameFilterBtn(RuntimeEnvironment.getApplication())
            FilterBtnBindingAdapter.setGames(button, games)
            FilterBtnBindingAdapter.setGameCode(button, 2)
            // With a null list, the button uses allGames, which still contains B, so B stays
            // selected.
            FilterBtnBindingAdapter.setGames(button, null)
            assertEquals(games[1], button.currentGame)
            assertEquals("B", button.text.toString())
        } finally {
            ShopRepository.allGames.removeAll(games)
        }
    }
}
