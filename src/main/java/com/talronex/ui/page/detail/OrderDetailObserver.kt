/*
 * Reacts to bus events, tied to the bus owner's lifecycle, by pruning cards that an order has
 * taken from the view model's two card lists.
 */
package com.talronex.ui.page.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.model.GameCard
import com.talronex.model.OrderDetailInfo

// 收到订单事件后，从列表中移除与订单商品 pid 相同且数量不超过订单数量的卡牌。
class OrderDetailObserver<T>(
    private val bus: Bus,
    private val eventName: String,
    private val activity: CardDetailActivity
) : Observer<Event> {
    override fun onChanged(value: Event) {
        bus.owner.lifecycle.apply {
            // Skips events once the owner is destroyed, and skips events whose flagText differs
            // from eventName.
            if (currentState == Lifecycle.State.DESTROYED) return@apply
            if (value.flagText != eventName) return@apply
            // A payload that is not an OrderDetailInfo, or one with null goods, ends handling
            // silently.
            val orderDetail = value.anyValue as? OrderDetailInfo ?: return@apply
            if (orderDetail.goods == null) return@apply
            try {
                val goodsSnapshotList = orderDetail.goods!!
                run {
                    // A card matches when some snapshot has the same pid and at least the card's
                    // quantity. For example, a card with quantity 2 is removed for a snapshot with
                    // quantity 3 but kept for one with quantity 1. Only GameCard entries in
                    // getCardItems are tested.
                    val removeList = activity.getViewModel().getCardItems().value?.filter {
                        it is GameCard && goodsSnapshotList.any { snapshot ->
                            it.productId == snapshot.pid && it.quantity <= snapshot.quantity
                        }
                    }
                    // The current list is changed in place through a MutableList cast, and no new
                    // value is set on it.
                    if (removeList != null) {
                        (activity.getViewModel().getCardItems().value as MutableList<Any>).removeAll(removeList)
                    }
                    // The same matching rule is applied to getGameCards, whose entries are all
                    // GameCard.
                    val removeAllList = activity.getViewModel().getGameCards().value?.filter {
                        goodsSnapshotList.any { snapshot ->
                            it.productId == snapshot.pid && it.quantity <= snapshot.quantity
                        }
                    }
                    if (removeAllList != null) {
                        (activity.getViewModel().getGameCards().value as MutableList<GameCard>).removeAll(removeAllList)
                    }
                }
                // A failing cast or removal is caught here and does not escape onChanged.
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
        }
    }
}
