/*
 * Adds card 5031 to the signed-in user's wishes through the API, then walks from the launcher's
 * main screen through the me tab's 愿望单 row to UserDetailActivity. From there it goes to that
 * screen's DesireFragment and the cards tab, and checks that the WishListFragment's products hold
 * only that card's id. Screens are built through helpers that record their controllers in opened.
 * tearDown destroys them newest first, ignoring failures, before it stops the server.
 */
package com.talronex.user

import com.talronex.card.tapAt
import api.BanUserRequest
import com.talronex.R
import com.talronex.card.tapShown
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.start.Launch
import com.talronex.ui.page.user.detail.UserDetailActivity
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.ui.page.user.wish.DesireFragment
import com.talronex.ui.page.user.wish.WishListFragment
import com.vector.view.pager.ViewPager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The wish tab of my page (the me tab opens my page): its cards tab lists the cards I keep as wishes. */
@RunWith(RobolectricTestRunner::class)
class MyWishesTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // runCatching keeps one screen's failure to close from leaving the other screens and the
        // server running.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    @Test
    fun theWishTabListsTheCardsIWish() {
        stand.start(signIn = true)
        // The card detail's want button: 灰流丽 (5031).
        runBlocking {
            ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).addWish("card", 5031, null, "ygo", "ocg").first()
        }
        // The me tab's 愿望单 row opens my page on its wish tab.
        val main = com.talronex.card.mainFromLauncher(opened)
        // Child 4 of the bottom tab bar is the me tab.
        tapAt(main.findViewById<com.talronex.ui.widget.bottomtab.BottomTabLayout>(R.id.bottomTab).getChildAt(4))
        Launch.idleUntil { com.talronex.card.viewsIn(main.window.decorView).any { it is android.widget.TextView && it.isShown && it.text.toString() == "愿望单" } }
        tapShown(main.window.decorView, "愿望单")
        val page = com.talronex.card.startedScreen(UserDetailActivity::class.java, opened)
        // Waits for a resumed DesireFragment, so the wish tab is the one in front before it is
        // searched.
        Launch.idleUntil { page.supportFragmentManager.all().any { it is DesireFragment && it.isResumed } }
        val wish = page.supportFragmentManager.all().filterIsInstance<DesireFragment>().first()
        // The wish tab's cards tab.
        Launch.idleUntil { com.talronex.card.viewsIn(wish.requireView()).any { it is android.widget.TextView && it.isShown && it.text.toString() == page.getString(R.string.common_tab_card) } }
        tapShown(wish.requireView(), page.getString(R.string.common_tab_card))
        // Looks through every WishListFragment for the first one whose products are loaded and not
        // empty; it returns null until then, so the wait below passes only once a list arrives.
        fun shown() = page.supportFragmentManager.all().filterIsInstance<WishListFragment>().firstNotNullOfOrNull { it.vm().products.value?.takeIf { p -> p.isNotEmpty() } }
        Launch.idleUntil { shown() != null }
        // The failure message shows the server's request log.
        assertEquals(stand.server.requests.toString(), listOf(5031), shown()?.map { it.id })
    }
}
