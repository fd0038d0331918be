/*
 * Covers the map search reached from the store owner form. The me tab's 店主认证 entry opens
 * ShopOwnerConfirmActivity, whose address row starts SearchMapActivity for a result.
 * openFromTheForm builds both screens from the recorded intents and, unless told not to, sends a
 * fix and waits for the places around it. The tests check nearby places and name suggestions, a
 * picked place returned to the form as a result, and suggestions that follow the city chosen in
 * the picker. Setup signs in and grants location with GPS on; teardown destroys controllers in
 * reverse, closes the main screen and shuts the server.
 */
package com.talronex.map

import com.talronex.feed.close
import com.talronex.start.tap
import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.im.settle
import com.talronex.im.startSignedIn
import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.server.StandInServer
import com.talronex.ui.dialog.AddressOnlyPCDialog
import com.talronex.ui.page.mapview.SearchMapActivity
import com.talronex.ui.page.user.ShopOwnerConfirmActivity
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.start.Launch
import com.talronex.feed.rowShowing
import com.talronex.user.tapText
import com.talronex.user.viewWithText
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

/** The store's place on the map (me tab, 店主认证, the form's address row): the places around the fix, a search by name, the pick sent back to the form. */
@RunWith(RobolectricTestRunner::class)
class SearchMapTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun start() {
        startSignedIn(server)
        // Permission and GPS are ready before any screen opens; the fix itself comes later, in
        // openFromTheForm.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * The launcher's main screen, kept so stop can close it.
     */
    private var main: Activity? = null

    @After
    fun stop() {
        // Controllers are destroyed last-opened first, so the map goes before the form.
        opened.reversed().forEach { it.pause().stop().destroy() }
        close(main)
        server.shutdown()
    }

    /** The store form's address row opens the map search; the first fix centres it and the places around show. */
    private fun openFromTheForm(fix: Boolean = true): Pair<ShopOwnerConfirmActivity, SearchMapActivity> {
        val screen = Launch.mainScreen().also { main = it }
        // Child index 4 of the bottom tab is the me tab.
        tap(screen.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(4))
        Launch.idleUntil { viewWithText(screen.window.decorView, "店主认证") != null }
        tapText(screen, "店主认证")
        val form = Robolectric.buildActivity(ShopOwnerConfirmActivity::class.java,
            shadowOf(screen).nextStartedActivity ?: shadowOf(app).nextStartedActivity).also { opened += it }.setup().visible().get()
        // The form shows once it has loaded.
        Launch.idleUntil { form.findViewById<TextView>(R.id.textView2).isShown }
        // Clears the tap debounce so this tap is not dropped as too soon after the previous one.
        forgetLastClick()
        tap(form.findViewById<TextView>(R.id.textView2))
        // The address row starts the map for a result; the recorded intent is used to build the
        // map.
        val asked = shadowOf(form).nextStartedActivityForResult
        val map = Robolectric.buildActivity(SearchMapActivity::class.java, asked.intent).also { opened += it }.setup().visible().get()
        // Without a fix, the test works with the city the map shows at first.
        if (!fix) return form to map
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(system).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2330; longitude = 121.4750 })
        // 人民公园 appearing among the results shows that the fix has been answered.
        waitUntil { texts(map.findViewById(R.id.resultList)).contains("人民公园") }
        return form to map
    }

    @Test
    fun thePlacesAroundTheFixShowAndATypedNameShowsItsMatches() {
        val map = openFromTheForm().second
        assertTrue(texts(map.findViewById(R.id.resultList)).containsAll(listOf("卡牌之家(人民广场店)", "决斗者俱乐部", "人民公园")))

        // A partial name: the suggestions list the matches with their addresses and leave out
        // 人民公园.
        map.findViewById<EditText>(R.id.secondSearchEdit).setText("决斗")
        val suggestions = map.findViewById<View>(R.id.suggestionList)
        waitUntil { texts(suggestions).contains("决斗者俱乐部") }
        assertTrue(texts(suggestions).containsAll(listOf("决斗者俱乐部", "上海市黄浦区南京东路200号")))
        assertFalse(texts(suggestions).contains("人民公园"))
    }

    @Test
    fun aPlacePickedAndUsedBecomesTheStoresAddress() {
        val (form, map) = openFromTheForm()
        forgetLastClick()
        tap(rowShowing(map.findViewById(R.id.resultList), "人民公园"))
        // The picked name appears in cancelText, and the search container stays visible.
        waitUntil { map.findViewById<TextView>(R.id.cancelText).text.toString() == "人民公园" }
        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.searchContainer).visibility)

        forgetLastClick()
        tapText(map, "使用该地点")
        // Using the place sets RESULT_OK and finishes the map.
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        assertTrue(map.isFinishing)
        // Robolectric does not pass the result back by itself, so it is handed to the form by
        // hand.
        shadowOf(form).receiveResult(map.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        waitUntil { form.findViewById<TextView>(R.id.textView2).text.isNotEmpty() }
        // The form's row shows the picked place's address, not its name.
        assertEquals("上海市黄浦区南京西路231号", form.findViewById<TextView>(R.id.textView2).text.toString())
    }

    /** Taps the row showing [name] in the city picker's current page. */
    private fun pick(pager: ViewPager2, name: String) {
        // Lets the pager settle on its current page before that page's view is looked up.
        settle()
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0.
        val inner = pager.getChildAt(0) as RecyclerView
        val page = inner.layoutManager!!.findViewByPosition(pager.currentItem)!!
        forgetLastClick()
        tap(rowShowing(page, name))
        settle()
    }

    @Test
    fun theSearchKeepsToTheCityPicked() {
        val map = openFromTheForm(fix = false).second
        val city = viewWithText(map.window.decorView, "北京市") as TextView
        val edit = map.findViewById<EditText>(R.id.secondSearchEdit)
        val suggestions = map.findViewById<View>(R.id.suggestionList)
        edit.setText("决斗")
        // Waits until a suggestion request has reached the server, then settles so its answer
        // lands.
        waitUntil { server.requests.any { it.endsWith("/suggestion") } }
        settle()
        // Typed under the first city, the match in the other city does not show.
        assertFalse(texts(suggestions).contains("决斗者俱乐部"))

        forgetLastClick()
        tap(city)
        val content = map.findViewById<ViewGroup>(android.R.id.content)
        // The picker is added into the content view rather than as its own window, so it is found
        // among the content view's children.
        val dialog = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<AddressOnlyPCDialog>().single()
        val pager = dialog.binding!!.addressSelector.findViewById<ViewPager2>(R.id.vp2_as)
        // Picked twice, once on the first level and again on the next, where the same name
        // appears.
        pick(pager, "上海市")
        pick(pager, "上海市")
        assertEquals("上海市", city.text.toString())
        // New text starts a fresh search under the city now picked.
        edit.setText("决斗者")
        waitUntil { texts(suggestions).contains("决斗者俱乐部") }
        assertTrue(texts(suggestions).contains("决斗者俱乐部"))
    }
}
