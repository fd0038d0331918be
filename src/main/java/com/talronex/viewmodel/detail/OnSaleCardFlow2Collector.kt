/*
 * Copies the current card-detail info onto every card of each page and clears both sale flags. It
 * then passes the page data, which may be null, downstream.
 */
package com.talronex.viewmodel.detail

import com.talronex.base.model.Result
import com.talronex.model.GameCard
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData

class OnSaleCardFlow2Collector(
    private val collector: FlowCollector<PageData<GameCard>?>,
    private val outer: OnSaleCardFlow2
) : FlowCollector<Result<PageData<GameCard>?>> {
    override suspend fun emit(value: Result<PageData<GameCard>?>) {
        value.data?.list?.run {
            forEach {
                it.game = outer.model.cardDetailInfo.value?.game
                it.image = outer.model.cardDetailInfo.value?.imageURL
                it.nwName = outer.model.cardDetailInfo.value?.nameCN
                // Without a card-detail value, number and rarity become empty strings, while game,
                // image and nwName become null.
                it.versionNum = outer.model.cardDetailInfo.value?.number ?: ""
                it.rarity = outer.model.cardDetailInfo.value?.rarity ?: ""
                it.onSale = false
                it.selling = false
            }
        }
        collector.emit(value.data)
    }
}
