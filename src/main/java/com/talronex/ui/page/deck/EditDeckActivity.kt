/*
 * Runs the screen for building a new deck or editing an existing one for the game picked by the
 * gameKey and lan extras. The data-binding layout reaches the public handler fields through
 * createBinding, and most of them either change EditDeckViewModel state or post AppBus events.
 * initData calls observeViewModel. After that, each allGamesFlow emission fills the card elements
 * and either fetches the deck or creates a blank one. The deck and deckLoaded observers then pick
 * the first element and type and start the card search. Card add, remove and delete, plus deck
 * create and update, come back as AppBus events, and a successful save finishes the activity.
 */
package com.talronex.ui.page.deck

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.talronex.R
import com.talronex.adapter.deck.DeckCardAdapter
import com.talronex.adapter.deck.DeckCardGridAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.assign
import com.talronex.base.ext.attach
import com.talronex.base.ext.bindList
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ui.widget.toast
import com.talronex.databinding.ActivityEditDeckBinding
import com.talronex.ext.dp
import com.talronex.ext.toGame
import com.talronex.model.CardElement
import com.talronex.model.Deck
import com.talronex.model.DeckCard
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.deck.DeckCardDialog
import com.talronex.ui.dialog.deck.EditDeckDialog
import com.talronex.ui.widget.CommonSearchView
import com.talronex.ui.widget.CustomGameIndicatorView
import com.talronex.viewmodel.deck.EditDeckViewModel
import com.vector.databinding.adapter.ListViewBindingAdapter
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.BindingListAdapter
import com.vector.design.ui.delegate.LoadMore
import com.vector.ext.bind.bindView
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.util.ScreenUtil2
import com.vector.view.scrollable.ListBindTarget
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import helper.EditDeckHelper
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.ObservableInt2 as LiveInt
import app.livedata.ObservableValue as LiveValue
import app.util.Logger
import app.game.GameRules
import v4.deckSpanCount

@Creator
class EditDeckActivity : BaseActivity<EditDeckViewModel>() {
    companion object {
        /**
         * Tag passed to Logger.debug when a create or update starts.
         */
        val TAG: String = EditDeckActivity::class.java.simpleName
    }

    /**
     * A null or empty deckUuid marks a new deck. It picks the title, and the allGamesFlow observer
     * uses it to choose between fetching the deck detail and building a blank Deck.
     */
    @InjectExtra
    var deckUuid: String? = null

    @InjectExtra
    var gameKey: String? = null

    @InjectExtra
    var lan: String? = null

    /**
     * Finds the first game whose key and language both match the extras. Being lazy, the lookup
     * runs once on first access and the result is kept. If nothing matches it is null, and the
     * classify cycle, type switch and element list then have nothing to work with.
     */
    val game by lazy {
        ShopRepository.allGames.firstOrNull {
            it.gameKey == gameKey &&
                it.language == lan
        }
    }

    /**
     * The current tab: 0 shows the list layout, any other index shows the grid.
     */
    private var tabIndex = 0

    private val previewList by bindView<ListView>(R.id.previewList)
    private val bottomLayout by bindView<View>(R.id.bottomLayout)
    private val searchLayout by bindView<CommonSearchView>(R.id.searchLayout)
    private val titleTv by bindView<TextView>(R.id.titleTv)
    private val appbarLayout by bindView<AppBarLayout>(R.id.appbarLayout)
    private val cardList by bindView<ListView>(R.id.cardList)
    private val indicator by bindView<CustomGameIndicatorView>(R.id.indicator)
    private val flashView by bindView<View>(R.id.flashView)

    val cardAdapter by lazy { DeckCardAdapter(viewModel) }
    val horizontalLayout by lazy { LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL) }
    /**
     * The position indexes selectedCards, while cardEditListener below indexes deckCards.
     * getOrNull makes an out-of-range position a silent no-op.
     */
    val editListener = OnBindHelper.Item.click { _, position ->
        val card = viewModel.selectedCards.value?.getOrNull(position) ?: return@click
        DeckCardDialog.newInstance(card).show(supportFragmentManager, "edit")
    }
    val cardEditListener = OnBindHelper.Item.click { _, position ->
        val card = viewModel.deckCards.value?.getOrNull(position) ?: return@click
        DeckCardDialog.newInstance(card).show(supportFragmentManager, "edit")
    }
    /**
     * The bound indicator value: 0 on the list tab and 10.dp on the grid tab.
     */
    val indicatorState = LiveInt(0)

    val deckCardAdapter by lazy { DeckCardAdapter(viewModel, true) }
    val deckListAdapter by lazy { DeckCardGridAdapter(viewModel, true) }
    val listLayout by lazy { LayoutManagers.linear() }
    val gridLayout by lazy { LayoutManagers.grid(deckSpanCount()) }

    /**
     * Starts with deckCardAdapter so the initial adapter matches tabIndex 0. The tab handler swaps
     * it with deckListAdapter.
     */
    val cardListHolder by lazy { LiveValue<BindingListAdapter<DeckCard>>(deckCardAdapter) }
    /**
     * One decoration instance is shared by both tabs. The tab handler sets its lineWidth to 1.dp
     * for the list and 0 for the grid.
     */
    val previewGridConfig by lazy {
        ListDividerDecoration.newInstance {
            lineWidth = 1.dp
            color = Res.color(R.color.common_bg_color)
        }
    }
    val previewGridHolder by lazy { LiveValue<ListDividerDecoration?>(previewGridConfig) }

    val refreshClickHandler = OnBindHelper.click { onRefreshClick() }
    /**
     * Only sets reloadCards. Its observer searches with the keyword already stored in the view
     * model and does not read searchLayout, unlike onRefreshClick.
     */
    val searchClickHandler = OnBindHelper.click { viewModel.reloadCards.update(true) }
    /**
     * Consumes the editor action only for the IME search key, so other actions keep their default
     * handling.
     */
    val searchActionHandler = OnBindHelper.EditorAction.action { _: TextView, actionId: Int ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onRefreshClick()
            true
        } else {
            false
        }
    }

    val tabSelectedHandler = OnBindHelper.onIndex { index: Int ->
        if (tabIndex == index) {
            return@onIndex
        }
        tabIndex = index
        if (tabIndex == 0) {
            ListViewBindingAdapter.setLayoutManager(cardList, listLayout, false)
            cardListHolder.update(deckCardAdapter)
            previewGridHolder.update(previewGridConfig)
            indicatorState.update(0)
            previewGridConfig.lineWidth = 1.dp
        } else {
            ListViewBindingAdapter.setLayoutManager(cardList, gridLayout, false)
            cardListHolder.update(deckListAdapter)
            previewGridHolder.update(null)
            indicatorState.update(10.dp)
            previewGridConfig.lineWidth = 0
        }
    }

    /**
     * Stores the new filter map, which may be null, and searches right away. Unlike
     * onRefreshClick, it does not reset the app bar first.
     */
    val filterChangedHandler: (Map<String, String>?) -> Unit = {
        viewModel.queryParams = it
        searchDeck()
    }

    val cardSelectedHandler: (Int) -> Unit = {
        viewModel.selectedElement.update(viewModel.cardElements.value?.getOrNull(it))
        viewModel.deckChanged.update(true)
        cardAdapter.notifyDataSetChanged()
    }
    val backClickHandler = OnBindHelper.click {
        onBackPressed()
    }
    val dialogClickHandler = OnBindHelper.click {
        val deck = viewModel.deck.value ?: return@click
        // Saves only when name, cover and environment are all non-empty. The true payload tells
        // the create and update observers that they may open the detail screen. Otherwise the edit
        // dialog opens in request mode, sized from the bottom bar's measured height.
        if (!deck.name.isNullOrEmpty() &&
            !deck.cover.isNullOrEmpty() &&
            !deck.environment.isNullOrEmpty()
        ) {
            AppBus.post(
                if (deck.uuid.isNullOrEmpty()) "create_deck" else "update_deck",
                true
            )
        } else {
            EditDeckDialog.newInstance(bottomLayout.measuredHeight, deck, true)
                .show(supportFragmentManager, "request")
        }
    }

    // Cycles to the next deck type, wrapping around to the first one
    val classifyClickHandler = OnBindHelper.click {
        val list = game?.deckClassify ?: return@click
        // If the current type is missing, indexOf gives -1, so the next index is 0. For example,
        // with three types and the current one at index 2, 2+1 = 3 equals the size and wraps to 0.
        list.indexOf(viewModel.deckTypeLive.value)
            .plus(1)
            .let { if (it == list.size) 0 else it }
            .also {
                viewModel.deckTypeLive.update(list.getOrNull(it))
                // The typeChanged observer re-adds the cards to the deck and refreshes the
                // selected cards for the new type.
                viewModel.typeChanged.value = true
            }
    }

    val infoClickHandler = OnBindHelper.click {
        val deck = viewModel.deck.value ?: return@click
        // Opens the same dialog as the save path, but with false as its third argument.
        EditDeckDialog.newInstance(bottomLayout.measuredHeight, deck, false)
            .show(supportFragmentManager, "info")
    }

    val loadMoreHandler =
        OnBindHelper.Paging.loadMore { listView: ListBindTarget<*>, state: LoadMore.State ->
            viewModel.searchCard(gameKey, lan, state).bindLoadMore(this, listView, true)
        }

    val itemReloadHandler = OnBindHelper.Item.click { _, _ -> onItemReload() }

    val flashHelper = EditDeckHelper()
    /**
     * Fades flashView 0→1→0 in 350 ms. With repeatCount 1 it plays twice, about 700 ms in total.
     */
    val flashAnimator by lazy {
        ObjectAnimator.ofFloat(flashView, "alpha", 0f, 1f, 0f).apply {
            repeatCount = 1
            duration = 350
            interpolator = LinearInterpolator()
        }
    }

    override fun createBinding(): ViewDataBinding {
        // Binding both the activity and the view model lets the layout reach the handler fields
        // above.
        return ActivityEditDeckBinding.inflate(layoutInflater).also {
            it.setActivity(this)
            it.setViewModel(viewModel)
        }
    }

    override fun initData() {
        viewModel.applyTheme(gameKey)
        viewModel.pageLoading.value = true
        ScreenUtil2.setStatusBarColor(this, Color.WHITE)
        setStatusBarResource(R.color.white)
        // Observers are registered last, after the theme and loading flag are set, so the first
        // emissions find that state in place.
        observeViewModel()
    }

    override fun initView() {
        titleTv.text =
            Res.string(if (deckUuid.isNullOrEmpty()) R.string.deck_new else R.string.deck_edit)
    }

    override fun onBackPressed() {
        viewModel.deck.value.also {
            // Because && binds tighter than ||, the screen exits directly when the deck is null,
            // or when it is empty and also has no name and no cover.
            if (it == null || it.isEmpty() && it.name.isNullOrEmpty() && it.cover.isNullOrEmpty()) {
                super.onBackPressed()
            } else {
                DeckActionDialog().apply {
                    cancelAction = {
                        super.onBackPressed()
                    }

                    // Repeats the save checks of dialogClickHandler, but posts false so that
                    // saving on exit never opens the detail screen.
                    confirmAction = save@{
                        val deck = viewModel.deck.value ?: return@save
                        with(deck) {
                            if (name.isNullOrEmpty() || cover.isNullOrEmpty() || environment.isNullOrEmpty()) {
                                EditDeckDialog.newInstance(bottomLayout.measuredHeight, deck, true)
                                    .show(supportFragmentManager, "request")
                            } else {
                                AppBus.post(
                                    if (uuid.isNullOrEmpty()) "create_deck" else "update_deck",
                                    false
                                )
                            }
                        }
                    }
                }.show(supportFragmentManager, "exit")
            }
        }
    }

    private fun onRefreshClick() {
        resetAppBar()
        searchDeck()
    }

    private fun onItemReload() {
        // Taps during a running flash are ignored instead of restarting the animation.
        if (flashAnimator.isRunning) {
            return
        }
        flashAnimator.start()
    }

    private fun resetAppBar() {
        // Scrolls the card list to the top and zeroes the AppBar behavior offset so the header is
        // fully expanded again. If the behavior is not an AppBarLayout.Behavior, the offset step
        // is skipped.
        cardList.scrollToItem(0, false)
        ((appbarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior)
            ?.topAndBottomOffset = 0
    }

    private fun searchDeck() {
        // The keyword is copied from the search view before the search, so searchCard sees the
        // current text.
        viewModel.keyword = searchLayout.getText()
        viewModel.searchCard(gameKey, lan).attach(this).assign()
    }

    private fun observeViewModel() {
        viewModel.deckChanged.observeNonNull(this) {
            // Runs after any element or deck change and rebuilds selectedCards before the preview
            // scrolls back to the first item.
            viewModel.refreshSelectedCards()
            previewList.scrollToItem(0, false)
        }

        viewModel.typeChanged.observeNonNull(this) {
            viewModel.addCardsToDeck()
            viewModel.refreshSelectedCards()
        }

        AppBus.bind(this).on<DeckCard>("edit_deck_add_card") { card ->
            val type = viewModel.deckTypeLive.value ?: return@on
            val deck = viewModel.deck.value ?: return@on
            if (GameRules.forGame(gameKey).isCardAllowed(deck, card)) {
                // Switching to the card's classify first gives the list time to update before the card is added
                var delayMillis = 0L
                // If the card's classify differs from the selected element, the matching element
                // is selected and the indicator moved, and the add waits 100 ms. If no element has
                // that key, the delay stays 0 and the selection is unchanged.
                if (viewModel.selectedElement.value?.key != card.classify) {
                    viewModel.cardElements.value?.find {
                        it.key == card.classify
                    }?.let {
                        viewModel.selectedElement.update(it)
                        indicator.setCurrentItem(viewModel.cardElements.value!!.indexOf(it))
                        viewModel.deckChanged.update(true)
                        delayMillis = 100
                    }
                }
                // Runs on the main thread after the delay, so the deck is changed, counts are
                // updated and the preview is scrolled in that order.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(delayMillis)
                    deck.addCard(type, card)
                    viewModel.addCardsToDeck()
                    viewModel.updateCardCounts()
                    previewList.scrollToItem(0, false)
                }
            }
        }
        AppBus.bind(this).on<DeckCard>("edit_deck_remove_card") { card ->
            val type = viewModel.deckTypeLive.value ?: return@on
            // Uses the current deck type, the same as the add path. A missing deck skips the
            // removal, but the deck cards and counts are still refreshed.
            viewModel.deck.value?.removeCard(type, card)
            viewModel.addCardsToDeck()
            viewModel.updateCardCounts()
        }
        AppBus.bind(this).on<DeckCard>("edit_deck_delete_card") { card ->
            val type = viewModel.deckTypeLive.value ?: return@on
            // Same as remove, except that true is passed as removeCard's third argument.
            viewModel.deck.value?.removeCard(type, card, true)
            viewModel.addCardsToDeck()
            viewModel.updateCardCounts()
        }

        AppBus.bind(this).on<Boolean>("create_deck") { showDialog ->
            Logger.debug(TAG, "start create deck")
            viewModel.createDeck()
                .onSuccess {
                    AppBus.post("create_deck_success")
                    toast(Res.string(R.string.deck_create_success))
                    // The detail screen opens only for a save that asked for it (true payload) on
                    // a new deck, using the uuid returned by createDeck. The activity finishes in
                    // either case.
                    if (showDialog && deckUuid.isNullOrEmpty()) {
                        DeckDetailActivityCreator.create(it?.uuid, gameKey).start(this)
                    }
                    finish()
                }.attach(this).assign()
        }

        AppBus.bind(this).on<Boolean>("update_deck") { showDialog ->
            Logger.debug(TAG, "start update deck")
            viewModel.updateDeck()
                .onSuccess {
                    // Posts the current deck with the success event so listeners receive the
                    // updated data, then finishes.
                    AppBus.post(
                        "update_deck_success",
                        viewModel.deck.value
                    )
                    if (showDialog && deckUuid.isNullOrEmpty()) {
                        DeckDetailActivityCreator.create(deckUuid, gameKey).start(this)
                    }
                    finish()
                }.attach(this).assign()
        }

        // Runs on every allGamesFlow emission: it rebuilds the elements from deckClassifySafe and
        // fetches the filter info again. Only the new-deck branch sets deckLoaded here.
        ShopRepository.allGamesFlow.observeNonNull(this) {
            val classify = game?.deckClassifySafe
            viewModel.cardElements.update(classify?.map { CardElement(it.key, it.name) })
            viewModel.fetchFilterInfo(gameKey, lan)
            if (deckUuid.isNullOrEmpty().not()) {
                viewModel.fetchDeckDetail(deckUuid)
            } else {
                viewModel.deck.update(
                    Deck(
                        gameKey = gameKey,
                        lan = lan
                    ).apply {
                        // The blank deck carries gameKey, lan and the game derived from gameKey.
                        game = gameKey.toGame()
                    }
                )
                viewModel.deckLoaded.value = true
            }
        }

        viewModel.deck.observeNonNull(this) {
            // Only acts while no element is selected, so later deck updates keep the user's
            // element and type. The type switch is shown only when there is more than one
            // classify.
            if (viewModel.selectedElement.value == null) {
                viewModel.selectedElement.update(viewModel.cardElements.value?.getOrNull(0))
                viewModel.showTypeSwitch.update((game?.deckClassify?.size ?: 0) > 1)
                viewModel.deckTypeLive.update(game?.deckClassify?.getOrNull(0))
            }
        }

        viewModel.deckLoaded.observeNonNull(this) {
            resetAppBar()
            // Clears stale deck cards before addCardsToDeck. The first search is bound straight to
            // cardList, and the environments are fetched along with it.
            if (viewModel.deckCards.value?.isNotEmpty() == true) {
                viewModel.deckCards.update(emptyList())
            }
            viewModel.addCardsToDeck()
            viewModel.searchCard(gameKey, lan).bindList(this, cardList)
            viewModel.fetchEnvironments(gameKey, lan)
        }

        viewModel.reloadCards.observeNonNull(this) {
            resetAppBar()
            // Same reset and clear as deckLoaded, but the search result is assigned instead of
            // bound to the list, and the environments are not fetched again.
            if (viewModel.deckCards.value?.isNotEmpty() == true) {
                viewModel.deckCards.update(emptyList())
            }
            viewModel.searchCard(gameKey, lan).attach(this).assign()
        }
    }
}
