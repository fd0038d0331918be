/*
 * Lets the user pick a place on a Tencent map and returns it as a PoiInfo in the "result" extra.
 * The map starts at the device's first location fix, or at a fixed fallback coordinate when
 * location fails. Every finished camera move reloads a paged nearby list around the camera centre
 * from MapApi. Typing in the search box pages Tencent suggestions inside the region held in
 * keyword, which the first fix or the city dialog sets. Picking from either list sets selectedPoi,
 * whose observer hides the nearby panel, resets the search box and recentres the map, and
 * usePoiCommand then finishes with that selection.
 */
package com.talronex.ui.page.mapview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.MapApi
import com.braritor.binder.launchOn
import com.braritor.binder.onFailure
import com.braritor.binder.onSuccess
import com.braritor.ext.toFlow
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.SearchMapBinding
import com.talronex.model.TencentNearByAddress
import com.talronex.net.ApiClient
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.AddressOnlyPCDialog
import com.talronex.utils.KeyboardHeightProvider
import com.talronex.utils.map.TencentLocationHelper
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.delegate.LoadMore
import com.vector.ext.bind.bindView
import com.vector.ext.view.gone
import com.vector.ext.view.invisible
import com.vector.ext.view.visible
import com.vector.fitter.Fitter
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.ObservableValue
import paging.PageLoader as PageStore
import app.state.BaseViewModel

/**
 * Serves as the map's location source and camera listener as well as the screen; location updates
 * are requested on the main looper, so onLocationChanged runs on the UI thread.
 */
@Creator
class SearchMapActivity : BaseActivity<BaseViewModel>(), LocationSource,
    TencentLocationListener, TencentMap.OnCameraChangeListener {

    /**
     * Shown as the middle title of the app bar in initNavBar.
     */
    @InjectExtra
    var titleStr: String? = null

    private val mapView by bindView<MapView>(R.id.map)
    private val searchRv by bindView<ListView>(R.id.suggestionList)
    private val relateRv by bindView<ListView>(R.id.resultList)
    private val relateLayout by bindView<View>(R.id.relateLayout)
    private val searchEt by bindView<EditText>(R.id.secondSearchEdit)
    private val addressEt by bindView<EditText>(R.id.addressEt)
    private val cancelTv by bindView<TextView>(R.id.titleText)

    /**
     * Holds the current pick; null means nothing is selected, and the observer set in initView
     * reacts to each new pick.
     */
    var selectedPoi = ObservableValue<PoiInfo>()
    val poiList = ObservableValue<List<PoiInfo>>()
    val searchResults = ObservableValue<List<PoiInfo>>()
    /**
     * Region for suggestion searches; replaced by the city of the first location fix or by the
     * city chosen in the dialog.
     */
    val keyword = ObservableValue("北京市")

    val poiStore by lazy { PoiInfoAdapter() }
    val suggestPoiStore by lazy { PoiInfoAdapter() }
    val manager by lazy { LayoutManagers.linear() }
    val divider by lazy {
        ListDividerDecoration.create {
            it.setLineWidth(Fitter.get().scale(1))
            it.setColorRes(R.color.black_f8f8fa)
        }
    }

    private var tencentMap: TencentMap? = null
    private var tencentSearch: TencentSearch? = null
    /**
     * Stays null until requestSingleLocation reports success, and deactivate clears it again;
     * activate falls back to the default location while it is null.
     */
    private var locationManager: TencentLocationManager? = null
    private var locationRequest: TencentLocationRequest? = null
    private var changedListener: LocationSource.OnLocationChangedListener? = null

    /**
     * Positions index into searchResults; a position past the end of the list is ignored.
     */
    val suggestListener = OnBindHelper.Item.click { _, pos ->
        val item = searchResults.value?.getOrNull(pos) ?: return@click
        selectedPoi.update(item)
    }
    val resultListener = OnBindHelper.Item.click { _, pos ->
        val item = poiList.value?.getOrNull(pos) ?: return@click
        selectedPoi.update(item)
    }

    /**
     * Clearing the text fires searchTextWatcher with an empty string, which empties searchResults,
     * so the focus loss that follows lets searchEtManager treat the list as empty.
     */
    val backBtnClick = OnBindHelper.click {
        searchEt.text.clear()
        searchEt.clearFocus()
        searchRv.gone()
        cancelTv.invisible()
    }

    /**
     * Recentres on the latest device fix without adding a marker; before any fix moveCamera
     * receives null and does nothing.
     */
    val selectResultCommand = OnBindHelper.click { moveCamera(myLatLng) }

    val suggestionBack = OnBindHelper.click {
        val dialog = AddressOnlyPCDialog(this)
        // Only the city from the dialog is kept; it applies to the next suggestion search, not to
        // results already shown.
        dialog.listener = { _, city, _ -> keyword.update(city) }
        dialog.show()
    }

    val cancelSelectPoi = OnBindHelper.click {
        selectedPoi.update(null)
        relateLayout.visible()
    }

    val usePoiCommand = OnBindHelper.click {
        val intent = Intent()
        val selectedValue = selectedPoi.value
        // The typed detail overwrites detail on the selection. If nothing is selected, the
        // "result" extra is null.
        selectedValue?.detail = addressEt.text.toString()
        intent.putExtra("result", selectedValue)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Losing focus hides the suggestion list only when it has no results, so a filled list stays
     * visible after the keyboard closes.
     */
    val searchEtManager = OnBindHelper.focusChange { _, hasFocus ->
        if (hasFocus) {
            cancelTv.visible()
        } else if (searchResults.value.isNullOrEmpty()) {
            searchRv.gone()
            cancelTv.invisible()
        }
    }

    /**
     * Each edit starts a new search with no load-more state, so the response replaces rather than
     * extends searchResults.
     */
    val searchTextWatcher = OnBindHelper.Text.textChanged { s, _, _, _ ->
        if (s.isEmpty()) {
            searchResults.update(null)
        } else {
            searchSuggestions(s.toString(), null)
        }
    }

    /**
     * Reports only the keyboard's search action as handled; the search itself already runs from
     * the text watcher.
     */
    val ime = OnBindHelper.Text.action { _, actionId ->
        actionId == EditorInfo.IME_ACTION_SEARCH
    }

    /**
     * Re-reads the current text so that later pages belong to the same query as the first.
     */
    val suggestLoadMore = OnBindHelper.Scroll.loadMore { _, state ->
        searchSuggestions(searchEt.text.toString(), state)
    }

    val nearbyLoadMore = OnBindHelper.Scroll.loadMore { _, state ->
        loadNearby(state)
    }

    /**
     * Makes sure only the first location result, good or failed, moves the camera and sets the
     * region.
     */
    private var firstLocationPending = true
    private var myLatLng: LatLng? = null
    /**
     * Last settled camera centre; it is the default LatLng until the first onCameraChangeFinished,
     * and both nearby and suggestion queries use it.
     */
    private var cameraLatLng = LatLng()
    private var nearbyPager = PageStore()
    val suggestPager = PageStore()

    override fun initView() {
        initMap()
        searchRv.scrollable.setPadding(Fitter.get().scale(24), 0, Fitter.get().scale(24), 0)
        // Also moves the camera, so the finished move reloads the nearby list around the picked
        // place.
        selectedPoi.observeNotNull(this) {
            relateLayout.gone()
            backBtnClick.action.invoke(cancelTv)
            moveCamera(it.latLng)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so it comes ahead of anything the base class does while the
        // map view is being created.
        TencentMapInitializer.setAgreePrivacy(true)
        // When the keyboard hides, focus leaves the search box, and searchEtManager then hides
        // an empty suggestion list.
        KeyboardHeightProvider.attach(this, object : KeyboardHeightProvider.KeyboardListener {
            override fun onKeyboardHidden(keyboardHeight: Int) {
                searchEt.clearFocus()
            }

            override fun onKeyboardShown(keyboardHeight: Int) {}
        })
        super.onCreate(savedInstanceState)
    }

    override fun initNavBar() {
        super.initNavBar()
        appBar.setupBackNav(this)
        appBar.mid.update { it.setText(titleStr) }
    }

    override fun createBinding(): ViewDataBinding {
        return SearchMapBinding.inflate(layoutInflater).also {
            it.setActivity(this)
        }
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        changedListener = listener
        // A non-zero return or a missing location manager (null result) both send the map to the
        // fallback location instead of waiting for a fix.
        val result = locationManager?.requestLocationUpdates(locationRequest, this, Looper.getMainLooper())
        if (result != null) {
            if (result != 0) moveToDefaultLocation()
        } else {
            moveToDefaultLocation()
        }
    }

    override fun deactivate() {
        locationManager?.removeUpdates(this)
        // Clearing the manager and request means a later activate finds no manager and falls back
        // to the default location.
        locationManager = null
        locationRequest = null
        changedListener = null
    }

    override fun onLocationChanged(location: TencentLocation, error: Int, reason: String?) {
        if (error == TencentLocation.ERROR_OK && changedListener != null) {
            // The first good fix centres the map with a marker and sets the search region to its
            // city; later fixes only update myLatLng and the blue dot.
            if (firstLocationPending) {
                firstLocationPending = false
                moveToLocation(location)
                keyword.update(location.city)
            }
            // selectResultCommand reads this. Until the first fix it is null.
            myLatLng = LatLng(location.latitude, location.longitude)
            val androidLocation = android.location.Location(location.provider)
            androidLocation.latitude = location.latitude
            androidLocation.longitude = location.longitude
            androidLocation.accuracy = location.accuracy
            // TencentLocation direction is a Double; Location bearing takes a Float, and only a
            // finite one (Android 13 and later throw on NaN, as MapActivity guards against too).
            if (location.direction.isFinite()) androidLocation.bearing = location.direction.toFloat()
            changedListener!!.onLocationChanged(androidLocation)
        } else if (firstLocationPending) {
            firstLocationPending = false
            moveToDefaultLocation()
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}

    override fun onStart() {
        // Lifecycle events are forwarded to the map view before the base class handles them; the
        // map view needs these callbacks.
        mapView.onStart()
        super.onStart()
    }

    override fun onResume() {
        mapView.onResume()
        super.onResume()
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {}

    override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
        // Every settled move, including those from moveCamera, resets nearby paging by calling
        // loadNearby with no state.
        cameraPosition ?: return
        cameraLatLng = LatLng(
            cameraPosition.target.latitude,
            cameraPosition.target.longitude
        )
        loadNearby()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * 初始化地图
     * */
    private fun initMap() {
        // Posting runs the resize after layout, so the measured height it extends is already
        // known.
        mapView.post {
            adjustMapHeight(this)
        }
        tencentSearch = TencentSearch(this)
        tencentMap = mapView.map
        tencentMap?.setOnCameraChangeListener(this)

        // The manager and request are created before my-location is enabled, so the activate call
        // that enabling can trigger finds them.
        TencentLocationHelper.requestSingleLocation(this) { success ->
            if (success) {
                locationManager = TencentLocationManager.getInstance(this)
                locationRequest = TencentLocationRequest.create()
                // Asks for a location update every 3000 ms.
                locationRequest?.setInterval(3000L)
                tencentMap?.setMyLocationEnabled(true)
            } else moveToDefaultLocation()
        }
        tencentMap?.setMyLocationStyle(MyLocationStyle().myLocationType(1))
        tencentMap?.setLocationSource(this)
    }

    private fun adjustMapHeight(activity: SearchMapActivity) {
        with(activity.mapView.layoutParams) {
            height = activity.mapView.height + Fitter.get().scale(323)
            activity.mapView.layoutParams = this
        }
    }

    private fun addMarkerAt(latLng: LatLng) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Waiting lets the camera move made just before this call take effect, so the screen
            // point projected below matches the marker's place on the new view.
            delay(500)
            val marker = tencentMap?.addMarker(
                MarkerOptions(latLng).icon(BitmapDescriptorFactory.defaultMarker(0f))
            )
            // The marker is pinned to the screen point where latLng projects now; if the
            // projection is missing, the marker stays unpinned.
            val point = tencentMap?.projection?.toScreenLocation(latLng) ?: return@launch
            marker?.setFixingPoint(point.x, point.y)
            marker?.setFixingPointEnable(true)
        }
    }

    /**
     * 移动地图视角
     * */
    private fun moveCamera(latLng: LatLng?) {
        val myLatLng = latLng ?: return
        // Zoom 15 with no tilt and no rotation, and the move is immediate, not animated.
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(myLatLng, 15f, 0f, 0f)
        )
        tencentMap?.moveCamera(cameraUpdate)
    }

    private fun moveToDefaultLocation() {
        // Fixed fallback coordinate used whenever location cannot be obtained.
        val latLng = LatLng(39.91799, 116.397027)
        moveCamera(latLng)
        addMarkerAt(latLng)
    }

    private fun moveToLocation(location: TencentLocation?) {
        val latLng = LatLng(location?.latitude ?: return, location.longitude)
        moveCamera(latLng)
        addMarkerAt(latLng)
    }

    private fun loadNearby(state: LoadMore.State? = null) {
        // The query string is built from the last settled camera centre, e.g. centre (30.5, 114.3)
        // gives "nearby(30.5,114.3,1000,1)"; the page number comes from nearbyPager.
        ApiClient.create(MapApi::class.java, true, false, false, true, 60L, true)
            .getNearByAddress(
                keyword = "nearby(${cameraLatLng.latitude},${cameraLatLng.longitude},1000,1)",
                page = nearbyPager.load(state).page()
            ).toFlow().onSuccess {
                onNearbyLoaded(it, state)
            }.onFailure {
                // The pager is rolled back after a failed page, and an empty list hides the nearby
                // panel instead of showing it blank.
                nearbyPager.rollback()
                if (poiList.value.isNullOrEmpty()) {
                    relateLayout.gone()
                }
            }.launchOn(lifecycleScope)
    }

    private fun onNearbyLoaded(
        nearByAddress: TencentNearByAddress?,
        state: LoadMore.State?
    ) {
        nearByAddress ?: return
        // The nearby panel stays hidden while a POI is selected; cancelSelectPoi shows it
        // again.
        if (selectedPoi.value == null) relateLayout.visible()
        val list = ArrayList<PoiInfo>()
        val data = nearByAddress.data?.map {
            PoiInfo().apply {
                // Missing coordinates become 0.0, and a missing detail falls back to the name, so
                // each row has an address text.
                latLng = LatLng(it.location?.lat ?: 0.0, it.location?.lng ?: 0.0)
                address = it.detail
                name = it.name
                if (address.isNullOrEmpty()) {
                    address = name
                }
                id = it.id
            }
        } ?: emptyList()
        // A null state means a fresh load from a camera move, so the list is replaced; a load-more
        // state appends the new page to the current list.
        if (state == null) {
            list.addAll(data)
        } else {
            list.addAll(poiList.value ?: emptyList())
            list.addAll(data)
        }
        poiList.update(list)
        // A missing count becomes -1, so any list size stops paging; otherwise, with 30 items
        // loaded and count 45, loading stays open, and at 45 or more it ends.
        if ((poiList.value?.size ?: 0).toLong() >= (nearByAddress.count ?: -1L)) {
            relateRv.setLoadMoreState(LoadMore.State.NO_MORE)
        } else {
            relateRv.loadMoreComplete()
        }
    }

    fun searchSuggestions(text: String, state: LoadMore.State?) {
        // Keeps results inside the keyword region and uses the camera centre for location; 20
        // items per page, with the page index taken from suggestPager.
        val param = SuggestionParam()
            .keyword(text)
            .region(keyword.value)
            .regionFix(true)
            .location(cameraLatLng)
            .pageSize(20)
            .pageIndex(suggestPager.load(state).page())
        tencentSearch?.suggestion(param, object : HttpResponseListener<SuggestionResultObject> {
            override fun onSuccess(status: Int, result: SuggestionResultObject?) {
                result ?: return

                searchRv.visible()
                searchRv.scrollable.visible()

                val data = result.data?.map {
                    PoiInfo().apply {
                        latLng = it.latLng
                        address = it.address
                        name = it.title
                        if (address.isNullOrEmpty()) {
                            address = name
                        }
                        id = it.id
                    }
                }

                // The pager's page position decides between replacing and appending, so a new
                // query on the first page drops the old results.
                if (suggestPager.isFirstPage()) {
                    searchResults.update(data)
                } else {
                    val list = ArrayList<PoiInfo>()
                    list.addAll(searchResults.value ?: emptyList())
                    list.addAll(data ?: emptyList())
                    searchResults.update(list)
                }

                // With pages of 20 and count 45, the list is open at 20 and 40 items and ends once
                // it reaches 45.
                if ((searchResults.value?.size ?: 0) >= result.count) {
                    searchRv.setLoadMoreState(LoadMore.State.NO_MORE)
                } else {
                    searchRv.loadMoreComplete()
                }
            }

            override fun onFailure(statusCode: Int, desc: String?, t: Throwable?) {
                // Only the pager is rolled back, so the list keeps whatever it showed before.
                suggestPager.rollback()
            }
        })
    }
}
