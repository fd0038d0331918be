/*
 * Creates a new ProductCardState, imported under the ProductAdapter alias, on each call.
 */
package com.talronex.ui.page.detail

import search.ProductCardState as ProductAdapter

object ProductAdapterFactory : () -> ProductAdapter {
    override fun invoke(): ProductAdapter = ProductAdapter()
}
