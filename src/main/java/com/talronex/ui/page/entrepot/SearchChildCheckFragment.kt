/*
 * Lists the user's warehouse cards in one status whose name matches the search screen's shared
 * keyword, and lets a row's sale price be changed. A keyword change, a pull-to-refresh and a
 * successful price change each load the first page by passing a null state. Load-more passes the
 * list's state to fetch the next page. Every load reads the keyword at the moment it runs, so
 * later pages follow the latest search.
 */
package com.talronex.ui.page.entrepot

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.braritor.binder.Binder
import com.talronex.R
import com.talronex.adapter.SearchChildCheckAdapter
import com.talronex.base.ext.bindFragWithMessage
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.databinding.FragmentSearchChildCheckBinding
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.entrepot.SearchChildCheckViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.RefreshBinder
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.delegate.LoadMore
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import search.SearchViewModel

/**
 * A tab of the storage search (search types 4 and 5): the user's cards in the warehouse in one state
 * ([cardStatus]: waiting_audit, on_sale, not_listed) whose name holds the keyword. A row changes the
 * card's sale price.
 */
@Creator
class SearchChildCheckFragment : BaseFragment<SearchChildCheckViewModel>() {

    /**
     * A missing extra becomes an empty status in load, because of orEmpty.
     */
    @InjectExtra(true)
    var cardStatus: String? = null

    /** The search screen's keyword, shared by its tabs. */
    val searchViewModel by lazy { ViewModelProvider(requireActivity())[SearchViewModel::class.java] }

    val adapter by lazy { SearchChildCheckAdapter(this) }

    val layoutManagerType: LayoutManagers.LayoutManagerType by lazy { LayoutManagers.linear() }

    val loadingDialog by lazy { LoadingDialog(requireActivity()) }

    /**
     * Pull-to-refresh loads the first page and binds the result to the refresh target, the same
     * way load-more binds its pages.
     */
    val onRefresh: RefreshBinder = OnBindHelper.refresh { target -> load(null).bindLoadMore(this, target, true) }

    val onLoadMoreListener: LoadMoreStateListener = OnBindHelper.LoadMoreBinder.create { target, state ->
        load(state).bindLoadMore(this, target, true)
    }

    /**
     * The position indexes the view model's product list, and a tap outside it or on an unloaded
     * list does nothing. Only one action is passed, so askPrice shows a change-price button and no
     * neutral button.
     */
    val onPositionListener: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val product = viewModel.getProductList().value?.getOrNull(position) ?: return@create
        askPrice(product, R.string.common_change_price to { price ->
            viewModel.updateSalePrice(product.id, price).bindMessage().onSuccess { load(null).bindFragWithMessage(this) }
        })
    }

    /**
     * A null state asks for the first page; otherwise the state carries the paging of the pages
     * already shown.
     */
    private fun load(state: LoadMore.State?): Binder<*> =
        viewModel.getWarehouseProducts(cardStatus.orEmpty(), state, keyword = searchViewModel.keyword.value)

    /** Each search loads the first page for its keyword. */
    override fun initView() {
        searchViewModel.keyword.observeValue(this) { load(null).bindFragWithMessage(this) }
    }

    override fun createBinding(): ViewDataBinding = FragmentSearchChildCheckBinding.inflate(layoutInflater).also {
        it.setFragment(this)
        it.setSearchChildViewModel(viewModel)
    }
}
