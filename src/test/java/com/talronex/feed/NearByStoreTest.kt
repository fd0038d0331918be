/*
 * Checks the nearby-stores page against a local test server. The test grants location permissions
 * and sets a GPS fix, then taps the trend tab's store entry and builds the page from the intent
 * that tap started. It then asserts the first two list rows in order and that tapping a row starts
 * the seller page. Every activity the test builds is collected so the teardown closes it before
 * the server stops.
 */
package com.talronex.feed

import com.talronex.start.tap
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import com.talronex.start.Launch
import com.talronex.ui.page.main.trend.NearByStoreActivity
import com.talronex.user.tapText
import com.talronex.user.viewWithText
import com.talronex.user.UserTestServer
import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.talronex.im.texts

/** The nearby stores, opened as the trend tab's store entry opens them: the stand-in's stores nearest the device's fix first, a row opening its seller page. */
@RunWith(RobolectricTestRunner::class)
class NearByStoreTest {
    /**
     * Each test starts this server with its own sign-in choice, and tearDown stops it.
     */
    private val stand = UserTestServer()

    /**
     * Activities the test builds, kept here so tearDown can close them.
     */
    private val shown = mutableListOf<android.app.Activity>()

    @After
    fun tearDown() {
        // The list is spread into the vararg call so all collected activities close in one go.
        close(*shown.toTypedArray())
        stand.stop()
    }

    /**
     * Flattens a view tree depth first: each view comes before its children, and the children keep
     * their order. A plain View yields only itself.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun listsTheStoresNearby() {
        stand.start(signIn = false)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        // The device's fix, beside People's Square in Shanghai.
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The provider is enabled before a location is simulated on it, so the page can read this
        // fix.
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(system).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2330; longitude = 121.4750 })
        // The trend tab's 附近店铺 entry.
        val main = Launch.mainScreen()
        Launch.idleUntil(15_000) { viewWithText(main.window.decorView, "附近店铺") != null }
        tapText(main, "附近店铺", onParent = true)
        close(main)
        // The start may be recorded on the main activity's shadow or on the application's shadow,
        // so the first non-null intent builds the page. It joins the shown list so it is closed
        // after the test.
        val page = Robolectric.buildActivity(NearByStoreActivity::class.java, shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity).setup().visible().get().also { shown += it }
        val root = page.window.decorView
        // The waited text belongs to the farther store, so by this point both rows have loaded.
        Launch.idleUntil(10_000) { texts(root).contains("杭州卡牌俱乐部") }
        // The stores nearest the fix first, each row with how far it lies.
        val list = all(root).filterIsInstance<RecyclerView>().first { it.childCount > 1 }
        // Only the row's texts containing either marker are kept. Other labels in the row can then
        // change without breaking the check, while the order of the kept texts is still asserted.
        assertEquals(listOf("距离\n0.3km", "上海卡牌小铺", "上海市黄浦区人民大道100号"), texts(list.getChildAt(0)).filter { "上海" in it || "距离" in it })
        assertEquals(listOf("距离\n167.0km", "杭州卡牌俱乐部", "杭州市西湖区文三路1号"), texts(list.getChildAt(1)).filter { "杭州" in it || "距离" in it })
        // A store's row opens its seller page.
        forgetLastClick()
        tap(list.getChildAt(0))
        // The peek leaves the intent queued, so the next line can still take it and check its
        // class.
        Launch.idleUntil(2_000) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("com.talronex.ui.page.user.SellerDetailActivity", shadowOf(app).nextStartedActivity?.component?.className)
    }
}
