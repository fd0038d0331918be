/*
 * Lists want-to-buy entries for the game picked in the app bar and hands the tapped entry to other
 * screens through the app bus. initData loads the list through onRetry. It then reloads whenever
 * viewModel.selectedGame changes, which the game bar callback sets. Paging runs through
 * loadMoreBinder, and the binding gives the layout both this activity and the view model.
 */
package com.talronex.ui.page.dynamic

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.DesireAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindBack
import com.talronex.base.ext.bindList
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.execute
import com.talronex.databinding.InsertDesiresBinding
import com.talronex.ui.BaseActivity
import com.talronex.ui.widget.GameBarView
import com.talronex.viewmodel.dynamic.InsertDesiresViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import app.livedata.subscribe

@Creator
class InsertDesiresActivity : BaseActivity<InsertDesiresViewModel>() {

    private val listView: ListView by bindView(R.id.desireList)
    /**
     * Each load-more request passes the paging state to the view model and binds the resulting
     * page to the scrolling list.
     */
    val loadMoreBinder = OnBindHelper.LoadMoreBinder.create { scrollable, state ->
        viewModel.loadWantBuyList(state).bindLoadMore(this, scrollable, true).execute()
    }
    /**
     * The position indexes the view model's current list; a null list or an out-of-range position
     * is ignored and the screen stays open.
     */
    val itemClickBinder = OnBindHelper.ItemClickBinder.create { v, position ->
        viewModel.wantBuyList.value?.getOrNull(position)?.let {
            // The entry is posted before the screen finishes, so subscribers to
            // "choose_desire_success" receive the selection.
            AppBus.post("choose_desire_success", it)
            finish()
        }

    }
    val desireAdapter by lazy { DesireAdapter() }


    /**
     * A transparent divider one fitted unit wide, so list items are separated only by space.
     */
    val gameBar by lazy {
        ListDividerDecoration.build {
            lineWidth = FitterFactory.fitterForMode().fit(1)
            colorRes = R.color.transparent
        }
    }


    val layoutManagers by lazy {
        LayoutManagers.linear()
    }

    /**
     * Retry and the first load share this path, which refreshes the list bound to listView.
     */
    override fun onRetry() {
        viewModel.refreshWantBuyList().bindList(this, listView).execute()
    }

    override fun initData() {
        onRetry()
        // Every game change triggers a full refresh of the list.
        viewModel.selectedGame.subscribe {
            viewModel.refreshWantBuyList().bindList(this, listView).execute()
        }

    }

    override fun initAppBar() {
        appBar.setBackgroundResource(R.color.white)
        appBar.bindBack(this)
        appBar.mid.configure {
            // The callback only stores the game in the view model; the subscription in initData
            // does the reload.
            it.setView(GameBarView(this@InsertDesiresActivity, false, onGameSelected = { game ->
                viewModel.selectedGame.set(game)
            }))
        }
    }

    override fun createBinding(): ViewDataBinding =
        InsertDesiresBinding.inflate(layoutInflater).apply {
            activity = this@InsertDesiresActivity
            viewModel = this@InsertDesiresActivity.viewModel
        }


}
