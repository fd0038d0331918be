/*
 * Shows the bid history for one auction as a paged list with a header view. initData loads the
 * first page through reload, and pull-to-refresh makes that same first-page request. Load-more
 * passes the paging state so fetchData continues from it. Both the header and the main binding
 * receive this activity, so their layout expressions can reach the fields and handlers declared
 * here.
 */
package com.talronex.ui.page.auction

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.auction.BidingRecordAdapter
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindRefresh
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.AuctionBidingRecordActivityBinding as ActivityAuctionBidingRecordBinding
import com.talronex.databinding.ViewHeaderBidingRecordBinding
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.auction.AuctionBidingRecordViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.image.CircleShaper

@Creator
class AuctionBidingRecordActivity : BaseActivity<AuctionBidingRecordViewModel>() {

    /**
     * Defaults to 0 if the extra is missing, and every fetchData call in this class uses it.
     */
    @InjectExtra
    var auctionId: Int = 0

    /** The round shape of the avatar in the user's own bid above the list. */
    val pageSpec = CircleShaper()
    val adapter: BidingRecordAdapter by lazy { BidingRecordAdapter() }
    val layoutManager by lazy { LayoutManagers.linear() }

    /**
     * The header is given this activity as lifecycle owner, without which LiveData expressions in
     * its layout would not update.
     */
    val rootView by lazy {
        ViewHeaderBidingRecordBinding.inflate(layoutInflater).apply {
            activity = this@AuctionBidingRecordActivity
        }.apply {
            lifecycleOwner = this@AuctionBidingRecordActivity
        }.root
    }

    val refreshHandler = OnBindHelper.Paging.refresh {
        // Called without a paging state, like reload, so a refresh repeats the initial request
        // instead of continuing from the last page.
        viewModel.fetchData(auctionId).bindRefresh(this, it)
    }

    val loadMoreHandler = OnBindHelper.Paging.loadMore { target, state ->
        viewModel.fetchData(auctionId, state).bindLoadMore(this, target, true)
    }

    override fun initData() {
        super.initData()
        reload()
    }

    fun reload() {
        viewModel.fetchData(auctionId).bindLoading(this)
    }

    override fun initAppBar() {
        appBar.setupBackNav(this)
        appBar.mid.text {
            setTextRes(R.string.biding_record)
        }
    }

    override fun createBinding(): ViewDataBinding =
        ActivityAuctionBidingRecordBinding.inflate(layoutInflater).apply {
            activity = this@AuctionBidingRecordActivity
            viewModel = this@AuctionBidingRecordActivity.viewModel
        }
}
