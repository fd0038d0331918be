/*
 * Turns a flow of paged on-sale card results into emitted pages while feeding the card-detail view
 * model. For each result it records the total and stamps every card with the game and details from
 * cardDetail. It then parses the condition-count header into conditionCount and conditionInfos.
 * When no load-more state was given, it puts the header's warehouse product first before emitting
 * the page.
 */
package com.talronex.viewmodel.detail

import com.talronex.base.model.Result
import com.talronex.ext.findGameByKey
import com.talronex.model.ConditionCount
import com.talronex.model.ConditionInfo
import com.talronex.model.GameCard
import com.talronex.utils.JsonUtils
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData

class OnSaleCardListFlow(
    private val flow: Flow<Result<PageData<GameCard>>>,
    private val model: CardDetailViewModel,
    private val state: LoadMore.State?,
    private val gameKey: String
) : Flow<PageData<GameCard>?> {
    override suspend fun collect(collector: FlowCollector<PageData<GameCard>?>) {
        flow.collect { result ->
            model.setTotalCount(result.data?.total)
            result.data?.apply {
                list?.onEach {
                    it.game = findGameByKey(gameKey)
                    it.nwName = model.cardDetail.value?.nameCN
                    it.versionNum = model.cardDetail.value?.number ?: ""
                    it.rarity = model.cardDetail.value?.rarity ?: ""
                    it.selling = true
                    it.onSale = true
                }
            }
            // Failures are swallowed, for example a missing header that makes fromJson return null
            // and the later field reads throw; conditionInfos then keeps its old value.
            runCatching {
                val json = result.header?.get("condition-count")
                val conditionCount = JsonUtils.gson().fromJson(json, ConditionCount::class.java)
                model.conditionCount.postValue(conditionCount)
                val conditionInfos = mutableListOf<ConditionInfo>()
                // Codes 1, 2 and 3 are paired with best, better and damage in that fixed order.
                conditionInfos.add(ConditionInfo(model.conditionName(1), conditionCount.best))
                conditionInfos.add(ConditionInfo(model.conditionName(2), conditionCount.better))
                conditionInfos.add(ConditionInfo(model.conditionName(3), conditionCount.damage))
                conditionInfos.forEach {
                    // A condition with a zero count, for example damage = 0, gets showCount false.
                    it.showCount = it.count > 0
                }
                model.conditionInfos.value = conditionInfos
            }
            if (state == null) {
                // On the first page, put the warehouse product from the header in front
                runCatching {
                    val json = result.header?.get("warehouse_product")
                    // An absent or empty header leaves the page untouched.
                    if (!json.isNullOrEmpty()) {
                        val gameCard = JsonUtils.gson().fromJson(json, GameCard::class.java)
                        val data = mutableListOf<GameCard>()
                        data.addAll(result.data?.list ?: emptyList())
                        model.cardDetail.value?.let {
                            gameCard.nwName = it.nameCN
                        }
                        model.cardDetail.value?.let {
                            gameCard.game = findGameByKey(gameKey)
                            gameCard.image = it.imageURL
                            gameCard.versionNum = it.number ?: ""
                            gameCard.rarity = it.rarity ?: ""
                        }
                        // The page's cards are first copied into a new list, so the warehouse card
                        // goes in at index 0 without changing the original list object.
                        data.add(0, gameCard)
                        result.data?.list = data

                    }
                }
            }
            collector.emit(result.data)
        }
    }
}
