/*
 * Decorates each page of graded products with the loaded card detail's game and name, publishes
 * the total to the view model, appends a show-all entry and forwards the page data.
 */
package com.talronex.viewmodel.detail

import com.talronex.base.model.Result
import com.talronex.model.GameCard
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData

internal class GradingProductsMapCollector(
    private val downstream: FlowCollector<PageData<GameCard>?>,
    private val parent: GradingProductsMapFlow
) : FlowCollector<Result<PageData<GameCard>>> {
    override suspend fun emit(value: Result<PageData<GameCard>>) {
        // cardDetail is read at emit time; a null detail leaves both fields null.
        value.data?.list?.forEach {
            it.game = parent.model.cardDetail.value?.game
            it.nwName = parent.model.cardDetail.value?.nameCN
        }
        val cardTotal = value.data?.total ?: 0
        parent.model.gradingProductTotal.value = cardTotal.toString()
        // For a total of 12 the appended item's label embeds 12; a null page gives total 0 and no
        // entry.
        if (cardTotal > 0) {
            // Trailing "show all" item
            (value.data?.list as MutableList<GameCard>).add(GameCard().apply { numTotal = "查看全部${cardTotal}个商品" })
        }
        downstream.emit(value.data)
    }
}
