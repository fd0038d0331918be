package com.talronex.user

import android.os.Looper
import com.talronex.ui.page.order.OrderListFragment
import com.talronex.ui.page.order.SellerOrderListFragment
import com.talronex.viewmodel.order.OrderListViewModel
import com.talronex.viewmodel.user.detail.UserDetailViewModel
import com.talronex.viewmodel.user.detail.UserDetailViewModel2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A user's page: the user it loads, following from it, its tabs; and the order screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    private val stand = UserTestServer()

    @Before
    fun setUp() = stand.start(signIn = true)

    @After
    fun tearDown() = stand.stop()

    private fun <T> waitFor(block: () -> T?): T? {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 5000) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun profileLoadsTheUserAndFollowingReachesTheServer() {
        val profile = UserDetailViewModel2()
        profile.loadUser(1002)
        assertEquals("宝可梦训练家", waitFor { profile.user.value }?.name)
        assertEquals(false, profile.followed.value)

        profile.toggleFollow()
        // The button flips before the server answers.
        assertEquals(true, profile.followed.value)
        assertEquals(true, waitFor { stand.server.state.follows(1001, 1002).takeIf { it } })

        profile.toggleFollow()
        assertEquals(false, profile.followed.value)
        assertEquals(true, waitFor { (!stand.server.state.follows(1001, 1002)).takeIf { it } })
    }

    @Test
    fun ownPageHasFiveTabsAnotherUsersThree() {
        val own = UserDetailViewModel()
        own.initData(1001, false, null)
        assertEquals(5, own.pagerItems.value?.getCount())
        assertEquals(own.pagerItems.value?.titles, own.tabs.value?.map { it.first })

        val other = UserDetailViewModel()
        // The collection tab (3) exists only on one's own page: another user's page opens its last tab.
        other.initData(1002, false, 3)
        assertEquals(3, other.pagerItems.value?.getCount())
        assertEquals(2, other.pagerItems.value?.requiredCurrentItem)
        assertFalse(other.isSelf.value == true)
    }

    @Test
    fun orderScreenTabsListOneStatusGroupEach() {
        val buyer = OrderListViewModel(false, 2)
        val pages = buyer.pagerItem
        assertEquals(6, pages.getCount())
        assertEquals(2, pages.requiredCurrentItem)
        val toSend = pages.createFragment(2)
        assertTrue(toSend is OrderListFragment)
        assertEquals("2", toSend.arguments?.getString("type"))

        val seller = OrderListViewModel(true, 0)
        assertTrue(seller.pagerItem.createFragment(0) is SellerOrderListFragment)
    }
}
