/*
 * Drives the release calendar end to end under Robolectric against a signed-in UserTestServer. The
 * calendar is opened by tapping its label on the main screen from Launch; the intent that tap
 * recorded is then built into a SellCalendarActivity by hand, because Robolectric only records
 * started activities. The test reads the view model's products, taps the first row's date, and
 * waits for the subscribe request to reach the server. It then destroys the calendar and opens it
 * again to see the subscription come back from the server.
 */
package com.talronex.shop

import androidx.databinding.DataBindingUtil
import android.view.View
import com.talronex.feed.forgetLastClick
import com.talronex.start.tap
import com.talronex.ui.page.main.MainActivity
import com.talronex.user.tapText
import com.talronex.user.viewWithText
import org.robolectric.android.controller.ActivityController
import com.talronex.R
import com.talronex.databinding.ActivitySellCalendarBinding
import com.talronex.databinding.ItemSellCalendarBinding
import com.talronex.start.Launch
import com.talronex.ui.page.shop.SellCalendarActivity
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
    /**
     * A new server per test, because JUnit builds a fresh instance of the class for each test
     * method.
     */
    private val stand = UserTestServer()

    /**
     * Nullable, so tearDown still works when the test fails before these are assigned.
     */
    private var main: MainActivity? = null
    private var controller: ActivityController<SellCalendarActivity>? = null

    @After
    fun tearDown() {
        // runCatching covers a controller that was already destroyed when the test failed after
        // the first calendar was closed and before the second one was built.
        controller?.let { runCatching { it.pause().stop().destroy() } }
        main?.finish()
        // Stopped last, after the screens that could still be sending requests to it.
        stand.stop()
    }

    @Test
    fun theCalendarShowsTheReleasesAndItsDateButtonSubscribes() {
        stand.start(signIn = true)
        // The explore page's shortcut, on the main screen the launcher opens.
        main = Launch.mainScreen()
        // The tap on the next line goes to the label's parent, so the wait checks that the parent
        // is shown rather than the text view.
        Launch.idleUntil { viewWithText(main!!.window.decorView, "发售日历")?.let { (it.parent as View).isShown } == true }
        tapText(main!!, "发售日历", onParent = true)
        // nextStartedActivity consumes the recorded intent; it is null if the tap started nothing,
        // so the assert below fails instead of throwing.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SellCalendarActivity::class.java.name, intent?.component?.className)
        // setup() runs the activity through create, start and resume, and visible() attaches its
        // window so the list can lay out rows.
        controller = Robolectric.buildActivity(SellCalendarActivity::class.java, intent).setup().visible()
        val page = controller!!.get()

        // Three packs, oldest first, their details loaded page by page as rows show.
        Launch.idleUntil { page.viewModel.products.value?.firstOrNull()?.nameCN != null }
        // The wait's Boolean is ignored, so a timeout shows up here as a null value or as a failed
        // assertion.
        val products = page.viewModel.products.value!!
        assertEquals(listOf("2023-03-31", "2023-10-28", "2024-01-13"), products.map { it.releaseTime })
        assertEquals("pkm-201", products[0].tempId)
        assertTrue(page.viewModel.monthLabels.isNotEmpty())

        val binding = DataBindingUtil.findBinding<ActivitySellCalendarBinding>(page.findViewById(R.id.viewPager))!!
        Launch.idleUntil { binding.listView.scrollable.childCount > 0 }
        // The first laid-out row is taken to be products[0], which the next two lines rely on.
        val row = DataBindingUtil.getBinding<ItemSellCalendarBinding>(binding.listView.scrollable.getChildAt(0))!!
        tap(row.textDate)
        // The flag is checked right away, before the request is seen on the server.
        assertTrue(products[0].subscribed)
        Launch.idleUntil { stand.server.requests.contains("POST /api/market/subscriptions/add") }

        // The server kept it: the calendar opened again shows the release subscribed.
        controller!!.pause().stop().destroy()
        // Called between two taps on the same label.
        forgetLastClick()
        tapText(main!!, "发售日历", onParent = true)
        controller = Robolectric.buildActivity(SellCalendarActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().visible()
        val again = controller!!.get()
        Launch.idleUntil { again.viewModel.products.value?.firstOrNull()?.nameCN != null }
        // The new activity loaded its list again, so this flag reflects what the server stored.
        assertTrue(again.viewModel.products.value!![0].subscribed)
    }
}
