/*
 * Holds the state of a deck detail page and the requests behind it. loadDeck fills the observable
 * fields: the deck itself, a copy listing each card once per copy, a copy for matches, the owner,
 * the like, favourite and dislike marks and the card total. getReviews fills reviews page by page
 * through pageLoader. Every request builds its API with ApiClient, checks the reply with validate
 * and runs as a Binder in viewModelScope. The deck actions read the uuid of deck's current value,
 * so they send a null id until loadDeck has succeeded.
 */
package com.talronex.viewmodel.deck

import androidx.lifecycle.viewModelScope
import app.game.GameRules
import app.image.CornerShaper
import app.livedata.ObservableBoolean2 as ObservableBoolean
import app.livedata.ObservableInt2 as ObservableInt
import app.livedata.ObservableValue
import com.braritor.binder.Binder
import com.braritor.ext.toBinder as validate
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.ext.copyParcelable
import com.talronex.ext.findGameByKey
import com.talronex.ext.findGameByKeyAndLanguage
import com.talronex.ext.parseRichText
import com.talronex.model.Constants
import com.talronex.model.Deck
import com.talronex.model.DeckCard
import com.talronex.model.ReviewListInfo
import com.talronex.model.ShareQrcode
import com.talronex.model.User
import com.talronex.model.deck.DeckCopy
import com.talronex.net.ApiClient
import com.talronex.ui.page.deck.DeckService
import com.talronex.ui.page.deck.DeckThemeStyle
import com.talronex.utils.StringUtil
import com.talronex.viewmodel.RemarkViewModel
import com.vector.design.ui.delegate.LoadMore
import com.vector.fitter.FitterFactory
import api.BanUserRequest
import api.DeckApi
import api.FollowApi
import api.ReviewApi
import api.ShareApi
import kotlinx.coroutines.flow.map
import paging.PageData
import paging.PageLoader

class DeckDetailViewModel : RemarkViewModel(), DeckService by DeckThemeStyle() {

    /**
     * Carries the review paging across calls to getReviews: it gives the page number for each
     * query and the callback that gets the list result.
     */
    private val pageLoader = PageLoader()

    val pageNumber = ObservableInt(0)
    val ownerUser = ObservableValue<User>()
    val deck = ObservableValue<Deck>()
    val deckForGame = ObservableValue<Deck>()
    val deckForMatch = ObservableValue<Deck>()
    val likeState = ObservableValue<Pair<Boolean, Int>>()
    val favoriteState = ObservableValue<Pair<Boolean, Int>>()
    val dislikeState = ObservableBoolean(false)
    val reviewCount = ObservableInt(0)
    val sortTypes = ObservableValue(Constants.SORT_TYPE_REVIEW)
    /**
     * Starts at the first entry of Constants.SORT_TYPE_REVIEW, the same list sortTypes starts
     * with.
     */
    val sortSelected = ObservableValue(Constants.SORT_TYPE_REVIEW[0])

    /** The review order picked, as the review rows read it. */
    val followed get() = sortSelected
    /**
     * Filled by getReviews through bindListItem, one page at a time.
     */
    val reviews = NLive<List<ReviewListInfo>>()
    val cardCount = ObservableInt(0)
    val qrcode = ObservableValue<ShareQrcode>()

    /**
     * Set by copy when the copy request succeeds.
     */
    val copyResult = ObservableValue<DeckCopy>()
    val fetchFlag = ObservableBoolean(false)
    /**
     * Only loadDeck changes it, and only for a deck with groups; a deck without groups leaves the
     * last value in place.
     */
    val matchEnabled = ObservableBoolean(true)
    /**
     * Rounds corners by 6 dp, as sized by the fitter for the current mode.
     */
    val cornerShaper = CornerShaper(
        FitterFactory.fitterForMode().dp(6)
    )
    /**
     * Set to true when the loadDeck request fails.
     */
    val saveFailed = ObservableBoolean(false)
    val ownerFlag = ObservableBoolean(false)

    /** The card list's mode: 0 pictures, 1 texts, 2 groups. */
    val cardMode = ObservableInt(0)
    val showRemark = ObservableBoolean(false)

    /** True while the second header bar sticks under the tool bar. */
    val sticky = ObservableBoolean(false)

    /** The page takes the colours of the deck's game. */
    fun setGameKey(gameKey: String?) = applyTheme(gameKey)

    /**
     * Fetches the deck by uid. It fills its game and card effects, then publishes the like and
     * favourite states, the card total, the deck and its two copies, and the owner.
     */
    fun loadDeck(uid: String?): Binder<Deck> {
        return ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .fetchDeckDetail(uid).validate().onSuccess {
            // Both start fresh on each load, so a new deck never inherits the last deck's total or
            // match state.
            var cardSum = 0
            var matchAllowed = true
            // A null deck updates nothing, so every field keeps its earlier value.
            if (it == null) return@onSuccess
            // The language-specific game only lends showMatch and mergeDisplay to the game found
            // by key alone. Without it they fall back to false and 0, and 0 turns on the per-copy
            // listing below.
            val gameE = findGameByKeyAndLanguage(it.gameKey, it.lan)
            val gameN = findGameByKey(it.gameKey)?.also { game ->
                game.showMatch = gameE?.showMatch ?: false
                game.mergeDisplay = gameE?.mergeDisplay ?: 0
            }
            it.game = gameN
            it.deckCards?.forEach { deckCard ->
                if (deckCard.countMatchRule == false) {
                    matchAllowed = false
                    matchEnabled.update(false)
                } else {
                    matchEnabled.update(matchAllowed)
                }
                deckCard.cards?.forEach { card ->
                    card.effectSpan = card.effect?.parseRichText()
                    // Adds copies, not distinct cards: 3 of one card and 2 of another give 5.
                    cardSum += card.count
                }
            }
            likeState.value = Pair(it.isLike, it.likeCount)
            dislikeState.value = it.isDislike
            favoriteState.value = Pair(it.isFavorite, it.favoriteCount)
            cardCount.value = cardSum
            updateSaveEnabled(it.gameKey, it.lan)
            deck.update(it)
            val deckG = it.copyParcelable()?.also { dck ->
                // list each card once per copy when the game does not merge duplicates
                if (it.game?.mergeDisplay == 0) {
                    dck.deckCards?.forEach { dc ->
                        val cis = mutableListOf<DeckCard>()
                        dc.cards?.forEach { card ->
                            if (card.count > 0) {
                                var num = 0
                                while (num < card.count) {
                                    num++
                                    cis.add(card)
                                }
                            }
                        }
                        dc.cards = cis
                    }
                }
            }
            deckForGame.update(deckG)
            // Made from a second copyParcelable call, so it is built apart from deckForGame, and
            // the game key's rules decide what removeEmptyDeck keeps.
            deckForMatch.update(GameRules.forGame(it.gameKey).removeEmptyDeck(it.copyParcelable()))
            ownerUser.value = User().apply {
                // A deck without an owner id gives the owner id 0, which followAuthor would then
                // send.
                id = it.ownerId ?: 0
                name = it.ownerName
                avatar = it.ownerAvatar
            }
        }.onError { throwable ->
            saveFailed.value = true
        }.toBinder(viewModelScope)
    }

    fun loadShareQrcode(
        targetType: String?,
        targetId: String?,
        redirectPath: String?,
    ): Binder<ShareQrcode> {
        return ApiClient.create(ShareApi::class.java, true, false, false, true, 60L, true)
            .getShareQrcode(targetType, targetId, redirectPath)
            .validate()
            .onSuccess {
                qrcode.update(it)
            }.toBinder(viewModelScope)
    }

    fun getReviews(
        targetType: String,
        targetId: String?,
        uid: String,
        more: LoadMore.State? = null,
        sort: String? = null,
    ): Binder<PageData<ReviewListInfo>> {
        // The page number comes from pageLoader for the given more state, so a null state and a
        // load-more state ask for different pages.
        return ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true).queryReviews(
            targetType, null, null, targetId, sort, null, null, null,
            pageLoader.of(more).page(), null, uid
        ).map {
            it.also { pageInfo ->
                reviewCount.value = pageInfo.total
                pageInfo.items?.forEach { item ->
                    item.handleContent = StringUtil.handleContent(item.content)
                    item.replyLists?.forEach { reply ->
                        if (reply != null) {
                            // Each reply's text is made with the review author's userID; null
                            // replies are skipped and keep their handleContent.
                            reply.handleContent =
                                StringUtil.handleContent(reply.getCContent(item.userID))
                        }
                    }
                }
            }
        }.validate().bindListItem(reviews, pageLoader.callback()).onError {
            // A failed page resets the loader, so the next call starts from its first page again.
            pageLoader.reload()
        }.toBinder(viewModelScope)
    }

    /** The deck's reviews in the order picked (the sort key), a first page or the next one. */
    fun loadReviews(targetType: String, sort: String?, uid: String, more: LoadMore.State? = null) =
        getReviews(targetType, null, uid, more, sort)

    /**
     * The viewer's like, favourite and dislike marks on the deck, read again from its detail; the
     * deck shown stays as it is.
     */
    fun loadDeckStatus(gameKey: String?, targetType: String, uid: String?): Binder<Deck> {
        return ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .fetchDeckDetail(uid).validate().onSuccess {
                if (it == null) return@onSuccess
                likeState.value = Pair(it.isLike, it.likeCount)
                dislikeState.value = it.isDislike
                favoriteState.value = Pair(it.isFavorite, it.favoriteCount)
            }.toBinder(viewModelScope)
    }

    /** Likes the deck, or takes the like back when it is liked; the count follows at once. */
    fun likeDeck(uid: String?): Binder<Unit> {
        // With no state yet this counts as (false, 0). The mark flips before the request goes out,
        // so (true, 5) shows as (false, 4) and calls unlike, and (false, 0) shows as (true, 1) and
        // calls like.
        val (liked, count) = likeState.value ?: Pair(false, 0)
        likeState.value = Pair(!liked, if (liked) count - 1 else count + 1)
        return if (liked) unlike() else like()
    }

    /** Keeps the deck among the viewer's favourites, or drops it when it is there. */
    fun collectDeck(uid: String?): Binder<Unit> {
        val (collected, count) = favoriteState.value ?: Pair(false, 0)
        // Like likeDeck, the count moves by one at once, and the old state picks unfavoriteDeck or
        // favoriteDeck for the uid given.
        favoriteState.value = Pair(!collected, if (collected) count - 1 else count + 1)
        val api = ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
        return (if (collected) api.unfavoriteDeck(uid) else api.favoriteDeck(uid))
            .validate().toBinder(viewModelScope)
    }

    /** Marks the deck as disliked, or takes the mark back. */
    fun dislikeDeck(uid: String?): Binder<Unit> {
        val disliked = dislikeState.value ?: false
        // With no state yet the deck counts as not disliked, so the first call goes to dislike.
        dislikeState.value = !disliked
        return if (disliked) cancelDislike() else dislike()
    }

    fun followAuthor(): Binder<Unit> {
        // Follows the owner set by loadDeck; before that, ownerUser is empty and the id sent is 0.
        return ApiClient.create(FollowApi::class.java, true, false, false, true, 60L, true)
            .follow(ownerUser.value?.id ?: 0).validate().toBinder(viewModelScope)
    }

    fun reportReview(reviewId: Int, reason: String?, content: String?, images: List<String>?): Binder<Unit> {
        return ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .report(reviewId, reason.orEmpty(), content, images).validate().toBinder(viewModelScope)
    }

    fun postReview(uid: String, content: String, game: String): Binder<Unit> {
        // Posts the text as a review of the uid given, tagged with the game, with the other query
        // fields left null.
        return ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true).postReview(
            null, null, uid, null, game, null, null, null, content
        ).validate().toBinder(viewModelScope)
    }

    fun copy(): Binder<DeckCopy> {
        // Copies whichever deck is loaded now; copyResult is only set on success.
        val uid = deck.value?.uuid
        return ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .copyDeck(uid).validate()
            .onSuccess {
                copyResult.update(it)
            }.toBinder(viewModelScope)
    }

    fun publish(title: String?): Binder<Unit> {
        // Sends only the title; no deck id goes with this request.
        return ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .publishDeck(title).validate()
            .toBinder(viewModelScope)
    }

    fun delete(): Binder<Unit> {
        val uid = deck.value?.uuid
        return ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .deleteDeck(uid).validate().toBinder(viewModelScope)
    }

    fun like(): Binder<Unit> {
        val uid = deck.value?.uuid
        return ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .likeDeck(uid).validate().toBinder(viewModelScope)
    }

    fun unlike(): Binder<Unit> {
        val uid = deck.value?.uuid
        return ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .unlikeDeck(uid).validate().toBinder(viewModelScope)
    }

    fun removeDeck(): Binder<Unit> {
        val uid = deck.value?.uuid
        // Goes through BanUserRequest, not DeckApi, like report below.
        return ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .removeDeck(uid).validate()
            .toBinder(viewModelScope)
    }

    fun dislike(): Binder<Unit> {
        val uid = deck.value?.uuid
        return ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .dislikeDeck(uid).validate().toBinder(viewModelScope)
    }

    fun cancelDislike(): Binder<Unit> {
        val uid = deck.value?.uuid
        return ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .cancelDeckDislike(uid).validate()
            .toBinder(viewModelScope)
    }

    fun report(): Binder<Unit> {
        val uid = deck.value?.uuid
        // Reports the loaded deck by its uuid, with no reason or content attached.
        return ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .reportDeck(uid).validate().toBinder(viewModelScope)
    }

}
