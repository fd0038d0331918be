/*
 * Hosts the auction list fragment under a title bar with search and navigation buttons. From
 * initData, addListFragment places the fragment in fragmentView and then asks it to load.
 * gameSelectListener forwards any chosen game, including null, to that same lazily found fragment.
 * The two button handlers each start another screen through its creator.
 */
package com.talronex.ui.page.auction

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityAuctionCenterBinding
import com.talronex.ext.addSearchButton
import com.talronex.ext.dp
import com.talronex.model.Game
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.search.SearchActivityCreator
import com.talronex.ui.page.shop.AddCardActivityCreator
import com.talronex.viewmodel.auction.AuctionBaseViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.runDelayed
import com.vector.fitter.FitterFactory
import com.vector.util.Screen
import inject.annotation.creator.Creator

@Creator
class AuctionCenterActivity : BaseActivity<AuctionBaseViewModel>() {
    val myBidsButton = OnBindHelper.create { AuctionMyBidsActivityCreator.create().start(this) }
    val addCardButton = OnBindHelper.create { AddCardActivityCreator.create(2, null).priceType(1).start(this) }
    val gameSelectListener: (Game?) -> Unit = { game -> listFragment.selectGame(game) }

    /**
     * setTextAppearance with only a style resource exists from API 23, so this override must only
     * run on API 23 or later.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initAppBar() {
        appBar.setPadding(12.dp, 0, 0, 0)
        appBar.setupBackNav(this, marginStart = 12.dp)
        appBar.addSearchButton {
            SearchActivityCreator.create(16).start(this@AuctionCenterActivity)
        }
        appBar.mid.text {
            setMarquee(true)
            // The title width is the screen width less the scaled 96 units: if scale(96) returned
            // 144 on a 1080-pixel screen, the limit would be 936.
            setMaxWidth(Screen.width - FitterFactory.getInstance().scale(96))
            setTextRes(R.string.common_auction_center)
        }.setTextAppearance(R.style.title_big_b)
    }

    val listFragment: AuctionListFragment by lazy {
        // An already attached fragment, such as one restored with the activity, is reused so a
        // second copy is not added; otherwise a new one is built with pagerType 1.
        supportFragmentManager.findFragmentById(R.id.fragmentView) as? AuctionListFragment
            ?: AuctionListFragmentCreator.create().pagerType(1).get()
    }

    private fun addListFragment() {
        // The isAdded check stops a duplicate add, and commitAllowingStateLoss does not throw if
        // the activity state has already been saved.
        supportFragmentManager.beginTransaction().apply {
            if (!listFragment.isAdded) add(R.id.fragmentView, listFragment)
        }.commitAllowingStateLoss()

        // Start loading once the fragment has been attached
        runDelayed(delay = 100L) {
            listFragment.onRetry()
        }
    }

    override fun initData() {
        addListFragment()
    }

    override fun createBinding(): ViewDataBinding =
        ActivityAuctionCenterBinding.inflate(layoutInflater).apply {
            auctionCenterActivity = this@AuctionCenterActivity
            auctionViewModel = this@AuctionCenterActivity.viewModel
        }
}
