package com.talronex.user

import api.BanUserRequest
import com.talronex.R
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
    private var opened: ActivityController<UserDetailActivity>? = null

    @After
    fun tearDown() {
        opened?.let { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    @Test
    fun theWishTabListsTheCardsIWish() {
        stand.start(signIn = true)
        // The card detail's want button: 灰流丽 (5031).
        runBlocking {
            ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).addWish("card", 5031, null, "ygo", "ocg").first()
        }
        val app = RuntimeEnvironment.getApplication()
        UserDetailActivityCreator.create(UserSession.userId).index(2).start(app)
        val page = Robolectric.buildActivity(UserDetailActivity::class.java, shadowOf(app).nextStartedActivity).also { opened = it }.setup().get()
        Launch.idleUntil { page.supportFragmentManager.all().any { it is DesireFragment && it.isResumed } }
        val wish = page.supportFragmentManager.all().filterIsInstance<DesireFragment>().first()
        // The wish tab's cards tab.
        wish.requireView().findViewById<ViewPager>(R.id.viewPager1).currentItem = 1
        fun shown() = page.supportFragmentManager.all().filterIsInstance<WishListFragment>().firstNotNullOfOrNull { it.vm().products.value?.takeIf { p -> p.isNotEmpty() } }
        Launch.idleUntil { shown() != null }
        assertEquals(stand.server.requests.toString(), listOf(5031), shown()?.map { it.id })
    }
}
