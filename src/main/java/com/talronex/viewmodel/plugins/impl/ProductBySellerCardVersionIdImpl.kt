/*
 * Requests a seller's card products for one card version. Before results reach the caller, it
 * stamps each one with the version id, game key and current game, and moves the default product to
 * the head of the product list. The API flow is wrapped in RequestMapFlow, whose collector
 * rewrites every emitted value in place and then passes it downstream.
 */
package com.talronex.viewmodel.plugins.impl

import androidx.lifecycle.LifecycleCoroutineScope
import api.ProductApi
import com.braritor.binder.Binder
import com.braritor.ext.asBinder
import com.talronex.model.CardProductNew
import com.talronex.net.ApiClient
import com.talronex.ui.widget.GameBar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import provider.CardProductProvider

/**
 * cardVersionId goes to the API as the last argument and is separate from the versionId passed per
 * request.
 */
class ProductBySellerCardVersionIdImpl(val cardVersionId: Int? = 0) : CardProductProvider {
    override fun requestBySellerCardVersionID(
        page: Int,
        versionId: Int,
        limit: Int,
        gameKey: String,
        scope: LifecycleCoroutineScope
    ): Binder<CardProductNew> {
        val request = ApiClient.create(ProductApi::class.java, true, false, false, true, 60L, true)
            .getSellerCardVersions(
                page,
                versionId,
                limit,
                gameKey,
                null,
                cardVersionId
            )
        return RequestMapFlow(request, versionId, gameKey).asBinder().bind(scope)
    }

    private class RequestMapFlow(
        val flow: Flow<CardProductNew>,
        val versionId: Int,
        val gameKey: String
    ) : Flow<CardProductNew> {
        override suspend fun collect(collector: FlowCollector<CardProductNew>) =
            flow.collect(RequestMapCollector(collector, this))
    }

    private class RequestMapCollector(
        private val downstream: FlowCollector<CardProductNew>,
        private val parent: RequestMapFlow
    ) : FlowCollector<CardProductNew> {
        override suspend fun emit(value: CardProductNew) {
            // Values are changed in place rather than copied before being emitted.
            value.cardVersionId = parent.versionId
            value.gameKey = parent.gameKey

            value.products?.forEach {
                // The current game is read at emit time, once for each product.
                it.game = GameBar.currentGame().value
            }

            // Moves the default product to the front of the product list
            if (value.defaultProduct != null) {
                value.defaultProduct?.defaultProduct = true
                value.products?.toMutableList()?.run {
                    val flagged = firstOrNull {
                        it.defaultProduct
                    }
                    flagged?.let {
                        remove(it)
                    }
                    add(0, value.defaultProduct!!)
                    value.products = this
                }
            }

            downstream.emit(value)
        }
    }
}
