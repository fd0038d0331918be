/*
 * Adapts a flow of paged card results for the detail screen. Each card in a page is stamped with
 * the game found by gameKey and with image, names, language, number and rarity read from the view
 * model's current cardDetail, and then the page is emitted.
 */
package com.talronex.viewmodel.detail

import com.talronex.base.model.Result
import com.talronex.ext.findGameByKey
import com.talronex.model.GameCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData

class OnSaleCardListDetailsFlow(
    private val flow: Flow<Result<PageData<GameCard>>>,
    private val gameKey: String,
    private val model: CardDetailViewModel
) : Flow<PageData<GameCard>?> {
    override suspend fun collect(collector: FlowCollector<PageData<GameCard>?>) {
        flow.collect { result ->
            result.data?.list?.onEach {
                it.game = findGameByKey(gameKey)
                it.image = model.cardDetail.value?.imageURL
                it.nwName = model.cardDetail.value?.nameCN
                it.cnocgname = model.cardDetail.value?.nameOrigin
                it.cardNames = model.cardDetail.value?.cardNames
                it.languageText = model.cardDetail.value?.lan
                it.versionNum = model.cardDetail.value?.number ?: ""
                it.rarity = model.cardDetail.value?.rarity ?: ""
                // These cards are marked as neither on sale nor selling, unlike
                // OnSaleCardListFlow, which sets both flags true.
                it.onSale = false
                it.selling = false
            }
            collector.emit(result.data)
        }
    }
}
