package com.talronex.net.config

/**
 * The services of the app's server. An api interface names its service with
 * `@ServiceBind(service = NetService.X)`; its relative paths resolve against the server's base URL
 * followed by [path].
 */
enum class NetService(val path: String) {
    COMMON("api/common/"),
    USER("api/market/users/"),
    MARKET("api/market/"),
    CARD_VERSION("api/market/card-versions/"),
    CARD("api/market/cards/"),
    CARTS("api/market/carts/"),
    DECK("api/market/decks/"),
    INTERACT("api/market/interacts/"),
    ORDER("api/market/orders/"),
    SELLER_ORDER("api/market/seller-orders/"),
    PACK("api/market/packs/"),
    PRODUCT("api/market/products/"),
    SEARCH("api/market/search/"),
    SHARE("api/market/share/"),
    REVIEW("api/market/reviews/"),
    AUCTION("api/market/auctions/"),
    WANT("api/market/wishes/"),
    WAREHOUSE("api/market/warehouse/"),
    EXAM("api/market/exams/"),
}
