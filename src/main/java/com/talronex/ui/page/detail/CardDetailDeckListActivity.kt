/*
 * Shows a paged list of decks for one card. Extras give the card id and game keys, and the view
 * model loads the decks. The data-bound layout takes its adapter, layout manager, divider and
 * handlers from this activity's public properties. loadData requests with a null paging state, and
 * loadMoreHandler passes the list's state for later pages. Toggling the filter sets the view
 * model's pageSize flag and calls loadData again, and tapping a row opens that deck's detail
 * screen.
 */
package com.talronex.ui.page.detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import com.braritor.binder.doOnResult
import com.talronex.R
import com.talronex.adapter.deck.DeckThemeAdapter
import com.talronex.base.ext.bindList
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.CardDetailDeckListBinding
import com.talronex.ext.dp
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.viewmodel.detail.DeckDetailViewModel2
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.BindExt
import com.vector.ext.runDelayedOnMain
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.util.Screen
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class CardDetailDeckListActivity : BaseActivity<DeckDetailViewModel2>() {
    @InjectExtra
    var cvId: Int? = null

    @InjectExtra
    var gameKey: String? = null

    @InjectExtra
    var gameSubKey: String? = null

    /**
     * Resolved by id when first used; loadData needs it to scroll back to the top after results
     * arrive.
     */
    private val listView: ListView by BindExt.bindView(this, R.id.listView)

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.configure {
            isMarquee = true
            // The title is capped at the screen width minus 96 fitter-scaled units; for example,
            // if scale(96) returns 144 on a 1080-wide screen, the title gets at most 936.
            maxWidth = Screen.width() - FitterFactory.fitter().scale(96)
            title = Res.getString(R.string.deck_list_title)
            isBold = true
        }
    }

    /**
     * The layout reads handlers and adapters through the activity variable, so those properties
     * must stay public.
     */
    override fun createBinding(): ViewDataBinding = CardDetailDeckListBinding.inflate(layoutInflater).apply {
        activity = this@CardDetailDeckListActivity
        viewModel = this@CardDetailDeckListActivity.viewModel
    }

    override fun initData() {
        loadData()
    }

    override fun loadData() {
        // Without a card id nothing is requested and the list stays as it is.
        val cvId = cvId ?: return

        // The null last argument is the paging state; loadMoreHandler passes the real one.
        viewModel.loadDecks(cvId, gameKey, gameSubKey, null).doOnResult {
            // 数据返回后延迟回到列表顶部
            runDelayedOnMain(delay = 100L) { listView.scrollToTop(0, false) }
        }.bindList(this, listView)
    }

    /**
     * Rows map by position onto viewModel.decks; a missing list or an out-of-range position does
     * nothing.
     */
    val itemClickHandler = OnBindHelper.ItemClickBinder.create { _, position ->
        val data = viewModel.decks.value?.getOrNull(position) ?: return@create
        DeckDetailActivityCreator.create(data.uuid, data.gameKey).start(this)
    }

    /**
     * Uses the same query as loadData plus the list's paging state; a null cvId is sent as 0.
     */
    val loadMoreHandler = OnBindHelper.LoadMoreBinder.create { target, state ->
        viewModel.loadDecks(cvId ?: 0, gameKey, gameSubKey, state).bindLoadMore(this, target, true)
    }

    // 筛选处理事件
    val filterHandler = OnBindHelper.ClickBinder.create {
        // The view's selected flag is the filter state, so each tap flips between the two
        // branches.
        it.isSelected = !it.isSelected
        if (it.isSelected) {
            // 高亮、筛选
            viewModel.pageSize.update(1)
            // The selected icon is tinted with the theme colour.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it as TextView, R.drawable.svg_deck_filter_, 0, 0, 0)
            // Falls back to black while themeColor has no value.
            TextViewCompat.setCompoundDrawableTintList(it, ColorStateList.valueOf(viewModel.themeColor.value?.let { Res.color(it) } ?: Color.BLACK))
        } else {
            // 取消高亮、筛选
            viewModel.pageSize.update(0)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it as TextView, R.drawable.svg_deck_filter, 0, 0, 0)
            TextViewCompat.setCompoundDrawableTintList(it, ColorStateList.valueOf(Res.getColor(R.color.jhs_lv_1)))
        }
        // Reloads with a null paging state so the list reflects the new pageSize value.
        loadData()
    }

    /**
     * Lazy, so the layout gets one decoration instance for the activity's lifetime.
     */
    val binder by lazy {
        ListDividerDecoration.create { decoration ->
            decoration.lineWidth = 1.dp
            // The transparent divider only adds 1dp of spacing.
            decoration.color = Color.TRANSPARENT
        }
    }

    val layoutManager by lazy {
        LayoutManagers.linear()
    }

    val deckAdapter by lazy {
        DeckThemeAdapter()
    }
}
