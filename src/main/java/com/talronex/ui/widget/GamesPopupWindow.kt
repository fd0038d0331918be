/*
 * Full-screen popup for picking a game, backed by a two-column filter grid and a deck list. Clicks
 * look up the game by position in ShopRepo lists and ignore positions outside them. In bar mode a
 * pick is saved through AppStore and published to GameBar.currentGame. Outside bar mode a deck
 * pick is written into the games state instead. Every accepted pick dismisses the popup.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import base.app.adapter.DeckGameAdapter
import base.app.adapter.GameFilterAdapter
import base.app.databinding.PopupGamesBinding
import base.app.databinding.PopupGamesDeckBinding
import base.app.store.AppStore
import com.talronex.ext.dp
import app.livedata.ObservableValue as LiveState
import com.talronex.model.Game
import com.talronex.repo.main.shop.ShopRepo
import com.vector.databinding.onBind.Bind
import com.vector.util.LayoutManagers

class GamesPopupWindow(
    val context: Context,
    val isBarMode: Boolean = true,
    val onGameSelected: ((Game) -> Unit)? = null,
    val preselected: Boolean? = false,
    val games: LiveState<Game>,
) : PopupWindow(context) {
    lateinit var binding: PopupGamesBinding
    lateinit var deckBinding: PopupGamesDeckBinding

    val itemHeight: Int = dp(48)

    val adapterFilter by lazy {
        GameFilterAdapter(preselected)
    }

    val layoutManagerFilter by lazy { LayoutManagers.grid(2) }

    val adapterDeck by lazy {
        DeckGameAdapter(games.value)
    }

    val layoutManagerDeck by lazy {
        LayoutManagers.linear()
    }

    /**
     * Positions index ShopRepo.deckGames; onGameSelected is invoked after the bar-mode update in
     * either mode, and a blocked pick leaves the popup open.
     */
    val onFilterItemClick = Bind.ItemClick.create { _: View?, position: Int ->
        val game = ShopRepo.deckGames.getOrNull(position) ?: return@create
        // games without stock can't be picked in this mode
        if (preselected == true && game.warehouse == 0) {
            return@create
        }
        if (isBarMode) {
            AppStore.saveGameName(game.name)
            GameBar.currentGame.setValue(game)
        }
        onGameSelected?.invoke(game)
        dismiss()
    }

    val onDeckItemClick = Bind.ItemClick.create { _: View?, position: Int ->
        val game = ShopRepo.shopGames.value?.getOrNull(position) ?: return@create
        if (isBarMode) {
            AppStore.saveGameName(game.name)
            GameBar.currentGame.setValue(game)
        } else {
            games.update(game)
        }
        dismiss()
    }

    val onClickCancel = Bind.click {
        dismiss()
    }

    /**
     * Click command with an empty body, so a view bound to it takes the click without any effect.
     */
    val onClickNull = Bind.click { }

    init {
        bindLayout()
        initView()
    }

    private fun initView() {
        contentView = binding.root
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        isFocusable = true
        // Zero turns off the show and dismiss animations.
        animationStyle = 0
        setBackgroundDrawable(BitmapDrawable())
    }

    private fun bindLayout() {
        binding = PopupGamesBinding.inflate(LayoutInflater.from(context))
        binding.setPopup(this)
        // Throws ClassCastException during construction if the context is not a LifecycleOwner.
        binding.setLifecycleOwner(context as LifecycleOwner)
    }

}
