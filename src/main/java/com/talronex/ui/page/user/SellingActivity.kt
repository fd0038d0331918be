/*
 * Shows the user's cards in one of two modes, either on sale or removed, and lets the user search
 * them, page through them and edit, move or delete single cards. Search input, history labels, the
 * filter tabs and several view-model streams all end in the same call, `loadCardsAndRarities(true,
 * null)`, bound to `listView` with a loading indicator. Paging calls it with the paging state
 * instead. Results of the card dialog patch `viewModel.cards` directly rather than reloading. The
 * `firstLoad` flag stays true until the first `onResume`, so until then the view-model
 * subscriptions and game changes skip their reloads.
 */
package com.talronex.ui.page.user

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ViewDataBinding

import com.donkingliang.labels.LabelsView
import com.talronex.R
import com.talronex.base.ext.autoHandleLoading
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.config
import com.talronex.base.ext.launch
import com.talronex.model.Constants
import com.talronex.model.GameCard2
import com.talronex.model.WantCard
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.SoldOutCardDialog
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.shop.AddCardActivityCreator
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.GameBarSmall
import com.talronex.viewmodel.user.SellingViewModel

import inject.annotation.creator.Creator

import shared.core.adapter.SaleAdapter
import shared.core.common.event.EventBus
import shared.core.common.list.item.decoration.Decoration
import com.talronex.databinding.SellingBinding as ActivitySellingBinding
import app.livedata.subscribe

import support.unit.Dimens
import com.vector.databinding.onBind.OnBindHelper as Listeners

import com.vector.ext.bind.bindView
import com.vector.ext.view.hide
import com.vector.ext.view.show
import com.vector.ext.view.showKeyboard
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView

@Creator
class SellingActivity : BaseActivity<SellingViewModel>() {
    val btn: View by bindView(R.id.btn)
    val listView: ListView by bindView(R.id.listView)
    val layoutManager by lazy { LayoutManagers.vertical() }
    val decoration by lazy {
        Decoration.build {
            size(Dimens.of().dp(7))
            color(R.color.transparent)
        }
    }
    /**
     * Holds only the typed text. It reaches `viewModel.keyword` when a search is submitted by the
     * keyboard's search action or the search button, so typing alone never loads anything.
     */
    var keyword = ""
    private val editView: EditText by bindView(R.id.edit)
    val onTextChange = Listeners.Text.textChange { text, _, _, _ ->
        keyword = text.toString()
    }
    val adapter by lazy {
        SaleAdapter()
    }
    private var titleView: TextView? = null
    /**
     * Setting `refreshing` to false leaves search mode, and the `refreshing` subscriber in
     * `flowOfSetup` then clears focus and shows the app bar again.
     */
    val onHideShow = Listeners.click {
        viewModel.refreshing.q(false)
    }
    /**
     * Only the keyboard's search action starts a search, but the listener returns true for every
     * action, so all editor actions count as handled.
     */
    val onEditAction = Listeners.Text.editorAction { _, actionId ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.refreshing.q(false)
            viewModel.keyword = keyword
            viewModel.loadCardsAndRarities(true, null)
                .config(this, listView)
                .autoHandleLoading(this)
                .launch()
        }
        true
    }
    /**
     * Asks for confirmation before clearing the search history. Both buttons close the dialog, and
     * only the confirm button then calls `clearHistory`.
     */
    val onClickClear = Listeners.click {
        val dialog = UseDialog(this)
        dialog.leftButtonText.q(Res[R.string.common_cancel])
        dialog.rightButtonText.q(Res[R.string.common_confirm])
        dialog.content.q(Res[R.string.search_delete_history])
        dialog.setOnClickLeftButton {
            dialog.cancel()
        }
        dialog.setOnClickRightButton {
            dialog.cancel()
            viewModel.clearHistory()
        }
        dialog.show()
    }

    /**
     * A tapped history label searches with the label's own text and ignores whatever is in the
     * edit field.
     */
    val onLabelSelected: LabelsView.OnLabelClickListener =
        LabelsView.OnLabelClickListener { _, data, _ ->
            viewModel.refreshing.q(false)
            viewModel.keyword = data.toString()
            viewModel.loadCardsAndRarities(true, null)
                .config(this, listView)
                .autoHandleLoading(this)
                .launch()
        }
    val onSearchClick = Listeners.click {
        viewModel.refreshing.q(false)
        viewModel.keyword = keyword
        viewModel.loadCardsAndRarities(true, null)
            .config(this, listView)
            .autoHandleLoading(this)
            .launch()
    }
    /**
     * Loads the next page by passing the paging state where the other searches pass null.
     */
    val loadMore = Listeners.Paging.loadMore { listAdapter, state ->
        viewModel.loadCardsAndRarities(true, state)
            .bindLoadMore(this, listAdapter, true)
    }
    val onClickAdd = Listeners.click {
        AddCardActivityCreator.create(2, null).start(this)
    }
    /**
     * `getOrNull` makes a tap at a position the current list no longer has do nothing. The dialog
     * is told whether the screen is in on-sale mode (`sellingFlag == 1`).
     */
    val onItemClick = Listeners.Item.click { _, position ->
        viewModel.cards.f()?.getOrNull(position)?.let { card ->
            val dialog = SoldOutCardDialog(
                this,
                card,
                viewModel.sellingFlag == 1,
                {
                    // Removes the card from a copied list and posts the copy, so observers receive
                    // a new list instead of a mutated one.
                    viewModel.deleteWantCard(card.tempId).doOnSuccess {
                        viewModel.cards.q(viewModel.cards.f()?.toMutableList().apply {
                            this?.remove(card)
                        })
                    }.launch()
                },
                { wantCard, sale ->
                    var needRefresh = wantCard.wishPrice != card.cardPrice
                    needRefresh =
                        needRefresh || wantCard.condition != card.condition || wantCard.remark != card.remark || wantCard.quantity != card.quantity
                    // Compares the chosen sale state with the current mode. With `sellingFlag` 1
                    // and `sale` false, a changed card saves and then moves, an unchanged card
                    // only moves, and a changed card with `sale` true only saves. An unchanged
                    // card with a matching state matches no branch, so nothing happens. A null
                    // `sale` never equals the mode, so it takes the first or third branch, and
                    // `handleSoldState` then returns at once.
                    when {
                        needRefresh && (viewModel.sellingFlag == 1) != sale -> {
                            viewModel.updateWantCard(wantCard).doOnSuccess {
                                // Updates the shown card in place only after the server call
                                // succeeds. A null wish price becomes 0, and `refresh` re-emits
                                // the list so the row redraws.
                                card.cardPrice = wantCard.wishPrice ?: 0f
                                card.condition = wantCard.condition
                                card.quantity = wantCard.quantity
                                card.remark = wantCard.remark
                                viewModel.cards.refresh()
                                handleSoldState(sale, wantCard, card)
                            }.autoHandleLoading(this).launch()
                        }
                        needRefresh && (viewModel.sellingFlag == 1) == sale -> {
                            viewModel.updateWantCard(wantCard).doOnSuccess {
                                card.cardPrice = wantCard.wishPrice ?: 0f
                                card.condition = wantCard.condition
                                card.quantity = wantCard.quantity
                                card.remark = wantCard.remark
                                viewModel.cards.refresh()
                            }.autoHandleLoading(this).launch()
                        }
                        !needRefresh && (viewModel.sellingFlag == 1) != sale -> {
                            handleSoldState(sale, wantCard, card)
                        }
                    }
                }
            )
            dialog.show()
        }
    }

    private val saleTv: TextView by bindView(R.id.onSaleTv)
    private val removeTv: TextView by bindView(R.id.removeTv)

    /**
     * Highlights the chosen tab and greys the other. It runs the view model's filter action with 0
     * for on sale or 1 for removed, then resets the sort to newest.
     */
    val onClickSale = Listeners.click {
        saleTv.setTextColor(Res.getColor(R.color.common_color_1))
        removeTv.setTextColor(Res.getColor(R.color.black_bbbbbb))
        viewModel.onClickFilterType(0).action.invoke(it)
        viewModel.updateType(Constants.TYPE_NEWEST)
    }
    val onClickRemove = Listeners.click {
        saleTv.setTextColor(Res.getColor(R.color.black_bbbbbb))
        removeTv.setTextColor(Res.getColor(R.color.common_color_1))
        viewModel.onClickFilterType(1).action.invoke(it)
        viewModel.updateType(Constants.TYPE_NEWEST)
    }
    private var gameBar: GameBarSmall? = null

    var firstLoad = true

    override fun flowOfAppBar() {
        appBar.setBackgroundResource(R.color.white)
        gameBar = GameBarSmall(this)
        // Tints the game bar's start icon black so it shows on the white bar. The `?.let` skips
        // the tint when there is no start drawable.
        gameBar?.nameTextView?.compoundDrawablesRelative?.get(0)?.let {
            DrawableCompat.setTintList(it, ColorStateList.valueOf(Color.BLACK))
        }

        appBar.start.add(gameBar)
        appBar.mid.title { textResId = R.string.shop_selling_title }
    }

    override fun flowOfSetup() {
        // A game switch reloads only after the first resume. Before that, the initial `loadData`
        // already covers it.
        GameBar.gameChange.subscribe {
            if (!firstLoad)
                loadData()
        }
        // Search mode hides the app bar and brings up the keyboard
        viewModel.refreshing.subscribe {
            if (it) {
                appBar.hide()
                editView.postDelayed({
                    editView.showKeyboard(true)
                }, 200)
            } else {
                editView.clearFocus()
                appBar.show()
            }
        }
        EventBus.with(this).observe("add_product_suc") {
            viewModel.loadCardsAndRarities(true)
                .config(this, listView)
                .autoHandleLoading(this)
        }

        // The add button's visibility follows `sellingFlag`, not the emitted value. After the
        // first load, every emission also reloads the first page.
        viewModel.isShowAdd.subscribe {
            if (viewModel.sellingFlag == 1) {
                btn.show()
            } else {
                btn.hide()
            }
            if (firstLoad) {
                return@subscribe
            }
            viewModel.loadCardsAndRarities(true, null)
                .config(this, listView)
                .autoHandleLoading(this)
                .launch()
        }
        // Changes to `cardNum` or to `cardIsFullImage` below reload from the first page, but only
        // once the first load has passed.
        viewModel.cardNum.subscribe {
            if (firstLoad) {
                return@subscribe
            }
            viewModel.loadCardsAndRarities(true, null)
                .config(this, listView)
                .autoHandleLoading(this)
                .launch()
        }

        viewModel.cardIsFullImage.subscribe {
            if (firstLoad) {
                return@subscribe
            }
            viewModel.loadCardsAndRarities(true, null)
                .config(this, listView)
                .autoHandleLoading(this)
                .launch()
        }
        viewModel.keywordState.subscribe {
            titleView?.apply {
                if (it.isEmpty()) {
                    setPadding(Dimens.of().dp(6), 0, 0, 0)
                } else {
                    setPadding(Dimens.of().dp(8), 0, Dimens.of().dp(10), 0)
                }
                text = it
            }
        }
        // The sort is set to newest before the initial load, so that load uses it.
        viewModel.updateType(Constants.TYPE_NEWEST)
        loadData()
    }

    /**
     * Gives the layout this activity and its view model, which is how the layout reaches the
     * public listener properties above.
     */
    override fun createBinding(): ViewDataBinding =
        ActivitySellingBinding.inflate(layoutInflater).apply {
            activity = this@SellingActivity
            viewModel = this@SellingActivity.viewModel
        }

    /**
     * In search mode, Back only leaves search mode. It closes the screen only when `refreshing` is
     * false.
     */
    override fun onBackPressed() {
        if (viewModel.refreshing.isFalse()) {
            super.onBackPressed()
        } else {
            viewModel.refreshing.q(false)
        }
    }

    /**
     * The first resume only clears `firstLoad`, and every later resume reloads the list.
     */
    override fun onResume() {
        super.onResume()
        if (!firstLoad) {
            loadData()
        }
        firstLoad = false
    }

    override fun loadData() {
        viewModel.loadCardsAndRarities(true)
            .config(this, listView)
    }

    /**
     * Moves a card to the other mode, and on success removes it from the current list either way.
     * A true `sale` adds the card through `addWantCard`, and a false one deletes it by `tempId`. A
     * null `sale` returns before any call.
     */
    private fun handleSoldState(
        sale: Boolean?,
        wantCard: WantCard,
        card: GameCard2
    ) {
        when (sale ?: return) {
            true -> {
                viewModel.addWantCard(wantCard).doOnSuccess {
                    viewModel.cards.q(viewModel.cards.f()?.toMutableList()
                        .apply {
                            this?.remove(card)
                        })
                }.autoHandleLoading(this)
                    .launch()
            }
            false -> {
                viewModel.deleteWantCard(card.tempId)
                    .doOnSuccess {
                        viewModel.cards.q(viewModel.cards.f()?.toMutableList()
                            .apply {
                                this?.remove(card)
                            })
                    }.autoHandleLoading(this)
                    .launch()
            }
        }
    }
}
