/*
 * Wraps the Tencent location SDK in a process-wide singleton that turns its listener callback into
 * a coroutine Flow. The same object also requests location permissions through PermissionX, checks
 * whether system location is switched on, and opens external map apps for routing. initialize must
 * run before singleLocation, or the flow logs an error and emits null. singleLocation parks its
 * continuation in pendingContinuation and asks the SDK for one fresh fix on the main looper.
 * onLocationChanged then resumes that continuation and clears it.
 */
package com.talronex.utils.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.talronex.R
import com.talronex.model.JLocation
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

import app.util.Logger
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.talronex.base.ui.widget.showObjectToast
import com.vector.App
import com.vector.util.ActivityLauncher
import com.vector.util.PackageUtils

import com.vector.util.Res

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

object LocationManager : TencentLocationListener {

    @SuppressLint("StaticFieldLeak")
    private var locationManager: TencentLocationManager? = null

    private const val TAG = "LocationManager"

    /**
     * Holds the single outstanding location request. It is set by singleLocation and cleared after
     * every onLocationChanged, so only the latest caller is served.
     */
    private var pendingContinuation: CancellableContinuation<JLocation?>? = null

    /**
     * Runs the caller's rationale callback only when the flag captured before the request was
     * true. The PermissionX scope and the denied list are not used here.
     */
    private fun handleActivityPermissionResult(
        fineLocationRationale: Boolean,
        onShowRationale: (() -> Unit)?,
        scope: ExplainScope,
        deniedList: List<String>
    ) {
        if (fineLocationRationale && onShowRationale != null) {
            onShowRationale()
        }
    }

    /**
     * Forwards only the all-granted flag to the caller; the granted and denied lists are dropped.
     */
    private fun notifyActivityPermissionResult(
        onResult: ((Boolean) -> Unit)?,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        onResult?.invoke(allGranted)
    }

    /**
     * Same rule as the activity variant: the callback fires only if the pre-request rationale flag
     * was true.
     */
    private fun handleFragmentPermissionResult(
        fineLocationRationale: Boolean,
        onShowRationale: (() -> Unit)?,
        scope: ExplainScope,
        deniedList: List<String>
    ) {
        if (fineLocationRationale && onShowRationale != null) {
            onShowRationale()
        }
    }

    /**
     * Reduces the PermissionX result to a single Boolean for the caller.
     */
    private fun notifyFragmentPermissionResult(
        onResult: ((Boolean) -> Unit)?,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        onResult?.invoke(allGranted)
    }

    /**
     * Asks for one fix, delivered to this object's onLocationChanged on the main looper. Nothing
     * happens if initialize has not set locationManager.
     */
    private fun requestSingleFreshLocation() {
        locationManager?.requestSingleFreshLocation(
            TencentLocationRequest.create().apply {
                setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_GEO)
            },
            this,
            Looper.getMainLooper()
        )
    }

    /**
     * Each collection suspends until the SDK answers and then emits exactly one value, which is
     * null on failure or when the SDK is not initialized.
     */
    fun singleLocation(): Flow<JLocation?> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                if (locationManager == null) {
                    Logger.error(TAG, Res.string(R.string.error_location_not_init))
                    continuation.resume(null)
                } else {
                    // A newer request supersedes a pending one, which completes with null
                    runCatching { pendingContinuation?.resume(null) }
                    // The runCatching above absorbs the IllegalStateException that resume throws
                    // if the old continuation was already resumed.
                    pendingContinuation = continuation
                    requestSingleFreshLocation()
                }
            }
        )
    }

    /**
     * Opens an amapuri route plan to the given coordinates. Any exception, such as no app handling
     * the scheme, is caught and shown as a toast.
     */
    fun navigateByAmap(lat: Double, lng: Double) {
        kotlin.runCatching {
            val url = Uri.parse("amapuri://route/plan/?dlat=$lat&dlon=$lng&dev=0&t=0")
            ActivityLauncher.startActivity(Intent(Intent.ACTION_VIEW, url))
        }.onFailure { showObjectToast("跳转失败") }
    }

    fun navigateByBaidu(lat: Double, lng: Double) {
        kotlin.runCatching {
            // The URI asks for walking directions and declares the destination as GCJ-02
            // coordinates, in lat,lng order.
            val url =
                Uri.parse("baidumap://map/direction?destination=$lat,$lng&mode=walking&coord_type=gcj02&src=andr.example.example")
            ActivityLauncher.startActivity(Intent(Intent.ACTION_VIEW, url))
        }.onFailure { showObjectToast("跳转失败") }
    }

    fun openLocationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Checking resolveActivity first avoids an ActivityNotFoundException on devices without a
        // location settings screen; those devices get a toast instead.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            showObjectToast("该设备不支持位置服务")
        }
    }

    fun navigateByTencent(lat: Double, lng: Double) {
        kotlin.runCatching {
            // The route starts from the device's current position and uses walking mode, with the
            // destination given as lat,lng.
            val url =
                Uri.parse("qqmap://map/routeplan?type=walk&fromcoord=CurrentLocation&tocoord=$lat,$lng&referer=YOUR_TENCENT_MAP_KEY")
            ActivityLauncher.startActivity(Intent(Intent.ACTION_VIEW, url))
        }.onFailure { showObjectToast("跳转失败") }
    }

    /**
     * Records privacy consent before obtaining the SDK instance. Until this runs, singleLocation
     * emits null.
     */
    fun initialize(context: Context) {
        TencentLocationManager.setUserAgreePrivacy(true)
        locationManager = TencentLocationManager.getInstance(context)
    }

    /**
     * Each install check looks up the package name of the matching map app, used to decide which
     * navigateBy method can work.
     */
    fun isAmapInstalled() = PackageUtils.isInstalled("com.autonavi.minimap")

    fun isBaiduMapInstalled() = PackageUtils.isInstalled("com.baidu.BaiduMap")

    fun isTencentMapInstalled() = PackageUtils.isInstalled("com.tencent.map")

    /**
     * On API 28 and later this asks the platform LocationManager. Earlier versions read
     * Secure.LOCATION_MODE, and a missing setting yields false.
     */
    fun isLocationEnabled(): Boolean {
        var locationMode = 0
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val locationManager = App.context.getSystemService(
                    Context.LOCATION_SERVICE
                ) as android.location.LocationManager
                locationManager.isLocationEnabled
            } else {
                locationMode = Settings.Secure.getInt(
                    App.context.contentResolver, Settings.Secure.LOCATION_MODE
                )
                // Any mode other than off counts as enabled
                locationMode != Settings.Secure.LOCATION_MODE_OFF
            }
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * On ERROR_OK the waiting collector gets latitude, longitude, city and provider, with location
     * assumed non-null. Any other code logs the code and reason and resumes with null. The slot is
     * cleared in both cases, so a later callback resumes nothing.
     */
    override fun onLocationChanged(location: TencentLocation?, code: Int, reason: String?) {
        if (code == TencentLocation.ERROR_OK) {
            pendingContinuation?.resume(
                JLocation(
                    location!!.latitude,
                    location.longitude,
                    location.city,
                    location.provider,
                )
            )
        } else {
            Logger.error(TAG, "location fail. code = $code, reason = $reason")
            pendingContinuation?.resume(null)
        }
        pendingContinuation = null
    }

    /**
     * Status updates are ignored; only onLocationChanged completes requests.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

    fun requestPermissionsForFragment(
        fragment: Fragment,
        onResult: ((Boolean) -> Unit)? = null,
        onShowRationale: (() -> Unit)? = null
    ) {
        // The flag is read before requesting. It is true after an earlier denial that was not
        // permanent, so onShowRationale runs only in that case.
        val fineLocationRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            fragment.requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Coarse and fine location are requested together, so onResult receives true only when
        // both are granted.
        PermissionX.init(fragment).permissions(
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ).onExplainRequestReason { scope, deniedList ->
            handleFragmentPermissionResult(
                fineLocationRationale,
                onShowRationale,
                scope,
                deniedList
            )
        }.request { allGranted, grantedList, deniedList ->
            notifyFragmentPermissionResult(onResult, allGranted, grantedList, deniedList)
        }
    }

    fun requestPermissionsForActivity(
        activity: FragmentActivity,
        onResult: ((Boolean) -> Unit)? = null,
        onShowRationale: (() -> Unit)? = null
    ) {
        // Mirrors the fragment variant, using the activity directly for the rationale check and
        // for PermissionX.
        val fineLocationRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        PermissionX.init(activity).permissions(
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ).onExplainRequestReason { scope, deniedList ->
            handleActivityPermissionResult(
                fineLocationRationale,
                onShowRationale,
                scope,
                deniedList
            )
        }.request { allGranted, grantedList, deniedList ->
            notifyActivityPermissionResult(onResult, allGranted, grantedList, deniedList)
        }
    }
}
