/*
 * Imitates the engine-backed TencentMap with reflection proxies. Camera, markers and location are
 * kept in plain fields, and the only drawing is the dots MapView paints from markerPoints and
 * myLocationPoint.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;
import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.CamerParameter;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The state behind the stand-in {@link MapView}: what the map SDK's TencentMap keeps without its
 * engine, for the calls the app makes. It moves the camera to a position (telling the camera
 * listener), holds markers (a marker may be pinned to a view point), projects positions to view
 * pixels in Web Mercator, and turns the location source on with my-location (or when set while
 * my-location is on). Calls it has no use for answer with Java's default values.
 */
final class LocalTencentMap {
    private static final double TILE = 256;

    private final MapView view;
    private final TencentMap map;
    private final List<LocalMarker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.91799, 116.397027), 10f, 0f, 0f);
    private TencentMap.OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;
    private final LocationSource.OnLocationChangedListener locationListener = location -> {
        myLocation = location;
        viewChanged();
    };

    LocalTencentMap(MapView view) {
        this.view = view;
        map = proxy(TencentMap.class, this::onMapCall);
    }

    TencentMap getMap() {
        return map;
    }

    void destroy() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        myLocationEnabled = false;
    }

    private Object onMapCall(Method method, Object[] args) {
        switch (method.getName()) {
            case "moveCamera":
                moveCamera((CameraUpdate) args[0]);
                return null;
            case "setOnCameraChangeListener":
                cameraListener = (TencentMap.OnCameraChangeListener) args[0];
                return null;
            case "addMarker":
                LocalMarker marker = new LocalMarker((MarkerOptions) args[0]);
                markers.add(marker);
                viewChanged();
                return marker.proxy;
            case "setLocationSource":
                setLocationSource((LocationSource) args[0]);
                return null;
            case "setMyLocationEnabled":
                setMyLocationEnabled((Boolean) args[0]);
                return null;
            case "getUiSettings":
                // Every call on these settings does nothing and answers a default value. Switching
                // controls or gestures here changes nothing, unlike the SDK's UiSettings.
                return proxy(UiSettings.class, (m, a) -> defaultValue(m));
            case "getProjection":
                return proxy(Projection.class, this::onProjectionCall);
            default:
                return defaultValue(method);
        }
    }

    /** A source set while my-location is on takes over from the one before. */
    private void setLocationSource(LocationSource source) {
        if (source == locationSource) {
            return;
        }
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(locationListener);
        }
    }

    private void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(locationListener);
        } else {
            locationSource.deactivate();
            myLocation = null;
            viewChanged();
        }
    }

    /** The app moves the camera to a new position only. */
    private void moveCamera(CameraUpdate update) {
        CamerParameter p = update.getParams();
        // Zoom, scroll and position-only camera updates are dropped here. The SDK moves the camera
        // for each kind of CameraUpdate.
        if (p.iCamerType != CamerParameter.NEWCAMER_POSITION) {
            return;
        }
        camera = p.newCameraPosition_cameraPosition;
        viewChanged();
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinished(camera);
        }
    }

    private Object onProjectionCall(Method method, Object[] args) {
        // Only toScreenLocation is answered. fromScreenLocation gives null here, unlike the SDK's
        // Projection, which maps a view point back to a position.
        return method.getName().equals("toScreenLocation") ? toScreen((LatLng) args[0]) : defaultValue(method);
    }

    private double worldSize() {
        return TILE * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density;
    }

    private static double mercatorX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercatorY(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    Point toScreen(LatLng latLng) {
        double size = worldSize();
        double x = (mercatorX(latLng.longitude) - mercatorX(camera.target.longitude)) * size;
        double y = (mercatorY(latLng.latitude) - mercatorY(camera.target.latitude)) * size;
        return new Point((int) Math.round(view.getWidth() / 2.0 + x), (int) Math.round(view.getHeight() / 2.0 + y));
    }

    List<Point> markerPoints() {
        List<Point> points = new ArrayList<>();
        for (LocalMarker marker : markers) {
            points.add(marker.fixing && marker.fixingPoint != null ? marker.fixingPoint : toScreen(marker.position));
        }
        return points;
    }

    Point myLocationPoint() {
        return myLocation == null ? null : toScreen(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
    }

    private void viewChanged() {
        view.invalidate();
    }

    private final class LocalMarker {
        final Marker proxy;
        final LatLng position;
        boolean fixing;
        Point fixingPoint;

        LocalMarker(MarkerOptions options) {
            position = options.getPosition();
            proxy = LocalTencentMap.proxy(Marker.class, this::onCall);
        }

        private Object onCall(Method method, Object[] args) {
            switch (method.getName()) {
                case "setFixingPoint":
                    fixingPoint = new Point((Integer) args[0], (Integer) args[1]);
                    break;
                case "setFixingPointEnable":
                    fixing = (Boolean) args[0];
                    break;
                // Other marker calls, setPosition and remove among them, do nothing here. A marker
                // keeps its first position and stays drawn, unlike the SDK's Marker.
                default:
                    return defaultValue(method);
            }
            viewChanged();
            return null;
        }
    }

    private interface Calls {
        Object call(Method method, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Calls calls) {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object self, Method method, Object[] args) {
                switch (method.getName()) {
                    case "equals":
                        return self == args[0];
                    case "hashCode":
                        return System.identityHashCode(self);
                    case "toString":
                        return "Local" + type.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(self));
                    default:
                        return calls.call(method, args);
                }
            }
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    private static Object defaultValue(Method method) {
        Class<?> type = method.getReturnType();
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return (char) 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        return (byte) 0;
    }
}
