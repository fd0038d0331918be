package com.talronex.user

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.im.waitUntil
import com.talronex.start.tap
import com.talronex.ui.page.user.detail.UserDetailActivity
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.ui.page.user.detail.UserDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A user's page, opened as a post's author opens it (its Creator): following from it, its tabs. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() = stand.start(signIn = true)

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    private fun page(uid: Int, index: Int? = null): UserDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        UserDetailActivityCreator.create(uid).index(index).start(app)
        return Robolectric.buildActivity(UserDetailActivity::class.java, shadowOf(app).nextStartedActivity).also { opened += it }.setup().get()
    }

    @Test
    fun followingFromAUsersPageReachesTheServerAndUnfollowingAsksFirst() {
        val page = page(1002)
        waitUntil { page.viewModel.user.value != null }
        val follow = page.findViewById<View>(R.id.firstInfoTextView)
        tap(follow)
        waitUntil { stand.server.state.follows(1001, 1002) }
        assertTrue(stand.server.state.follows(1001, 1002))

        forgetLastClick()
        tap(follow)
        tapText(page, page.getString(R.string.common_confirm))
        waitUntil { !stand.server.state.follows(1001, 1002) }
        assertFalse(stand.server.state.follows(1001, 1002))
    }

    private fun tabs(page: UserDetailActivity): ViewPager {
        waitUntil { page.supportFragmentManager.all().any { it is UserDetailFragment && it.view != null } }
        return page.supportFragmentManager.all().first { it is UserDetailFragment }.requireView().findViewById(R.id.rootViewPager)
    }

    @Test
    fun ownPageHasFiveTabsAnotherUsersThree() {
        assertEquals(5, tabs(page(1001)).adapter?.count)
        // The collection tab (3) exists only on one's own page: another user's page opens its last tab.
        val other = tabs(page(1002, 3))
        assertEquals(3, other.adapter?.count)
        assertEquals(2, other.currentItem)
    }
}
