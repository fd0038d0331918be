package com.talronex.ui.page.auction

import android.net.Uri
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityAuctionDetailBinding
import com.talronex.ext.addMoreButton
import com.talronex.model.auction.AuctionInfo
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.ReportCommentDialog
import com.talronex.ui.page.auction.components.AuctionBidingComponent
import com.talronex.ui.page.auction.components.AuctionInfoComponent
import com.talronex.ui.page.auction.components.AuctionMoreComponent
import com.talronex.ui.page.auction.components.AuctionOwnerInfoComponent
import com.talronex.ui.page.auction.components.AuctionProductDescComponent
import com.talronex.ui.page.auction.components.AuctionProductComponent
import com.talronex.ui.page.order.OrderDetailActivityCreator
import com.talronex.utils.ImagePicker
import com.talronex.viewmodel.auction.AuctionDetailViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.dialog.LoadingDialog
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import kotlinx.coroutines.launch

/**
 * An auction: its pictures, price and time, the bids, the seller and more auctions, each a
 * component on a stub of the page. The bottom button bids while the auction goes; a won auction
 * shows its order. The auction is reloaded every few seconds while it goes.
 */
@Creator
class AuctionDetailActivity : BaseActivity<AuctionDetailViewModel>() {

    @InjectExtra
    var auctionId: Int = 0

    private val binding by lazy { ActivityAuctionDetailBinding.inflate(layoutInflater) }

    /** Shown while a picture of a report uploads. */
    var loadingDialog: LoadingDialog? = null

    /** The report dialog that is open, which gets the uploaded pictures. */
    var currentDialog: ReportCommentDialog? = null

    /** Picks the pictures of a report. */
    val reportTarget = ImagePicker(this) { uri -> onPicked(uri) }

    /**
     * The bid button: the server's notice on bidding comes first (BidConfirmResultHandler), then the
     * bid page; taps before the auction loads do nothing.
     */
    val bottomButtonCommand: BindingCommand = OnBindHelper.create {
        val info = viewModel.auctionInfoLive.value ?: return@create
        viewModel.confirmBid(info.auctionId).onSuccess(BidConfirmResultHandler(this, info)).bindMessage()
    }

    /** The order of the won auction. */
    val orderCommand: BindingCommand = OnBindHelper.create {
        val info = viewModel.auctionInfoLive.value ?: return@create
        OrderDetailActivityCreator.create(info.orderId).start(this)
    }

    private fun onPicked(uri: Uri?) {
        if (uri == null) return
        loadingDialog?.dismiss()
        LoadingDialog(this).also { loadingDialog = it }.show()
        lifecycleScope.launch { uploadImage(uri) }
    }

    /**
     * Opens the bid page with the auction's price limits and the user's last bid; a buyer who has
     * not paid the auction's deposit pays it first, and the deposit page goes on to the bid page.
     */
    fun confirmBid(info: AuctionInfo) {
        val lastBid = info.bidingList?.firstOrNull { it.myBiding }?.price
        if (info.buyerDeposit > 0 && info.buyerDepositPayed == 0) {
            AuctionEarnestMoneyActivityCreator.create(false, info.buyerDeposit, info.auctionId)
                .maxBid(info.currentMaxPrice).lastBid(lastBid).interval(info.minMarkupPrice)
                .startPrice(info.startPrice).start(this)
            return
        }
        AuctionBidingActivityCreator.create(
            info.auctionId, info.currentMaxPrice, lastBid, info.minMarkupPrice, info.startPrice
        ).start(this)
    }

    override fun initAppBar() {
        appBar.setupBackNav(this)
        appBar.mid.update(AuctionDetailTitleSetter)
        appBar.addMoreButton(onClick = ReportClickListener(this))
    }

    override fun initView() {
        addComponent(AuctionBidingComponent(this, binding, auctionId))
        addComponent(AuctionInfoComponent(this, binding))
        addComponent(AuctionMoreComponent(this, binding))
        addComponent(AuctionOwnerInfoComponent(this, binding))
        addComponent(AuctionProductComponent(this, binding))
        addComponent(AuctionProductDescComponent(this, binding))
    }

    override fun initData() {
        viewModel.loadAuctionInfo(auctionId)
        viewModel.loadAuctionExt(auctionId)
    }

    override fun onDestroy() {
        viewModel.stopRefreshLoop()
        loadingDialog?.dismiss()
        currentDialog?.dismiss()
        super.onDestroy()
    }

    override fun createBinding(): ViewDataBinding {
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        return binding
    }
}
