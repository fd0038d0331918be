package com.talronex.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import app.livedata.ObservableValue
import com.talronex.R
import com.talronex.databinding.ViewGameBarDropBinding
import com.talronex.model.Game
import com.talronex.repo.main.shop.ShopRepository
import com.vector.util.Res

/**
 * The game picker of a title bar: the picked game's name with a drop-down arrow; a tap lists the
 * games, and picking one shows it and tells the page, which hears the game the bar starts with
 * too. In the market (isMarket) the pick is the app-wide [GameBar.currentGame]; elsewhere it stays
 * in this bar's [temporaryGame].
 * The three listener names are one listener under the names the pages pass it by.
 */
class GameBarView @JvmOverloads constructor(
    context: Context,
    val isMarket: Boolean = true,
    val gameStyle: Boolean = false,
    onGameSelected: ((Game?) -> Unit)? = null,
    onChooseGame: ((Game?) -> Unit)? = null,
    onGameItemClick: ((Game?) -> Unit)? = null,
) : FrameLayout(context) {

    private val listener: ((Game?) -> Unit)? = onGameSelected ?: onChooseGame ?: onGameItemClick

    private val binding: ViewGameBarDropBinding =
        ViewGameBarDropBinding.inflate(LayoutInflater.from(context), this, true)

    /** The game this bar shows. */
    val temporaryGame = ObservableValue<Game>(if (isMarket) GameBar.currentGame.value else null)

    /** Only games that have decks are offered. */
    @set:JvmName("assignDeck")
    var isDeck: Boolean = false

    /** The title's text and arrow colour. */
    var color: Int = if (gameStyle) Color.WHITE else Res.getColor(R.color.black)
        set(value) {
            field = value
            binding.invalidateAll()
        }

    var statusTextColor: Int = 0

    var isOpenThemeColor: Boolean = false

    private var popup: PopupWindow? = null

    init {
        binding.setGameBar(this)
        binding.executePendingBindings()
        showTitle(temporaryGame.value)
        setOnClickListener { showGames() }
        // The page hears the game the bar starts with (the market's, or the page's own below), as
        // it hears a pick.
        temporaryGame.value?.let { listener?.invoke(it) }
    }

    fun setDeck(deck: Boolean) {
        isDeck = deck
    }

    /** The game the page opened with; null leaves no game chosen. */
    fun setInitDeckGame(game: Game?) {
        temporaryGame.update(game)
        showTitle(game)
        game?.let { listener?.invoke(it) }
    }

    private fun games(): List<Game> {
        val all = ShopRepository.allGames.toList()
        return if (isDeck) all.filter { !it.deckClassify.isNullOrEmpty() } else all
    }

    private fun showTitle(game: Game?) {
        binding.textTitle.text = game?.shortName ?: game?.gameName ?: game?.name
            ?: Res.getString(R.string.game_bar_all)
    }

    private fun showGames() {
        val chooser = GameChooseView(context)
        chooser.setGames(games())
        chooser.setBackgroundColor(Color.WHITE)
        val window = PopupWindow(chooser, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = true
        chooser.setOnChooseGameListener { game ->
            choose(game)
            window.dismiss()
        }
        popup = window
        window.showAsDropDown(this)
    }

    /** Shows the picked game and hands it on. */
    fun choose(game: Game?) {
        temporaryGame.update(game)
        if (isMarket) GameBar.currentGame.update(game)
        showTitle(game)
        listener?.invoke(game)
    }

    override fun onDetachedFromWindow() {
        popup?.dismiss()
        super.onDetachedFromWindow()
    }
}
