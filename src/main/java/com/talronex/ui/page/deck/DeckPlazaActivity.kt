/*
 * Shows the deck plaza for one game: a themed header with topics, a searchable and filterable deck
 * list, and a game bar for switching games. initData builds the game bar first, since onRetry
 * reads gameBarView, and then registers the observers. Changes to game, keyword and params in the
 * view model drive every reload. The first game value triggers a full load through onRetry; later
 * values clear the lists and refetch everything. Bus events from other screens patch the loaded
 * deck list in place instead of refetching it.
 */
package com.talronex.ui.page.deck

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.decoration.ListDividerDecoration
import com.talronex.R
import com.talronex.adapter.deck.DeckItemViewModel
import com.talronex.adapter.deck.DeckThemeAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindActivityState
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindList
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.databinding.DeckPlazaBinding
import com.talronex.databinding.DeckPlazaHeaderBinding
import com.talronex.ext.dp
import com.talronex.ext.ensureLoggedIn
import com.talronex.model.Deck
import com.talronex.model.Game
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.ui.BaseActivity
import com.talronex.ui.widget.GameBarView
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.deck.DeckPlazaViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.BindExt
import com.vector.ext.isNull
import com.vector.ext.runDelayed
import com.vector.fitter.FitterFactory
import com.vector.util.KeyboardUtils
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.util.ScreenUtil2
import com.vector.view.scrollable.ListView
import inject.annotation.creator.Creator
import app.livedata.observe

/**
 * Lazily built adapters, layout managers, dividers and click handlers are public so the bindings
 * that receive this activity as their activity variable can reach them.
 */
@Creator class DeckPlazaActivity : BaseActivity<DeckPlazaViewModel>() {

    private val toolBar: ConstraintLayout by BindExt.bindView(this, R.id.toolBar)
    private val topSearch: ConstraintLayout by BindExt.bindView(this, R.id.topSearch)
    private val filtrate: FrameLayout by BindExt.bindView(this, R.id.filtrate)

    private val myDeckTv: TextView by BindExt.bindView(this, R.id.myDeckTv)
    private val fl: FrameLayout by BindExt.bindView(this, R.id.fl)
    private val listView: ListView by BindExt.bindView(this, R.id.listView)
    private val searchEdit: EditText by BindExt.bindView(this, R.id.edit)

    /**
     * The header binding gets this activity as lifecycleOwner, so LiveData expressions in that
     * layout follow the activity's lifecycle; it is inflated on first access of rootView.
     */
    private val rootViewLazy by lazy {
        DeckPlazaHeaderBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@DeckPlazaActivity
            activity = this@DeckPlazaActivity
            viewModel = this@DeckPlazaActivity.viewModel
        }.root
    }

    private val deckAdapterLazy by lazy { DeckItemViewModel(false, showEdit = false) }
    private val themeAdapterLazy by lazy { DeckThemeAdapter() }
    private val horizontalLayoutLazy by lazy { LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL) }
    /**
     * Despite the name, this is the default linear layout manager, not a grid.
     */
    private val gridLayoutLazy by lazy { LayoutManagers.linear() }
    /**
     * Both decorations draw transparent lines, so they only add spacing between items.
     */
    private val primaryStyleLazy by lazy {
        ListDividerDecoration.create {
            lineWidth = FitterFactory.create().scale(1)
            color = Color.TRANSPARENT
        }
    }
    /**
     * Gives 12dp gaps between items plus 18dp before the first item and after the last.
     */
    private val secondaryStyleLazy by lazy {
        ListDividerDecoration.create {
            lineWidth = 12.dp
            isIncludeFirstEdge = true
            firstSpacing = 18.dp
            isDrawLastDivider = true
            lastSpacing = 18.dp
            color = Color.TRANSPARENT
        }
    }

    lateinit var gameBarView: GameBarView
    /**
     * The first game emission runs onRetry; each later one resets the lists and refetches instead.
     */
    var isFirstLoad = true

    val rootView: View get() = rootViewLazy
    val deckAdapter get() = deckAdapterLazy
    val themeAdapter get() = themeAdapterLazy
    val horizontalLayoutManager get() = horizontalLayoutLazy
    val gridLayoutManager get() = gridLayoutLazy
    val primaryStyle get() = primaryStyleLazy
    val secondaryStyle get() = secondaryStyleLazy

    /**
     * The current game may be null, in which case a null key and language are passed on.
     */
    val hotDeckClick = OnBindHelper.command {
        val game = viewModel.game.value
        HotDeckActivityCreator.create(game?.gameKey, game?.language)
            .start(this)
    }

    /**
     * getOrNull drops clicks whose position no longer exists in the current theme list.
     */
    val themeClick = OnBindHelper.ItemBinder.onItemClick { _, position ->
        val theme = viewModel.themes.value?.getOrNull(position) ?: return@onItemClick
        val game = viewModel.game.value
        DeckThemeActivityCreator.create(game?.gameKey, game?.language, theme.id, theme.name)
            .showType(1)
            .start(this)
    }

    /**
     * The detail screen also receives the current game object alongside the deck's own gameKey.
     */
    val deckClick = OnBindHelper.ItemBinder.onItemClick { _, position ->
        val deck = viewModel.decks.value?.getOrNull(position) ?: return@onItemClick
        DeckDetailActivityCreator.create(deck.uuid, deck.gameKey)
            .gameDeck(viewModel.game.value)
            .start(this)
    }

    val finishClick = OnBindHelper.command { finish() }

    val myDeckClick = OnBindHelper.command {
        ensureLoggedIn {
            MyDeckActivityCreator.create().game(viewModel.game.value)
                .from("卡组广场")
                .start(this)
        }
    }

    /**
     * Updating keyword fires its observer, which hides the keyboard and reloads decks.
     */
    val searchClick = OnBindHelper.command { viewModel.keyword.update(searchEdit.text.toString()) }
    /**
     * Returns true for every editor action, so all actions are consumed, but only the search
     * action changes the keyword.
     */
    val editorActionBinder = OnBindHelper.TextBinder.actionListener { view: TextView, id: Int ->
        if (id == EditorInfo.IME_ACTION_SEARCH) viewModel.keyword.update(view.text.toString())
        true
    }
    /**
     * loading mirrors whether the box holds text; emptying it resets the keyword and reloads decks
     * directly.
     */
    val searchWatcher = OnBindHelper.TextBinder.textChanged { s, _, _, _ ->
        viewModel.loading.value = s.isNotEmpty()
        if (s.isEmpty()) {
            viewModel.keyword.reset()
            this.loadDecks()
        }
    }
    val clearTextClick = OnBindHelper.command { searchEdit.text.clear() }

    /**
     * Setting params triggers the params observer; a null map additionally calls loadDecks
     * directly.
     */
    val filterListener: (Map<String, String>?) -> Unit = {
        viewModel.params.value = it
        if (it.isNull) this.loadDecks()
    }

    /**
     * Pull-to-refresh fetches without a paging state, while loadMore passes the list's state so
     * the next portion is appended to the target.
     */
    val refreshBinder = OnBindHelper.ListBinder.refresh { viewModel.fetchData().bindList(this, it).bindMessage() }
    val loadMoreBinder = OnBindHelper.ListBinder.loadMore { target, state ->
        viewModel.fetchData(state).bindLoadMore(this, target, true).bindMessage()
    }

    /**
     * initGameBar must run before bindObservers because the game observer can call onRetry, which
     * reads the lateinit gameBarView.
     */
    override fun initData() {
        initGameBar()
        bindObservers()
        // With no games to choose from, the user is told and a sync is started; the screen still
        // proceeds.
        if (ShopRepository.filteredGames.isEmpty()) {
            showObjectToast(Res.getString(R.string.error_no_deck_game))
            ShopRepository.syncGames()
        }
    }

    override fun configureWindow() {
        super.configureWindow()
        focusClearEnabled = false
        ScreenUtil2.setWindowColor(window, Res.getColor(R.color.white))
    }

    override fun createBinding(): ViewDataBinding {
        return DeckPlazaBinding.inflate(layoutInflater).apply {
            activity = this@DeckPlazaActivity
            viewModel = this@DeckPlazaActivity.viewModel
        }
    }

    /**
     * Each bus binding carries one observer that filters events by its own key, so the three event
     * types are handled independently.
     */
    private fun bindObservers() {
        val gameBus = AppBus.bind(this)
        gameBus.observe(gameBus.owner, gameBus.mode, GameChooseObserver(gameBus, "deck_game_choose", this))
        val updateBus = AppBus.bind(this)
        updateBus.observe(updateBus.owner, updateBus.mode, UpdateDeckObserver(updateBus, "update_deck_success", this))
        val deleteBus = AppBus.bind(this)
        deleteBus.observe(deleteBus.owner, deleteBus.mode, DeleteDeckObserver(deleteBus, "delete_deck_success", this))
        viewModel.apply {
            // On a game switch the filters, decks, themes and params are cleared so nothing from
            // the previous game stays visible while fetchAllData runs.
            game.observe {
                if (this@DeckPlazaActivity.isFirstLoad) {
                    this@DeckPlazaActivity.onRetry()
                    this@DeckPlazaActivity.isFirstLoad = false
                } else {
                    filterInfos.reset()
                    decks.reset()
                    themes.reset()
                    params.reset()
                    // When the box holds text, clearing it lets searchWatcher's empty-text branch
                    // reset the keyword; fetchAllData then reloads themes, filters and decks.
                    if (searchEdit.text.isNotEmpty()) searchEdit.text.clear()
                    // The scroll waits 100 ms so the new list is laid out before jumping to
                    // position 0.
                    this@DeckPlazaActivity.viewModel.fetchAllData().onSuccess {
                        // scroll back to the top once the new game's decks are shown
                        runDelayed(delayMillis = 100L) { listView.moveToPosition(0, false) }
                    }.bindList(this@DeckPlazaActivity, listView)
                }
            }
            // A new keyword hides the keyboard first, then reloads decks for that keyword.
            keyword.observe {
                KeyboardUtils.hideKeyboard(searchEdit, true)
                this@DeckPlazaActivity.loadDecks()
            }
            params.observe { this@DeckPlazaActivity.loadDecks() }
        }
    }

    /**
     * Fetches decks without a paging state for the current keyword and params and binds the result
     * into listView.
     */
    private fun loadDecks() {
        viewModel.fetchData().bindList(this, listView).bindMessage()
    }

    /**
     * applyTheme must run first because the reads below use !! on the theme values; any value it
     * leaves null would throw here.
     */
    private fun loadGameBackground(key: String?) {
        viewModel.applyTheme(key)
        toolBar.background = Res.getDrawable(viewModel.themeBackground.value!!)
        topSearch.setBackgroundColor(Res.getColor(viewModel.themeColor.value!!))
        filtrate.setBackgroundColor(Res.getColor(viewModel.themeColor.value!!))
        myDeckTv.background = Res.getDrawable(viewModel.themeTextBackground.value!!)
    }

    private fun initGameBar() {
        // Picking a game updates viewModel.game, which fires the game observer's reload, then
        // restyles the toolbar, search and filter areas for that game.
        gameBarView = GameBarView(this, gameStyle = true, onGameItemClick = {
            viewModel.game.update(it)
            loadGameBackground(it?.gameKey)
        }).apply {
            isDeck = true
            color = Res.getColor(R.color.white)
            statusTextColor = Color.WHITE
            isOpenThemeColor = true
        }
        fl.addView(gameBarView)
        // The search box gets a white_20 fill with 18dp rounded corners, set in code.
        searchEdit.background = GradientDrawable().apply {
            setColor(Res.getColor(R.color.white_20))
            cornerRadius = 18.dp.toFloat()
        }
    }

    /**
     * Loads all screen data with activity state handling; only on success is the window reset to
     * white and a share event tracked, with an empty from sent as null.
     */
    override fun onRetry() {
        viewModel.fetchAllData().onSuccess {
            ScreenUtil2.setWindowColor(window, Res.getColor(R.color.white))
            ShareTracker.trackShare(
                gameBarView.temporaryGame.value?.shortName,
                Res.getString(R.string.home_card_group),
                null,
                from.ifEmpty { null }
            )
        }.bindActivityState(this)
    }

    /**
     * Handles game picks broadcast under its key and ignores them once the owner is destroyed.
     */
    private class GameChooseObserver(
        private val bus: Bus,
        private val key: String,
        private val activity: DeckPlazaActivity
    ) : Observer<Event> {
        override fun onChanged(event: Event) {
            if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.key == key) {
                val game = event.any
                if (game is Game) {
                    // only switch when the chosen game or its language differs from the current one
                    if (game.gameKey != activity.viewModel.game.value?.gameKey ||
                        game.language != activity.viewModel.game.value?.language
                    ) {
                        // The bar's temporary game is set before viewModel.game, so the bar
                        // already shows the new game when the game observer reloads. For example,
                        // the same gameKey with a different language still counts as a switch.
                        activity.gameBarView.temporaryGame.update(game)
                        activity.viewModel.game.update(game)
                        activity.loadGameBackground(game.gameKey)
                    }
                }
            }
        }
    }

    /**
     * Replaces a deck in the loaded list with the edited copy. indexOf relies on Deck equality,
     * and a deck that is not found leaves the list untouched. The list is copied first, so decks
     * receives a new list rather than a mutated one.
     */
    private class UpdateDeckObserver(
        private val bus: Bus,
        private val key: String,
        private val activity: DeckPlazaActivity
    ) : Observer<Event> {
        override fun onChanged(event: Event) {
            if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.key == key) {
                val updatedDeck = event.any
                if (updatedDeck is Deck) {
                    val list = activity.viewModel.decks.value?.toMutableList()
                    if (list != null) {
                        val index = list.indexOf(updatedDeck)
                        if (index >= 0) {
                            list[index] = updatedDeck
                            activity.viewModel.decks.update(list)
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the first deck equal to the deleted one from a copy of the loaded list. It publishes
     * that copy only when a match was found.
     */
    private class DeleteDeckObserver(
        private val bus: Bus,
        private val key: String,
        private val activity: DeckPlazaActivity
    ) : Observer<Event> {
        override fun onChanged(event: Event) {
            if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.key == key) {
                val deletedDeck = event.any
                if (deletedDeck is Deck) {
                    val list = activity.viewModel.decks.value?.toMutableList()
                    if (list != null) {
                        val index = list.indexOf(deletedDeck)
                        if (index >= 0) {
                            list.removeAt(index)
                            activity.viewModel.decks.update(list)
                        }
                    }
                }
            }
        }
    }
}
