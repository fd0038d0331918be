/*
 * Checks that the likes tab on the signed-in user's own page lists the cards liked through
 * CardVersionApi before the screens open, matched by id and by Chinese name, in the order they
 * were liked.
 */
package com.talronex.user

import api.CardVersionApi
import com.talronex.R
import com.talronex.net.ApiClient
import com.talronex.start.Launch
import com.talronex.ui.page.user.detail.UserDetailActivity
import com.talronex.ui.page.user.detail.UserLikeChildFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The likes tab of my page (the me tab's 个人主页, then the tab): the cards I liked. */
@RunWith(RobolectricTestRunner::class)
class UserLikesTest {
    private val stand = UserTestServer()
    private val screens = Screens()

    @After
    fun tearDown() {
        // Screens close before the server stops, since their observers may still be calling it.
        screens.closeAll()
        stand.stop()
    }

    @Test
    fun theLikesTabListsTheCardsILiked() {
        // Started inside the test rather than in a @Before method, so the likes are sent over an
        // already signed-in session.
        stand.start(signIn = true)
        // The card detail's like: 青眼白龙 (5011) and 灰流丽 (5031).
        runBlocking {
            val cards = ApiClient.create(CardVersionApi::class.java, true, false, false, true, 60L, true)
            cards.like(5011, "ygo").first()
            cards.like(5031, "ygo").first()
        }
        val main = screens.main()
        meTab(main)
        tapText(main, "个人主页", onParent = true)
        // Builds whatever screen the tap started and fails unless it is a UserDetailActivity.
        val page = screens.next(UserDetailActivity::class.java)
        Launch.idleUntil { viewWithText(page.window.decorView, page.getString(R.string.card_bot_like))?.isShown == true }
        tapText(page, page.getString(R.string.card_bot_like))
        // Searches every fragment, nested ones included, and returns the first non-empty product
        // list; it stays null while the likes are still loading.
        fun shown() = page.supportFragmentManager.all().filterIsInstance<UserLikeChildFragment>().firstNotNullOfOrNull { it.vm().products.value?.takeIf { p -> p.isNotEmpty() } }
        Launch.idleUntil { shown() != null }
        // The failure message is the server's request log, so a mismatch shows what the app asked
        // for.
        assertEquals(stand.server.requests.toString(), listOf(5011, 5031), shown()?.map { it.id })
        assertEquals(listOf("青眼白龙", "灰流丽"), shown()?.map { it.nameCN })
    }
}
