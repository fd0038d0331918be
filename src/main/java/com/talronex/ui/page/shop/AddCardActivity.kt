/*
 * Shows the card repository for a game. onRetry asks the view model to load that game's packages
 * and binds the loading state to this activity. If no game is set, it shows a network error toast
 * instead. initData registers two event-bus observers before the first load. Tapping a category
 * scrolls the list to it, and tapping a package opens the card chooser. A matching bus event with
 * a non-null value closes the screen.
 */
package com.talronex.ui.page.shop

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.adapter.CategoryPackAdapter
import com.talronex.adapter.SearchCardAdapter
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.base.bus.EventBus
import com.talronex.base.ext.bindActivityState
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.databinding.ActivityAddCardBinding
import com.talronex.ext.addSearchButton
import com.talronex.model.CardPackage
import com.talronex.model.Game
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.search.SearchActivityCreator
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.shop.AddCardViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator

@Creator
open class AddCardActivity : BaseActivity<AddCardViewModel>() {

    companion object Companion {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val TYPE_5 = 5
        const val TYPE_6 = 6
    }

    /**
     * Stays -1 unless the extra is injected, and is passed on as-is to search and to the card
     * chooser.
     */
    @inject.annotation.creator.InjectExtra
    var type: Int = -1

    @inject.annotation.creator.InjectExtra
    var wid: Int = -1

    /**
     * Forwarded only to the card chooser, where a null value is passed through unchanged.
     */
    @inject.annotation.creator.InjectExtra(true)
    var priceType: Int? = null

    val listView: RecyclerView by bindView(R.id.pack)

    /**
     * Read once when the activity is built; onRetry and openSearch read the current value, so
     * reassigning it changes what they load.
     */
    var game: Game? = GameBar.currentGame().value

    /**
     * The divider line is 0.5 fitted units wide but transparent, so it adds a gap rather than a
     * visible line.
     */
    val styleConfig by lazy {
        ListDividerDecoration.create {
            setLineWidth(FitterFactory.getOrCreate().fit(0.5f).toInt())
            setColorRes(R.color.transparent)
        }
    }

    val cardAdapter by lazy { SearchCardAdapter() }
    val packAdapter by lazy { CategoryPackAdapter() }
    val layoutManagerHelper by lazy { LayoutManagers.linear() }

    override fun onRetry() {
        game?.also {
            viewModel.loadPackages(it)
                .bindActivityState(this)
        } ?: showObjectToastRes(R.string.error_network)
    }

    /**
     * Both observers are in place before the first load, so a finishing event can be handled as
     * soon as data arrives.
     */
    override fun initData() {
        val packBus = EventBus.of(this)
        packBus.observe(packBus.owner, packBus.channel, PackChooseObserver(packBus, "choose_pack_success", this))
        val cardBus = EventBus.of(this)
        cardBus.observe(cardBus.owner, cardBus.channel, CardChooseObserver(cardBus, "choose_card_success", this))
        onRetry()
    }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        initToolbar()
        appBar.addSearchButton { openSearch() }
    }

    open fun openSearch() {
        SearchActivityCreator
            .create(9)
            .cardRepoType(type)
            .wid(wid)
            .game(game)
            .start(this)
    }

    open fun initToolbar() {
        appBar.mid.text { setTextRes(R.string.common_card_repo) }
    }

    /**
     * Maps a tapped category to its row in listItems. For example, category 2 found at index 7
     * scrolls row 7 to the top with offset 0. A missing category or an indexOf result of -1 leaves
     * everything unchanged. The cast requires listView to use a LinearLayoutManager.
     */
    val cardClickListener: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val category = viewModel.categories.value?.getOrNull(position) ?: return@create
        val index = viewModel.listItems.value?.indexOf(category).takeIf { it != -1 } ?: return@create
        listView.scrollToPosition(index)
        (listView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        cardAdapter.select(position)
    }

    /**
     * Only CardPackage rows open the chooser, and every other row type is ignored.
     */
    val packClickListener: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
        viewModel.listItems.value?.getOrNull(position)?.also {
            if (it is CardPackage) {
                ChooseCardActivityCreator
                    .create(type, wid, it, null, game)
                    .priceType(priceType)
                    .start(this)
            }
        }
    }

    /**
     * Exposes the activity and its view model to the layout so its bindings can reach the
     * listeners and adapters declared here.
     */
    override fun createBinding(): ViewDataBinding {
        return ActivityAddCardBinding.inflate(layoutInflater).apply {
            activity = this@AddCardActivity
            viewModel = this@AddCardActivity.viewModel
        }
    }

    /**
     * Ignores events once the bus owner is destroyed or when flagText differs from eventName. It
     * finishes the activity only when the event carries a non-null value.
     */
    class CardChooseObserver(
        private val bus: Bus,
        private val eventName: String,
        private val activity: AddCardActivity
    ) : Observer<Event> {
        override fun onChanged(event: Event) {
            handleEvent(event)
        }

        fun handleEvent(event: Event) {
            if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
                event.flagText == eventName
            ) {
                if (event.anyValue != null) {
                    activity.finish()
                }
            }
        }
    }

    /**
     * Has the same checks as CardChooseObserver, applied to the pack event name it is given.
     */
    class PackChooseObserver(
        private val bus: Bus,
        private val eventName: String,
        private val activity: AddCardActivity
    ) : Observer<Event> {
        override fun onChanged(event: Event) {
            handleEvent(event)
        }

        fun handleEvent(event: Event) {
            if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
                event.flagText == eventName
            ) {
                if (event.anyValue != null) {
                    activity.finish()
                }
            }
        }
    }

}
