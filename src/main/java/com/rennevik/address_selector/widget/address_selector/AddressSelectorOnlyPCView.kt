/*
 * A two-level picker that lets the user choose a province and then one of its cities, reading both
 * lists from JSON files in the app's assets. Setting provinceQuery or cityQuery makes switchMap
 * reload the data, and the observers push each new list into the matching page's adapter. Those
 * observers are registered only while the view is attached to a window. Tapping a province stores
 * it, loads its cities and opens the city page. Tapping a city stores it and calls the completion
 * listener with both choices.
 */
package com.rennevik.address_selector.widget.address_selector

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.viewpager2.widget.ViewPager2
import app.ext.findFragmentActivity
import app.ext.getPrimaryColor
import app.ext.setupActivityPager
import app.model.NamedCode
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.pinyinhelper.PinyinMapDict
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talronex.R
import com.rennevik.address_selector.db.entity.City
import com.rennevik.address_selector.db.entity.Province
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONArray
import org.json.JSONObject

/**
 * 目前只有省、市两级 县级的暂未收录
 */
class AddressSelectorOnlyPCView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var rootView: View
    private lateinit var tabLayout: TabLayout

    /**
     * Backing list of pager pages: index 0 is always the province page, and index 1 is the city
     * page, added only after a province is tapped.
     */
    private val pages = ArrayList<TextReader>()
    private val gson: Gson = Gson()
    private val provinceFragment = TextReader()
    private val cityFragment = TextReader()
    private val provinceAdapter = provinceFragment.getAdapter()
    private val cityAdapter = cityFragment.getAdapter()
    private var selectedProvince: NamedCode? = null
    private var selectedCity: NamedCode? = null
    /**
     * Any assignment, even of the same value, makes switchMap run loadProvinces again; the query
     * text itself is not used for filtering.
     */
    private val provinceQuery = MutableLiveData<String?>()
    private val provinces: LiveData<List<Province>>
    private val cityQuery = MutableLiveData<String?>()
    private val cities: LiveData<List<City>>
    private val provincesObserver: Observer<List<Province>>
    private val citiesObserver: Observer<List<City>>
    private var onSelectCompletedListener: ((Province, City) -> Unit)? = null
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayoutMediator: TabLayoutMediator

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.address_select_view, this, true)
        tabLayout = rootView.findViewById(R.id.tab_as)
        // 解决特殊文字问题
        Pinyin.init(Pinyin.newConfig().with(PinyinOverrides()))
        // switchMap only calls the loaders while the result has an active observer, so nothing
        // loads before observeLiveData runs.
        provinces = provinceQuery.switchMap { loadProvinces(context, it) }
        cities = cityQuery.switchMap { loadCities(context, it) }
        provincesObserver = Observer { submitProvinces(it) }
        citiesObserver = Observer { submitCities(it) }


        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddressSelectorView)
        // 获取自定义属性的值
        val selectColor = typedArray.getColor(
            R.styleable.AddressSelectorView_select_color, getPrimaryColor()
        )
        val indicatorColor = typedArray.getColor(
            R.styleable.AddressSelectorView_tabIndicatorColor, Color.WHITE
        )
        provinceAdapter.setSelectColor(selectColor)
        cityAdapter.setSelectColor(selectColor)
        tabLayout.setBackgroundColor(Color.parseColor("#ffffff"))
        tabLayout.setSelectedTabIndicatorColor(indicatorColor)
        tabLayout.setTabTextColors(Color.parseColor("#333333"), selectColor)
        typedArray.recycle()
        // These calls must come before the pager setup below, because setupProvinceListener puts
        // the province page into pages, giving the pager its first page.
        setupCityLoader()
        setupProvinceListener()
        setupCityAdapter()
        refreshProvinces()


        viewPager = rootView.findViewById(R.id.vp2_as)
        viewPager.setupActivityPager(context.findFragmentActivity()!!, pages, false)
        // The mediator asks for tab titles at attach time, so each tab shows the current
        // selection's name, or the placeholder while nothing is chosen.
        tabLayoutMediator =
            TabLayoutMediator(tabLayout, viewPager, true, false) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = selectedProvince?.name ?: "请选择"
                    }

                    1 -> {
                        tab.text = selectedCity?.name ?: "请选择"
                    }
                }
            }
        tabLayoutMediator.attach()
    }

    /**
     * 读取assets下的文件
     *
     * @param fileName assets下的文件名称,例如:province.json
     */
    fun readAssetText(fileName: String?, context: Context): String? {
        //StringBuilder用于拼接字符串
        val sb = StringBuilder()
        // Lines are joined without separators, which is fine for JSON; if opening or reading
        // fails, only the text read so far is returned.
        try {
            //获取assets下的文件,一样IO读取
            BufferedReader(InputStreamReader(context.assets.open(fileName))).use { br ->
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }


    private fun queryCities(key: String) {
        cityQuery.value = key
    }

    private fun setupCityLoader() {
        cityFragment.getAdapter().setOnLoadAction {
            // When no province is selected, the load action does nothing.
            selectedProvince?.code?.let {
                queryCities(it)
            }
        }
    }

    private fun refreshProvinces() {
        // Re-assigning the current value, null at first, is enough to trigger a province reload
        // once observed.
        provinceQuery.value = provinceQuery.value
    }

    private fun setupProvinceListener() {
        pages.add(provinceFragment)
        provinceAdapter.setOnItemClickListener { view ->
            val position = view.tag as Int
            // Detaching before changing the selection and pages, then attaching again, rebuilds
            // the tabs so the titles and tab count match the new state.
            tabLayoutMediator.detach()

            selectedProvince = provinceAdapter.getItems()[position]
            selectedProvince?.code?.let { provinceCode ->
                queryCities(
                    provinceCode
                )
            }
            // Drops any existing city page before re-adding it, so pages never grows past two
            // entries however often provinces are tapped.
            truncateList(pages, 1)
            cityFragment.getAdapter().clearItems()
            pages.add(1, cityFragment)
            selectedCity = null
            tabLayoutMediator.attach()
            viewPager.currentItem = 1
        }
    }

    private fun setupCityAdapter() {
        cityAdapter.setOnItemClickListener { view ->
            onCityClicked(view)
        }
    }

    private fun onCityClicked(view: View) {
        tabLayoutMediator.detach()
        val items = cityAdapter.getItems()
        val position = view.tag as Int
        selectedCity = items[position]
        notifySelectCompleted()
        tabLayoutMediator.attach()
    }

    private fun notifySelectCompleted() {
        // Both selections are cast to their concrete types, so a call here assumes a province and
        // a city have both been chosen.
        onSelectCompletedListener?.invoke(selectedProvince as Province, selectedCity as City)
    }

    private fun observeLiveData() {
        // observeForever does not follow a lifecycle, so onDetachedFromWindow must remove these
        // observers to stop updates to a detached view.
        provinces.observeForever(provincesObserver)
        cities.observeForever(citiesObserver)
    }


    private fun loadProvinces(context: Context, query: String?): LiveData<List<Province>> {
        val provinceToken = object : TypeToken<List<Province>>() {}.type
        val provinceList: List<Province> =
            gson.fromJson(readAssetText("province.json", context), provinceToken)
        return MutableLiveData(provinceList)
    }

    private fun loadCities(context: Context, provinceCode: String?): LiveData<List<City>> {
        val list = ArrayList<City>()

        //读取本地文件，json解析从新封装都一个list里
        val jsonRead = JSONObject(readAssetText("city.json", context))
        val iterator = jsonRead.keys()
        var key: String?

        while (iterator.hasNext()) {
            key = iterator.next()

            // city.json maps each province code to an array of cities; only the array under the
            // matching key is read. For example, a key with two entries yields two City objects.
            if (key == provinceCode) {
                val cityArray: JSONArray = jsonRead.optJSONArray(key!!)!!

                for (i in 0 until cityArray.length()) {

                    val cityJson = cityArray.optJSONObject(i)

                    // Each city stores the province key it came from as its third value, linking
                    // it back to its province.
                    val city = City(cityJson.optString("id"), cityJson.optString("name"), key!!)

                    list.add(city)
                }
            }
        }
        return MutableLiveData(list)
    }

    private fun submitProvinces(provinceList: List<Province>) {
        provinceAdapter.submitList(provinceList)
    }

    private fun submitCities(cityList: List<City>) {
        cityAdapter.submitList(cityList)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeLiveData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        provinces.removeObserver(provincesObserver)
        cities.removeObserver(citiesObserver)
    }

    private fun truncateList(list: ArrayList<*>, size: Int) {
        if (list.size > size) {
            // Removes from index size until the list has exactly that many entries. For example, a
            // size-3 list truncated to 1 loses index 1 twice.
            while (list.size != size) {
                list.removeAt(size)
            }
        }
    }

    /**
     * Supplies fixed readings for two characters with several possible pronunciations, so place
     * names that contain them get the listed reading; it is registered once in init through
     * Pinyin.init.
     */
    class PinyinOverrides : PinyinMapDict() {
        override fun mapping(): MutableMap<String, Array<String>> {
            val map: MutableMap<String, Array<String>> = HashMap()
            map["重"] = arrayOf("CHONG")
            map["长"] = arrayOf("CHANG")
            return map
        }

    }

    fun setOnSelectCompletedListener(listener: (Province, City) -> Unit) {
        onSelectCompletedListener = listener
    }
}
