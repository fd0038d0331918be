/*
 * Shows a three-column grid of wanted cards for the list wid and loads its pages through
 * WantCardListViewModel. The activity and viewModel are set on the inflated binding, and getters
 * hand out the adapter, layout manager, decoration and click bindings. initData loads the first
 * page, then subscribes bus listeners: an add event reloads the list, while change, update and
 * delete events patch the wantCards LiveData. Item clicks open card detail when recommend is set
 * and an edit dialog otherwise. After the first load, whether it succeeds or fails, a one-time
 * guide popup points at the match button.
 */
package com.talronex.ui.page.user

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.PriceAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.execute
import com.talronex.base.ext.withLoading
import com.talronex.databinding.WantCardListBinding as ActivityWantCardListBinding
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.mmkv.AppSettings
import com.talronex.model.Constants
import com.talronex.ui.BaseActivity
import com.talronex.ui.ShareActivity2Creator
import com.talronex.ui.dialog.AddCardDialogFragment
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.search.SearchActivityCreator
import com.talronex.ui.page.shop.AddCardActivityCreator
import com.talronex.ui.popupwindow.TipPopupWindow
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.user.WantCardListViewModel
import com.vector.databinding.onBind.Binders
import com.vector.ext.bind.bindView
import com.vector.fitter.Fitter
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.util.Screen
import com.vector.view.scrollable.ListView
import app.decoration.GridDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class WantCardListActivity : BaseActivity<WantCardListViewModel>() {

    /**
     * Injected extra. wid goes to each list load and to the share, search, match and add-card
     * screens.
     */
    @InjectExtra
    private var wid: Int = 0

    @InjectExtra(true)
    private var recommend: Boolean = false

    @InjectExtra(true)
    private var title: String? = null

    @InjectExtra(true)
    private var gameKey: String? = null

    @InjectExtra(true)
    private var gameSubKey: String? = null

    val listView: ListView by bindView(R.id.listView)
    private val adapterLazy = lazy { PriceAdapter() }
    private val layoutManagerLazy = lazy { LayoutManagers.grid(3) }
    /**
     * spanCount repeats the grid(3) column count of layoutManagerLazy, so the two must change
     * together.
     */
    private val decorationLazy = lazy {
        GridDividerDecoration.build {
            spanCount = 3
            isIncludeEdge = true
            totalGap = Fitter.get().dp(5)
            rowSpacing = Fitter.get().dp(5)
        }
    }
    private var titleView: TextView? = null

    /**
     * Sent as the keyword on load-more requests; onRetry and the add-event reload pass null
     * instead.
     */
    private var searchKeyword: String? = null

    fun getPageTitle() = title

    fun getWid() = wid

    fun setGameKey(gameKey: String?) {
        this.gameKey = gameKey
    }

    fun setGameSubKey(gameSubKey: String?) {
        this.gameSubKey = gameSubKey
    }

    fun setRecommend(recommend: Boolean) {
        this.recommend = recommend
    }

    fun setPageTitle(title: String?) {
        this.title = title
    }

    fun setWid(wid: Int) {
        this.wid = wid
    }

    fun getCardAdapter() = adapterLazy.value

    fun getItemDecoration() = decorationLazy.value

    fun getGameKey() = gameKey
    fun getGameSubKey() = gameSubKey
    fun getLayoutManager() = layoutManagerLazy.value

    /**
     * Created on the first guide display and then reused. The match and add-card clicks dismiss it
     * before navigating.
     */
    private var guidePopup: TipPopupWindow? = null

    // Shows the match guide popup once, anchored below the match button.
    private fun showMatchGuide() {
        if (AppSettings.hasShownGuide(Constants.GUIDE_TYPE_WANT_BUY_MATCH)) {
            return
        }
        // The flag is stored before the popup appears, so a display that never completes still
        // counts as shown.
        AppSettings.markGuideShown(Constants.GUIDE_TYPE_WANT_BUY_MATCH)
        if (guidePopup == null) {
            guidePopup = TipPopupWindow(
                this,
                Res.string(R.string.guide_match),
                false
            )
            // guideShowing is set true when the popup is shown and back to false on any dismissal,
            // including dismissals from the click bindings.
            guidePopup?.setOnDismissListener {
                viewModel.guideShowing.value = false
            }
        }
        // Offsets move the popup right by dp(84) and up by the button's height plus dp(72). For
        // example, a 120px button with dp(72) = 216 gives a yoff of -336.
        listView.postDelayed({
            findViewById<View>(R.id.matchBtn).let {
                viewModel.guideShowing.value = true
                guidePopup?.showAsDropDown(
                    it,
                    Fitter.get().dp(84),
                    -(it.measuredHeight + Fitter.get().dp(72))
                )
            }
        }, 100L)
    }

    /**
     * Loads the first page with no keyword and no paging state, behind the loading view on
     * listView. The guide check runs however the load ends.
     */
    override fun onRetry() {
        viewModel
            .loadWantCards(wid, null, null, gameKey, gameSubKey)
            .onSuccess { showMatchGuide() }
            .onError { showMatchGuide() }
            .withLoading(this, listView)
            .bind(this)
    }

    fun getMatchBinding() = matchClickBinding

    fun isRecommend() = recommend

    /**
     * Each AppBus.bind(this) result carries one subscription, and every listener here either
     * patches or reloads viewModel.wantCards.
     */
    override fun initData() {
        onRetry()
        val bus = AppBus.bind(this)
        // Edits made from the search screen arrive under this key and replace the matching card in
        // place.
        bus.subscribe(bus.owner, bus.channel, ChangeCardObserver(bus, "change_want_buy_card_from_search", this))
        // An added card triggers a full first-page reload rather than a local insert.
        AppBus.bind(this).observeIfEmpty("add_want_buy_card_suc") {
            viewModel.loadWantCards(wid, null, null, gameKey, gameSubKey)
                .withLoading(this, listView)
                .bind(this)
        }
        val updateBus = AppBus.bind(this)
        updateBus.subscribe(
            updateBus.owner,
            updateBus.channel,
            UpdateCardObserver(updateBus, "update_want_buy_card_suc", this)
        )
        val deleteBus = AppBus.bind(this)
        deleteBus.subscribe(
            deleteBus.owner,
            deleteBus.channel,
            DeleteCardObserver(deleteBus, "delete_want_buy_card_suc", this)
        )
    }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        titleView = appBar.mid.addText {
            // Falls back to the wish_list_detail string when the title extra is null or empty.
            text = if (getPageTitle().isNullOrEmpty()) {
                Res.string(R.string.wish_list_detail)
            } else {
                getPageTitle()
            }
            setBold(true)
        }
        // A custom 60x32dp share button. The share screen receives the same game keys and wid as
        // this list.
        appBar.end.addText {
            view = TextView(this@WantCardListActivity).apply {
                width = Fitter.get().dp(60)
                height = Fitter.get().dp(32)
                text = Res.string(R.string.common_share)
                textSize = 13.0f
                setTextColor(Res.color(R.color.white))
                gravity = Gravity.CENTER
                typeface = Typeface.DEFAULT_BOLD
                background = Res.drawable(this@WantCardListActivity, R.drawable.bg_top_share_tv)
            }
            onClick {
                ShareActivity2Creator.create(Constants.SHARE_WANT_LIST)
                    .gameKey(gameKey)
                    .gameSubKey(gameSubKey)
                    .wid(wid)
                    .start(this@WantCardListActivity)
            }
        }
        appBar.end.addItem {
            imageRes = R.drawable.svg_search
            setClickListener {
                SearchActivityCreator.create(11)
                    .wid(wid)
                    .recommend(recommend)
                    .game(findGameByKeyAndSubKey(gameKey, gameSubKey))
                    .start(this@WantCardListActivity)
            }
        }
        // Posted so the end items are measured first. Reserving their width on both sides keeps
        // the middle title clear of them; for example, a 1080 screen with a 300 end width and
        // dp(6) = 18 gives 1080 - 318*2 = 444.
        appBar.end.post {
            titleView?.maxWidth = Screen.width() - (appBar.end.measuredWidth + Fitter.get().dp(6)) * 2
        }
    }

    fun getItemClickBinding() = itemClickBinding

    fun getAddCardBinding() = addCardClickBinding

    fun getLoadMoreBinding() = loadMoreBinding

    override fun createBinding(): ViewDataBinding {
        val binding = ActivityWantCardListBinding.inflate(layoutInflater)
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        return binding
    }

    /**
     * position indexes viewModel.wantCards, and an out-of-range position does nothing. In
     * recommend mode the detail page uses the game selected in GameBar. Otherwise the edit dialog
     * opens, with a null versionId or id sent as 0.
     */
    private val itemClickBinding = Binders.Item.click { _, position ->
        val card = viewModel.wantCards.value?.getOrNull(position) ?: return@click
        if (recommend) {
            CardDetailActivityCreator.create(
                card.versionId,
                GameBar.selectedGame().value?.gameKey,
                GameBar.selectedGame().value?.gameSubKey
            ).start(this)
        } else {
            AddCardDialogFragment.Builder()
                .cardId(card.cardId)
                .versionId(card.versionId ?: 0)
                .wid(card.id ?: 0)
                .editMode(true)
                .gameKey(gameKey)
                .setGameSubKey(gameSubKey)
                .show(supportFragmentManager, "edit_card")
        }
    }

    private val matchClickBinding = Binders.click {
        // Closes the guide popup first so it does not stay open over the next screen.
        guidePopup?.dismiss()
        WantBuyMatchActivityCreator.create(wid, null).start(this)
    }

    private val addCardClickBinding = Binders.click {
        guidePopup?.dismiss()
        AddCardActivityCreator.create(1, wid).start(this)
    }
    /**
     * Later pages pass searchKeyword and the list's paging state, whereas onRetry sends null for
     * both.
     */
    private val loadMoreBinding = Binders.Paging.loadMore { scrollable, state ->
        this.viewModel
            .loadWantCards(wid, searchKeyword, state, gameKey, gameSubKey)
            .bindLoadMore(this, scrollable, true)
            .execute()
    }

}
