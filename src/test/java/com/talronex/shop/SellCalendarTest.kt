package com.talronex.shop

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.talronex.R
import com.talronex.databinding.ActivitySellCalendarBinding
import com.talronex.databinding.ItemSellCalendarBinding
import com.talronex.start.Launch
import com.talronex.ui.page.shop.SellCalendarActivity
import com.talronex.ui.page.shop.SellCalendarActivityCreator
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The release calendar from the explore tab: the packs by release day, and subscribing to one. */
@RunWith(RobolectricTestRunner::class)
class SellCalendarTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    @Test
    fun theCalendarShowsTheReleasesAndItsDateButtonSubscribes() {
        stand.start(signIn = true)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SellCalendarActivityCreator.create().from("探索tab").start(host)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(SellCalendarActivity::class.java, intent).setup().visible().get()

        // Three packs, oldest first, their details loaded page by page as rows show.
        Launch.idleUntil { page.viewModel.products.value?.firstOrNull()?.nameCN != null }
        val products = page.viewModel.products.value!!
        assertEquals(listOf("2023-03-31", "2023-10-28", "2024-01-13"), products.map { it.releaseTime })
        assertEquals("pkm-201", products[0].tempId)
        assertTrue(page.viewModel.monthLabels.isNotEmpty())

        val binding = DataBindingUtil.findBinding<ActivitySellCalendarBinding>(page.findViewById(R.id.viewPager))!!
        Launch.idleUntil { binding.listView.scrollable.childCount > 0 }
        val row = DataBindingUtil.getBinding<ItemSellCalendarBinding>(binding.listView.scrollable.getChildAt(0))!!
        row.textDate.performClick()
        assertTrue(products[0].subscribed)
        Launch.idleUntil { stand.server.requests.contains("POST /api/market/subscriptions/add") }

        // The server kept it: the calendar loaded again shows the release subscribed.
        page.viewModel.fetchMonthData()
        Launch.idleUntil { page.viewModel.products.value?.firstOrNull()?.nameCN != null }
        assertTrue(page.viewModel.products.value!![0].subscribed)
    }
}
