package com.talronex.user

import android.os.Looper
import android.view.View
import com.talronex.R
import com.talronex.im.texts
import com.talronex.mmkv.UserSession
import com.talronex.ui.page.dynamic.DynamicDetailsActivity
import com.talronex.ui.page.user.detail.UserDetailActivity
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.ui.page.user.detail.UserTrendFragment
import com.vector.view.scrollable.ListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** A user's page, opened as a post's author opens it (its Creator): the posts tab lists the user's posts. */
@RunWith(RobolectricTestRunner::class)
class UserPageTest {
    private val stand = UserTestServer()

    @Before
    fun setUp() = stand.start(signIn = true)

    private var opened: ActivityController<*>? = null

    @After
    fun tearDown() {
        opened?.pause()?.stop()?.destroy()
        stand.stop()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Test
    fun anotherUsersPageListsTheirPostsAndATapOpensThePost() {
        val app = RuntimeEnvironment.getApplication()
        UserDetailActivityCreator.create(1002).start(app)
        val page = Robolectric.buildActivity(UserDetailActivity::class.java, shadowOf(app).nextStartedActivity).also { opened = it }.setup().get()
        fun posts() = page.supportFragmentManager.all().filterIsInstance<UserTrendFragment>().firstOrNull()
        waitUntil { posts()?.adapter?.itemCount == 1 }
        val tab = posts()!!
        assertEquals(listOf(2), tab.vm().dynamicList.value?.map { it.dynamicContentID })

        // The tab bar shows another user's three tabs, joined to the pages.
        val titles = listOf(R.string.common_trend, R.string.wish_title, R.string.deck).map(app::getString)
        assertEquals(titles, texts(page.findViewById(R.id.indicator)).filter { it.isNotEmpty() })

        val list = tab.requireView().findViewById<ListView>(R.id.listView).scrollable
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(DynamicDetailsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    // A phone's height: the user's header above the tab bar leaves room for the list.
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @Test
    fun theSignedInUsersOwnPageShowsTheirPostUnderTheTabBar() {
        val app = RuntimeEnvironment.getApplication()
        // As the me tab's profile row opens it.
        UserDetailActivityCreator.create(UserSession.userId).start(app)
        val page = Robolectric.buildActivity(UserDetailActivity::class.java, shadowOf(app).nextStartedActivity).also { opened = it }.setup().get()
        fun list() = page.supportFragmentManager.all().filterIsInstance<UserTrendFragment>().firstOrNull()?.view?.findViewById<ListView>(R.id.listView)
        waitUntil { list()?.let { texts(it).contains("开了一盒决斗者连结") } == true }
        // The list laid out its row once the post came in, without being asked.
        assertTrue(texts(list()!!).toString(), texts(list()!!).contains("开了一盒决斗者连结"))
    }
}
