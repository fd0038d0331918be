/*
 * Returns a new NearbyStoreAdapter on every call, for use as a lazy initializer.
 */
package com.talronex.ui.page.main.trend

import com.talronex.adapter.NearbyStoreAdapter

object AdapterFactory : () -> NearbyStoreAdapter {

    override fun invoke(): NearbyStoreAdapter {
        return NearbyStoreAdapter()
    }
}
