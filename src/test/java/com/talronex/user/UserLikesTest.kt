package com.talronex.user

import api.CardVersionApi
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.start.Launch
import com.talronex.ui.page.user.detail.UserDetailActivity
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.ui.page.user.detail.UserLikeChildFragment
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

/** The likes tab of my page (the me tab opens my page; the tab shows what I liked): the cards I liked. */
@RunWith(RobolectricTestRunner::class)
class UserLikesTest {
    private val stand = UserTestServer()
    private var opened: ActivityController<UserDetailActivity>? = null

    @After
    fun tearDown() {
        opened?.let { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    @Test
    fun theLikesTabListsTheCardsILiked() {
        stand.start(signIn = true)
        // The card detail's like: 青眼白龙 (5011) and 灰流丽 (5031).
        runBlocking {
            val cards = ApiClient.create(CardVersionApi::class.java, true, false, false, true, 60L, true)
            cards.like(5011, "ygo").first()
            cards.like(5031, "ygo").first()
        }
        val app = RuntimeEnvironment.getApplication()
        UserDetailActivityCreator.create(UserSession.userId).index(1).start(app)
        val page = Robolectric.buildActivity(UserDetailActivity::class.java, shadowOf(app).nextStartedActivity).also { opened = it }.setup().get()
        fun shown() = page.supportFragmentManager.all().filterIsInstance<UserLikeChildFragment>().firstNotNullOfOrNull { it.vm().products.value?.takeIf { p -> p.isNotEmpty() } }
        Launch.idleUntil { shown() != null }
        assertEquals(stand.server.requests.toString(), listOf(5011, 5031), shown()?.map { it.id })
        assertEquals(listOf("青眼白龙", "灰流丽"), shown()?.map { it.nameCN })
    }
}
