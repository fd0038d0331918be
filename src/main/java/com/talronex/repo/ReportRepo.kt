/*
 * Keeps the report, correction and seller-report reason lists as observable state, all filled from
 * one request. fetchReasons skips calls while a request is in flight; on success each list is
 * updated only when it is empty or has changed, and a failure just clears the in-flight flag.
 */
package com.talronex.repo

import com.braritor.ext.asResult
import com.talronex.base.ext.bind
import com.talronex.net.ApiClient as ApiFactory
import api.ReportApi
import common.request.flow.launchIn
import common.request.flow.onError
import common.request.flow.onSuccess
import app.livedata.ObservableValue as LiveState
import kotlinx.coroutines.CoroutineScope

object ReportRepo {

    private var refreshing = false

    val reportReasons: LiveState<List<String>> = LiveState()
    val correctionReasons: LiveState<List<String>> = LiveState()
    val reportSellerReasons: LiveState<List<String>> = LiveState()

    fun fetchReasons(scope: CoroutineScope) {
        refresh(scope)
    }

    private fun refresh(scope: CoroutineScope) {
        if (refreshing) return
        refreshing = true
        ApiFactory.create(ReportApi::class.java, true, false, false, true, 60L, true)
            .reasons().asResult()
            .onSuccess {
                // Cleared before the null check so that an empty reply still allows a later
                // refresh.
                refreshing = false
                if (this == null) return@onSuccess

                // An empty current list is updated even when it equals the new one.
                if (reportReasons.value.isNullOrEmpty() || reportReasons.value != reportReason) {
                    reportReasons.update(reportReason)
                }

                if (correctionReasons.value.isNullOrEmpty() || correctionReasons.value != correctionReason) {
                    correctionReasons.update(correctionReason)
                }

                if (reportSellerReasons.value.isNullOrEmpty() || reportSellerReasons.value != reportSellerReason) {
                    reportSellerReasons.update(reportSellerReason)
                }
            }.onError {
                refreshing = false
            }.launchIn(scope).apply {
                // bind() is called on the launch result only while reportReasons has never been
                // set.
                if (reportReasons.value == null) {
                    bind()
                }
            }
    }
}
