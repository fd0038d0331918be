/*
 * Process-wide store for four reason lists that one ReviewApi call fills, each exposed as an
 * ObservableValue. fetchReasons and load both start requestReasons, which skips the call while an
 * earlier one is still pending.
 */
package com.talronex.repo

import api.ReviewApi
import com.braritor.ext.toFlow
import com.talronex.base.ext.bindMessage
import com.talronex.net.ApiClient
import kotlinx.coroutines.CoroutineScope
import app.livedata.ObservableValue

object ReportReasonRepo {
    /**
     * Set before the request and cleared in both onSuccess and onError, so the next call after any
     * outcome can fetch again.
     */
    private var loading = false
    val reportReasons = ObservableValue<List<String>>()
    val correctionReasons = ObservableValue<List<String>>()
    val sellerReasons = ObservableValue<List<String>>()
    val auctionReasons = ObservableValue<List<String>>()
    fun fetchReasons(scope: CoroutineScope) {
        requestReasons(scope)
    }

    /** The reasons a comment or reply is reported for (the form the reply pages call). */
    fun reasons(): ObservableValue<List<String>> = reportReasons

    fun load(scope: CoroutineScope) = fetchReasons(scope)

    private fun requestReasons(scope: CoroutineScope) {
        if (loading) {
            return
        }
        ReportReasonRepo.loading = true
        // The chain is launched in the given scope, and bindMessage is attached only while
        // reportReasons has no value yet, as on a first fetch.
        toFlow(
            ApiClient.request(ReviewApi::class.java, true, false, false, true, 60L, true)
                .getReportReason()
        ).onSuccess { result ->
            loading = false
            // A null result clears loading but leaves all four lists as they were.
            result ?: return@onSuccess
            // Only push lists that are missing or changed
            if (reportReasons.value.isNullOrEmpty() || reportReasons.value != result.reportReason) {
                // For example, a current ["A"] with a result of ["A"] is left alone, while an
                // empty current list is always replaced.
                reportReasons.update(result.reportReason)
            }
            if (correctionReasons.value.isNullOrEmpty() || correctionReasons.value != result.correctionReason) {
                correctionReasons.update(result.correctionReason)
            }
            if (sellerReasons.value.isNullOrEmpty() || sellerReasons.value != result.reportSellerReason) {
                sellerReasons.update(result.reportSellerReason)
            }
            if (auctionReasons.value.isNullOrEmpty() || auctionReasons.value != result.auctionReason) {
                auctionReasons.update(result.auctionReason)
            }
        }.onError {
            loading = false
        }
            .launch(scope)
            .apply { if (reportReasons.value == null) bindMessage(this) }
    }
}
