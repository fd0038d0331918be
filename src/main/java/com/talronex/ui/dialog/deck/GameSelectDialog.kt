/*
 * Shows a grid of games and lets the user pick one. A tap looks up the game at that position in
 * ShopRepository.filteredGamesFlow, stores it in gameState and dismisses. In single-select mode it
 * also saves the game name to MmkvStore and, when findGameByKeyAndSubKey finds a match, sets it as
 * GameBar's selected game. The adapter and layout manager are created lazily on first access. The
 * grid's span count and width ratio come from the overrides.
 */
package com.talronex.ui.dialog.deck

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.livedata.ObservableValue
import com.talronex.adapter.GameDeckAdapter
import com.talronex.databinding.GamesBarDeckPopBinding
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.mmkv.MmkvStore
import com.talronex.model.Game
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.ui.dialog.BaseBindingDialog
import com.talronex.ui.widget.GameBar
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.isNotNull
import com.vector.fitter.FitterFactory

class GameSelectDialog(
    val isSingleSelect: Boolean = true,
    val onGameSelected: ((game: Game) -> Unit)? = null,
    val gameState: ObservableValue<Game>,
    val columnCount: Int = -16777216,
    val isShowSelected: Boolean = false
) : BaseBindingDialog() {

    /**
     * columnCount is returned unchanged as the span count.
     */
    override fun getSpanCount(): Int = columnCount
    override fun getWidthRatio(): Float = 0.25f
    override fun getOffset(): Int = 0

    /**
     * The adapter is built from gameState.value at first access, not at construction.
     */
    val adapter by lazy { GameDeckAdapter(gameState.value, isShowSelected) }
    val layoutManager by lazy(LayoutManagerFactory)
    /**
     * The spacing is 48 dp, scaled through the fitter for the current mode.
     */
    val spacing = FitterFactory.fitterForMode().dp(48)

    val itemClickListener = OnBindHelper.ItemClickBinder.click { _, position ->
        ShopRepository.filteredGamesFlow.value?.getOrNull(position)?.let {
            if (isSingleSelect) {
                MmkvStore.saveGameName(it.name)
                gameState.update(it)
                // The same lookup runs twice, once to check for a match and once to get the value
                // to set.
                if (findGameByKeyAndSubKey(it.gameKey, it.gameSubKey).isNotNull()) {
                    GameBar.selectedGame().setValue(findGameByKeyAndSubKey(it.gameKey, it.gameSubKey))
                }
            } else
                gameState.update(it)
            dismiss()
        }
    }

    override fun setupView() {
    }

    /**
     * This binds a handler that accepts clicks and does nothing with them.
     */
    val emptyClickListener = OnBindHelper.click(EmptyClickLambda)

    override fun createBinding(container: ViewGroup?): ViewDataBinding =
        GamesBarDeckPopBinding.inflate(layoutInflater)
            .apply {
                setDeckDialog(this@GameSelectDialog)
            }

    override fun readArguments(bundle: Bundle?) {}
}
