/*
 * Hosts the order list for either the buyer side or the seller side, chosen by the seller extra. A
 * custom factory builds the view model so that it receives that flag and the starting tab
 * position. The same flag also selects the page title and is passed to the search page opened from
 * the app bar.
 */
package com.talronex.ui.page.order

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.OrderListBinding
import com.talronex.ext.addSearchButton
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.search.SearchActivityCreator
import com.talronex.viewmodel.order.OrderListViewModel
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class OrderListActivity : BaseActivity<OrderListViewModel>() {
    /**
     * Read only when the view model is built; a null value falls back to 0.
     */
    @InjectExtra(true)
    var pos: Int? = null

    @InjectExtra
    var seller: Boolean? = false

    val adapter by lazy { FragPagerAdapter(this) }

    /**
     * The factory ignores modelClass and always builds an OrderListViewModel, so it suits only
     * that class. The provider reuses an instance already stored for this activity rather than
     * calling the factory again.
     */
    override fun createViewModel(): OrderListViewModel? = ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OrderListViewModel(seller == true, pos ?: 0) as T
        }
    }).get(OrderListViewModel::class.java)

    override fun createBinding(): ViewDataBinding {
        return OrderListBinding.inflate(layoutInflater).apply {
            activity = this@OrderListActivity
            viewModel = vm()
        }
    }

    override fun initNavBar() {
        appBar.setBackgroundColor(Res.color(R.color.white))
        appBar.setupBackNav(this)
        appBar.mid.configure {
            it.setTextRes(if (seller == true) R.string.order_my_sold else R.string.order_my_order)
        }

        appBar.addSearchButton {
            // Passes seller to the search page unchanged, null included.
            SearchActivityCreator.create(12)
                .sellerOrderList(seller)
                .start(this)
        }
    }
}
