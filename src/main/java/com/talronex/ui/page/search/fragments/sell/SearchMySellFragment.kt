/*
 * Lists cards held by the activity-scoped SellingViewModel, filtered by the keyword published by
 * the activity-scoped SearchViewModel, and handles edits to each card through SoldOutCardDialog.
 * Each keyword emission stores the keyword on SellingViewModel and reloads the first page, while
 * load-more fetches further pages with the same type. Every edit, move or removal first sends its
 * request and only writes the result back into sellingViewModel.cards once that request succeeds.
 */
package com.talronex.ui.page.search.fragments.sell

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.bindNoNull
import app.main.adapter.SellCardAdapter
import app.main.databinding.FragmentSearchMySellBinding
import com.talronex.base.ui.widget.SpaceDecoration
import app.main.viewmodel.common.CommonViewModel
import search.SearchViewModel
import com.talronex.R
import com.talronex.base.ext.autoCancel
import com.talronex.base.ext.autoSetListState
import com.talronex.base.ext.autoSetState
import com.talronex.base.ext.launch
import com.talronex.base.ext.showSuccess
import com.talronex.model.GameCard2
import com.talronex.model.WantCard
import com.talronex.ui.BaseFragment
import com.talronex.ui.dialog.SoldOutCardDialog
import com.talronex.viewmodel.user.SellingViewModel
import core.flow.launchOnSuccess
import inject.annotation.creator.InjectExtra as ArgsField
import inject.annotation.creator.Creator
import com.vector.databinding.onBind.OnBindHelper.ItemClick as ItemClickFactory
import com.vector.databinding.onBind.OnBindHelper.LoadMoreBinder as LoadMoreFactory
import lib.util.Dimens
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.bind.bindView
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView

@Creator
class SearchMySellFragment : BaseFragment<CommonViewModel>() {
    /**
     * Passed to every loadCards call, for both the first page and load-more, and defaults to 1
     * when no argument is injected.
     */
    @ArgsField
    var type: Int = 1

    /**
     * Obtained from the activity, so the keyword comes from the hosting search screen rather than
     * from this fragment.
     */
    val parentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    val sellingViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SellingViewModel::class.java)
    }

    val listView: ListView by bindView<ListView>(R.id.listView)

    val layoutManager by lazy {
        LayoutManagers.linear()
    }

    /**
     * Separates rows with a transparent 1dp gap.
     */
    val decoration by lazy {
        SpaceDecoration.build {
            padding(Dimens.of().dp(1))
            color(R.color.transparent)
        }
    }

    val adapter by lazy {
        SellCardAdapter()
    }

    val onItemClick = ItemClickFactory.create { _, position ->
        val animatePlatformsRestored = sellingViewModel.cards.get()?.getOrNull(position) ?: return@create
        SoldOutCardDialog(
            requireContext(),
            animatePlatformsRestored,
            sellingViewModel.sellingFlag == 1,
            {
                // On success the card is removed from a copied list and the copy is set back, so
                // the holder receives a new list instead of a mutated one.
                sellingViewModel.deleteWantCard(animatePlatformsRestored.tempId).launchOnSuccess {
                    val soldCardIds = sellingViewModel.cards.get()?.toMutableList()
                    soldCardIds?.remove(animatePlatformsRestored)
                    sellingViewModel.cards.set(soldCardIds)
                }.launch()
            }
        ) { wishCard, isSold ->
            val priceChanged = wishCard.wishPrice == animatePlatformsRestored.cardPrice
            val conditionChanged = wishCard.condition == animatePlatformsRestored.condition
            val remarkChanged = wishCard.remark == animatePlatformsRestored.remark
            // True when price, condition and remark all match the card's current values
            val editChanged = priceChanged && conditionChanged && remarkChanged
            // The choice depends on whether any field was edited and whether the chosen state
            // differs from the current flag. An unedited card with an unchanged state matches no
            // branch, so nothing happens.
            when {
                // This groups as (sellingFlag == 1) != isSold. With a flag of 1 and isSold false
                // it reads true != false, a state change, so the edit is saved first and
                // onSoldOrOffSold then moves the card. A null isSold also counts as different
                // here.
                !editChanged && sellingViewModel.sellingFlag == 1 != isSold -> {
                    sellingViewModel.updateWantCard(wishCard).launchOnSuccess {
                        animatePlatformsRestored.apply {
                            // A null wish price is stored as 0.
                            cardPrice = wishCard.wishPrice ?: 0F
                            condition = wishCard.condition
                            quantity = wishCard.quantity
                            remark = wishCard.remark
                        }
                        // The card object was changed in place, so the list is refreshed to redraw
                        // it.
                        sellingViewModel.cards.refresh()
                        onSoldOrOffSold(isSold, wishCard, animatePlatformsRestored)
                    }.launch()
                }
                // The card was edited but its state is unchanged, so only the update is sent,
                // followed by a success message.
                !editChanged && sellingViewModel.sellingFlag == 1 == isSold -> {
                    sellingViewModel.updateWantCard(wishCard).launchOnSuccess {
                        animatePlatformsRestored.apply {
                            cardPrice = wishCard.wishPrice ?: 0F
                            condition = wishCard.condition
                            quantity = wishCard.quantity
                            remark = wishCard.remark
                        }
                        sellingViewModel.cards.refresh()
                    }.showSuccess(this).launch()
                }
                // Nothing was edited but the state differs, so the card is moved without sending
                // an update request.
                editChanged && sellingViewModel.sellingFlag == 1 != isSold -> {
                    onSoldOrOffSold(isSold, wishCard, animatePlatformsRestored)
                }
            }
        }.showDialog()
    }

    /**
     * Fetches the next page with the same type, and the adapter receives the loading state.
     */
    val onLoadMore = LoadMoreFactory.create { adapter, loadMore ->
        sellingViewModel.loadCards(type, loadMore).autoSetState(this, adapter, true).launch()
    }

    override fun onCreateBinding(): ViewDataBinding {
        return FragmentSearchMySellBinding.inflate(layoutInflater).also {
            it.setFragment(this)
            it.setViewModel(viewModel())
        }
    }

    /**
     * Loads the first page using the stored keyword, and the list view shows the resulting state.
     * The job is tied to this fragment through autoCancel.
     */
    override fun loadData() {
        sellingViewModel.loadCards(type).autoSetListState(this, listView).autoCancel(this)
    }

    /**
     * Each non-null keyword replaces the stored keyword and restarts the list from the first page.
     */
    override fun flowOfSetup() {
        parentViewModel.keywords().bindNoNull {
            sellingViewModel.keyword = it
            loadData()
        }
    }

    /**
     * Lazy loading is keyed to the resume event.
     */
    override fun getLazyLoadMode(): SimpleFragEx.LazyLoadMode {
        return SimpleFragEx.LazyLoadMode.RESUME
    }

    /**
     * When isSold is true the card goes through addWantCard, and when it is false it is deleted by
     * its tempId. A null isSold does nothing, and the callers can pass one because their
     * conditions let a null through.
     */
    private fun onSoldOrOffSold(isSold: Boolean?, wishCard: WantCard, animatePlatformsRestored: GameCard2) {
        // Either request removes the card from the list once it succeeds.
        when (isSold) {
            true -> sellingViewModel.addWantCard(wishCard)
                .launchOnSuccess {
                    val soldCardIds = sellingViewModel.cards.get()?.toMutableList()
                    soldCardIds?.remove(animatePlatformsRestored)
                    sellingViewModel.cards.set(soldCardIds)
                }.showSuccess(this).launch()
            false -> sellingViewModel.deleteWantCard(animatePlatformsRestored.tempId)
                .launchOnSuccess {
                    val soldCardIds = sellingViewModel.cards.get()?.toMutableList()
                    soldCardIds?.remove(animatePlatformsRestored)
                    sellingViewModel.cards.set(soldCardIds)
                }.showSuccess(this).launch()
            null -> Unit
        }
    }
}
