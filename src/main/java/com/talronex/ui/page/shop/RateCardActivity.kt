/*
 * Shows a list of cards for one user and game, and tapping a card opens a rating dialog for it.
 * The three injected extras feed every request: the first load through onRetry, each load-more
 * call and the dialog arguments. The binding holds both this activity and its view model, so
 * layout expressions can reach the public adapter, layout manager, divider and listeners declared
 * here.
 */
package com.talronex.ui.page.shop

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.GameCard2Adapter
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityRateCardBinding
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.RateCardDialog
import com.talronex.viewmodel.shop.RateCardViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class RateCardActivity : BaseActivity<RateCardViewModel>() {
    @InjectExtra
    var uid: Int = 0

    @InjectExtra
    var gameKey: String? = null

    @InjectExtra
    var gameSubKey: String? = null

    override fun onRetry() {
        // initData reuses this method, so the first load and a retry send the same request.
        viewModel.fetchData(uid, gameKey, gameSubKey).bindActivity(this)
    }

    override fun initData() {
        onRetry()
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityRateCardBinding.inflate(layoutInflater).also {
            it.activity = this
            it.viewModel = viewModel
        }
    }

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.configure { it.setTextRes(R.string.card_kind_1) }
    }

    val adapter by lazy { GameCard2Adapter(false, false) }

    val layoutM by lazy { LayoutManagers.linear() }

    val listDivider by lazy {
        ListDividerDecoration.create {
            // The line is one fitted unit wide and transparent, so it only adds space between
            // items.
            it.setLineWidth(FitterFactory.fitterForMode().fit(1))
            it.setColor(Color.TRANSPARENT)
        }
    }

    // Opens the rating dialog for the clicked card
    val itemPosCallback: ViewPositionListener = OnBindHelper.ItemClick.create { _, position ->
        val card = viewModel.cards.value?.getOrNull(position) ?: return@create

        // A null list or a position past its end returns before a dialog is built; any exception
        // while building or showing it is printed and not rethrown.
        runCatching {
            RateCardDialog.newInstance(
                card.productId,
                uid,
                card.versionId,
                gameKey,
                gameSubKey
            ).show(supportFragmentManager, "rate_card")
        }.exceptionOrNull()?.printStackTrace()

    }

    /**
     * Each load-more event passes its state to fetchData with the same extras and binds the result
     * to the target that raised it.
     */
    val loadMoreListener: LoadMoreStateListener =
        OnBindHelper.LoadMoreState.create { target, state ->
            viewModel.fetchData(uid, gameKey, gameSubKey, state).bindLoadMore(
                this,
                target,
                true
            )
        }

}
