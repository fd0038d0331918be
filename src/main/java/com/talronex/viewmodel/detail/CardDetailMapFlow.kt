/*
 * Adapts a Flow of Resource<CardDetailInfo> into a Flow of CardDetailInfo; each collect call
 * builds a new CardDetailMapCollector that reads gameKey and subKey from this instance.
 */
package com.talronex.viewmodel.detail

import com.talronex.model.CardDetailInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import response.Resource

internal class CardDetailMapFlow(
    private val flow: Flow<Resource<CardDetailInfo>>,
    val gameKey: String,
    val subKey: String
) : Flow<CardDetailInfo> {
    override suspend fun collect(collector: FlowCollector<CardDetailInfo>) =
        flow.collect(CardDetailMapCollector(collector, this))
}
