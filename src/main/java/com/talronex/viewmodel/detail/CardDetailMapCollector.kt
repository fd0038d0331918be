/*
 * Receives each Resource from CardDetailMapFlow's source, attaches the game found by the parent's
 * gameKey and subKey, and emits the bare CardDetailInfo downstream.
 */
package com.talronex.viewmodel.detail

import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.CardDetailInfo
import kotlinx.coroutines.flow.FlowCollector
import response.Resource

internal class CardDetailMapCollector(
    private val downstream: FlowCollector<CardDetailInfo>,
    private val parent: CardDetailMapFlow
) : FlowCollector<Resource<CardDetailInfo>> {
    override suspend fun emit(value: Resource<CardDetailInfo>) {
        // The cast throws when data is null, ending collection with an exception.
        val info = value.data as CardDetailInfo
        info.game = findGameByKeyAndSubKey(parent.gameKey, parent.subKey)
        downstream.emit(info)
    }
}
