/*
 * Wraps the Tencent location SDK so that a single location fix comes out as a Flow. The listener
 * callback and the coroutine are joined through one shared pendingContinuation.
 * initLocationManager must run before locationFlow, or the flow emits null. The object also opens
 * third-party map apps by URI scheme to plan routes, checks the system location switch, and asks
 * for coarse and fine location permission through PermissionX from a fragment or an activity.
 */
package com.talronex.utils.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talronex.R
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.model.JLocation
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.vector.App
import com.vector.util.ActivityLauncher
import com.vector.util.PackageUtils
import com.vector.util.Res
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util.Logger

object TencentLocationHelper : TencentLocationListener {
    private const val TAG = "LocationManager"

    /**
     * Stays null until initLocationManager runs; the lint suppression covers holding a
     * context-built manager in a static object.
     */
    @SuppressLint("StaticFieldLeak")
    private var locationManager: TencentLocationManager? = null

    /**
     * Holds at most one waiting single-fix request. locationFlow sets it and onLocationChanged
     * resumes and clears it.
     */
    private var pendingContinuation: CancellableContinuation<JLocation?>? = null

    /**
     * 初始化定位管理器
     */
    fun initLocationManager(context: Context) {
        // 设置用户已同意隐私政策
        TencentLocationManager.setUserAgreePrivacy(true)
        // getInstance runs only after the privacy flag is set, and this one instance serves every
        // later locationFlow call.
        locationManager = TencentLocationManager.getInstance(context)
    }

    /**
     * 获取单次定位位置信息
     * @return Flow<JLocation?>通过协程异步执行，返回定位结果，失败时为null
     */
    fun locationFlow(): Flow<JLocation?> = flow {
        emit(
            suspendCancellableCoroutine<JLocation?> { continuation ->
                if (locationManager == null) {
                    // Without an initialised manager the flow does not suspend; it emits null at
                    // once.
                    Logger.error(TAG, Res.getString(R.string.error_location_not_init))
                    continuation.resume(null)
                } else {
                    // 结束上一次尚未完成的定位请求
                    runCatching {
                        // An earlier collector still waiting gets null instead of hanging.
                        // runCatching stops a throw from an already-resumed continuation from
                        // breaking the new request.
                        pendingContinuation?.resume(null)
                    }
                    // Replacing the field means the SDK callback resumes only the latest request.
                    pendingContinuation = continuation
                    // The result comes back to this object's onLocationChanged on the main looper.
                    locationManager?.requestSingleFreshLocation(
                        TencentLocationRequest.create().setRequestLevel(0),
                        this@TencentLocationHelper,
                        Looper.getMainLooper()
                    )
                }
            }
        )
    }

    override fun onLocationChanged(location: TencentLocation?, code: Int, reason: String?) {
        // On ERROR_OK the location is taken to be non-null, and latitude, longitude, city and
        // provider are copied into JLocation.
        if (code == TencentLocation.ERROR_OK) { // 定位成功
            pendingContinuation?.resume(
                JLocation(location!!.latitude, location.longitude, location.city, location.provider)
            )
        } else { // 定位失败
            Logger.error(TAG, "location fail. code = $code, reason = $reason")
            // On any other code the collector gets null rather than waiting forever.
            pendingContinuation?.resume(null)
        }
        // Clearing the field means a repeated callback finds nothing to resume, so the same
        // continuation is never resumed twice.
        pendingContinuation = null
    }

    /**
     * Status updates are ignored; only the final fix matters here.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}

    /**
     * 检查腾讯地图是否安装
     */
    fun isTencentMapInstalled(): Boolean {
        // Checks the app by its package name through PackageUtils.
        return PackageUtils.isAppInstalled("com.tencent.map")
    }

    fun isBaiduMapInstalled() = PackageUtils.isAppInstalled("com.baidu.BaiduMap")

    /**
     * 检查高德地图是否安装
     */
    fun isAmapInstalled() = PackageUtils.isAppInstalled("com.autonavi.minimap")

    /**
     * 跳转到高德地图并规划路线
     * @param latitude 目标纬度
     * @param longitude 目标经度
     */
    fun openAmapRoute(latitude: Double, longitude: Double) {
        // dlat and dlon carry the destination, and no start point is given.
        val uriString = "amapuri://route/plan/?dlat=$latitude&dlon=$longitude&dev=0&t=0"
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
            ActivityLauncher.startActivity(intent)
        }.onFailure {
            this.showObjectToast("跳转失败")
        }
    }

    /**
     * 跳转到百度地图并规划步行路线
     * @param latitude 目标纬度
     * @param longitude 目标经度
     */
    fun openBaiduMapRoute(latitude: Double, longitude: Double) {
        // The destination is passed as "latitude,longitude" in walking mode, and coord_type
        // declares the coordinates as GCJ-02.
        val uriString =
                "baidumap://map/direction?destination=$latitude,$longitude&mode=walking&coord_type=gcj02&src=YOUR_BAIDU_SRC"
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
            ActivityLauncher.startActivity(intent)
        }.onFailure {
            this.showObjectToast("跳转失败")
        }
    }

    /**
     * 跳转到腾讯地图并规划步行路线
     * @param latitude 目标纬度
     * @param longitude 目标经度
     */
    fun openQqMapRoute(latitude: Double, longitude: Double) {
        // The route runs from the device's current location to the given coordinates on foot.
        val uriString =
                "qqmap://map/routeplan?type=walk&fromcoord=CurrentLocation&tocoord=$latitude,$longitude&referer=YOUR_TENCENT_MAP_KEY"
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
            ActivityLauncher.startActivity(intent)
        }.onFailure {
            this.showObjectToast("跳转失败")
        }
    }

    fun openLocationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Resolving the intent first avoids a crash on devices with no location settings screen;
        // those devices get a toast instead.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            this.showObjectToast("该设备不支持位置服务")
        }
    }

    /**
     * 检查位置定位功能是否已开启
     */
    fun isLocationEnabled(): Boolean {
        // Starts as false, so any path that fails to read the setting reports location as off.
        var isOpen = false
        try {
            // API 28 and newer ask LocationManager directly; older versions read
            // Settings.Secure.LOCATION_MODE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val locationManager = App.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                isOpen = locationManager.isLocationEnabled
            } else {
                val locationMode: Int = Settings.Secure.getInt(
                    App.instance.contentResolver,
                    Settings.Secure.LOCATION_MODE
                )
                // Mode 0 (off) counts as disabled. Any other mode counts as enabled.
                isOpen = (locationMode != Settings.Secure.LOCATION_MODE_OFF)
            }
        } catch (e: Settings.SettingNotFoundException) {
            // If LOCATION_MODE is missing, the stack trace is printed and the method returns
            // false.
            e.printStackTrace()
        }
        return isOpen
    }


    fun requestLocationPermissionForFragment(
        fragment: Fragment,
        resultCallback: ((allGranted: Boolean) -> Unit)? = null,
        rationaleCallback: (() -> Unit)? = null
    ) {
        // Read before the request and only for ACCESS_FINE_LOCATION. Android reports true when the
        // user denied it before without choosing not to be asked again.
        var shouldRequestRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            fragment.requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Asks for coarse and fine location together. rationaleCallback runs only when the earlier
        // flag was true, and resultCallback receives just allGranted.
        PermissionX.init(fragment)
            .permissions(
                listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
            .onExplainRequestReason { scope, deniedList ->
                rationaleCallback.runRationaleCallbackForFragment(shouldRequestRationale, scope, deniedList)
            }
            .request { allGranted, grantedList, deniedList ->
                resultCallback.notifyPermissionResultForFragment(allGranted, grantedList, deniedList)
            }
    }

    /**
     * A null receiver, or a false flag, does nothing. scope and deniedList are accepted but not
     * read.
     */
    private fun (() -> Unit)?.runRationaleCallbackForFragment(
        shouldRequestRationale: Boolean,
        scope: ExplainScope,
        deniedList: MutableList<String>
    ) {
        if (shouldRequestRationale) {
            this?.invoke()
        }
    }

    /**
     * Only allGranted reaches the callback, and a null callback is skipped.
     */
    private fun Function1<Boolean, Unit>?.notifyPermissionResultForFragment(
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        this?.invoke(allGranted)
    }

    /**
     * Same flow as the fragment version, but the rationale check and PermissionX start from the
     * activity itself.
     */
    fun requestLocationPermissionForActivity(
        activity: FragmentActivity,
        resultCallback: ((allGranted: Boolean) -> Unit)? = null,
        rationaleCallback: (() -> Unit)? = null
    ) {
        var shouldRequestRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        PermissionX.init(activity)
            .permissions(
                listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
            .onExplainRequestReason { scope, deniedList ->
                rationaleCallback.runRationaleCallbackForActivity(shouldRequestRationale, scope, deniedList)
            }
            .request { allGranted, grantedList, deniedList ->
                resultCallback.notifyPermissionResultForActivity(allGranted, grantedList, deniedList)
            }
    }

    /** Asks for location permission and runs onGranted once it is granted. */
    fun requestLocation(activity: FragmentActivity, onGranted: () -> Unit) =
        requestLocationPermissionForActivity(activity, { if (it) onGranted() })

    /** Asks for location permission and tells callback whether it was granted. */
    fun requestSingleLocation(activity: FragmentActivity, callback: (Boolean) -> Unit) =
        requestLocationPermissionForActivity(activity, callback)

    /**
     * Same rule as the fragment variant: the callback runs only when the flag was true before the
     * request.
     */
    private fun (() -> Unit)?.runRationaleCallbackForActivity(
        shouldRequestRationale: Boolean,
        scope: ExplainScope,
        deniedList: MutableList<String>
    ) {
        if (shouldRequestRationale) {
            this?.invoke()
        }
    }

    /**
     * Passes only allGranted on, and does nothing when no callback was given.
     */
    private fun Function1<Boolean, Unit>?.notifyPermissionResultForActivity(
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        this?.invoke(allGranted)
    }
}
