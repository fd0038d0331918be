/*
 * Launches MapActivity with optional longitude, latitude, title, address and from extras, and
 * restores them on the receiving side. create() takes the coordinates and title, address() and
 * from() fill in the rest, and clearTop() sets a flag. start(Context) or start(Object, int) then
 * builds the Intent, while newIntent builds the same extras from plain arguments. inject reads
 * each key back through the matching setter. The five key strings must match across newIntent,
 * both start methods and inject.
 */
package com.talronex.ui.page.mapview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class MapActivityCreator {
    private Double longitude;

    private Double latitude;

    private String title;

    private String address;

    private String from;

    private boolean clearTop;

    private MapActivityCreator() {
    }

    /**
     * Any argument may be null; null fields are simply not written as extras.
     */
    public static MapActivityCreator create(@Nullable Double longitude, @Nullable Double latitude,
            @Nullable String title) {
        MapActivityCreator creator = new MapActivityCreator();
        creator.longitude = longitude;
        creator.latitude = latitude;
        creator.title = title;
        return creator;
    }

    /**
     * Each setter runs only when its key is present, so absent values keep the activity's
     * defaults. Coordinates are stored as double extras and come back boxed as Double; a value of
     * another type under a key makes the cast throw ClassCastException.
     */
    public static void inject(MapActivity objectHost, @NonNull Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("longitude")) {
            objectHost.setLongitude((java.lang.Double) bundle.get("longitude"));
        }
        if (bundle.containsKey("latitude")) {
            objectHost.setLatitude((java.lang.Double) bundle.get("latitude"));
        }
        if (bundle.containsKey("title")) {
            objectHost.setTitle((java.lang.String) bundle.get("title"));
        }
        if (bundle.containsKey("address")) {
            objectHost.setAddress((java.lang.String) bundle.get("address"));
        }
        if (bundle.containsKey("from")) {
            objectHost.setFrom((java.lang.String) bundle.get("from"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable Double longitude,
            @Nullable Double latitude, @Nullable String title, @Nullable String address,
            @Nullable String from) {
        final Intent ret = new Intent(context, MapActivity.class);
        // Each boxed value is null-checked before putExtra, because auto-unboxing a null Double
        // would throw NullPointerException.
        if (longitude != null) {
            ret.putExtra("longitude", longitude);
        }
        if (latitude != null) {
            ret.putExtra("latitude", latitude);
        }
        if (title != null) {
            ret.putExtra("title", title);
        }
        if (address != null) {
            ret.putExtra("address", address);
        }
        if (from != null) {
            ret.putExtra("from", from);
        }
        return ret;
    }

    public MapActivityCreator address(String address) {
        this.address = address;
        return this;
    }

    public MapActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public MapActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        final Intent ret = new Intent(context, MapActivity.class);
        if (longitude != null) {
            ret.putExtra("longitude", longitude);
        }
        if (latitude != null) {
            ret.putExtra("latitude", latitude);
        }
        if (title != null) {
            ret.putExtra("title", title);
        }
        if (address != null) {
            ret.putExtra("address", address);
        }
        if (from != null) {
            ret.putExtra("from", from);
        }
        // A context that is not an Activity, such as the application context, needs NEW_TASK to
        // start an activity.
        if (!(context instanceof Activity)) {
            ret.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With clearTop set, CLEAR_TOP and NEW_TASK are added regardless of the context type.
        if (clearTop) {
            ret.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(ret);
    }

    /**
     * Resolves a Context from an Activity or Fragment host and launches for a result from that
     * host, so the result comes back to it. No flags are added and clearTop is ignored. Any other
     * host throws IllegalStateException.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        if (objectHost instanceof Activity) {
            context = (Context)objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment)objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        final Intent ret = new Intent(context, MapActivity.class);
        if (longitude != null) {
            ret.putExtra("longitude", longitude);
        }
        if (latitude != null) {
            ret.putExtra("latitude", latitude);
        }
        if (title != null) {
            ret.putExtra("title", title);
        }
        if (address != null) {
            ret.putExtra("address", address);
        }
        if (from != null) {
            ret.putExtra("from", from);
        }
        if (objectHost instanceof Activity) {
            ((Activity)objectHost).startActivityForResult(ret, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment)objectHost).startActivityForResult(ret, requestCode);
        }
    }
}
