/*
 * Shows a paged list of orders filtered by the injected type. The fragment hands itself and its
 * view model to the layout binding, which can reach the public adapter, decoration, layout manager
 * and binder fields. Refresh and load-more callbacks ask the view model for data and tie the
 * result to the list view. A tap opens the detail screen for the order at that position. Loading
 * is deferred until onLazyLoad, which asks the list view to refresh.
 */
package com.talronex.ui.page.order

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.OrderAdapter
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindRefresh
import com.talronex.databinding.FragmentOrderListBinding
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.order.OrderListViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.RefreshBinder
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
open class OrderListFragment : BaseFragment<OrderListViewModel>() {

    /**
     * Filled from the launching extras; when null, every view model call passes an empty string
     * instead.
     */
    @InjectExtra
    var type: String? = null

    val listView: ListView by bindView(R.id.listView)

    val adapter: OrderAdapter by lazy {
        OrderAdapter()
    }

    val onItemClick: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val info = viewModel.orderList().value?.getOrNull(position) ?: return@create
        OrderDetailActivityCreator.create(info.id).start(activity)
    }

    val decoration: ListDividerDecoration by lazy {
        ListDividerDecoration with {
            // The row gap is 7 fitted through FitterFactory, and because the line is transparent
            // it acts only as spacing.
            lineWidth = FitterFactory.create().fit(7)
            colorRes = R.color.transparent
        }
    }

    val layoutManager: LayoutManagers.LayoutManagerFactory by lazy {
        LayoutManagers.create()
    }

    /**
     * Open and nullable, so a subclass can replace it or set it to null; the view model result is
     * bound to the refreshing target and its message is then shown.
     */
    open val refreshBinder: RefreshBinder? = OnBindHelper.Binders.onRefresh { target ->
        viewModel.refresh(type ?: "", null).bindRefresh(this@OrderListFragment, target).bindMessage()
    }

    /**
     * The load-more state from the listener is passed straight to the view model, so paging stays
     * in step with the list view.
     */
    val loadMoreBinder: LoadMoreStateListener = OnBindHelper.Binders.onLoadMore { target, state ->
        viewModel.loadMore(type ?: "", null, state).bindLoadMore(this@OrderListFragment, target, true)
    }

    /**
     * With RESUME as the load mode, onLazyLoad is driven by resume rather than by creation.
     */
    override fun getLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    override fun createBinding(): ViewDataBinding = FragmentOrderListBinding.inflate(layoutInflater).also {
        it.fragment = this
        it.viewModel = viewModel
    }

    override fun onLazyLoad() {
        listView.refresh()
    }
}
