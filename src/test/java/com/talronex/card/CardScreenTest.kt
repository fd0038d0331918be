package com.talronex.card

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talronex.feed.rowShowing
import com.talronex.server.StandInServer
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.deck.DeckDetailActivity
import com.talronex.ui.page.deck.DeckPlazaActivity
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.main.home.HomeRecommendFragment
import com.talronex.ui.widget.GameBar
import com.talronex.user.all
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** What the card screens' tests share: the stand-in, screens opened as the system would, and waiting for what they load. */
abstract class CardScreenTest {
    protected val server = StandInServer()

    private val opened = mutableListOf<ActivityController<*>>()

    /** How long [await] waits for the stand-in's answer to show. */
    protected open val waitMs = 10_000L

    /** Opens a screen as the system would for [intent]; tearDown closes it again. */
    protected fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** The screen the last tap started, opened as the system would; tearDown closes it again. */
    protected fun <A : Activity> next(type: Class<A>): A = startedScreen(type, opened)

    @After
    fun tearDown() {
        // Closed screens let go of what they observe, so nothing of theirs reaches the next test.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.shutdown()
    }

    protected fun <T> await(read: () -> T?): T {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < waitMs) {
            // The clock moves on too, so what the screens post for later runs.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came; the stand-in heard " + server.requests)
    }

    /** 青眼白龙's card page as a user reaches it from the launcher (see [cardFromLauncher]). */
    protected fun cardPage(): CardDetailActivity = cardFromLauncher(opened)

    /** The page of the plaza deck named [deck], from the launcher (see [deckFromLauncher]). */
    protected fun deckPage(deck: String = "青眼白龙卡组") = deckFromLauncher(opened, deck)

    /** A want list's page, as a user makes (unless [create] is false: it is there) and opens it from the launcher (see [wantListFromLauncher]). */
    protected fun wantListPage(name: String = "主卡组缺卡", create: Boolean = true) = wantListFromLauncher(opened, name, create)

    /** The want lists' page from the launcher, a list named [newName] made there when given (see [wantListsFromLauncher]). */
    protected fun wantListsPage(newName: String? = null) = wantListsFromLauncher(opened, newName)

    /** The bulk buying page, from the launcher (see [bulkBuyingFromLauncher]). */
    protected fun bulkBuyingPage() = bulkBuyingFromLauncher(opened)

    /** The card chooser of the want list's 添加卡牌 (see [chooserFromWantList]). */
    protected fun chooserOf(list: Activity) = chooserFromWantList(list, opened)

    /** 青眼白龙's ratings, from the launcher (see [reviewsFromLauncher]). */
    protected fun reviewsPage() = reviewsFromLauncher(opened)
}

/** 青眼白龙's ratings, as its page (see [cardFromLauncher]) opens them: its ratings tab, then that tab's "more". */
fun reviewsFromLauncher(opened: MutableList<ActivityController<*>>): com.talronex.ui.page.detail.ReviewListActivity {
    val detail = cardFromLauncher(opened)
    tapShown(detail.window.decorView, detail.getString(com.talronex.R.string.card_bot_score))
    tapAt(detail.findViewById(com.talronex.R.id.copyTextView))
    return startedScreen(com.talronex.ui.page.detail.ReviewListActivity::class.java, opened)
}

/** Every view under [root], [root] first. */
fun viewsIn(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsIn(g.getChildAt(it)) } } ?: emptyList())

/** The text under [root] that says [text] and is shown (waiting a few seconds for it to come). */
fun shownText(root: View, text: String): View {
    fun find() = viewsIn(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
    Launch.idleUntil(5000) { find() != null }
    return checkNotNull(find()) { "nothing shows $text" }
}

/** Taps [view] where a user's finger lands on it: the view itself, or the nearest parent that takes the tap. */
fun tapAt(view: View) {
    tap(checkNotNull(generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }) { "nothing under $view takes a tap" })
}

/** Taps the shown text [text] under [root]. */
fun tapShown(root: View, text: String) = tapAt(shownText(root, text))

/** The screen the last tap started, opened as the system would; its controller goes into [opened] to be closed after the test. */
fun <A : Activity> startedScreen(type: Class<A>, opened: MutableList<ActivityController<*>>): A {
    val app = RuntimeEnvironment.getApplication()
    Launch.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
    val intent = checkNotNull(shadowOf(app).nextStartedActivity) { "the tap started no screen" }
    check(intent.component?.className == type.name) { "the tap started $intent" }
    return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
}

/** The main screen from the launcher, once its trend tab shows its feed (and the market's game is picked). */
fun mainFromLauncher(opened: MutableList<ActivityController<*>>): MainActivity {
    // The market's game outlives a test: each starts with the one the main screen picks.
    GameBar.currentGame.value = null
    val main = Robolectric.buildActivity(MainActivity::class.java, Launch.fromLauncher().second!!).also { opened += it }.setup().get()
    Launch.idleUntil { GameBar.currentGame.value != null && main.supportFragmentManager.all().any { it is HomeRecommendFragment && it.view != null } }
    return main
}

/** The deck plaza, from the launcher through the trend tab's 卡组广场 row, once it lists its decks. */
fun plazaFromLauncher(opened: MutableList<ActivityController<*>>): DeckPlazaActivity {
    val main = mainFromLauncher(opened)
    val feed = main.supportFragmentManager.all().filterIsInstance<HomeRecommendFragment>().first { it.view != null }
    tapShown(feed.requireView(), "卡组广场")
    val plaza = startedScreen(DeckPlazaActivity::class.java, opened)
    Launch.idleUntil { !plaza.viewModel.decks.value.isNullOrEmpty() }
    return plaza
}

/** The page of the plaza deck named [deck], from the launcher through the plaza's row, once it is loaded. */
fun deckFromLauncher(opened: MutableList<ActivityController<*>>, deck: String = "青眼白龙卡组"): DeckDetailActivity {
    val plaza = plazaFromLauncher(opened)
    tapAt(rowShowing(plaza.findViewById(com.talronex.R.id.listView), deck))
    val page = startedScreen(DeckDetailActivity::class.java, opened)
    Launch.idleUntil { page.viewModel.deck.value != null }
    return page
}

/** 青眼白龙's card page, from the launcher: the plaza's 青眼白龙卡组, its cards as a list, then that card's row, once the card is loaded. */
fun cardFromLauncher(opened: MutableList<ActivityController<*>>): CardDetailActivity {
    val deck = deckFromLauncher(opened)
    tapShown(deck.window.decorView, "列表")
    Launch.idleUntil { viewsIn(deck.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "青眼白龙" } }
    // The list's rows take the place of the picture grid's once the switch has gone through.
    Launch.settle(300)
    tapAt(shownText(deck.window.decorView, "青眼白龙"))
    val card = startedScreen(CardDetailActivity::class.java, opened)
    // Loaded: the card, and its decks, which give the detail tabs their last titles.
    Launch.idleUntil { card.viewModel.cardDetail.value != null && card.viewModel.decks.value != null }
    // The detail tabs are made again with the decks' titles once those have come.
    Launch.settle(300)
    return card
}

/** The want list named [name], from the launcher: the me tab's 求购, 新建求购单 with the name (when [create]), then the list's row; its page. */
fun wantListFromLauncher(opened: MutableList<ActivityController<*>>, name: String = "主卡组缺卡", create: Boolean = true): com.talronex.ui.page.user.WantCardListActivity {
    val lists = wantListsFromLauncher(opened, name.takeIf { create })
    val rows = lists.findViewById<View>(com.talronex.R.id.listView)
    Launch.idleUntil { viewsIn(rows).any { it is TextView && it.text.toString() == name } }
    // The viewer's own list's row, below the recommended lists (which may name it too).
    tapAt(viewsIn(rows).last { it is TextView && it.text.toString() == name })
    return startedScreen(com.talronex.ui.page.user.WantCardListActivity::class.java, opened)
}

/** The want lists' page, from the launcher's me tab 求购; with a [newName], 新建求购单 there, the name typed and 确定 tapped. */
fun wantListsFromLauncher(opened: MutableList<ActivityController<*>>, newName: String?): com.talronex.ui.page.user.WantBuyActivity {
    val main = mainFromLauncher(opened)
    tapAt(main.findViewById<com.talronex.ui.widget.bottomtab.BottomTabLayout>(com.talronex.R.id.bottomTab).getChildAt(4))
    Launch.idleUntil { viewsIn(main.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "求购" } }
    tapShown(main.window.decorView, "求购")
    val lists = startedScreen(com.talronex.ui.page.user.WantBuyActivity::class.java, opened)
    if (newName != null) {
        Launch.idleUntil { viewsIn(lists.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "新建求购单" } }
        tapShown(lists.window.decorView, "新建求购单")
        lists.findViewById<android.widget.EditText>(com.talronex.R.id.input).setText(newName)
        tapShown(lists.window.decorView, "确定")
    }
    return lists
}

/** The bulk buying page, from the launcher: the main screen's search banner, then the search page's 批量购买. */
fun bulkBuyingFromLauncher(opened: MutableList<ActivityController<*>>): com.talronex.ui.page.user.BulkBuyingActivity {
    val main = mainFromLauncher(opened)
    tap(main.findViewById(com.talronex.R.id.imageBanner))
    val search = startedScreen(com.talronex.ui.page.search.SearchActivity::class.java, opened)
    tapShown(search.window.decorView, "批量购买")
    return startedScreen(com.talronex.ui.page.user.BulkBuyingActivity::class.java, opened)
}

/** The want list's 添加卡牌, then the card library's pack [pack]: the pack's card chooser, once it lists its cards. */
fun chooserFromWantList(list: Activity, opened: MutableList<ActivityController<*>>, pack: String = "DUNE"): com.talronex.ui.page.shop.ChooseCardActivity {
    tapShown(list.window.decorView, "添加卡牌")
    val library = startedScreen(com.talronex.ui.page.shop.AddCardActivity::class.java, opened)
    val packs = library.findViewById<View>(com.talronex.R.id.pack)
    Launch.idleUntil { viewsIn(packs).any { it is TextView && it.text.toString() == pack } }
    tapAt(rowShowing(packs, pack))
    val chooser = startedScreen(com.talronex.ui.page.shop.ChooseCardActivity::class.java, opened)
    Launch.idleUntil { !chooser.viewModel.products.value.isNullOrEmpty() }
    return chooser
}

/** The chooser's row of the printing [number]: the want-card dialog it opens, once it holds that printing. */
fun wantCardDialog(chooser: com.talronex.ui.page.shop.ChooseCardActivity, number: String): com.talronex.ui.dialog.AddCardDialogFragment {
    tapAt(rowShowing(chooser.findViewById(com.talronex.R.id.cardList), number))
    Launch.idleUntil { (chooser.supportFragmentManager.findFragmentByTag("add_card") as? com.talronex.ui.dialog.AddCardDialogFragment)?.selectedPackLive?.value?.versionNum == number }
    return chooser.supportFragmentManager.findFragmentByTag("add_card") as com.talronex.ui.dialog.AddCardDialogFragment
}
