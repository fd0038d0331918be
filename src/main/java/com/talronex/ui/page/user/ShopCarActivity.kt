/*
 * Shows the user's shopping cart as a paged list whose entries each carry a seller id, with
 * pull-to-refresh, load-more, opening a seller on tap and deleting an entry. The binders are
 * fields that the layout reads through setActivity and setViewModel. Refresh and load-more hand
 * off to ShopCarViewModel and bind the result back to the scrollable list. viewModel.carts is the
 * shared list: taps index into it by position, and deletions replace it with a copy that lacks the
 * removed entry. initData starts the first load automatically.
 */
package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding
import app.decoration.ListDividerDecoration
import app.image.CircleShaper
import com.talronex.R
import com.talronex.adapter.ShopCartAdapter
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindRefresh
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityShopCarBinding
import com.talronex.model.ShopCartItem
import com.talronex.ui.BaseActivity
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.user.ShopCarViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.RefreshBinder
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.ext.bind.bindView
import com.vector.ext.removeLastWhere
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import inject.annotation.creator.Creator

@Creator
class ShopCarActivity : BaseActivity<ShopCarViewModel>() {
    val listView by bindView<ListView>(R.id.listView)
    val adapter by lazy { ShopCartAdapter(this) }
    val itemDecoration = CircleShaper()
    val layoutManagerHolder by lazy {
        LayoutManagers.linear()
    }
    val toolbarConfig by lazy {
        ListDividerDecoration.create {
            // Seven fitter units converted to pixels and drawn transparent, so the divider acts as
            // a gap between items rather than a visible line.
            setLineWidth(FitterFactory.get().toPx(7))
            setColorRes(R.color.transparent)
        }
    }
    val refreshBinder: RefreshBinder =
        OnBindHelper.Scroll.refresh { scrollable ->
            viewModel.refreshPager().bindRefresh(this@ShopCarActivity, scrollable).bindMessage()
        }
    val loadMoreBinder =
        OnBindHelper.Scroll.loadMore { scrollable, state ->
            viewModel.loadCarts(state).bindLoadMore(this@ShopCarActivity, scrollable, true).bindMessage()
        }
    val itemClickBinder: ViewPositionListener = OnBindHelper.Position.click { _, position ->
        val item = viewModel.carts.value?.getOrNull(position) ?: return@click
        SellerDetailActivityCreator.create(item.sellerId, null)
            .showShopCar(true).start(this@ShopCarActivity)
    }

    override fun initData() {
        ShareTracker.report(from)
        // autoRefresh starts a refresh on the list view without waiting for a pull gesture.
        listView.autoRefresh()
    }

    fun createItemBinder(item: ShopCartItem) =
        OnBindHelper.command {
            // Entries without a seller id can't be deleted, so the command returns before calling
            // the view model.
            val sellerId = item.sellerId ?: return@command
            viewModel.deleteCartItem(sellerId)
                .onSuccess {
                    // Drop the deleted seller's entry from the displayed cart list
                    val list = viewModel.carts.value?.toMutableList()
                    // Only the last entry with a matching seller id is removed, and the change is
                    // made on a copy so that assigning it gives observers a new list; if carts is
                    // null, the value simply stays null.
                    list?.removeLastWhere { cartItem ->
                        cartItem.sellerId == item.sellerId
                    }
                    viewModel.carts.value = list
                }.bindActivity(this@ShopCarActivity).bindMessage()
        }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        appBar.mid.configure { setTextRes(R.string.shop_card) }
    }

    override fun createBinding(): ViewDataBinding {
        val binding = ActivityShopCarBinding.inflate(layoutInflater)
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        return binding
    }

}
