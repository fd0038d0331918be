/*
 * Drives the price section of the product edit page: it inflates a view stub, binds it to this
 * component, and keeps auction times, price texts and quantity in view models scoped to the
 * activity. onHostReady has to run first, because it binds the inflated layout that the edit-text
 * getters read, starts loading the card version and registers DateChangeObserver on the app bus.
 * The start and end click commands record in pickerTarget which time is being chosen and then show
 * DateTimePickerDialog. The observer later reads pickerTarget to send the picked millisecond
 * timestamp to the matching field.
 */
package com.talronex.ui.page.shop.components.editproduct

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.databinding.ProductEditBinding
import com.talronex.databinding.ViewstubProductEditPriceBinding
import com.talronex.model.CardProductNew
import com.talronex.model.auction.AuctionInfo
import com.talronex.ui.BaseComponent
import com.talronex.ui.dialog.auction.DateTimePickerDialog
import com.talronex.ui.page.shop.ProductEditActivity
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.ui.widget.NumberView
import com.talronex.viewmodel.shop.AuctionViewModel
import com.talronex.viewmodel.shop.components.editproduct.AuctionCardVersionViewModel
import com.talronex.viewmodel.shop.components.editproduct.ShippingRateViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.DateFormatUtil
import formatter.PriceFormatter
import input.QuantityInputState
import java.text.DecimalFormat
import java.util.Date

class ProductPriceComponent(
    private val host: ProductEditActivity,
    private val pageBinding: ProductEditBinding
) : BaseComponent<AuctionViewModel, ProductEditBinding>(
    host,
    host,
    pageBinding
) {
    /**
     * Stays null until the stub's inflate listener binds it, so before that the price and deposit
     * getters return null and getQuantity returns 1.
     */
    private var priceBinding: ViewstubProductEditPriceBinding? = null

    /**
     * Both view models come from the activity's ViewModelProvider, so any other component of the
     * same activity gets these same instances.
     */
    val editViewModel by lazy {
        ViewModelProvider(activity).get(AuctionCardVersionViewModel::class.java)
    }

    val priceViewModel by lazy {
        ViewModelProvider(activity).get(ShippingRateViewModel::class.java)
    }

    val priceInputState = PriceFormatter()


    val quantityInputState = QuantityInputState(-1, 2)

    val ruleClick = OnBindHelper.command {
        CommonWebViewActivityCreator
            .create("https://api.shop.example/api/market/articles?type=auction_product_rule")
            .start(activity)
    }

    /**
     * minPrice works as a mode flag here: 0 for this mode, 1 for the one below, and
     * isFixedPriceMode is true only for 1.
     */
    val zeroModeClick = OnBindHelper.command {
        editViewModel.minPrice.value = 0
    }

    val oneModeClick = OnBindHelper.command {
        editViewModel.minPrice.value = 1
    }

    /**
     * The returned instance is the viewModel that avgPriceClick reads cardProductLive from.
     */
    override fun createViewModel(): AuctionViewModel {
        return ViewModelProvider(activity).get(AuctionViewModel::class.java)
    }

    override fun onHostReady(owner: LifecycleOwner) {
        // The listener is registered before inflate is called so that it is already in place when
        // the stub inflates.
        pageBinding.viewStub7.setOnInflateListener { stub, view ->
            priceBinding = DataBindingUtil.bind(view)
            priceBinding?.priceComponent = this@ProductPriceComponent
            priceBinding?.lifecycleOwner = owner
        }
        if (!pageBinding.viewStub7.isInflated) {
            pageBinding.viewStub7.viewStub?.inflate()
        }
        editViewModel.fetchCardVersion(host.cardId, host.cardVersionId, host.gameKey)
        val bus = AppBus.bind(owner)
        // The observer ignores every bus event whose flag is not "choose_date_time".
        bus.observe(
            bus.owner,
            bus.events,
            DateChangeObserver(bus, "choose_date_time", this)
        )
    }

    /**
     * 0 means the start time is being picked and 1 the end time; the click commands set it before
     * opening the dialog.
     */
    private var pickerTarget = 0

    fun applyAuction(auction: AuctionInfo) {
        // Seconds from the auction are stored as milliseconds; for example, a startTime of
        // 1700000000 becomes 1700000000000, which the pickers and the seconds getters then use.
        editViewModel.minPrice.value = 1
        editViewModel.startTimeText.value = DecimalFormat("#.##").format(auction.buyerDeposit)
        editViewModel.endTimeText.value = DecimalFormat("#.##").format(auction.startPrice)
        editViewModel.priceText.value = auction.startTimeFormatStr
        editViewModel.currentTimestamp = auction.startTime * 1000L
        editViewModel.displayTimestamp = auction.endTime * 1000L
        editViewModel.cardName.value = auction.endTimeFormatStr
    }

    fun applyCardProduct(cpn: CardProductNew) {
        // Returns early when statusText already has text, so a price already shown is never
        // overwritten; a price of 0 or less leaves the field empty, and 19.999 formats as "20".
        val hasPrice = editViewModel.statusText.value.isNullOrEmpty().not()
        if (hasPrice) return
        editViewModel.minPrice.value = 0
        if (cpn.price > 0) {
            editViewModel.statusText.value = DecimalFormat("#.##").format(cpn.price)
        }
        editViewModel.quantity.value = cpn.quantity
    }

    val startDateClick = OnBindHelper.command {
        pickerTarget = 0
        // A time already picked wins; otherwise the stored startTimestamp (in seconds) is used,
        // and failing that, now plus 20 minutes.
        val currentTimestamp = if (editViewModel.currentTimestamp == 0L) {
            if (editViewModel.startTimestamp == 0L) System.currentTimeMillis() + 20 * 60 * 1000 // 20分钟后
            else editViewModel.startTimestamp * 1000
        } else editViewModel.currentTimestamp
        DateTimePickerDialog.newInstance(currentTimestamp)
            .show(activity.supportFragmentManager, "date")
    }

    fun getStartTimeSeconds(): Long {
        // Integer division drops the milliseconds, and an unset time gives 0.
        return editViewModel.currentTimestamp / 1000
    }

    fun getEndTimeSeconds(): Long {
        return editViewModel.displayTimestamp / 1000
    }

    val endDateClick = OnBindHelper.command {
        pickerTarget = 1
        // Falls back in this order: the picked end time, then start plus 60 minutes (a 10:00 start
        // opens the picker at 11:00), then endTimestamp in seconds, then now plus 80 minutes.
        val displayTimestamp = if (editViewModel.displayTimestamp == 0L) {
            if (editViewModel.currentTimestamp == 0L) {
                if (editViewModel.endTimestamp != 0L) {
                    editViewModel.endTimestamp * 1000
                } else System.currentTimeMillis() + 80 * 1000 * 60
            } else editViewModel.currentTimestamp + 60 * 1000 * 60
        } else editViewModel.displayTimestamp
        DateTimePickerDialog.newInstance(displayTimestamp)
            .show(activity.supportFragmentManager, "date")
    }

    fun getPriceDouble(): Double? {
        // Blank or non-numeric text gives null, as it does when the layout is not yet bound.
        return priceBinding?.editText2?.text?.toString()?.toDoubleOrNull()
    }

    fun getPriceFloat(): Float? {
        return priceBinding?.editText3?.text?.toString()?.toFloatOrNull()
    }

    fun getDepositDouble(): Double? {
        return priceBinding?.editText1?.text?.toString()?.toDoubleOrNull()
    }

    fun isFixedPriceMode(): Boolean {
        val minPrice = editViewModel.minPrice.value
        // A null minPrice, before any mode is chosen, counts as not fixed.
        return minPrice != null && minPrice == 1
    }

    fun getQuantity(): Int {
        return priceBinding?.numberView?.value ?: 1
    }

    val avgPriceClick = OnBindHelper.command {
        // Does nothing while no card product has loaded.
        val card = viewModel.cardProductLive.value
        if (card != null) {
            val avgPrice = card.avgPrice
            editViewModel.statusText.value = DecimalFormat("#.##").format(avgPrice)
        }
    }

    val quantityListener = object : NumberView.PriceRangeValue {
        // Change and commit both write pageIndex, so the last value reported is the one kept.
        override fun onValueChange(currentValue: Int) {
            editViewModel.pageIndex = currentValue
        }

        override fun onValueCommit(currentValue: Int) {
            editViewModel.pageIndex = currentValue
        }

    }

    // Applies a picked date to the start or end time, depending on which picker was opened last.
    class DateChangeObserver(
        private val bus: Bus,
        private val key: String,
        private val component: ProductPriceComponent
    ) : Observer<Event> {

        override fun onChanged(event: Event) {
            // Skips events that arrive after the owner is destroyed, events with other flags, and
            // values that are not a Long.
            if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED
                && event.flagText == key
            ) {
                val date = event.anyValue
                if (date is Long) {
                    if (component.pickerTarget == 0) {
                        component.editViewModel.currentTimestamp = date
                        // The label shows the time to the minute, while the stored timestamp keeps
                        // full millisecond precision.
                        component.editViewModel.priceText.update(
                            DateFormatUtil.format(Date(date), "yyyy-MM-dd HH:mm")
                        )
                    } else {
                        component.editViewModel.displayTimestamp = date
                        component.editViewModel.cardName.update(DateFormatUtil.format(Date(date), "yyyy-MM-dd HH:mm"))
                    }
                }
            }
        }
    }
}
