/*
 * Exposes a Flow of Resource-wrapped price lists as a Flow of nullable price lists, creating a
 * HistoryPriceMapCollector for each collect call.
 */
package com.talronex.viewmodel.detail

import com.talronex.model.DatePrice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import response.Resource

internal class HistoryPriceMapFlow(private val flow: Flow<Resource<List<DatePrice>>>) : Flow<List<DatePrice>?> {
    override suspend fun collect(collector: FlowCollector<List<DatePrice>?>) =
        flow.collect(HistoryPriceMapCollector(collector, this))
}
