package com.talronex.map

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
import com.talronex.ui.page.user.ShopOwnerConfirmActivityCreator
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
import org.robolectric.annotation.Config

/** The store's place on the map: the places around the fix, a search by name, the pick sent back to the form. */
// A tall screen: the map grows by its panel's height once laid out, and the lists share what is left.
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class SearchMapTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun start() {
        startSignedIn(server)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stop() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        server.shutdown()
    }

    private fun rowShowing(list: View, text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row = find(list)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** The store form's address row opens the map search; the first fix centres it and the places around show. */
    private fun openFromTheForm(fix: Boolean = true): Pair<ShopOwnerConfirmActivity, SearchMapActivity> {
        val form = Robolectric.buildActivity(ShopOwnerConfirmActivity::class.java,
            ShopOwnerConfirmActivityCreator.newIntent(app, null)).also { opened += it }.setup().get()
        forgetLastClick()
        form.findViewById<TextView>(R.id.textView2).performClick()
        val asked = shadowOf(form).nextStartedActivityForResult
        val map = Robolectric.buildActivity(SearchMapActivity::class.java, asked.intent).also { opened += it }.setup().visible().get()
        if (!fix) return form to map
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(system).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2330; longitude = 121.4750 })
        waitUntil { texts(map.findViewById(R.id.resultList)).contains("人民公园") }
        return form to map
    }

    @Test
    fun thePlacesAroundTheFixShowAndATypedNameShowsItsMatches() {
        val map = openFromTheForm().second
        assertTrue(texts(map.findViewById(R.id.resultList)).containsAll(listOf("卡牌之家(人民广场店)", "决斗者俱乐部", "人民公园")))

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
        rowShowing(map.findViewById(R.id.resultList), "人民公园").performClick()
        waitUntil { map.findViewById<TextView>(R.id.cancelText).text.toString() == "人民公园" }
        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.searchContainer).visibility)

        // The row under the picked place's address uses it.
        forgetLastClick()
        (map.findViewById<View>(R.id.map).parent as LinearLayout).getChildAt(11).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        assertTrue(map.isFinishing)
        shadowOf(form).receiveResult(map.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        waitUntil { form.findViewById<TextView>(R.id.textView2).text.isNotEmpty() }
        assertEquals("上海市黄浦区南京西路231号", form.findViewById<TextView>(R.id.textView2).text.toString())
    }

    /** Taps the row showing [name] in the city picker's current page. */
    private fun pick(pager: ViewPager2, name: String) {
        settle()
        val inner = pager.getChildAt(0) as RecyclerView
        val page = inner.layoutManager!!.findViewByPosition(pager.currentItem)!!
        val list = (page as? RecyclerView) ?: (page as ViewGroup).getChildAt(0) as RecyclerView
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holders = (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.onBindViewHolder(it, i) }
        }
        holders.first { (it.itemView as TextView).text == name }.itemView.performClick()
        settle()
    }

    @Test
    fun theSearchKeepsToTheCityPicked() {
        val map = openFromTheForm(fix = false).second
        val city = (map.findViewById<View>(R.id.map).parent as LinearLayout).getChildAt(3) as TextView
        assertEquals("北京市", city.text.toString())
        val edit = map.findViewById<EditText>(R.id.secondSearchEdit)
        val suggestions = map.findViewById<View>(R.id.suggestionList)
        edit.setText("决斗")
        waitUntil { server.requests.any { it.endsWith("/suggestion") } }
        settle()
        assertFalse(texts(suggestions).contains("决斗者俱乐部"))

        forgetLastClick()
        city.performClick()
        val content = map.findViewById<ViewGroup>(android.R.id.content)
        val dialog = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<AddressOnlyPCDialog>().single()
        val pager = dialog.binding!!.addressSelector.findViewById<ViewPager2>(R.id.vp2_as)
        pick(pager, "上海市")
        pick(pager, "上海市")
        assertEquals("上海市", city.text.toString())
        edit.setText("决斗者")
        waitUntil { texts(suggestions).contains("决斗者俱乐部") }
        assertTrue(texts(suggestions).contains("决斗者俱乐部"))
    }
}
