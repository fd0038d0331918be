/*
 * Loads a paged list of consignments into the observable consignments holder through two entry
 * points that hit different list endpoints. Both asks the shared PageLoader for the page number
 * matching the given load state, bind the returned items into consignments with paging's load-more
 * setting, and then mark paging finished. All work is launched in viewModelScope.
 */
package com.talronex.viewmodel.entrepot

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import app.state.BaseViewModel
import com.braritor.ext.toBinder
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.CardConsignmentInfo
import com.talronex.net.ApiClient
import com.vector.design.ui.delegate.LoadMore
import paging.PageLoader

class ConsignmentViewModel : BaseViewModel() {

    val consignments = NLive<List<CardConsignmentInfo>>()
    /**
     * One PageLoader is shared by both load functions, so they read and update the same paging
     * state.
     */
    private val paging = PageLoader()

    /**
     * state is the status filter sent to the server; loadState drives paging.
     */
    fun loadConsignments(state: String, loadState: LoadMore.State? = null) =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .listConsignments(state, paging.update(loadState).page)
            .toBinder()
            .bindListItem(consignments, paging.loadMore())
            .andThen { paging.finish() }
            .launch(viewModelScope)

    /**
     * Same flow as loadConsignments, but it requests listFilteredConsignments with the same state
     * filter and page.
     */
    fun loadConsignmentsFiltered(state: String, loadState: LoadMore.State? = null) =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .listFilteredConsignments(state, paging.update(loadState).page)
            .toBinder()
            .bindListItem(consignments, paging.loadMore())
            .andThen { paging.finish() }
            .launch(viewModelScope)
}
