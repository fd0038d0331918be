/*
 * Opens a pack's card list from the Add card button in my selling. It checks that the pack's two
 * cards, header and rarities load, that picking SR narrows the list to one card and picking it
 * again restores both, and that a keyword search narrows the list. The screens are reached in
 * order: main screen, SellingActivity, AddCardActivity, ChooseCardActivity. Each is built from the
 * intent the previous tap started, through next. tearDown closes every opened controller newest
 * first, then the main screen and the server.
 */
package com.talronex.shop

import android.app.Activity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.talronex.card.startedScreen
import com.talronex.R
import com.talronex.databinding.ActivityChooseCardBinding
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.im.waitUntil
import com.talronex.model.CardPackage
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.shop.AddCardActivity
import com.talronex.ui.page.shop.ChooseCardActivity
import com.talronex.ui.page.user.selling.SellingActivity
import com.talronex.ui.page.user.selling.SellingChildFragment
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.RarityFilterBtn
import com.talronex.user.UserTestServer
import com.talronex.user.all
import com.talronex.user.pickSR
import com.talronex.user.tapMeRow
import com.talronex.user.tapText
import com.talronex.user.viewWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Picking a card of a pack (from my selling's Add card): the pack's cards, narrowed by a keyword and by rarity. */
@RunWith(RobolectricTestRunner::class)
class ChooseCardTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()
    private var main: MainActivity? = null
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // runCatching on each controller lets one failing teardown leave the rest to close.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        main?.finish()
        stand.stop()
    }

    /** The screen the last tap started. */
    private fun <A : Activity> next(type: Class<A>): A = startedScreen(type, opened)

    @Test
    fun aPacksCardsShowAndASearchOrARarityNarrowsThem() {
        stand.start(signIn = true)
        // currentGame is a shared value outside this test's screens, so it is cleared before the
        // main screen starts.
        GameBar.currentGame.value = null
        main = Launch.mainScreen()
        tapMeRow(main!!, "我的在售")
        val selling = next(SellingActivity::class.java)
        // Add card is tapped only once the type-1 selling fragment has loaded its gameCards.
        waitUntil { selling.supportFragmentManager.all().filterIsInstance<SellingChildFragment>().any { it.type == 1 && it.vm().gameCards.value != null } }
        tapText(selling, selling.getString(R.string.shop_add_card), onParent = true)
        val library = next(AddCardActivity::class.java)
        // The pack row exists only after a CardPackage item has loaded into the list.
        waitUntil { library.viewModel.listItems.value?.any { it is CardPackage } == true }
        forgetLastClick()
        tap(rowShowing(library.listView, "DUELIST NEXUS"))
        val page = next(ChooseCardActivity::class.java)

        Launch.idleUntil { page.viewModel.products.value != null }
        // The pack's two cards, in the order the view model holds them.
        assertEquals(listOf("青眼白龙", "黑魔术师"), page.viewModel.products.value?.map { it.nameCN })
        // The pack's header and rarities come with the cards.
        Launch.idleUntil { page.viewModel.packDetail.value != null }
        // The binding is found from the cardList view rather than the activity's root.
        val binding = DataBindingUtil.findBinding<ActivityChooseCardBinding>(page.findViewById(R.id.cardList))!!
        // Gives the header time to bind its text after packDetail has arrived.
        Launch.settle(100)
        assertEquals("决斗者传说", binding.cardNameText.text.toString())
        assertEquals(setOf("UR", "SR"), page.viewModel.rarities.value?.map { it.rarity }?.toSet())

        // The rarity button's panel: SR picked and confirmed.
        pickSR(page, findRarityButton(binding.root))
        Launch.idleUntil { page.viewModel.products.value?.size == 1 }
        assertEquals(listOf("黑魔术师"), page.viewModel.products.value?.map { it.nameCN })
        // Tapped again, SR is let go: all the pack's cards again.
        pickSR(page, findRarityButton(binding.root))
        Launch.idleUntil { page.viewModel.products.value?.size == 2 }

        binding.searchInput.setText("青眼")
        // Acts as the keyboard's search key would. Setting the text alone is not what the test
        // relies on to start the search.
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Launch.idleUntil { page.viewModel.products.value?.map { it.nameCN } == listOf("青眼白龙") }
        assertEquals(listOf("青眼白龙"), page.viewModel.products.value?.map { it.nameCN })
    }

    /**
     * Searches depth first. A leaf that is not the button fails its cast to ViewGroup, and
     * runCatching turns that into null. A group with no button in it throws from firstNotNullOf,
     * and its parent's runCatching skips that group too. If no button exists anywhere, the
     * top-level call throws.
     */
    private fun findRarityButton(view: android.view.View): RarityFilterBtn =
        if (view is RarityFilterBtn) view else (view as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { findRarityButton(g.getChildAt(it)) }.getOrNull() } }
}
