/*
 * Declares one Retrofit search over warehouse products, resolved against the server URL plus the
 * WAREHOUSE path and returned as a Flow of pages.
 */
package com.talronex.net.api

import com.talronex.model.WarehouseProductInfo
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import paging.PageData
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The warehouse's products a seller lists, searched by keyword. */
@ServiceBind(service = NetService.WAREHOUSE)
interface ProductService {
    @GET("products/search")
    fun searchProducts(
        @Query("page") page: Int,
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") gameSubKey: String?,
        @Query("seller_user_id") sellerUid: String?,
        @Query("keyword") keyword: String,
        @Query("sort") sortKey: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Flow<PageData<WarehouseProductInfo>>
}
