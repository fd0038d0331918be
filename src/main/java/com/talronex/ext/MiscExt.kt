/*
 * Looks up games, gates actions behind login and exam checks, and opens the global details page.
 * Lookups search ShopRepository's game lists and return null when any key is null or nothing
 * matches. The gates read UserSession. When a check fails they start the login or exam page from
 * the application context; otherwise they run the continuation. Their Boolean result says whether
 * the continuation ran. Most of the other functions forward unchanged under other names.
 */
package com.talronex.ext

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.talronex.mmkv.UserSession
import com.talronex.model.CardBaseInfo
import com.talronex.model.CardDetailInfo
import com.talronex.model.DynamicClickInfo
import com.talronex.model.Game
import com.talronex.model.PackDetailResult
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.ui.page.dynamic.GlobalDetailsActivityCreator
import com.talronex.ui.page.exam.EtiquetteExamActivityCreator
import com.talronex.ui.page.login.LoginActivityCreator
import com.vector.App

// Deep copy by writing to a Parcel and reading it back.
fun <T : Parcelable> T.copyParcelable(): T? {
    // The parcel comes from a shared pool, so the finally block must recycle it even if reading
    // throws.
    val parcel = Parcel.obtain()
    return try {
        parcel.writeParcelable(this, 0)
        // Rewinds to the start; otherwise reading would begin past the written data.
        parcel.setDataPosition(0)
        // The class loader of the object's own class is needed to resolve the class name written
        // with it.
        parcel.readParcelable(javaClass.classLoader)
    }
    finally {
        parcel.recycle()
    }
}

fun findGameByKey(gameKey: String?): Game? {
    gameKey ?: return null
    // Only the first game with this key is returned when several share it.
    return ShopRepository.allGames.find { it.gameKey == gameKey }
}

/** [findGameByKey] on the key itself, as models look up their game. */
@JvmName("findGameByReceiverKey")
fun String?.findGameByKey(): Game? = findGameByKey(this)

fun findGameByKeyAndSubKey(gameKey: String?, gameSubKey: String?): Game? {
    gameKey ?: return null
    gameSubKey ?: return null
    // Both the key and the sub key must match.
    return ShopRepository.allGames.find { it.gameKey == gameKey && it.gameSubKey == gameSubKey }
}

fun findGameByKeyAndLanguage(gameKey: String?, language: String?): Game? {
    gameKey ?: return null
    language ?: return null
    // Searches the filtered list rather than allGames, so a game outside the current filter is not
    // found; a null flow value also yields null.
    return ShopRepository.filteredGamesFlow.value?.find { it.gameKey == gameKey && it.language == language }
}

/*
 * The lookups above under the names the pages call them by.
 */

fun findGame(gameKey: String?): Game? = findGameByKey(gameKey)

fun findGame(gameKey: String?, language: String?): Game? = findGameByKeyAndLanguage(gameKey, language)

fun findGameByLanguage(gameKey: String?, language: String?): Game? = findGameByKeyAndLanguage(gameKey, language)

fun gameOf(gameKey: String?, gameSubKey: String?): Game? = findGameByKeyAndSubKey(gameKey, gameSubKey)

fun String?.toGame(): Game? = findGameByKey(this)

/**
 * The login check runs first and may open the login page. True, with andThen run, comes only when
 * the token is set and UserSession.needExam is true. When needExam is false, the etiquette exam
 * page opens and false is returned.
 */
inline fun ensureExamPassed(andThen: () -> Unit): Boolean {
    if (!ensureLoggedIn(null)) return false

    return if (!UserSession.needExam) {
        EtiquetteExamActivityCreator.create().start(App.context()); false
    } else {
        andThen(); true
    }
}

fun ensureLoggedIn(andThen: (() -> Unit)?): Boolean {
    // An empty token counts as logged out.
    return if (UserSession.token.isEmpty()) {
        LoginActivityCreator.create().start(App.context())
        false
    } else {
        // Runs after the check passes, before true is returned.
        andThen?.invoke()
        true
    }
}

fun startGlobalDetails(
    page: Any,
    dynamicClickInfo: DynamicClickInfo?,
    pack: PackDetailResult?,
    cardDetail: CardDetailInfo?,
    item: CardBaseInfo?
) {
    // The four payloads go to the creator as given, nulls included.
    val intent = GlobalDetailsActivityCreator.newIntent(
        App.context(),
        dynamicClickInfo,
        pack,
        cardDetail,
        item
    )
    // Needed because the activity starts from the application context rather than an Activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    App.context().startActivity(intent)
}

/** [startGlobalDetails] called on the page that opens it. */
@JvmName("startGlobalDetailsFrom")
fun Any.startGlobalDetails(
    dynamicClickInfo: DynamicClickInfo?,
    pack: PackDetailResult?,
    cardDetail: CardDetailInfo?,
    item: CardBaseInfo?
) = startGlobalDetails(this, dynamicClickInfo, pack, cardDetail, item)

/*
 * The login and exam checks and the details opener under the names the pages call them by.
 */

fun loginRequired(andThen: () -> Unit) = ensureLoggedIn(andThen)

fun checkLogin(andThen: () -> Unit) = ensureLoggedIn(andThen)

/**
 * Returns ensureExamPassed's Boolean, so the caller learns whether andThen ran.
 */
fun examRequired(andThen: () -> Unit) = ensureExamPassed(andThen)

fun handleDynamicClick(
    page: Any,
    dynamicClickInfo: DynamicClickInfo?,
    pack: PackDetailResult?,
    cardDetail: CardDetailInfo?,
    item: CardBaseInfo?
) = startGlobalDetails(page, dynamicClickInfo, pack, cardDetail, item)

/** The size of a list that may be missing: 0 then. */
fun Collection<*>?.safeSize(): Int = this?.size ?: 0
