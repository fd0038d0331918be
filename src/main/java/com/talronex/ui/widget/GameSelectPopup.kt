/*
 * Shows a full-screen game picker whose layout is bound to this popup as filter. Construction
 * inflates the binding, with the context as lifecycle owner, and then sets up the window. Both
 * pick handlers close the popup after a valid pick. With saveSelection, they store the game's name
 * and make it the current game. Otherwise selectHandler pushes the game into gameList.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import app.livedata.ObservableValue
import com.talronex.adapter.GameDeckAdapter
import com.talronex.adapter.GameFilterAdapter
import com.talronex.databinding.GamesBarDeckPopBinding
import com.talronex.databinding.PopGamesBarBinding
import com.talronex.mmkv.MmkvStore
import com.talronex.model.Game
import com.talronex.repo.main.shop.ShopRepository
import com.vector.databinding.onBind.OnBindHelper
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers

class GameSelectPopup constructor(
    val context: Context,
    val saveSelection: Boolean = true,
    val onSelect: ((Game) -> Unit)? = null,
    val warehouseOnly: Boolean? = false,
    val gameList: ObservableValue<Game>
) : PopupWindow(context) {
    lateinit var binding: PopGamesBarBinding
    lateinit var subBinding: GamesBarDeckPopBinding

    val tagAdapter by lazy { GameFilterAdapter(warehouseOnly) }
    /**
     * Reads gameList.value once, at first access.
     */
    val gameListAdapter by lazy { GameDeckAdapter(gameList.value) }

    val itemPadding = FitterFactory.fitterForMode().scale(48)
    val linearLayoutManager by lazy { LayoutManagers.linear() }
    val gridLayoutManager by lazy { LayoutManagers.grid(2) }

    private fun setupWindow() {
        contentView = binding.root
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        isFocusable = true
        animationStyle = 0
        setBackgroundDrawable(BitmapDrawable())
    }

    private fun inflateBindings() {
        binding = PopGamesBarBinding.inflate(LayoutInflater.from(context)).also {
            it.filter = this
            // The context must be a LifecycleOwner, or this cast throws.
            it.lifecycleOwner = context as LifecycleOwner
        }
    }

    val dismiss = OnBindHelper.create { _: View ->
        dismiss()
    }

    val noop = OnBindHelper.create { _: View -> }

    /**
     * Positions index ShopRepository.filteredGames. A null list or an out-of-range position does
     * nothing and leaves the popup open.
     */
    val selectHandler = OnBindHelper.WithPosition.create { _: View?, position: Int ->
        ShopRepository.filteredGames.value?.getOrNull(position)?.let { data ->
            if (saveSelection) {
                MmkvStore.setLastGame(data.name)
                GameBar.currentGame().value = data
            } else {
                // Without saving, only gameList receives the pick.
                gameList.update(data)
            }

            dismiss()
        }
    }

    /**
     * Positions index ShopRepository.allGames, not the filtered list. Unlike selectHandler, this
     * also calls onSelect.
     */
    val itemClickHandler = OnBindHelper.WithPosition.create { _: View?, position: Int ->
        ShopRepository.allGames.getOrNull(position)?.let { game ->
            if (warehouseOnly == true && game.warehouse == 0) return@let

            if (saveSelection) {
                MmkvStore.setLastGame(game.name)
                GameBar.currentGame().value = game
            }
            onSelect?.invoke(game)
            dismiss()
        }
    }

    init {
        inflateBindings()
        // setupWindow reads binding.root, so the bindings must be inflated first.
        setupWindow()
    }
}
