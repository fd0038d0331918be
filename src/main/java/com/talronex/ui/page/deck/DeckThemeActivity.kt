/*
 * Shows a deck theme page with a header, a paged deck list and, when showType is 1, a list of
 * recommended decks. initData picks the header height and the starting filter from showType, then
 * loadData asks the view model for recommendations and decks and binds the results to the page
 * state. gameKey, lan, themeId, showType and deckTypeFilter feed every fetch, so a filter click
 * and later load-more pages use the same query. The scroll listener hides or shows the animated
 * header only when showType is 1.
 */
package com.talronex.ui.page.deck

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.adapter.BulkBuyingDeckAdapter
import com.talronex.adapter.deck.DeckThemeAdapter
import com.talronex.base.ext.bindActivityState
import com.talronex.base.ext.bindList
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.databinding.ActivityDeckThemeBinding
import com.talronex.databinding.ViewHeaderDeckThemeBinding
import com.talronex.ext.dpToPx
import com.talronex.ext.findGameByKeyAndLanguage
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.preview.PhotoPreviewDialog
import com.talronex.ui.widget.AnimUpDownConstraintLayout
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.deck.DeckThemeViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.delegate.LoadMore
import com.vector.ext.bind.bind
import com.vector.ext.runDelayed
import com.vector.fitter.Fitter
import com.vector.network.image.NImageView
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.util.StatusBarUtil
import com.vector.view.scrollable.ListBindTarget
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import app.image.CornerShaper
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class DeckThemeActivity : BaseActivity<DeckThemeViewModel>() {
    private val listView: ListView by bind(R.id.listView)

    private val llTop: LinearLayout by bind(R.id.llTop)

    private val animatedCl: AnimUpDownConstraintLayout by bind(R.id.animatedCl)

    /**
     * Running sum of the vertical scroll deltas reported to onPositionChildEvent, compared with
     * topImageHeightMax to decide header visibility.
     */
    var scrollOffset = 0

    var bgImage: Int? = null

    /**
     * Set in initData to 208 when showType is 1, otherwise 144.
     */
    var topImageHeight = 0

    var headerShown = true

    /**
     * Threshold in pixels, converted from 124 dp, past which the header hides.
     */
    var topImageHeightMax = dpToPx(124)

    /**
     * Hides the animated header once the list has scrolled down past topImageHeightMax
     * and shows it again when scrolling back up.
     */
    val onPositionChildEvent =
        OnBindHelper.Recycler.scroll { _: RecyclerView?, _: Int, dy: Int, _: Int ->
            if (showType != 1) return@scroll
            scrollOffset += dy
            // headerShown makes each change fire once per crossing. For example, at 2 px per dp
            // the threshold is 248: scrolling down to an offset of 250 hides the header, and
            // scrolling back up to 248 or less shows it again.
            if (headerShown && dy > 0 && scrollOffset > topImageHeightMax) {
                headerShown = false
                animatedCl.setShowOrGone(View.GONE)
            } else if (!headerShown && dy < 0 && scrollOffset <= topImageHeightMax) {
                headerShown = true
                animatedCl.setShowOrGone(View.VISIBLE)
            }
        }

    /**
     * Extra query parameters passed to each fetch; null means the deck list is unfiltered.
     */
    var deckTypeFilter: HashMap<String, String>? = null

    val onFilterClick = OnBindHelper.click { view ->
        view.isSelected = !view.isSelected
        // The selected state decides the filter: selected restricts to deck_type upper_set and
        // tints the icon with the theme color, or black if no theme color is set yet.
        if (view.isSelected) {
            deckTypeFilter = hashMapOf()
            deckTypeFilter?.put("deck_type", "upper_set")
            with(view as TextView) {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    this, R.drawable.svg_deck_filter_, 0, 0, 0
                )
                TextViewCompat.setCompoundDrawableTintList(
                    this, ColorStateList.valueOf(viewModel.themeColor.value?.let { Res.color(it) } ?: Color.BLACK)
                )
            }
        } else {
            // Deselecting clears the filter and restores the plain icon with the jhs_lv_1 tint.
            deckTypeFilter = null
            with(view as TextView) {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    this, R.drawable.svg_deck_filter, 0, 0, 0
                )
                TextViewCompat.setCompoundDrawableTintList(
                    this, ColorStateList.valueOf(Res.color(R.color.jhs_lv_1))
                )
            }
        }
        // Refetches from the first page with the new filter, and on success scrolls the list to
        // the top after a 100 ms delay.
        viewModel.fetchData(gameKey.orEmpty(), lan.orEmpty(), themeId ?: 0, showType, deckTypeFilter).onSuccess {
            runDelayed(delayMillis = 100L) {
                listView.moveToPosition(0, false)
            }
        }.bindList(this, listView)
    }

    /**
     * 后退
     */
    val onClickBack = OnBindHelper.click {
        finish()
    }

    val imageShaper = CornerShaper(Fitter.create().fit(9))

    val bulkHorizontal by lazy {
        LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
    }

    /**
     * Transparent spacing of 9 dp between items, plus 12 dp before the first item and after the
     * last.
     */
    val bulkItemDivider by lazy {
        ListDividerDecoration.build {
            setLineWidth(dpToPx(9))
            isDrawLastDivider = true
            firstSpacing = dpToPx(12)
            isIncludeFirstEdge = true
            lastSpacing = dpToPx(12)
            color = Color.TRANSPARENT
        }
    }

    val bulkBuyingDeckAdapter by lazy {
        BulkBuyingDeckAdapter<Any>()
    }

    @InjectExtra
    var gameKey: String? = null

    @InjectExtra
    var lan: String? = null

    @InjectExtra
    var themeId: Int? = null

    @InjectExtra
    var titleText: String? = null

    @InjectExtra(true)
    var showType = 1

    /**
     * adapterPosition indexes viewModel.decks; a missing list or out-of-range position returns
     * without opening anything.
     */
    val onItemDeckClick = OnBindHelper.Recycler.itemClick { _: View?, adapterPosition: Int ->
        val deck = viewModel.decks.value?.getOrNull(adapterPosition) ?: return@itemClick
        DeckDetailActivityCreator.create(deck.uuid, deck.gameKey)
            .start(this)
    }

    /**
     * Inflated once, on first use; the lifecycle owner lets the header's bound expressions follow
     * view model changes.
     */
    val headLayout by lazy {
        val header = ViewHeaderDeckThemeBinding.inflate(layoutInflater)
        header.lifecycleOwner = this
        header.activity = this
        header.viewModel = viewModel
        header.root
    }

    val themeRecommendAdapter by lazy {
        DeckThemeAdapter(
            owned = false,
            showTags = true
        )
    }

    val themeRecommendLayout by lazy {
        LayoutManagers.linear()
    }

    val themeRecommendDivider by lazy {
        ListDividerDecoration.build {
            setLineWidth(dpToPx(1))
            color = Color.TRANSPARENT
        }
    }

    /**
     * Reads from searchDecks, the list filled by searchDeckPage in loadData, not from decks.
     */
    val onThemeRecommendClick = OnBindHelper.Recycler.itemClick { _: View?, position: Int ->
        val deck = viewModel.searchDecks.value?.getOrNull(position) ?: return@itemClick
        DeckDetailActivityCreator.create(deck.uuid, deck.gameKey)
            .start(this)
    }

    /**
     * Passes the paging status together with the current query, so later pages keep the same
     * theme, type and filter.
     */
    val onDeckThemeLoadMore =
        OnBindHelper.Paging.loadMore { target: ListBindTarget<*>, status: LoadMore.State ->
            viewModel.fetchData(gameKey.orEmpty(), lan.orEmpty(), themeId ?: 0, showType, deckTypeFilter, status)
                .bindLoadMore(this, target, true)
        }

    /**
     * Builds a click handler that previews the header image, passing the tapped view to the
     * dialog.
     */
    fun onImageClick(image: NImageView) = OnBindHelper.click {
        PhotoPreviewDialog(this, viewModel.header.value?.image, image).show()
    }

    override fun loadData() {
        // Recommendations are requested only for showType 1; failures there are shown as a message
        // and do not affect the page state.
        if (showType == 1) {
            viewModel.searchDeckPage(
                gameKey.orEmpty(), lan.orEmpty(), themeId
            ).bindMessage()
        }
        viewModel.fetchData(gameKey.orEmpty(), lan.orEmpty(), themeId ?: 0, showType, deckTypeFilter)
            .onSuccess {
                val game = findGameByKeyAndLanguage(gameKey, lan)
                ShareTracker.trackThemeView(
                    game?.name,
                    if (showType == 0) Res.string(R.string.analysis_theme) else Res.string(R.string.analysis_big_theme),
                    themeId,
                    null
                )
            }
            .bindActivityState(this)
    }

    override fun initData() {
        topImageHeight = if (showType == 1) 208 else 144
        // For showType 1, the first load is already restricted to upper_set decks.
        deckTypeFilter = if (showType == 1) hashMapOf("deck_type" to "upper_set") else null
        loadData()
    }

    override fun initView() {
        viewModel.applyTheme(gameKey)
        // The background is chosen by game key: ygo gets its own image, and any other key gets the
        // pkm one.
        bgImage = if (gameKey == "ygo") R.drawable.bg_deck_theme_first_ygo else R.drawable.bg_deck_theme_first_pkm
        // A jhs_lv_1 status bar for showType 0, otherwise white.
        if (showType == 0) {
            StatusBarUtil.setStatusBarColor(window, Res.color(R.color.jhs_lv_1))
        } else {
            StatusBarUtil.setStatusBarColor(window, Res.color(R.color.white))
        }
    }

    override fun createBinding(): ViewDataBinding {
        // The layout gets both the activity and the view model, so its expressions can reach the
        // handlers and fields declared here.
        val binding = ActivityDeckThemeBinding.inflate(layoutInflater)
        binding.activity = this
        binding.viewModel = viewModel
        return binding
    }
}
