package com.talronex.model

import com.talronex.viewmodel.FilterInfo

/** The keys, codes and option lists the screens and the server agree on. */
class Constants {
    /** A status word as the server names it (the `status` a list is asked for). */
    class Label(private val value: String) {
        fun value(): String = value
    }

    companion object {
        /** The warehouse sells under this user id. */
        const val WAREHOUSE_SELLER_USER_ID = 1000

        // What a review, share or ranking is about.
        const val TYPE_CARD = "card"
        const val TYPE_PACK = "pack"
        const val TYPE_DECK = "deck"
        const val TYPE_DYNAMIC = "dynamic"
        // Which of a user's lists (decks, wishes, posts) are listed: the collected or the liked
        // ones (0, a page's default, is neither: a user's own decks).
        const val TYPE_COLLECTION = 1
        const val TYPE_LIKE = 2
        const val TYPE_NEWEST = "newest"

        // The kinds a search or a want list is about.
        const val SEARCH_TYPE_ALL = 0
        const val SEARCH_TYPE_CARD = 1
        const val SEARCH_TYPE_PACK = 2

        // What the share screen shares.
        const val SHARE_DECK = "deck"
        const val SHARE_DYNAMIC = "dynamic"
        const val SHARE_PACK = "pack"
        const val SHARE_SELLING = "selling"
        const val SHARE_USER = "user"
        const val SHARE_WANT_LIST = "wish"

        // What a subscription follows.
        const val SUBSCRIBE_AUCTION = "auction"
        const val SUBSCRIBE_PACK = "pack"

        // The kinds of a post's clickable parts.
        const val DYNAMIC_LINK = "link"
        const val DESIRE = "wish"

        const val DIALOG_DECK_UUID = "deck_uuid"

        // The scenes of the deck card filters (kept under the same keys on the device).
        const val DECK_FILTER_SQUARE = "deck_square"
        const val DECK_FILTER_EDITOR = "deck_editor"

        const val GUIDE_TYPE_WANT_BUY_MATCH = "want_buy_match"
        const val GUIDE_TYPE_MATCH_FILTER = "match_filter"

        // The auction list tabs (buyer side, then seller side).
        const val AUCTION_IN_PROGRESS = 0
        const val AUCTION_ENDED = 1
        const val AUCTION_SUBSCRIBED = 2
        const val SELLING_AUCTION_NOT_STARTED = 3
        const val SELLING_AUCTION_PROGRESS = 4
        const val SELLING_AUCTION_ENDED = 5

        @JvmField
        val AUCTION_ONGOING = Label("ongoing")

        @JvmField
        val AUCTION_COMPLETED = Label("completed")

        @JvmField
        val AUCTION_PENDING = Label("pending")

        /** The post list types; the first is every post. */
        val DYNAMIC_TYPE = listOf("all", "follow", "nearby")

        /** The post orders as the pages index them: by time, followed, recommended, nearest, by comments, favourites, liked. */
        val DYNAMIC_SORTING = listOf("time", "follow", "recommend", "distance", "review", "favorite", "like")

        /** The review orders (shown name, request key). */
        val SORT_TYPE_REVIEW = listOf("最热" to "hot", "最新" to "newest")

        /** The price kinds (shown name, request key); the second is the default. */
        val PRICE_TYPE = listOf("最低价" to "min_price", "平均价" to "avg_price")

        /** The graded-card orders (shown name, request key). */
        val SORTING_CARD_RATE = listOf("价格从低到高" to "price_asc", "价格从高到低" to "price_desc", "最新上架" to "newest")

        @JvmField
        val FILTER_INFO_NEWEST = FilterInfo("最新上架", "newest")

        val AUCTION_SORTING = listOf(
            FilterInfo("即将结束", "end_time"),
            FilterInfo("最新上架", "newest"),
            FilterInfo("出价最多", "bid_count"),
            FilterInfo("价格从低到高", "price_asc"),
            FilterInfo("价格从高到低", "price_desc"),
        )
        val AUCTION_SORTING_BID = listOf(FilterInfo("最近出价", "bid_time"), FilterInfo("即将结束", "end_time"))
        val AUCTION_SORTING_UNDERWAY = listOf(FilterInfo("即将结束", "end_time"), FilterInfo("出价最多", "bid_count"))
        val AUCTION_SORTING_NOT_STARTED = listOf(FilterInfo("即将开始", "start_time"), FilterInfo("最新上架", "newest"))
        val AUCTION_SORTING_FINISHED = listOf(FilterInfo("最近结束", "end_time"), FilterInfo("成交价最高", "price_desc"))

        // The ranking themes: four colours each, from the header down.
        val BROWN_THEME = intArrayOf(0xFF8B5A2B.toInt(), 0xFFA0522D.toInt(), 0xFFD2B48C.toInt(), 0xFFFFF5E6.toInt())
        val BLUE_THEME = intArrayOf(0xFF1E3A8A.toInt(), 0xFF2563EB.toInt(), 0xFF93C5FD.toInt(), 0xFFEFF6FF.toInt())
        val GREEN_THEME = intArrayOf(0xFF14532D.toInt(), 0xFF16A34A.toInt(), 0xFF86EFAC.toInt(), 0xFFF0FDF4.toInt())
    }
}
