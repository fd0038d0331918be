/*
 * Adapts each Result page for OnSaleCardFlow1. It updates the view model's pages and condition
 * data, and stamps every listed card with details from the current card-detail info. When the
 * outer state is null, it also puts a card parsed from a header in front. The page data, which may
 * be null, is then passed downstream.
 */
package com.talronex.viewmodel.detail

import com.talronex.base.model.Result
import com.talronex.model.ConditionCount
import com.talronex.model.ConditionInfo
import com.talronex.model.GameCard
import com.talronex.utils.JsonUtils
import kotlinx.coroutines.flow.FlowCollector
import paging.PageData

class OnSaleCardFlow1Collector(
    private val collector: FlowCollector<PageData<GameCard>?>,
    private val outer: OnSaleCardFlow1
) : FlowCollector<Result<PageData<GameCard>?>> {
    override suspend fun emit(value: Result<PageData<GameCard>?>) {
        outer.model.run {
            setPages(value.data?.pages)
            // Cards are changed in place. With no card-detail value, number and rarity fall back
            // to empty strings, while game and nwName become null.
            value.data?.list?.run {
                forEach {
                    it.game = cardDetailInfo.value?.game
                    it.nwName = cardDetailInfo.value?.nameCN
                    it.versionNum = cardDetailInfo.value?.number ?: ""
                    it.rarity = cardDetailInfo.value?.rarity ?: ""
                    it.selling = true
                }
            }
            // Condition counts come as JSON in a response header
            runCatching {
                JsonUtils.getInstance().fromJson(value.header?.get("condition-count"), ConditionCount::class.java).run {
                    conditionCount.postValue(this)
                    val conditionInfos = mutableListOf<ConditionInfo>()
                    // Codes 1, 2 and 3 are paired with the best, better and damage counts, in that
                    // order.
                    conditionInfos.add(ConditionInfo(getConditionName(1), this.best))
                    conditionInfos.add(ConditionInfo(getConditionName(2), this.better))
                    conditionInfos.add(ConditionInfo(getConditionName(3), this.damage))
                    conditionInfoList.value = conditionInfos
                }
            }
        }
        if (outer.state == null) {
            // On the first page, a warehouse card from the header is put in front of the list
            runCatching {
                value.header?.get("warehouse_product").let {
                    if (!it.isNullOrEmpty()) {
                        val card = JsonUtils.getInstance().fromJson(it, GameCard::class.java)
                        val cards = mutableListOf<GameCard>()
                        cards.addAll(value.data?.list ?: emptyList())
                        outer.model.cardDetailInfo.value?.let {
                            card.nwName = it.nameCN
                        }
                        outer.model.cardDetailInfo.value?.let {
                            card.image = it.imageURL
                            card.versionNum = it.number ?: ""
                            card.rarity = it.rarity ?: ""
                        }
                        cards.add(0, card)
                        // The list is replaced by a new one; if data is null, this assignment is
                        // skipped and the card is dropped.
                        value.data?.list = cards
                    }
                }
            }
        }
        collector.emit(value.data)
    }
}
