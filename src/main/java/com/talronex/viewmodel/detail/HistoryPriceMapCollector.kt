/*
 * Unwraps each Resource of dated prices and forwards just its nullable data downstream, dropping
 * everything else the Resource carries.
 */
package com.talronex.viewmodel.detail

import com.talronex.model.DatePrice
import kotlinx.coroutines.flow.FlowCollector
import response.Resource

internal class HistoryPriceMapCollector(
    private val downstream: FlowCollector<List<DatePrice>?>,
    private val parent: HistoryPriceMapFlow
) : FlowCollector<Resource<List<DatePrice>>> {
    override suspend fun emit(value: Resource<List<DatePrice>>) {
        downstream.emit(value.data)
    }
}
