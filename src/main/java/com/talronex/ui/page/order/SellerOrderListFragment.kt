/*
 * Shows a paged list of seller orders filtered by the injected type, mirroring the buyer list but
 * with its own adapter, view model and detail screen. The fragment passes itself and its view
 * model to the layout binding, which can reach the public adapter, decoration, layout manager and
 * binder fields. Refresh and load-more binders fetch pages from the view model and bind them to
 * the list view. onLazyLoad triggers the first refresh and then subscribes to an app bus event,
 * reloading the list whenever an order state change is posted. Taps open the seller detail screen
 * for the order at the tapped position.
 */
package com.talronex.ui.page.order

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.SellerOrderAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindRefresh
import com.talronex.databinding.FragmentSellerOrderListBinding
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.order.SellerOrderViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.RefreshBinder
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
open class SellerOrderListFragment : BaseFragment<SellerOrderViewModel>() {

    /**
     * When null, an empty string goes to the view model in every call.
     */
    @InjectExtra
    var type: String? = null

    val listView: ListView by bindView(R.id.listView)

    val adapter: SellerOrderAdapter by lazy {
        SellerOrderAdapter()
    }

    val onItemClick: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val info = viewModel.orderList().value?.getOrNull(position) ?: return@create
        SellerOrderDetailActivityCreator.create(info.id).start(activity)
    }

    val decoration: ListDividerDecoration by lazy {
        ListDividerDecoration with {
            // The divider is 7 fitted through FitterFactory and transparent, so it only spaces the
            // rows apart.
            lineWidth = FitterFactory.create().fit(7)
            colorRes = R.color.transparent
        }
    }

    val layoutManager: LayoutManagers.LayoutManagerFactory by lazy {
        LayoutManagers.create()
    }


    /**
     * Open and nullable so a subclass can override or remove it; after a refresh, bindMessage
     * shows the result message.
     */
    open val refreshBinder: RefreshBinder? = OnBindHelper.Binders.onRefresh { target ->
        viewModel.refresh(type ?: "", null).bindRefresh(this@SellerOrderListFragment, target).bindMessage()
    }

    /**
     * Forwards the listener's state to loadMore so the view model knows which page to fetch.
     */
    val loadMoreBinder: LoadMoreStateListener = OnBindHelper.Binders.onLoadMore { target, state ->
        viewModel.loadMore(type ?: "", null, state).bindLoadMore(this@SellerOrderListFragment, target, true)
    }

    /**
     * Gives the layout access to this fragment's fields and the view model.
     */
    override fun createBinding(): ViewDataBinding = FragmentSellerOrderListBinding.inflate(layoutInflater).also {
        it.fragment = this
        it.viewModel = viewModel
    }

    /**
     * getLoadMode is not overridden here, so the inherited load mode decides when this runs.
     */
    override fun onLazyLoad() {
        listView.refresh()

        // Reload the list whenever an order's state changes elsewhere
        AppBus.bind(this).observe("order_state_changed") {
            // Unlike refreshBinder, this reload targets listView directly and does not call
            // bindMessage, so no result message is shown.
            viewModel.refresh(type ?: "", null).bindRefresh(this, listView)
        }
    }
}
