/*
 * Builds a tab bar over a pager of TextReader lists and walks the user down three levels of
 * address data. Taps arrive through each adapter's click listener; the handler stores the pick in
 * its selected* field, clears the fields of every lower level, fills the next adapter from the
 * assets where there is one, and calls showPages. showPages trims the shared pages list, appends
 * the next page, then detaches and re-attaches the tab mediator. The mediator's title lambda reads
 * the selected* fields, so each tab shows its picked name or the choose prompt. The listener fires
 * only once all three fields are set.
 */
package com.rennevik.address_selector.widget.address_selector

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.ext.findFragmentActivity
import app.ext.getPrimaryColor
import app.ext.setupActivityPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennevik.address_selector.db.entity.Area
import com.rennevik.address_selector.db.entity.City
import com.rennevik.address_selector.db.entity.Province
import com.talronex.R
import org.json.JSONObject

/**
 * Province, city and district, one page each (the two-level [AddressSelectorOnlyPCView] with the
 * districts added): picking a province lists its cities, a city its districts, and picking a
 * district hands all three to the listener. The lists come from the assets province.json,
 * city.json (cities under their province's code) and area.json (districts under their city's code).
 */
class AddressSelectorView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tabLayout: TabLayout
    private val viewPager: ViewPager2
    private val tabLayoutMediator: TabLayoutMediator

    /**
     * The same list object is handed to setupActivityPager in init; showPages edits it in place,
     * so it always starts with the province page and never holds more than three.
     */
    private val pages = ArrayList<TextReader>()
    /**
     * The three levels are created once and reused; a new pick refills an existing adapter rather
     * than making a new page.
     */
    private val provinceFragment = TextReader()
    private val cityFragment = TextReader()
    private val areaFragment = TextReader()
    /**
     * Each pick is null until its level is tapped and goes back to null when a higher level is
     * tapped; the tab titles read these fields.
     */
    private var selectedProvince: Province? = null
    private var selectedCity: City? = null
    private var selectedArea: Area? = null
    /**
     * Null until setOnSelectCompletedListener is called; until then a completed pick is not
     * reported anywhere.
     */
    private var onSelectCompletedListener: ((Province, City, Area) -> Unit)? = null

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.address_select_view, this, true)
        tabLayout = rootView.findViewById(R.id.tab_as)
        // With null attrs, obtainStyledAttributes returns defaults, so selectColor falls back to
        // getPrimaryColor() and the indicator to white.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddressSelectorView)
        val selectColor = typedArray.getColor(R.styleable.AddressSelectorView_select_color, getPrimaryColor())
        val indicatorColor = typedArray.getColor(R.styleable.AddressSelectorView_tabIndicatorColor, Color.WHITE)
        typedArray.recycle()
        // All three adapters get the color up front, so pages appended later already mark the
        // tapped row in it.
        listOf(provinceFragment, cityFragment, areaFragment).forEach { it.getAdapter().setSelectColor(selectColor) }
        tabLayout.setBackgroundColor(Color.WHITE)
        tabLayout.setSelectedTabIndicatorColor(indicatorColor)
        tabLayout.setTabTextColors(Color.parseColor("#333333"), selectColor)

        // Load actions run from TextReader.onResume, and only while that adapter is empty; this is
        // how the province list is filled the first time its page resumes.
        provinceFragment.getAdapter().setOnLoadAction { provinceFragment.getAdapter().submitList(loadProvinces()) }
        cityFragment.getAdapter().setOnLoadAction {
            // With no province picked there is nothing to load and the list stays empty.
            selectedProvince?.let { cityFragment.getAdapter().submitList(loadCities(it.code)) }
        }
        areaFragment.getAdapter().setOnLoadAction {
            selectedCity?.let { areaFragment.getAdapter().submitList(loadAreas(it.code)) }
        }
        // Each listener receives the tapped row's view, whose tag holds the row's position in the
        // adapter's list.
        provinceFragment.getAdapter().setOnItemClickListener { onProvinceClicked(it) }
        cityFragment.getAdapter().setOnItemClickListener { onCityClicked(it) }
        areaFragment.getAdapter().setOnItemClickListener { onAreaClicked(it) }
        pages.add(provinceFragment)

        viewPager = rootView.findViewById(R.id.vp2_as)
        // The !! makes construction fail with a NullPointerException when findFragmentActivity
        // returns null for this context.
        viewPager.setupActivityPager(context.findFragmentActivity()!!, pages, false)
        // autoRefresh true rebuilds the tabs whenever the pager's adapter reports a change;
        // smoothScroll false jumps without animation when a tab is tapped.
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, true, false) { tab, position ->
            tab.text = when (position) {
                0 -> selectedProvince?.name
                1 -> selectedCity?.name
                else -> selectedArea?.name
            } ?: context.getString(R.string.address_choose)
        }
        tabLayoutMediator.attach()
    }

    /**
     * Example: with three pages and a new city tapped, showPages(2, areaFragment) drops the
     * district page, appends it again and selects position 2, whose tab shows the prompt because
     * selectedArea is null.
     */
    private fun showPages(count: Int, next: TextReader?) {
        // Detaching first keeps the mediator from rebuilding tabs while the list is half edited;
        // attach afterwards builds them from the final list and the current picks.
        tabLayoutMediator.detach()
        while (pages.size > count) pages.removeAt(pages.size - 1)
        if (next != null) pages.add(next)
        viewPager.adapter?.notifyDataSetChanged()
        tabLayoutMediator.attach()
        // The last page is the newest level, or the deepest remaining one when next is null.
        viewPager.currentItem = pages.size - 1
    }

    private fun onProvinceClicked(view: View) {
        // The cast holds as long as this adapter receives only loadProvinces results, as it does
        // here.
        selectedProvince = provinceFragment.getAdapter().getItems()[view.tag as Int] as Province
        selectedCity = null
        selectedArea = null
        // The city list is filled before its page is added, so the page's own load action finds
        // items and does not load again.
        cityFragment.getAdapter().submitList(loadCities(selectedProvince!!.code))
        showPages(1, cityFragment)
    }

    private fun onCityClicked(view: View) {
        selectedCity = cityFragment.getAdapter().getItems()[view.tag as Int] as City
        selectedArea = null
        val areas = loadAreas(selectedCity!!.code)
        // Empty covers a city absent from area.json, an empty array, and an unreadable or
        // malformed file.
        if (areas.isEmpty()) {
            // A city without districts completes with the city standing as its own district.
            selectedArea = Area(selectedCity!!.code, selectedCity!!.name, selectedCity!!.code)
            // Count 2 removes any district page left from an earlier city and stays on the city
            // page.
            showPages(2, null)
            notifySelectCompleted()
            return
        }
        areaFragment.getAdapter().submitList(areas)
        showPages(2, areaFragment)
    }

    private fun onAreaClicked(view: View) {
        selectedArea = areaFragment.getAdapter().getItems()[view.tag as Int] as Area
        // Count 3 keeps all three pages and only rebuilds the tabs, so the district tab changes
        // from the prompt to the picked name.
        showPages(3, null)
        notifySelectCompleted()
    }

    private fun notifySelectCompleted() {
        // Each return skips the call when a level is missing; in the handlers above all three are
        // set before this runs.
        val province = selectedProvince ?: return
        val city = selectedCity ?: return
        val area = selectedArea ?: return
        onSelectCompletedListener?.invoke(province, city, area)
    }

    /**
     * Any failure to open or read the asset gives null, which every caller turns into an empty
     * list; use closes the reader either way.
     */
    private fun readAsset(name: String): String? =
        runCatching { context.assets.open(name).bufferedReader().use { it.readText() } }.getOrNull()

    private fun loadProvinces(): List<Province> {
        val json = readAsset("province.json") ?: return emptyList()
        // Gson fills Province by its field names through the TypeToken's List type; unlike
        // readChildren, a parse error here is not caught.
        return Gson().fromJson(json, object : TypeToken<List<Province>>() {}.type)
    }

    /**
     * Each child is given the parent code it was looked up under, not a value from the file.
     */
    private fun loadCities(provinceCode: String): List<City> =
        readChildren("city.json", provinceCode).map { (id, name) -> City(id, name, provinceCode) }

    private fun loadAreas(cityCode: String): List<Area> =
        readChildren("area.json", cityCode).map { (id, name) -> Area(id, name, cityCode) }

    /** The id and name of each entry filed under parentCode in the asset file. */
    private fun readChildren(file: String, parentCode: String): List<Pair<String, String>> {
        val json = readAsset(file) ?: return emptyList()
        // JSONObject throws on text that is not a JSON object; runCatching turns that into an
        // empty list, as does a parentCode with no array.
        val array = runCatching { JSONObject(json).optJSONArray(parentCode) }.getOrNull() ?: return emptyList()
        // Example: {"p1":[{"id":"c1","name":"N"},7]} with parentCode p1 gives [(c1, N)]; the
        // non-object 7 is dropped by mapNotNull, and a missing id or name becomes an empty string.
        return (0 until array.length()).mapNotNull { i ->
            array.optJSONObject(i)?.let { it.optString("id") to it.optString("name") }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnSelectCompletedListener(listener: (Province, City, Area) -> Unit) {
        onSelectCompletedListener = listener
    }
}
