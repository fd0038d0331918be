package com.talronex.ui.page.shop

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.talronex.R
import com.talronex.adapter.SellCalendarAdapter
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindMessage
import com.talronex.databinding.ActivitySellCalendarBinding
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.model.Product
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.detail.CardPackDetailActivityCreator
import com.talronex.viewmodel.shop.SellCalendarViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.BindingCommands
import com.vector.databinding.onBind.ListCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.util.LayoutManagers
import decoration.ListDecoration
import inject.annotation.creator.Creator

/**
 * The release calendar: the packs coming out month by month, for the game picked (all games at
 * first); a month's tab scrolls to its first release, "today" to the latest one out; a pack opens its
 * page, and its date button subscribes to the release or drops the subscription.
 */
@Creator
class SellCalendarActivity : BaseActivity<SellCalendarViewModel>() {

    private lateinit var binding: ActivitySellCalendarBinding

    val productAdapter = SellCalendarAdapter(this)

    val pagerAdapter by lazy { FragPagerAdapter(supportFragmentManager) }

    val layoutManager: LayoutManagers.Factory = LayoutManagers.linear()

    val listDecoration = ListDecoration()

    val topHeight: Int get() = statusBarHeight

    val iconClick: BindingCommand = OnBindHelper.click { finish() }

    val gameFilterListener: (Game?) -> Unit = { game ->
        viewModel.games.clear()
        game?.let { viewModel.games.add(it) }
        viewModel.fetchMonthData().bindActivity(this).bindMessage()
    }

    val tabSelectListener: (Int) -> Unit = { index ->
        viewModel.findGroupPosition(index)?.takeIf { it >= 0 }?.let {
            (binding.listView.scrollable.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(it, 0)
        }
    }

    val positionListener: ViewPositionListener = OnBindHelper.ItemEvents.bindItemClick { _, p ->
        val product = viewModel.products.value?.getOrNull(p) ?: return@bindItemClick
        if (product.type == Constants.TYPE_PACK && product.id != 0) {
            CardPackDetailActivityCreator.create(product.id, product.gameKey, product.gameSubKey).from("发售日历").start(this)
        }
    }

    val listCommand: ListCommand = positionListener

    /** The date button of a row: subscribing to its release, or dropping the subscription. */
    val routeCalendar: BindingCommand = BindingCommands.onClick { view: View ->
        val product = view.getTag(view.id) as? Product ?: return@onClick
        viewModel.toggleSubscription(this, product) { viewModel.products.refresh() }
    }

    override fun initData() {
        viewModel.fetchMonthData().bindActivity(this).bindMessage()
    }

    override fun createBinding(): ViewDataBinding = ActivitySellCalendarBinding.inflate(layoutInflater).also {
        binding = it
        it.setActivity(this)
        it.setViewModel(viewModel)
    }
}
