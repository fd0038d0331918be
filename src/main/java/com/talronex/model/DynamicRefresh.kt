/*
 * Carries a refresh notice for a dynamic item over AppBus: sendEventDynamicRefresh wraps its
 * arguments in a DynamicRefresh and posts it under the "dynamic_refresh" key.
 */
package com.talronex.model

import com.talronex.base.bus.AppBus

class DynamicRefresh(
    var type: RefreshType,
    var id: Int? = -1,
    var isLike: Boolean? = null,
    var likeCount: Int? = null,
    var reviewed: Boolean? = null,
    var reviewCount: Int? = null,
    var isFavorite: Boolean? = null,
    var favoriteCount: Int? = null,
)

fun Any.sendEventDynamicRefresh(
    type: RefreshType,
    id: Int? = -1,
    isLike: Boolean? = null,
    likeCount: Int? = null,
    reviewed: Boolean? = null,
    reviewCount: Int? = null,
    isFavorite: Boolean? = null,
    favoriteCount: Int? = null,
) {
    /**
     * Arguments go in by position, so their order must match the DynamicRefresh constructor; id
     * defaults to -1, and every other optional field defaults to null.
     */
    AppBus.send(
        "dynamic_refresh", DynamicRefresh(
            type, id,
            isLike, likeCount,
            reviewed, reviewCount,
            isFavorite, favoriteCount
        )
    )
}
