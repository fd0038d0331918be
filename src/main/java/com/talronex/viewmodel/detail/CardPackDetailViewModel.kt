/*
 * Backs the card pack detail screen: it loads a pack's detail, its top comments and a paged,
 * filtered list of its cards, and sends likes, wishes and ratings. Each call builds a request,
 * maps the response, wraps it with asBinder and launches it in viewModelScope, and success
 * handlers write into the observable fields that the screen reads through public getters. The pack
 * detail is shared state: loadTopComments and postComment take the pack id from it, so
 * loadPackDetail must succeed first. Sorting, rarity and tag state come from the base class and
 * the DefaultFilterState delegate.
 */
package com.talronex.viewmodel.detail

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import api.PackApi
import api.ReviewApi
import com.braritor.binder.Binder
import com.braritor.ext.asBinder
import com.braritor.model.NLive
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.model.GameCard
import com.talronex.model.PackDetailResult
import com.talronex.model.Rarity
import com.talronex.model.TopCommentInfo
import com.talronex.net.ApiClient
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.utils.JsonUtils
import com.talronex.utils.StringUtil
import com.talronex.viewmodel.DefaultFilterState
import com.talronex.viewmodel.FilterPanelState
import com.talronex.viewmodel.UploadViewModel
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import app.livedata.ObservableBoolean2 as ObservableBoolean
import app.livedata.ObservableString
import app.livedata.ObservableValue
import paging.PageLoader
import kotlin.math.max

class CardPackDetailViewModel : UploadViewModel(), FilterPanelState by DefaultFilterState() {
    /**
     * Sent as the review type by getComments and postReview, and exposed again as reviewType.
     */
    val packType: String = "pack"

    // 卡包 detail
    private val packDetailLive = ObservableValue<PackDetailResult>()

    private val topCommentsLive = NLive<List<TopCommentInfo>>()

    // 评论总数
    private val commentCountLive = ObservableString("0")

    // 是否有评论
    private val hasCommentsLive = ObservableBoolean(false)

    /**
     * Sent as the search keyword on every loadCards call.
     */
    private val keywordLive = ObservableString()

    /**
     * Supplies the page number for each card request and tells loadCards whether to replace or
     * append the list.
     */
    val pager = PageLoader()

    private val cardListLive = NLive<List<GameCard>>()
    private val cardCountLive = ObservableString("0")

    val cardCount: ObservableString
        get() = cardCountLive
    val keyword: ObservableString
        get() = keywordLive
    val cardList: NLive<List<GameCard>>
        get() = cardListLive
    val packDetail: ObservableValue<PackDetailResult>
        get() = packDetailLive
    val topComments: NLive<List<TopCommentInfo>>
        get() = topCommentsLive
    val commentCount: ObservableString
        get() = commentCountLive
    val hasComments: ObservableBoolean
        get() = hasCommentsLive

    /**
     * Holds the latest card request so the next loadCards can cancel it before starting, which
     * stops a slower earlier page from landing after a newer one.
     */
    private var currentBinder: Binder<*>? = null

    // The names the pack screen and its bindings read these under.
    val reviewType: String get() = packType
    val cards: NLive<List<GameCard>> get() = cardList
    val cardCountText: ObservableString get() = cardCount
    val rarities: ObservableValue<List<Rarity>> get() = rarityListLiveData
    val tags: ObservableValue<List<Pair<String, String>>> get() = pairListLiveData

    /** A new sort (or price kind) asks for the cards again. */
    val sortEvent: ObservableValue<Pair<String, String>> get() = pairLiveDataSecond

    /**
     * Forwards to the filter state; the sort pair it selects is read by loadCards through
     * pairLiveDataSecond.
     */
    fun selectSort(position: Int) = setSelectedPosition(position)

    fun changeSort(pair: Pair<String, String>) = setSelectedPair(pair)

    fun loadHotComments(game: String?, subGame: String?) = loadTopComments(game, subGame)

    /**
     * A score that does not parse as an Int is sent as 0: "5" gives 5, while "4.5", "abc" or null
     * give 0.
     */
    fun submitGrade(score: String?, content: String?, game: String?, subGame: String?) =
        postComment(score?.toIntOrNull() ?: 0, content.orEmpty(), game, subGame)

    /**
     * Calls likePack on the pack API under the subscribePack name.
     */
    fun like(packId: Int, game: String?) = subscribePack(packId, game)

    fun unlike(packId: Int, game: String?) = unsubscribePack(packId, game)

    fun toggleWish(game: String?, subGame: String?) = toggleDesire(game, subGame)

    fun loadCards(
        game: Game,
        typeId: Int,
        loadMore: LoadMore.State? = null,
        refresh: Boolean = true
    ): Binder<*> {
        // Cancels the previous card request before a new one is built.
        currentBinder?.cancel()
        // The sort value and the price source are the second halves of the selected pairs, and
        // pager.load(loadMore) picks the page to fetch.
        return ShopRepository.searchGameCards(
            null,
            typeId,
            null,
            game,
            null,
            null,
            null,
            keywordLive.value,
            pairLiveDataSecond.value?.second,
            pairSourceSecond.value?.second,
            pager.load(loadMore).page
        )
            .map { result ->
                cardCountLive.value = (result.data?.data?.total ?: 0).toString()
                // 请求结果 每个卡带一个Game
                result.data?.data?.list?.forEach { gameCard -> gameCard.game = game }
                // The total count and the game stamp on each card are set while mapping, before
                // the success handler runs.
                result
            }
            .asBinder()
            .onSuccess { result ->
                if (refresh) {
                    // Rarity counts are rebuilt only on a refresh, so loading further pages keeps
                    // the current rarity filter list.
                    val rarities = mutableListOf<Rarity>()
                    // The rarities_count header is parsed as a JSON list; any parse failure leaves
                    // the list empty, and setRarities is still called with it.
                    try {
                        val json = result?.header?.get("rarities_count")
                        rarities.addAll(JsonUtils.fromJsonList(json, Rarity::class.java))
                    } catch (e: Exception) {
                        // 解析失败时使用空列表
                    }
                    setRarities(rarities)
                }
                // The first page replaces the list; a later page is copied and appended, so
                // observers receive a new list object.
                if (pager.isFirstPage) {
                    cardListLive.value = result?.data?.data?.list
                } else {
                    cardListLive.value = cardListLive.value?.toMutableList()?.apply {
                        addAll(result?.data?.data?.list ?: emptyList())
                    }
                }
            }
            .onError { pager.reset() }
            .launchIn(viewModelScope).also {
                this.currentBinder = it
            }
    }

    fun loadPackDetail(
        packId: Int,
        game: String?,
        subGame: String?
    ): Binder<PackDetailResult?> = ApiClient.create(
        PackApi::class.java,
        true,
        true,
        true,
        true,
        60L,
        true
    )
        .getPackDetail(
            packId,
            game,
            subGame
        )
        .map { it.data }
        .asBinder()
        .onSuccess { packDetail ->
            //请求结果带一个Game
            packDetail?.let { it.game = findGameByKeyAndSubKey(game, subGame) }
            // Storing the detail here gives loadTopComments and postComment the pack id they need.
            packDetailLive.value = packDetail
        }
        .launchIn(viewModelScope)

    fun loadTopComments(
        game: String?,
        subGame: String?
    ) = ApiClient.create(
        ReviewApi::class.java,
        true,
        false,
        false,
        true,
        60L,
        true
    )
        .getComments(
            packType,
            null,
            packDetailLive.value?.id,
            null,
            game,
            subGame
        )
        .map { page ->
            page.list?.apply {
                forEach {
                    // Each comment's raw content is passed through StringUtil.handle and kept in
                    // handleContent.
                    it.handleContent = StringUtil.handle(it.content)
                }
            }
            page
        }
        .asBinder()
        .onSuccess { page ->
            val itemCount = page?.total ?: 0
            // A null page or total counts as 0, which sets hasComments to false and the count to
            // "0".
            hasCommentsLive.value = itemCount != 0
            commentCountLive.value = itemCount.toString()
            if (itemCount > 0) {
                // With a total of 12, an extra item whose numTotal reads "查看全部12条评论" is appended,
                // so topComments holds one more item than the comments returned.
                val list = page?.list as MutableList<TopCommentInfo>
                val look = TopCommentInfo().apply {
                    this.numTotal = "查看全部${itemCount}条评论"
                }
                list.add(look)
            }
            topCommentsLive.value = page?.list
        }
        .launchIn(viewModelScope)

    /**
     * Uses the id from packDetailLive; if the detail has not loaded yet, that id is null.
     */
    fun postComment(rating: Int, content: String, game: String?,
                    subGame: String?) = ApiClient.create(
        ReviewApi::class.java,
        true,
        false,
        false,
        true,
        60L,
        true
    )
        .postReview(null, packDetailLive.value?.id, packType, rating, content, game, subGame)
        .asBinder()
        .onSuccess { }
        .launchIn(viewModelScope)

    fun subscribePack(packId: Int,
                      game: String?) = ApiClient.create(
        PackApi::class.java,
        true,
        false,
        false,
        true,
        60L,
        true
    )
        .likePack(packId, game)
        .asBinder()
        .launchIn(viewModelScope)

    fun unsubscribePack(packId: Int,
                        game: String?) = ApiClient.create(
        PackApi::class.java,
        true,
        false,
        false,
        true,
        60L,
        true
    )
        .unlikePack(packId, game)
        .asBinder()
        .launchIn(viewModelScope)

    /**
     * The comment is changed before the request is sent, so the screen can show the new state at
     * once and does not wait for the server.
     */
    fun toggleLike(
        comment: TopCommentInfo
    ): Binder<*> = if (!comment.isLike) {
        comment.isLike = true
        comment.likeCount += 1
        ApiClient.create(
            ReviewApi::class.java,
            true,
            false,
            false,
            true,
            60L,
            true
        )
            .likeReview(comment.reviewId)
            .asBinder()
            .launchIn(viewModelScope)
    } else {
        comment.isLike = false
        // The count never drops below zero: a count of 0 stays 0 after an unlike.
        comment.likeCount = kotlin.math.max(0, comment.likeCount - 1)
        ApiClient.create(
            ReviewApi::class.java,
            true,
            false,
            false,
            true,
            60L,
            true
        )
            .unlikeReview(comment.reviewId)
            .asBinder()
            .launchIn(viewModelScope)
    }

    /**
     * Returns null and sends nothing if no pack detail is loaded.
     */
    fun toggleDesire(game: String?,
                     subGame: String?): Binder<*>? = packDetail.value?.let { pack ->
        if (pack.isDesire) {
            // The same detail object is changed in place, so notifyChange is needed for observers
            // to see the new wish state.
            pack.needRequest = false
            pack.isDesire = false
            // A null desireCount counts as 0: removing gives max(0, -1) = 0, and adding below
            // gives 1.
            pack.desireCount = max(0, (pack.desireCount.takeIf { it != null } ?: 0) - 1)
            packDetailLive.notifyChange()
            ApiClient.create(
                BanUserRequest::class.java,
                true,
                false,
                false,
                true,
                60L,
                true
            )
                .removeDesire(
                    Constants.TYPE_PACK,
                    null,
                    pack.id,
                    game,
                    subGame
                )
                .asBinder()
                .launchIn(viewModelScope)

        } else {
            pack.needRequest = false
            pack.isDesire = true
            // Adds one wish before addDesire is sent, mirroring the removal branch.
            pack.desireCount = (pack.desireCount.takeIf { it != null } ?: 0) + 1
            packDetailLive.notifyChange()
            ApiClient.create(
                BanUserRequest::class.java,
                true,
                false,
                false,
                true,
                60L,
                true
            )
                .addDesire(
                    Constants.TYPE_PACK,
                    null,
                    pack.id,
                    game,
                    subGame
                )
                .asBinder()
                .onSuccess { }
                .launchIn(viewModelScope)
        }
    }
}
