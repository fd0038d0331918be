/*
 * Shows a paged list of decks for the game held by the activity-scoped view model, and sends taps
 * either to a deck detail screen or, in picking mode, back to the caller over the app bus. Data
 * comes from the fragment's own view model, using the host's game key and language, in three ways:
 * from loadData, whenever the host's game changes, and page by page through the load-more binder.
 * When the create button is enabled, bus events for created, updated and deleted decks keep the
 * shown list current. The layout binding reads the public handlers, adapter, layout manager and
 * divider declared here.
 */
package com.talronex.ui.page.deck

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.decoration.ListDividerDecoration
import com.braritor.binder.onSuccess
import com.talronex.R
import com.talronex.adapter.deck.DeckThemeAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindFragWithMessage
import com.talronex.base.ext.bindFragmentState
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.FragmentMyDeckBinding
import com.talronex.model.Deck
import com.talronex.ui.BaseFragment
import com.talronex.ui.dialog.UseDialog
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.deck.MyDeckViewModel
import com.vector.design.ui.decor.DecorView
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.bind.bindView
import com.vector.ext.view.showView
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class MyDeckFragment : BaseFragment<MyDeckViewModel>() {

    @InjectExtra(true)
    var insertDeck: Boolean = false

    @InjectExtra(true)
    var showCreateBtn: Boolean = false

    @InjectExtra(true)
    var showSwitch: Boolean = false

    @InjectExtra(true)
    var showTopDivider: Boolean = false

    @InjectExtra
    var type: Int = 0

    /**
     * Nullable, and passed unchanged into every fetchData call below.
     */
    @InjectExtra
    var uid: Int? = null

    override fun getLazyLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    /**
     * A missing game key or language falls back to empty strings. Tracking runs only after a
     * successful fetch, and type 0 picks the first label while any other value picks the second.
     */
    override fun loadData() {
        vm()
            .fetchData(showSwitch, type, hostViewModel.game.value?.gameKey ?: "", hostViewModel.game.value?.language ?: "", uid)
            .onSuccess {
                ShareTracker.track(
                    hostViewModel.game.value?.name,
                    if (type == 0) "我的" else "收藏",
                    (activity as MyDeckActivity).from
                )
            }
            .bindFragmentState(this)
    }

    /**
     * Each page request passes the binder's state along with the usual arguments. The game is read
     * once, so the key and the language come from the same snapshot.
     */
    val loadMoreHandler = OnBindHelper.LoadMoreBinder.create { target, state ->
        val game = hostViewModel.game.value
        vm()
            .fetchData(showSwitch, type, game?.gameKey ?: "", game?.language ?: "", uid, state)
            .bindLoadMore(this, target, true)
    }

    override fun initView() {
        // The 12dp top margin goes on the DecorView's content view, and only when the top divider
        // is requested.
        if (showTopDivider) {
            setPageBackground(R.color.common_bg_color)
            val params = (pageRoot() as? DecorView)?.contentView?.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = FitterFactory.get().dp(12)
            topDivider.showView()
        }
        bindObservers()
    }

    private fun bindObservers() {
        // This fetch runs every time the host's game changes, separately from loadData.
        hostViewModel.game.observeNonNull(this) {
            vm().fetchData(showSwitch, type, it?.gameKey ?: "", it?.language ?: "", uid).bindFragmentState(this)
        }
        if (showCreateBtn) {
            // A created deck reloads the whole list through loadData, while the update and delete
            // observers below patch the current list in place.
            AppBus.bind(this).observeIfEmpty("create_deck_success") {
                loadData()
            }
            // Replace the edited deck in the current list
            val updateBus = AppBus.bind(this)
            // Events with any other key, or those arriving after the owner is destroyed, are
            // ignored.
            updateBus.observe(updateBus.owner, updateBus.liveData, Observer<Event> { event ->
                if (updateBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
                    event.key == "update_deck_success"
                ) {
                    val deck = event.data
                    if (deck is Deck) {
                        // toMutableList copies the list, so the list held by decks is not changed
                        // in place. The deck is found with indexOf, which relies on Deck's equals.
                        // For example, with [A, B, C] and an edited B, index 1 is replaced, giving
                        // [A, B', C], and that copy is posted.
                        val targetList = vm().decks.value?.toMutableList()
                        targetList?.run {
                            val index = indexOf(deck)
                            if (index >= 0) {
                                set(index, deck)
                                vm().decks.update(this)
                            }
                        }
                    }
                }
            })
            // Drop the deleted deck from the current list
            val deleteBus = AppBus.bind(this)
            deleteBus.observe(deleteBus.owner, deleteBus.liveData, Observer<Event> { event ->
                if (deleteBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
                    event.key == "delete_deck_success"
                ) {
                    val deck = event.data
                    if (deck is Deck) {
                        val targetList = vm().decks.value?.toMutableList()
                        targetList?.run {
                            // If the deck is not in the list, indexOf returns -1 and nothing is
                            // posted.
                            val index = indexOf(deck)
                            if (index >= 0) {
                                removeAt(index)
                                vm().decks.update(this)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * This is the same view model class as vm(), but scoped to the activity, so it is shared
     * beyond this fragment. It supplies the current game.
     */
    val hostViewModel: MyDeckViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MyDeckViewModel::class.java)
    }

    /**
     * The binding receives the fragment and its own view model, which is how the layout reaches
     * the handlers and the deck list.
     */
    override fun createBinding(): ViewDataBinding {
        return FragmentMyDeckBinding.inflate(layoutInflater).apply {
            myDeckFragment = this@MyDeckFragment
            myDeckViewModel = vm()
        }
    }

    /**
     * Built on first access and then reused.
     */
    val sheetBuilder: ListDividerDecoration by lazy(DividerFactory)

    private object DividerFactory : () -> ListDividerDecoration {
        override fun invoke(): ListDividerDecoration = ListDividerDecoration.build(DividerConfigurer)
    }

    private object DividerConfigurer : (ListDividerDecoration) -> Unit {
        override fun invoke(decoration: ListDividerDecoration) {
            decoration.setLineWidth(FitterFactory.get().dp(1))
            // The transparent 1dp divider only adds spacing.
            decoration.setColor(Color.TRANSPARENT)
        }
    }

    /**
     * Created once with the showSwitch value at first access, so later changes to showSwitch do
     * not reach the adapter.
     */
    val adapter: DeckThemeAdapter by lazy {
        DeckThemeAdapter(showSwitch)
    }

    private val topDivider: View by bindView(R.id.topDivider)

    val layoutManager: LayoutManagers.LayoutManagerType by lazy { LayoutManagerFactory() }

    private object LayoutManagerFactory : () -> LayoutManagers.LayoutManagerType {
        override fun invoke(): LayoutManagers.LayoutManagerType = LayoutManagers.linear()
    }

    /**
     * getOrNull turns a tap on an out-of-range position into a no-op.
     */
    val itemClickHandler = OnBindHelper.ItemClickBinder.create { v, pos ->
        val deck = vm().decks.value?.getOrNull(pos) ?: return@create
        // When picking a deck, a public deck is returned at once. A private one is published
        // through `publishDeck` after the dialog is confirmed and only then returned. With a null view
        // nothing happens.
        if (insertDeck) {
            if (deck.isPublic) {
                AppBus.send("choose_deck_success", deck)
                activity?.finish()
            } else if (v != null) {
                val dialog = UseDialog(requireActivity())
                dialog.setContent(Res.getString(R.string.dynamic_deck_tag_tip))
                // The activity finishes only after publishDeck succeeds. If it fails, the screen
                // stays open.
                dialog.setOnClickRightButton {
                    vm()
                        .publishDeck(deck.uuid)
                        .onSuccess {
                            AppBus.send("choose_deck_success", deck)
                            activity?.finish()
                        }
                        .bindFragWithMessage(this@MyDeckFragment)
                }
                dialog.showDialog()
            }
        } else {
            // Outside picking mode, the tap opens the deck's detail screen using its uuid and game
            // key.
            DeckDetailActivityCreator.create(deck.uuid, deck.gameKey).start(activity)
        }
    }

    private val createClickHandler = OnBindHelper.create {
        // A tap made before the host's game has loaded does nothing.
        val game = hostViewModel.game.value ?: return@create
        EditDeckActivityCreator.create(null, game.gameKey, game.language)
            .start(activity)
    }

    /**
     * Returns the same private handler instance on every read.
     */
    val createHandler: BindingCommand
        get() = createClickHandler
}
