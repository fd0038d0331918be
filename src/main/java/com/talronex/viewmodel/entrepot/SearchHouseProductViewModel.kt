/*
 * Runs paged product searches through the product service and publishes the results into an
 * observable list.
 */
package com.talronex.viewmodel.entrepot

import androidx.lifecycle.viewModelScope

import com.talronex.base.ext.bindLive
import paging.PageLoader as Paging
import app.state.BaseViewModel
import com.talronex.model.GameCard
import com.talronex.net.api.ProductService
import com.talronex.net.createService

import com.braritor.ext.toNewBinder
import com.braritor.model.NLive

import com.vector.design.ui.delegate.LoadMore

class SearchHouseProductViewModel : BaseViewModel() {
	private val repository = Paging()

	private val products = NLive<List<GameCard>>()
	val products_ get() = products

	/**
	 * The pager adds the parameters for the load-more state, or for a plain fetch when the state
	 * is null, and resets when the result is invalid. The call runs in viewModelScope.
	 */
	fun fetchProducts(page: Int, sellerUid: String?, keyword: String, sortKey: String, state: LoadMore.State? = null) =
		createService(ProductService::class.java, true, false, false).searchProducts(page, null, null, sellerUid, keyword, sortKey, repository.page(state).params()).toNewBinder().bindLive(products, repository.mode())
			.refreshWhenInvalid { repository.reset() }.launchIn(viewModelScope)
}
