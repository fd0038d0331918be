/*
 * Loads pages of rated cards for one product, filtered by authenticator and quality. It backs a
 * single child tab. Like the parent tab list, it parses the "card_version" header into rateDetail
 * and tags each card with its game and name, but it builds no pager. Pages are bound into cardList
 * through the paginator.
 */
package com.talronex.viewmodel.detail

import androidx.lifecycle.viewModelScope
import api.CardApi2
import app.livedata.ObservableValue
import com.braritor.binder.Binder
import com.braritor.ext.toBinder as asLoadFlow
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.ext.findGameByKey
import com.talronex.model.GameCard
import com.talronex.model.RateCardDetail
import com.talronex.net.ApiClient
import com.talronex.utils.JsonUtils
import com.talronex.viewmodel.UploadViewModel
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import paging.PageData
import paging.PageLoader

class CardRateChildViewModel : UploadViewModel() {
    /**
     * Supplies the page number for each request and whether the page is the first one.
     */
    private val paginator = PageLoader()

    val cardList = NLive<List<GameCard>>()

    val rateDetail = ObservableValue<RateCardDetail>()

    fun getRateProducts(
        productId: Int,
        rare: String?,
        authenticatorId: Int?,
        quality: String?,
        state: LoadMore.State? = null
    ): Binder<PageData<GameCard>> {
        // A null authenticatorId or quality is sent as is, which leaves that filter unset.
        return ApiClient.create(CardApi2::class.java, false, false, false, true, 60L, true)
            .getRateProducts(productId, 0, rare, paginator.load(state).page, authenticatorId, quality)
            .map {
                // The card detail comes as JSON in the "card_version" response header
                val cardVersion = it.header?.get("card_version")?.run {
                    replace(" ", "")
                }
                val detail = JsonUtils.gson().fromJson(cardVersion, RateCardDetail::class.java).apply {
                    game = findGameByKey(gameKey)
                }
                rateDetail.value = detail

                // Every card on the page takes its game and name from the header detail, not from
                // its own data.
                it.data?.items?.forEach { card ->
                    card.game = findGameByKey(detail.gameKey)
                    card.nwName = detail.nameCn
                }
                // A missing body becomes an empty page, so binding still proceeds.
                it.data ?: PageData()
            }
            .asLoadFlow()
            .bindListItem(cardList, paginator.isFirstPage)
            .onError {
                // Ends the paginator's loading state on failure.
                paginator.finishLoading()
            }
            .launchIn(viewModelScope)
    }
}
