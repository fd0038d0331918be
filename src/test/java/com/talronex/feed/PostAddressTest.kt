/*
 * Tests the place picker that the post editor's address row opens, with a GPS fix set on the
 * shadowed location service. open() signs in, builds the editor from the plus tab's intent and the
 * picker from the editor's intent, then waits for the nearby list to load. It returns both pages.
 * The tests check the nearest-first order, a search that narrows the list, the pick reaching the
 * editor, clearing the search box and choosing no place.
 */
package com.talronex.feed

import com.talronex.start.tap
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.ui.page.dynamic.DynamicAddressActivity
import com.talronex.ui.page.dynamic.DynamicActivity
import com.talronex.start.Launch
import com.talronex.ui.widget.bottomtab.BottomTabItemView
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.user.tapText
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
import org.robolectric.android.controller.ActivityController
import com.talronex.im.texts

/** A post's place: the places nearest the device's fix, a search by name, the pick shown in the post editor whose address row opened it. */
@RunWith(RobolectricTestRunner::class)
class PostAddressTest {
    /**
     * Each test starts this server signed in inside open, and tearDown stops it.
     */
    private val stand = UserTestServer()

    /**
     * Controllers for the editor and the picker, destroyed after each test.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * The main screen, kept so tearDown can close it.
     */
    private var main: android.app.Activity? = null

    @After
    fun tearDown() {
        // Destroys the newest page first. Unlike the other teardowns here, a failure stops the
        // loop.
        opened.reversed().forEach { it.pause().stop().destroy() }
        close(main)
        stand.stop()
    }

    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 5 seconds, idling the looper before each check and sleeping 20 ms between
     * checks. On timeout it returns quietly, so callers follow it with their own assertion.
     */
    private fun waitUntil(shown: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            idle()
            if (shown()) return
            Thread.sleep(20)
        }
    }

    /** The post editor, and the place picker its address row opens. */
    private fun open(): Pair<DynamicActivity, DynamicAddressActivity> {
        stand.start(signIn = true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The device's fix, by the duellists' club on Nanjing Road East.
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is set before the picker opens, so its list is built around this point.
        shadowOf(system).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2350; longitude = 121.4790 })
        // The editor as the bottom bar's plus tab opens it.
        val screen = Launch.mainScreen().also { main = it }
        // The plus tab is the bottom bar's child at index 2, and the tap goes to its icon.
        tap((screen.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(2) as BottomTabItemView).iconView!!)
        val editor = Robolectric.buildActivity(DynamicActivity::class.java, shadowOf(screen).nextStartedActivity).also { opened += it }.setup().visible().get()
        forgetLastClick()
        tapText(editor, editor.getString(R.string.dynamic_add_address), onParent = true)
        val page = Robolectric.buildActivity(DynamicAddressActivity::class.java, shadowOf(editor).nextStartedActivity).also { opened += it }.setup().visible().get()
        // Waits for the third expected place, so the list has loaded before any test reads it.
        waitUntil { texts(page.findViewById(R.id.addressList)).contains("人民公园") }
        return editor to page
    }

    @Test
    fun showsThePlacesNearestTheFixFirst() {
        val shown = texts(open().second.findViewById(R.id.addressList))
        // Only the three known names are kept, so the test asserts their order and ignores any
        // other rows.
        assertEquals(listOf("决斗者俱乐部", "卡牌之家(人民广场店)", "人民公园"), shown.filter { it in listOf("卡牌之家(人民广场店)", "决斗者俱乐部", "人民公园") })
    }

    @Test
    fun aSearchShowsTheMatchingPlaceAndThePickGoesToThePost() {
        val (editor, page) = open()
        val edit = page.findViewById<EditText>(R.id.searchInput)
        edit.setText("决斗")
        // The search runs on the keyboard's search action; setting the text alone is not what is
        // triggered here.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = page.findViewById<View>(R.id.addressList)
        // The dropped place marks that the search results have replaced the nearby list.
        waitUntil { !texts(list).contains("人民公园") }
        assertTrue(texts(list).contains("决斗者俱乐部"))
        assertTrue(!texts(list).contains("人民公园"))
        // The row's parent is the RecyclerView, and the wait lasts until the matching row sits at
        // adapter position 0.
        waitUntil { rowShowing(list, "决斗者俱乐部").let { (it.parent as RecyclerView).getChildAdapterPosition(it) == 0 } }
        forgetLastClick()
        tap(rowShowing(list, "决斗者俱乐部"))
        val address = editor.findViewById<TextView>(R.id.tvAddress)
        waitUntil { address.text.toString() == "决斗者俱乐部" }
        assertEquals("决斗者俱乐部", address.text.toString())
        // The picker finishes once a place is picked.
        assertTrue(page.isFinishing)
    }

    @Test
    fun theTypedWordsClearAndNoPlaceLeavesThePostWithoutOne() {
        val (editor, page) = open()
        val edit = page.findViewById<EditText>(R.id.searchInput)
        edit.setText("决斗")
        forgetLastClick()
        tapText(page, "清空", onParent = true)
        // Checked straight after the tap, with no wait, so the clear takes effect at once.
        assertEquals("", edit.text.toString())

        forgetLastClick()
        tapText(page, "不显示位置")
        // Choosing no place also finishes the picker.
        assertTrue(page.isFinishing)
        val tip = editor.findViewById<View>(R.id.tvAddressTip)
        waitUntil { tip.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, tip.visibility)
        // The address row falls back to the add-address prompt string, and the tip view is shown
        // again.
        assertEquals(editor.getString(R.string.dynamic_add_address), editor.findViewById<TextView>(R.id.tvAddress).text.toString())
    }
}
