/*
 * Lets a user enter and confirm a bid for one auction. Extras set at launch feed the view model's
 * limits in initView. Key taps from the three-column grid go through itemClickHandler to
 * handleInput. confirmClickHandler checks the typed amount against minPrice before a confirm
 * dialog sends placeBid. The binding hands both the activity and the view model to the layout, so
 * layout expressions can read the public fields here, and a "bid_success" event on AppBus closes
 * the screen.
 */
package com.talronex.ui.page.auction

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.auction.AuctionBidingAdapter2
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.execute
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ext.withLoading
import com.talronex.databinding.ActivityAuctionBidingBinding
import com.talronex.ext.dp
import app.decoration.GridDividerDecoration
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.TipDialog
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.viewmodel.auction.BidInputViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.LayoutManagers
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import java.text.DecimalFormat
import app.livedata.observeValue

@Creator
class AuctionBidingActivity : BaseActivity<BidInputViewModel>() {

    /**
     * Defaults to -1 when no extra is supplied, and is passed unchanged to placeBid.
     */
    @InjectExtra
    var auctionId: Int = -1

    @InjectExtra
    var startPrice: Double = 0.0

    @InjectExtra
    var interval: Double = 0.0

    @InjectExtra
    var lastBid: Double = 0.0

    @InjectExtra
    var maxBid: Double = 0.0

    /**
     * A TextView showing bidAgreementText needs this movement method, or taps on the ClickableSpan
     * are not delivered.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    // Characters 10..16 of the agreement text link to the auction rules page
    val bidAgreementText = SpannableStringBuilder(Res.string(R.string.auction_biding_agreement)).apply {
        setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                CommonWebViewActivityCreator.create("https://api.auction.example/api/market/articles?type=auction_product_rule")
                    .start(this@AuctionBidingActivity)
            }

            // Replaces the base drawing without calling super, so the link text takes only this
            // color and gets no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Res.color(R.color.jhs_link)
            }
        }, 10, 16, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }

    val adapter by lazy {
        AuctionBidingAdapter2()
    }

    /**
     * The span count of 3 must match the spanCount in dividerDecoration, or the spacing will not
     * line up with the columns.
     */
    val layoutManager by lazy { LayoutManagers.grid(spanCount = 3, reverseLayout = false) }
    val dividerDecoration by lazy { GridDividerDecoration.build { spanCount = 3; lineWidth = 1.dp; totalGap = 1.dp; rowSpacing = 1.dp } }

    override fun initAppBar() {
        appBar.setupBackNav(this)
        appBar.mid.text {
            setTextRes(R.string.action_auction)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadBuyerTips()
        // The amount is compared as the string "0": it is drawn dimmed only while nothing is
        // typed.
        viewModel.displayTextLive.observeValue {
            viewModel.pendingStateLive.value =
                if (it == "0") Res.color(R.color.jhs_lv_4) else Res.color(R.color.jhs_lv_1)
        }
        AppBus.with(this).observe("bid_success") {
            finish()
        }
    }

    override fun initView() {
        // The previous-maximum tip appears only for a positive lastBid; otherwise the hint keeps
        // its prior value.
        if (lastBid > 0) {
            // DecimalFormat("#.##") keeps at most two decimals and drops trailing zeros, so
            // 1234.567 shows as 1234.57 and 100.0 as 100.
            viewModel.hintText.value =
                Res.format(R.string.bid_tips_last_max_price, DecimalFormat("#.##").format(lastBid))
        }
        // The three limits are copied before refreshInputs so that it works from this screen's
        // values rather than whatever the view model held before.
        viewModel.maxPrice = this.maxBid
        viewModel.increment = this.interval
        viewModel.startPrice = this.startPrice
        viewModel.refreshInputs()
    }

    val itemClickHandler = OnBindHelper.ItemClick.create { _, pos ->
        val item = viewModel.inputInfos.getOrNull(pos) ?: return@create
        viewModel.handleInput(item)
    }

    val confirmClickHandler = OnBindHelper.create {
        // The typed digits are parsed as a Double, so a buffer of "150" gives 150.0, which with a
        // minPrice of 200 takes the tip branch.
        val price = viewModel.inputBuffer.toString().toDouble()
        // A price below minPrice shows a tip and stops here, so no confirm dialog opens.
        if (price < viewModel.minPrice) {
            TipDialog(this, Res.string(R.string.error_bid_too_low)).show()
            return@create
        }
        UseDialog(this).apply {
            setContent(Res.format(R.string.confirm_biding_price, DecimalFormat("#.##").format(price)))
            setOnClickRightButton {
                // The bid goes out only when execute() is called on the wrapped result, and this
                // handler does not close the screen itself; that happens in the "bid_success"
                // observer.
                val res = viewModel.placeBid(auctionId)
                res.withLoading(this@AuctionBidingActivity).execute()
            }
        }.show()
    }

    override fun createBinding(): ViewDataBinding =
        ActivityAuctionBidingBinding.inflate(layoutInflater).apply {
            auctionActivity = this@AuctionBidingActivity
            auctionViewModel = this@AuctionBidingActivity.viewModel
        }
}
