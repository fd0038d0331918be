/*
 * Shows a list of games in a dimmed dialog and, on a row tap, applies the tapped game before
 * closing. In game-bar mode the choice is saved and published to the shared bar selection;
 * otherwise it is written back into the games state passed in.
 */
package com.talronex.ui.dialog.deck

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talronex.model.Game
import com.talronex.repo.main.shop.ShopRepo
import com.talronex.ui.widget.GameBar
import com.vector.databinding.onBind.Bind
import com.vector.util.LayoutManagers
import lib.app.adapter.GameAdapter
import lib.app.databinding.DialogDeckGameBinding
import com.talronex.mmkv.AppSettings
import com.talronex.ui.dialog.BaseBindingDialog
import app.livedata.ObservableValue as LiveState
import com.talronex.ext.dp

class DeckGameDialog(
	val gameBarMode: Boolean = true,
	val onSelect: ((Game) -> Unit)? = null,
	val games: LiveState<Game>,
	val backgroundColor: Int = Color.BLACK,
	val selectable: Boolean = false
) : BaseBindingDialog() {
	val spacing: Int = dp(48)

	override val dimAmount: Float
		get() = 0.25f
	override val gravity: Int
		get() = 0
	override fun setupView() = Unit
	override fun getWindowColor(): Int = backgroundColor

	/**
	 * Built once, on first access, from whatever value games holds at that moment.
	 */
	val adapterDeck by lazy { GameAdapter(games.value, selectable) }

	val layoutManagerDeck by lazy { LayoutManagers.linear() }

	val onDeckItemClick = Bind.ViewPositionBinds.createViewPosition { view, position ->
		val game = ShopRepo.shopGamesFlow.value?.getOrNull(position) ?: return@createViewPosition
		if (gameBarMode) {
			AppSettings.saveGameName(game.name)
			GameBar.selectedGame.value = game
		} else {
			games.update(game)
		}
		dismiss()
	}

	/**
	 * Click binding with an empty body, so taps on its view have no effect.
	 */
	val onClickNull = Bind.createClick {}

	override fun readArguments(arguments: Bundle?) = Unit

	override fun createBinding(container: ViewGroup?): ViewDataBinding =
		DialogDeckGameBinding.inflate(layoutInflater).apply {
			dialog = this@DeckGameDialog
		}
}
