/*
 * Holds the editing state for one auction card version: time stamps, price bounds, quantity, a
 * page index and observable texts for the screen. fetchCardVersion builds an AuctionApi client,
 * asks for the version info of a game, card and version, and on success copies only the start and
 * end time stamps into this view model, bound to viewModelScope.
 */
package com.talronex.viewmodel.shop.components.editproduct

import androidx.lifecycle.viewModelScope
import api.AuctionApi
import app.livedata.ObservableInt2 as ObservableInt
import app.livedata.ObservableString
import app.state.BaseViewModel
import com.braritor.ext.asBinder
import com.talronex.net.ApiClient

class AuctionCardVersionViewModel : BaseViewModel() {
    var displayTimestamp = 0L
    var startTimestamp = 0L
    var endTimestamp = 0L
    var currentTimestamp = 0L
    val minPrice = ObservableInt(0)
    /**
     * Starts at Int.MAX_VALUE, so the maximum price has no limit until it is set.
     */
    val maxPrice = ObservableInt(Int.MAX_VALUE)
    val quantity = ObservableInt(1)
    var pageIndex = 1
    val startTimeText = ObservableString()
    val endTimeText = ObservableString()
    val statusText = ObservableString()

    /**
     * Setting priceText or cardName replaces the instance, so anything holding an earlier one keeps
     * the old object and sees no later changes.
     */
    var priceText = ObservableString()

    var cardName = ObservableString()

    fun fetchCardVersion(
        card: Int?,
        version: Int?,
        game: String?
    ) =
        ApiClient.create(AuctionApi::class.java, true, false, false, true, 60L, true)
            .getCardVersionInfo(game, card, version)
            .asBinder()
            .onSuccess { data ->
                data?.let {
                    // A null response body leaves both time stamps at their previous values.
                    startTimestamp = it.startTimestamp
                    endTimestamp = it.endTimestamp
                }
            }
            .bind(viewModelScope)
}
