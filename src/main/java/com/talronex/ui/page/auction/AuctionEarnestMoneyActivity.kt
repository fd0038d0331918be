/*
 * Runs the deposit-payment step before an auction. It shows the deposit amount, an agreement text
 * with a tappable link and the payment tips, and on confirm it asks AuctionPayViewModel for a
 * payment that is handed to WXTool. The seller flag picks the agreement span and the tips text,
 * and decides whether a delivery address is required. Two AppBus observers set in initData end the
 * flow: a "pay_suc" event finishes the page, first opening the bidding page for buyers, and a
 * "changeAddress" event replaces the view model's current address.
 */
package com.talronex.ui.page.auction

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.braritor.binder.bindFlow
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.ActivityAuctionEarnestMoneyBinding
import com.talronex.model.UserAddress
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.order.AddressActivityCreator
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.viewmodel.auction.AuctionPayViewModel
import com.talronex.wxapi.WXTool
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import java.text.DecimalFormat
import app.livedata.ObservableString

@Creator
class AuctionEarnestMoneyActivity : BaseActivity<AuctionPayViewModel>() {
    /**
     * Sent to createPayment and, for buyers, passed on to the bidding page after payment.
     */
    @InjectExtra
    var auctionId: Int = 0

    @InjectExtra
    var money: Double = 0.0

    @InjectExtra
    var seller: Boolean = false

    /**
     * This value and the next three bid values are read only when a buyer's payment succeeds, to
     * open the bidding page.
     */
    @InjectExtra(true)
    var lastBid: Double = 0.0

    @InjectExtra(true)
    var startPrice: Double = 0.0

    @InjectExtra(true)
    var maxBid: Double = 0.0

    @InjectExtra(true)
    var interval: Double = 0.0

    /**
     * Holds the formatted deposit label built in initData.
     */
    var depositText = ObservableString()

    private val checkBox by bindView<CheckBox>(R.id.checkBox)

    /**
     * A TextView needs a link movement method before its ClickableSpan can receive taps.
     */
    val linkMovement: MovementMethod = LinkMovementMethod.getInstance()

    /**
     * Built on first access. After that, the choice between the seller and buyer text is fixed
     * even if seller changes.
     */
    val agreementText by lazy {
        if (seller) {
            SpannableStringBuilder(Res.string(R.string.auction_seller_agreement)).apply {
                // The span covers characters 10 through 17 of the string resource, so the link
                // words must sit at that position in every translation of the string.
                setSpan(SellerAgreementSpan(this@AuctionEarnestMoneyActivity), 10, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        } else {
            SpannableStringBuilder(Res.string(R.string.auction_buyer_agreement)).apply {
                setSpan(BuyerAgreementSpan(this@AuctionEarnestMoneyActivity), 10, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }

    /**
     * The checks run in order: the agreement must be ticked, then buyers must have chosen an
     * address, and only when both pass is a payment created.
     */
    val confirmClick: BindingCommand = OnBindHelper.create {
        if (!checkBox.isChecked) {
            shakeCheckBox()
            showContextToast(Res.string(R.string.error_no_check_auction_private), duration = 0)
        } else {
            val addressId = viewModel.addressesLive.value?.id
            // Sellers may go on with a null addressId, which is passed to createPayment as it is.
            if (!seller && addressId == null) {
                showContextToast(Res.string(R.string.error_no_address), duration = 0)
            } else {
                bindMessage(
                    viewModel.createPayment(seller, auctionId, addressId).bindFlow {
                        // A null payment result starts no payment.
                        if (it != null) {
                            WXTool.startWxPay(it)
                        }
                    }.bindActivity(this)
                )
            }
        }
    }

    val addressClick: BindingCommand = OnBindHelper.create {
        AddressActivityCreator.create().start(this)
    }

    // Shakes the agreement check box horizontally to draw attention to it
    private fun shakeCheckBox() {
        val shake = TranslateAnimation(-20F, 20F, 0F, 0F)
        shake.duration = 50
        // There are six passes of 50 ms each: the first pass plus five reversed repeats. That
        // gives about 300 ms of movement between -20 and +20 pixels.
        shake.repeatCount = 5
        shake.repeatMode = TranslateAnimation.REVERSE

        checkBox.startAnimation(shake)
    }

    override fun initData() {
        super.initData()
        viewModel.loadAddresses()
        // The tips result carries both texts, and the seller flag chooses which one goes into
        // payMessage.
        viewModel.fetchBuyerTips().bindFlow {
            viewModel.payMessage.value = if (seller) {
                it.sellerTips
            } else {
                it.buyerTips
            }
        }

        // The "#.##" pattern drops trailing zeros and keeps at most two decimals, so 100.0 shows
        // as "100" and 99.5 shows as "99.5".
        depositText.value = Res.format(
            R.string.confirm_deposit, DecimalFormat("#.##")
                .format(money)
        )
        AppBus.bind(this)
            .observeIfEmpty("pay_suc") {
                if (!seller) {
                    // Arguments follow the creator's order (maxBid, lastBid, interval,
                    // startPrice), not the order the fields are declared in. Swapping two of them
                    // would pass wrong values without any error.
                    AuctionBidingActivityCreator
                        .create(auctionId, maxBid, lastBid, interval, startPrice)
                        .start(this)
                }
                finish()
            }
        // Takes over an address picked on the address page while this page is alive
        val bus = AppBus.bind(this)
        // Filters by key inside the observer and acts only on changeAddress events while the owner
        // is not destroyed.
        bus.observe(bus.owner, bus.mode, Observer<Event> { event ->
            if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.key == "changeAddress") {
                val address = event.anyValue
                // Values of any other type are ignored, and the current address is kept.
                if (address is UserAddress) {
                    viewModel.addressesLive.value = address
                }
            }
        })
    }

    override fun initAppBar() {
        appBar.setupBackNav(this)
        appBar.mid.setup { it.setTextRes(R.string.earnest_money) }
    }

    override fun createBinding(): ViewDataBinding {
        // The activity and its view model are both set on the binding so the layout can use them.
        return ActivityAuctionEarnestMoneyBinding.inflate(layoutInflater).apply {
            activity = this@AuctionEarnestMoneyActivity
            viewModel = this@AuctionEarnestMoneyActivity.viewModel
        }
    }

    /**
     * Opens the seller agreement article in the in-app web view when the linked text is tapped.
     */
    class SellerAgreementSpan(private val activity: AuctionEarnestMoneyActivity) : ClickableSpan() {
        override fun onClick(widget: View) {
            CommonWebViewActivityCreator
                .create("https://api.shop.example/api/market/articles?type=auction_product_seller_agreement")
                .start(activity)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Not calling super skips the base class styling, so the link is colored but not
            // underlined.
            ds.color = Res.color(R.color.jhs_link)
        }
    }

    class BuyerAgreementSpan(private val activity: AuctionEarnestMoneyActivity) : ClickableSpan() {
        override fun onClick(widget: View) {
            CommonWebViewActivityCreator
                .create("https://api.shop.example/api/market/articles?type=auction_product_buyer_agreement")
                .start(activity)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Res.color(R.color.jhs_link)
        }
    }
}
