/*
 * Shows a paged list of rated products for one company inside the CardListRateActivity host,
 * taking the version id, game key and current sorting from that activity on every request. Loading
 * is deferred until the fragment resumes. The first load then starts observing the activity's
 * sorting and fetches the first page through onRetry, which also serves for each reload. The
 * layout reaches the adapter, decoration and binders through the fragment reference set on the
 * binding, so scrolling triggers loadMoreBinder and a tap on a row goes through itemClickBinder.
 */
package com.talronex.ui.page.detail

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.CardRateAdapter
import com.talronex.base.ext.bindListView
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.databinding.FragmentCardRateChildBinding
import com.talronex.model.RateCompany
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.user.SellerDetailActivityCreator
import com.talronex.viewmodel.detail.CardRateChildViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.observeChanges

@Creator
class CardRateChildFragment : BaseFragment<CardRateChildViewModel>() {
    @InjectExtra
    var company: RateCompany? = null

    private val listView by bindView<ListView>(R.id.listView)

    /**
     * Casts the host on first access, so reading it before attachment or under another activity
     * type throws; it stays cached for the fragment's lifetime.
     */
    val rateActivity: CardListRateActivity by lazy {
        activity as CardListRateActivity
    }

    override fun createBinding(): ViewDataBinding =
        FragmentCardRateChildBinding.inflate(layoutInflater).apply {
            // Exposing the fragment to the layout is what lets the XML pick up adapter, decoration
            // and the two binders declared below.
            fragment = this@CardRateChildFragment
            viewModel = this@CardRateChildFragment.vm()
        }

    override fun getLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    /**
     * Rebuilds the list from its first page; the sort value sent is the second element of the
     * selected sorting pair, and a null company or sorting is passed on as null.
     */
    override fun onRetry() {
        vm()
            .getRateProducts(
                rateActivity.versionId,
                rateActivity.gameKey,
                company?.id,
                rateActivity.vm().selectedSorting.value?.second
            ).bindListView(this, listView)
            .bindMessage()
    }

    override fun onLazyLoad() {
        // The observer is registered before the first fetch, so later sorting changes each rerun
        // onRetry.
        observeRateFilter()

        onRetry()
    }

    // Reloads the list whenever the sorting chosen in the parent activity changes.
    private fun observeRateFilter() {
        rateActivity.vm().selectedSorting.observeChanges {
            onRetry()
        }
    }

    val layoutManagerConfig by lazy {
        LayoutManagers.create()
    }

    val decoration by lazy {
        ListDividerDecoration.create {
            lineWidth = FitterFactory.get().scale(1)
            colorRes = R.color.transparent
        }
    }

    val adapter by lazy {
        CardRateAdapter(rateActivity)
    }

    /**
     * Built at construction, but vm() and rateActivity are only touched when a load-more fires;
     * the paging state carries the next-page position into the same request used by onRetry.
     */
    val loadMoreBinder =
        OnBindHelper.LoadMoreBinder.create { target, state ->
            vm()
                .getRateProducts(
                    rateActivity.versionId,
                    rateActivity.gameKey,
                    company?.id,
                    rateActivity.vm().selectedSorting.value?.second,
                    state
                )
                .bindLoadMore(this@CardRateChildFragment, target, true)
        }

    /**
     * A null list or an index past its end is ignored, so stale clicks after a reload open
     * nothing.
     */
    val itemClickBinder =
        OnBindHelper.ItemClickBinder.create { _, pos ->
            vm().cardList.value
                ?.getOrNull(pos)
                ?.let { card ->
                    SellerDetailActivityCreator
                        .create(
                            card.sellerId,
                            rateActivity.versionId
                        )
                        .gameKey(rateActivity.gameKey)
                        .gameSubKey(rateActivity.gameSubKey)
                        .productId(card.productId)
                        .start(rateActivity)
                }
        }
}
