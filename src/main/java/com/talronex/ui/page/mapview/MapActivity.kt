/*
 * Shows one place on a Tencent map, centred and marked at the injected coordinates, and tracks the
 * device's own position against it. The activity is both the map's LocationSource and the location
 * manager's listener. The map calls activate() to hand over its my-location listener. Fixes then
 * arrive in onLocationChanged, which refreshes the bound distance text and forwards a platform
 * Location to that listener. Binding commands re-centre the camera on the place or on the latest
 * fix, or open a navigation dialog. Each lifecycle callback is passed on to the MapView.
 */
package com.talronex.ui.page.mapview

import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.databinding.ActivityMapBinding
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.MapNavigationDialog
import com.talronex.utils.map.TencentLocationHelper
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.state.BaseViewModel

@Creator
class MapActivity : BaseActivity<BaseViewModel>(), LocationSource, TencentLocationListener {
    private val mapView by bindView<MapView>(R.id.mapviewOverlay)

    /**
     * Set up in initView. deactivate() nulls the manager, the request and the listener, after
     * which every safe call on them does nothing.
     */
    private var locationManager: TencentLocationManager? = null
    private var locationListener: LocationSource.OnLocationChangedListener? = null
    private var locationRequest: TencentLocationRequest? = null
    private var tencentMap: TencentMap? = null

    /**
     * Target place; these keep 0.0 unless injected, and the camera, the marker, the distance and
     * the navigation dialog all use them.
     */
    @InjectExtra
    var latitude: Double = 0.0
    @InjectExtra
    var longitude: Double = 0.0
    @InjectExtra
    var title: String? = null
    @InjectExtra(true)
    var address: String? = null

    /**
     * Navigation always targets the injected place, never the current fix.
     */
    val mapDialogClickListener = OnBindHelper.createCommand { _: View ->
        MapNavigationDialog.newInstance(latitude, longitude).show(supportFragmentManager, "map")
    }

    /**
     * Consent is declared ahead of super.onCreate, so it is already in effect for any map work
     * that creation triggers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 声明用户已同意隐私政策
        TencentMapInitializer.setAgreePrivacy(true)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()

        // 申请位置权限
        TencentLocationHelper.requestLocation(this) { startLocating() }
        locationManager = TencentLocationManager.getInstance(this)
        // 获取腾讯地图实例
        tencentMap = mapView.map
        // 设置自定义定位样式
        tencentMap?.setMyLocationStyle(MyLocationStyle().myLocationType(1))
        // 请求模式定位
        locationRequest = TencentLocationRequest.create()?.apply {
            // Requests a fix every 100 ms.
            setInterval(100L)
        }
        // 开启方向引导
        locationRequest?.setAllowDirection(true)
        // 允许 GPS
        locationRequest?.setAllowGPS(true)

        // Registering this activity as the location source and enabling the layer lets the map
        // call activate(). activate() starts updates and captures the listener that
        // onLocationChanged depends on.
        tencentMap?.uiSettings?.isMyLocationButtonEnabled = true
        tencentMap?.setLocationSource(this)
        tencentMap?.isMyLocationEnabled = true
        // Before any fix arrives, the camera opens on the target place at zoom 15.
        moveCamera(LatLng(latitude, longitude))
        // 添加 Marker
        tencentMap?.addMarker(MarkerOptions(LatLng(latitude, longitude)).title(title))
    }

    override fun onLocationChanged(
        geoLocation: TencentLocation,
        error: Int,
        reason: String?
    ) {
        // An error of 0 means success. Fixes that arrive while no map listener is attached, before
        // activate() or after deactivate(), are dropped entirely, so distance and currentLatLng
        // stay unchanged.
        if (error == 0 && locationListener != null) {
            // 更新当前经纬度
            currentLatLng = LatLng(geoLocation.latitude, geoLocation.longitude)
            // For example, 850.6 m gives "850m" and 1234 m gives "1.2km".
            distance = distanceTo(geoLocation.latitude, geoLocation.longitude)
            // This makes the layout re-read distance and the other bound values.
            binding?.invalidateAll()

            // 定位成功
            val newLocation = Location(geoLocation.provider)
            newLocation.latitude = geoLocation.latitude
            newLocation.longitude = geoLocation.longitude
            newLocation.accuracy = geoLocation.accuracy
            val geoLocationDirection = geoLocation.direction.toFloat()
            // 如果是 Android 13 以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 仅当 geoLocationDirection 为有限数值时才设置方向
                if (Math.abs(geoLocationDirection) <= Float.MAX_VALUE) {
                    newLocation.bearing = geoLocationDirection
                }
            } else {
                // 直接使用
                newLocation.bearing = geoLocationDirection
            }
            // The map moves its my-location dot using this Location.
            locationListener?.onLocationChanged(newLocation)
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

    override fun initAppBar() {
        super.initAppBar()
        appBar.setupBackNav(this)
        appBar.mid.configure { setText(this@MapActivity.title) }
    }

    /**
     * A null target, meaning no fix yet, returns here, so the current-position button does nothing
     * until the first fix.
     */
    private fun moveCamera(geoLngLat: LatLng?) {
        geoLngLat ?: return
        // The arguments are target, zoom 15, tilt 0 and bearing 0.
        val cameraPosition = CameraPosition(
            geoLngLat,
            15f,
            0f,
            0f
        )
        //创建CameraUpdate
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        //移动地图
        tencentMap?.moveCamera(cameraUpdate)
    }

    /** Once the permission is granted, updates start for the my-location layer activate() attached. */
    private fun startLocating() {
        // Uses the same request and listener as activate(), but the status code is ignored here.
        locationManager?.requestLocationUpdates(locationRequest, this, Looper.getMainLooper())
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        locationListener = listener
        // 开始定位
        val result =
            locationManager?.requestLocationUpdates(
                locationRequest,
                this,
                Looper.getMainLooper()
            )
        // A null result, when the manager is gone, also differs from 0, so the toast then shows
        // "null".
        if (result != 0) {
            showObjectToast("定位失败，错误码：$result")
        }
    }


    /**
     * Once the fields are nulled, later calls to startLocating or activate cannot restart updates.
     */
    override fun deactivate() {
        // 当不需要继续定位时，需要移除定位更新，否则会一直定位
        locationManager?.removeUpdates(this)
        locationManager = null
        locationRequest = null
        locationListener = null
    }

    /**
     * Each lifecycle override calls the MapView first and the superclass second.
     */
    override fun onResume() {
        mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onStart() {
        mapView.onStart()
        super.onStart()
    }

    /**
     * The binding is kept so onLocationChanged can invalidate it. Setting activity lets the layout
     * reach the click commands and distance.
     */
    override fun createBinding(): ViewDataBinding {
        val binding = ActivityMapBinding.inflate(layoutInflater)
        binding.activity = this
        this.binding = binding
        return binding
    }

    private var binding: ActivityMapBinding? = null

    /** How far the place is from the latest device fix; null until the first fix. */
    var distance: String? = null
        private set

    /**
     * Measures from the given point to the target. Under 1000 m the metres are truncated to a
     * whole number; from 1000 m up it shows kilometres to one decimal. String.format uses the
     * default locale, so the decimal separator may be a comma.
     */
    private fun distanceTo(fromLatitude: Double, fromLongitude: Double): String {
        val meters = FloatArray(1)
        Location.distanceBetween(fromLatitude, fromLongitude, latitude, longitude, meters)
        return if (meters[0] < 1000) "${meters[0].toInt()}m" else String.format("%.1fkm", meters[0] / 1000)
    }


    /**
     * Until the first successful fix, this holds null.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Re-centres the camera on the injected place, whatever the device position.
     */
    val locateClickListener = OnBindHelper.createCommand { _: View ->
        moveCamera(LatLng(latitude, longitude))
    }

    val moveToCurrentClickListener = OnBindHelper.createCommand { _: View ->
        moveCamera(currentLatLng)
    }

}
