/*
 * Tests following from a user's page and how many tabs a page has. authorsPage reaches the page of
 * user 1002 through the trend tab, the post and the author's name, building each screen with
 * Screens so closeAll can tear them down. The follow test taps the same view twice and reads the
 * server's state: once to follow, then once more with a confirm to unfollow. tabs waits for
 * UserDetailFragment's view and counts the pages of its ViewPager, five on the signed-in user's
 * own page and three on another user's.
 */
package com.talronex.user

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.im.waitUntil
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.dynamic.DynamicDetailsActivity
import com.talronex.ui.page.user.detail.UserDetailActivity
import com.talronex.ui.page.user.detail.UserDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user's page, opened from a post's author (the trend tab, the post, the author's name) or the me tab's 个人主页: following from it, its tabs. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    private val stand = UserTestServer()
    private val screens = Screens()

    @Before
    fun setUp() = stand.start(signIn = true)

    @After
    fun tearDown() {
        // Screens close before the server stops, so their observers do not outlive the test.
        screens.closeAll()
        stand.stop()
    }

    /** The page of 宝可梦训练家 (1002), opened by their name on their post 朱紫新卡组分享, tapped in the trend tab. */
    private fun authorsPage(): UserDetailActivity {
        val main = screens.main()
        // Waits for the feed to show the post's title before tapping its row.
        Launch.idleUntil { viewWithText(main.window.decorView, "朱紫新卡组分享") != null }
        tap(rowShowing(main.window.decorView, "朱紫新卡组分享"))
        val post = screens.next(DynamicDetailsActivity::class.java)
        Launch.idleUntil { viewWithText(post.window.decorView, "宝可梦训练家")?.isShown == true }
        tap(viewWithText(post.window.decorView, "宝可梦训练家")!!)
        return screens.next(UserDetailActivity::class.java)
    }

    @Test
    fun followingFromAUsersPageReachesTheServerAndUnfollowingAsksFirst() {
        val page = authorsPage()
        // The follow view is only tapped once the page has loaded its user.
        waitUntil { page.viewModel.user.value != null }
        assertEquals(1002, page.viewModel.user.value?.id)
        val follow = page.findViewById<View>(R.id.firstInfoTextView)
        tap(follow)
        // The server's state records user 1001 as following 1002.
        waitUntil { stand.server.state.follows(1001, 1002) }
        assertTrue(stand.server.state.follows(1001, 1002))

        // The same view is tapped again, so the last-tap record is cleared first or the tap would
        // be dropped as a repeat.
        forgetLastClick()
        tap(follow)
        // Unfollowing goes through a confirm step; the server's state must not change until
        // common_confirm is tapped.
        tapText(page, page.getString(R.string.common_confirm))
        waitUntil { !stand.server.state.follows(1001, 1002) }
        assertFalse(stand.server.state.follows(1001, 1002))
    }

    private fun tabs(page: UserDetailActivity): ViewPager {
        waitUntil { page.supportFragmentManager.all().any { it is UserDetailFragment && it.view != null } }
        // The pager sits inside the UserDetailFragment's view, which exists only after the wait
        // above.
        return page.supportFragmentManager.all().first { it is UserDetailFragment }.requireView().findViewById(R.id.rootViewPager)
    }

    @Test
    fun ownPageHasFiveTabsAnotherUsersThree() {
        tapMeRow(screens.main(), "个人主页", onParent = true)
        assertEquals(5, tabs(screens.next(UserDetailActivity::class.java)).adapter?.count)
        // Closes the own page and the main screen before authorsPage opens a new main screen.
        screens.closeAll()
        assertEquals(3, tabs(authorsPage()).adapter?.count)
    }
}
