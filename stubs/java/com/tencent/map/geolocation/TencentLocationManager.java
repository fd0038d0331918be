package com.tencent.map.geolocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * A stand-in for the location SDK's TencentLocationManager, whose served bytecode the JVM can't
 * verify and which needs its native library: locations come from Android's own location service
 * (GPS, or the network provider when GPS is not allowed), without Tencent's address lookup.
 * Requests return 0 when registered and 1 when the app has no location permission or the device
 * no enabled provider.
 */
public final class TencentLocationManager {
    public static final int COORDINATE_TYPE_WGS84 = 0;

    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager system;
    private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
        system = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        // One manager per application (a process has one; each Robolectric test has its own).
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /** Android's location service asks for its own permission, so nothing waits for the agreement here. */
    public static void setUserAgreePrivacy(boolean agree) {
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        String provider = provider(request);
        if (provider == null || listener == null) {
            return 1;
        }
        removeUpdates(listener);
        LocationListener systemListener = forward(listener);
        listeners.put(listener, systemListener);
        system.requestLocationUpdates(provider, request.getInterval(), 0f, systemListener,
                looper != null ? looper : Looper.getMainLooper());
        return 0;
    }

    /** One location: the last known one at once when there is one, else the next fix. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        String provider = provider(request);
        if (provider == null || listener == null) {
            return 1;
        }
        Looper target = looper != null ? looper : Looper.getMainLooper();
        Location last = system.getLastKnownLocation(provider);
        if (last != null) {
            new Handler(target).post(() -> listener.onLocationChanged(new LocalLocation(last), TencentLocation.ERROR_OK, "OK"));
        } else {
            system.requestSingleUpdate(provider, forward(listener), target);
        }
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener systemListener = listeners.remove(listener);
        if (systemListener != null) {
            system.removeUpdates(systemListener);
        }
    }

    private String provider(TencentLocationRequest request) {
        boolean fine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (system == null || (!fine && !coarse)) {
            return null;
        }
        if (fine && request.isAllowGPS() && system.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (system.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        return null;
    }

    private static LocationListener forward(TencentLocationListener listener) {
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new LocalLocation(location), TencentLocation.ERROR_OK, "OK");
            }

            @Override
            public void onProviderEnabled(String provider) {
                listener.onStatusUpdate(provider, TencentLocationListener.STATUS_ENABLED, "enabled");
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.onStatusUpdate(provider, TencentLocationListener.STATUS_DISABLED, "disabled");
            }
        };
    }
}
