package com.talronex.viewmodel.shop.components.editproduct

import androidx.lifecycle.viewModelScope
import api.AuctionApi
import app.livedata.ObservableInt2 as ObservableInt
import app.livedata.ObservableString
import app.state.BaseViewModel
import com.braritor.ext.asBinder
import com.talronex.net.ApiClient

class AuctionCardVersionViewModel : BaseViewModel() {
    /**
     * These timestamps are plain fields, not observables. The fetch writes only start and end; the
     * display and current timestamps change only through their setters.
     */
    private var displayTimestamp = 0L
    private var startTimestamp = 0L
    private var endTimestamp = 0L
    private var currentTimestamp = 0L
    private val minPrice = ObservableInt(0)
    /**
     * Starting at 0 and Int.MAX_VALUE, the two bounds cover every non-negative Int until they are
     * set.
     */
    private val maxPrice = ObservableInt(Int.MAX_VALUE)
    private val quantity = ObservableInt(1)
    private var pageIndex = 1
    private val startTimeText = ObservableString()
    private val endTimeText = ObservableString()
    private val statusText = ObservableString()

    private var priceText = ObservableString()

    private var cardName = ObservableString()

    fun getMinPrice(): ObservableInt {
        return minPrice
    }

    fun getMaxPrice(): ObservableInt {
        return maxPrice
    }

    fun getPriceText(): ObservableString {
        return priceText
    }

    fun getCardName(): ObservableString {
        return cardName
    }

    fun getQuantity(): ObservableInt {
        return quantity
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    fun getDisplayTimestamp(): Long {
        return displayTimestamp
    }

    fun setDisplayTimestamp(displayTimestamp: Long) {
        this.displayTimestamp = displayTimestamp
    }

    fun getStartTimeText(): ObservableString {
        return startTimeText
    }

    fun getEndTimeText(): ObservableString {
        return endTimeText
    }

    fun getStatusText(): ObservableString {
        return statusText
    }

    /**
     * This replaces the instance, so anything holding an earlier getCardName() result keeps the
     * old object and sees no later changes. setPriceText works the same way.
     */
    fun setCardName(cardName: ObservableString) {
        this.cardName = cardName
    }

    fun getEndTimestamp(): Long {
        return endTimestamp
    }

    fun setEndTimestamp(endTimestamp: Long) {
        this.endTimestamp = endTimestamp
    }

    fun getStartTimestamp(): Long {
        return startTimestamp
    }

    fun setStartTimestamp(startTimestamp: Long) {
        this.startTimestamp = startTimestamp
    }

    fun getCurrentTimestamp(): Long {
        return currentTimestamp
    }

    fun setCurrentTimestamp(currentTimestamp: Long) {
        this.currentTimestamp = currentTimestamp
    }

    /**
     * A new client is created on each call, and the request is tied to viewModelScope. Only the
     * start and end timestamps are copied from the response.
     */
    fun fetchCardVersion(
        game: String,
        card: String,
        version: Int
    ) =
        ApiClient.create(AuctionApi::class.java, true, false, false, true, 60L, true)
            .getCardVersionInfo(game, card, version)
            .asBinder()
            .doOnData { data ->
                data?.let {
                    setStartTimestamp(it.getStartTimestamp())
                    setEndTimestamp(it.getEndTimestamp())
                }
            }
            .bind(viewModelScope)


    fun setPriceText(priceText: ObservableString) {
        this.priceText = priceText
    }

}
