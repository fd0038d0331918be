/*
 * Loads one auction's detail and extra info into live holders and keeps the detail fresh while the
 * auction runs. Each detail load, whether it succeeds or fails, calls startRefreshLoop. That
 * method arms one delayed reload only while an interval is configured and the last loaded auction
 * reports itself as going, so the loop ends once the auction stops. Bid confirmation and order
 * submission are one-shot calls returned to the caller.
 */
package com.talronex.viewmodel.auction

import androidx.lifecycle.viewModelScope
import api.IAuctionApi
import api.IAuctionOrderApi
import com.braritor.ext.toBinder
import com.braritor.ext.bindTo as toLiveBinder
import com.braritor.model.NLive
import com.talronex.model.auction.AuctionExtInfo
import com.talronex.model.auction.AuctionInfo
import com.talronex.net.ApiClient
import com.talronex.utils.ConfigManager
import com.talronex.viewmodel.UploadViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.ObservableBoolean2
import app.util.Logger

class AuctionDetailViewModel  : UploadViewModel() {

    val auctionInfoLive = NLive<AuctionInfo>()
    val auctionExtLive = NLive<AuctionExtInfo>()
    val auctionInfoLiveData: NLive<AuctionInfo> get() = auctionInfoLive
    val winFlag = ObservableBoolean2(false)
    /**
     * Seconds between reloads; null when there is no global config or no interval, which keeps the
     * loop from starting.
     */
    val refreshInterval = ConfigManager.globalConfig()?.auctionRefreshInterval
    /**
     * At most one pending reload exists, because startRefreshLoop cancels this job before
     * launching a new one.
     */
    private var refreshJob: Job? = null

    fun confirmBid(bidId: Int) = ApiClient.create(IAuctionApi::class.java, true, false, false, true, 60L, true)
        .confirmBiding(bidId)
        .toBinder()
        .attach(viewModelScope)

    fun loadAuctionExt(id: Int) = ApiClient.create(IAuctionApi::class.java, true, false, false, true, 60L, true)
        .auctionExtInfo(id)
        .toLiveBinder(auctionExtLive)
        .attach(viewModelScope)

    fun loadAuctionInfo(id: Int) = ApiClient.create(IAuctionApi::class.java, true, false, false, true, 60L, true)
        .auctionDetail(id)
        .toBinder()
        .onSuccess {
            auctionInfoLive.value = it
            // Runs after the value is set, because startRefreshLoop reads the auction status from
            // auctionInfoLive.
            startRefreshLoop(id)
            // a finished auction whose highest bid is the user's own is won
            if (it?.isFinish() == true && it.bidingList?.firstOrNull { item -> item.myBiding && item.isHighest } != null) {
                winFlag.value = true
            }
        }.onError {
            // On failure the loop re-arms against the previously loaded status, so a running
            // auction keeps retrying.
            startRefreshLoop(id)
        }.attach(viewModelScope)

    fun submitOrder(
        auctionId: Int,
        bidId: String?,
        remask: String?,
        images: List<String>?

    ) = ApiClient.create(IAuctionOrderApi::class.java, true, false, false, true, 60L, true)
        .submitOrder(auctionId, bidId, remask, images)
        .toBinder()
        .attach(viewModelScope)

    fun startRefreshLoop(id: Int) {
        stopRefreshLoop()
        // Also stops when nothing has loaded yet, since a null value is not treated as going.
        if (refreshInterval == null || auctionInfoLive.value?.isAuctionGoing() != true) {
            Logger.debug(TAG, "loop fail. ${refreshInterval}, ${auctionInfoLive.value?.status}")
            return
        }
        // reload the auction after the configured interval (seconds)
        refreshJob = viewModelScope.launch {
            Logger.debug(TAG, "loop start.")
            // An interval of 5 waits 5000 ms before reloading.
            delay((refreshInterval ?: 0).toLong() * 1000)
            loadAuctionInfo(id)
        }
    }

    fun stopRefreshLoop() {
        Logger.debug(TAG, "loop stop.")
        // Cancelling a job that has already completed has no effect.
        refreshJob?.cancel()
    }

    companion object {
        private const val TAG = "AuctionDetailViewModel"
    }
}
