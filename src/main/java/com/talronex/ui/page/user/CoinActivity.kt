/*
 * Shows a coin balance header and a paged coin log for one of two coin types, with a withdraw
 * action and an app-bar menu. coinTypeState drives the page: its observer resets the title, clears
 * the log, reloads user info for the new type and refreshes the list. The refresh and load-more
 * binders fetch log pages from the view model with a null or paging state. The inflated layouts
 * receive this activity and the view model, so the public adapter, binders and commands are
 * reachable from layout expressions.
 */
package com.talronex.ui.page.user

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.decoration.ListDividerDecoration
import app.livedata.ObservableInt2
import com.braritor.binder.onSuccess
import com.talronex.R
import com.talronex.adapter.CoinLogAdapter
import com.talronex.base.ext.bindActivityState
import com.talronex.base.ext.bindListView
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityCoinBinding
import com.talronex.databinding.ViewHeaderCoinBinding
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.shop.SellerConfirmActivityCreator
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.ui.widget.OptionPopupWindow
import com.talronex.viewmodel.user.UserWalletViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreBinder
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.RefreshBinder
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView
import inject.annotation.creator.Creator

@Creator
class CoinActivity : BaseActivity<UserWalletViewModel>() {

    /**
     * Set only when headerView is first inflated, so it stays null until then; the type observer
     * blanks it on each switch.
     */
    var titleView: TextView? = null
    private var endView: View? = null
    private var midView: TextView? = null

    // 0 and 1 select the two coin types shown on this page
    var coinTypeState = ObservableInt2(0)

    val listView: ListView by bindView(R.id.listView)

    val listAdapter: CoinLogAdapter by lazy {
        CoinLogAdapter()
    }

    val layoutManager: LayoutManagers.LayoutManagerType by lazy {
        LayoutManagers.linear()
    }

    val articleClickListener: BindingCommand = OnBindHelper.command {
        CommonWebViewActivityCreator.create("https://api.market.example/api/market/articles?type=balance").start(this)
    }

    /**
     * Withdrawal runs only from the dialog's right button, for the currently selected type; on
     * success the list reloads.
     */
    val withdrawClickListener: BindingCommand = OnBindHelper.command {
        UseDialog(this@CoinActivity).run {
            setContent(Res.string(R.string.withdraw_deposit_tip))
            setRightButtonText(Res.string(R.string.sure))

            setOnClickRightButton {
                // The non-null assertion relies on the state starting at 0 and only being set to 0
                // or 1.
                viewModel.withdraw(coinTypeState.value!!)
                    .onSuccess { listView.reload() }
                    .bindActivityState(this@CoinActivity)
                    .bindMessage()
            }

            show()
        }
    }

    override fun setupListeners() {
        // The log is cleared before reloading so entries of the previous type are not shown while
        // the new data loads.
        coinTypeState.observeValue(this) { value ->
            midView?.text = Res.string(if (value == 0) R.string.common_coin else R.string.common_wx_coin)
            titleView?.text = ""
            viewModel.coinLogs.value = ArrayList()
            // A null value falls back to type 0.
            viewModel.loadUserInfo(value ?: 0)
            listView.refresh()
        }
    }

    override fun initAppBar() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(activity = this)
        midView = appBar.mid.addText { }
        // The menu button is added only if type 0 is selected when the app bar is built.
        if (coinTypeState.value == 0) {
            endView = appBar.end.addImage {
                width = FitterFactory.get().dp(36)
                height = FitterFactory.get().dp(36)
                marginEnd = FitterFactory.get().dp(18)
                imageRes = R.drawable.svg_more
                contentBackgroundRes = R.drawable.jhs_button_bg_18
                clickListener = {
                    OptionPopupWindow(this@CoinActivity, 1 - coinTypeState.value!!) {
                        when (it) {
                            1 -> {
                                SellerConfirmActivityCreator.create().start(this@CoinActivity)
                            }
                            2 -> {
                                // Toggling the type fires the observer in setupListeners, which
                                // reloads balance and log for the new type.
                                coinTypeState.value = 1 - coinTypeState.value!!
                            }
                        }
                    }.showAsDropDown(endView, -FitterFactory.get().dp(71), 0)
                }
            }
        }
    }

    /**
     * Separates list items with a transparent 7 dp gap.
     */
    val toolbarStyle: ListDividerDecoration by lazy {
        ListDividerDecoration.create {
            setLineWidth(FitterFactory.get().dp(7))
            color(R.color.transparent)
        }
    }

    /**
     * Lazy, so building the header also fills titleView as a side effect.
     */
    val headerView: View by lazy {
        ViewHeaderCoinBinding.inflate(layoutInflater).run {
            titleView = textView
            activity = this@CoinActivity
            viewModel = this@CoinActivity.viewModel
            lifecycleOwner = this@CoinActivity
            root
        }
    }

    val refreshBinder: RefreshBinder = OnBindHelper.ListBinder.refresh {
        // A null state asks for the first page.
        viewModel.getLog(null)
            .bindListView(this, it)
    }

    val loadMoreBinder: LoadMoreBinder = OnBindHelper.ListBinder.loadMore { target, state ->
        viewModel.getLog(state)
            .bindLoadMore(this, target, true)
    }

    /**
     * Both variables must be set before the layout binds, since its expressions read them.
     */
    override fun createBinding(): ViewDataBinding {
        return ActivityCoinBinding.inflate(layoutInflater).apply {
            activity = this@CoinActivity
            viewModel = this@CoinActivity.viewModel
        }
    }
}
