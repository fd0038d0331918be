/*
 * Launches AddCardActivity with up to four optional extras (type, wid, priceType and from) and
 * copies them back onto the activity through inject. Values are collected by create(type, wid) and
 * the chained priceType, from and clearTop setters. They are then sent by start(Context) or by
 * start(host, requestCode). newIntent builds the same extras from plain arguments for callers that
 * start the Intent themselves. Every path writes a key only when its value is non-null, and inject
 * calls a setter only when the key is present, so an omitted value leaves the activity's default
 * untouched.
 */
package com.talronex.ui.page.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AddCardActivityCreator {
    private Integer type;

    private Integer wid;

    private Integer priceType;

    private String from;

    private boolean clearTop;

    private AddCardActivityCreator() {
    }

    public static AddCardActivityCreator create(@Nullable Integer type, @Nullable Integer wid) {
        AddCardActivityCreator _creator = new AddCardActivityCreator();
        _creator.type = type;
        _creator.wid = wid;
        return _creator;
    }

    /**
     * The activity passes in the Intent that launched it. Each value comes back as the boxed type
     * putExtra stored. For example, wid=12 sent by start arrives as Integer 12 and is handed to
     * setWid.
     */
    public static void inject(AddCardActivity _instance, Intent _intent) {
        Bundle _bundle = _intent.getExtras();
        if (_bundle == null) {
          	return;
        }
        if (_bundle.containsKey("type")) {
            _instance.setType((java.lang.Integer) _bundle.get("type"));
        }
        if (_bundle.containsKey("wid")) {
            _instance.setWid((java.lang.Integer) _bundle.get("wid"));
        }
        if (_bundle.containsKey("priceType")) {
            _instance.setPriceType((java.lang.Integer) _bundle.get("priceType"));
        }
        if (_bundle.containsKey("from")) {
            _instance.setFrom((java.lang.String) _bundle.get("from"));
        }
    }

    /**
     * Returns the Intent without launching it and without adding any flags, so the caller decides
     * how it is started.
     */
    public static Intent newIntent(@NonNull Context _context, @Nullable Integer type, @Nullable Integer wid, @Nullable Integer priceType, @Nullable String from) {
        Intent _intent = new Intent(_context, AddCardActivity.class);


        if (type != null) {
            _intent.putExtra("type", type);
        } 
        if (wid != null) {
            _intent.putExtra("wid", wid);
        } 
        if (priceType != null) {
            _intent.putExtra("priceType", priceType);
        } 
        if (from != null) {
            _intent.putExtra("from", from);
        } 

        return _intent;
    }

    public AddCardActivityCreator priceType(Integer priceType) {
        this.priceType = priceType;
        return this;
    }

    public AddCardActivityCreator clearTop() {
        clearTop = true;
        return this;
    }

    public AddCardActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context _context) {
        // A null Context makes the call a silent no-op, and no activity is started.
        if (_context == null) {
          	return;
        }
        Intent _intent = new Intent(_context, AddCardActivity.class);

        if (type != null) {
            _intent.putExtra("type", type);
        } 
        if (wid != null) {
            _intent.putExtra("wid", wid);
        } 
        if (priceType != null) {
            _intent.putExtra("priceType", priceType);
        } 
        if (from != null) {
            _intent.putExtra("from", from);
        } 

        // Starting an activity from a Context that is not an Activity, such as the Application,
        // requires a new task, so that flag is added in that case.
        if (!(_context instanceof Activity)) {
            _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When clearTop was requested, both NEW_TASK and CLEAR_TOP are added whatever the Context
        // type. An AddCardActivity already in the task is then brought forward and the activities
        // above it are finished.
        if (clearTop) {
            _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        _context.startActivity(_intent);
    }

    /**
     * Launches for a result, so the host's onActivityResult later receives _requestCode. The host
     * must be an Activity or an androidx Fragment. Any other object throws IllegalStateException
     * before an Intent is built.
     */
    public void start(Object _host, int _requestCode) {
        Context _context;
        if (_host instanceof Activity) {
            _context = (Activity) _host;
        } else if (_host instanceof Fragment) {
            _context = ((Fragment) _host).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent _intent = new Intent(_context, AddCardActivity.class);
        if (type != null) {
            _intent.putExtra("type", type);
        } 
        if (wid != null) {
            _intent.putExtra("wid", wid);
        } 
        if (priceType != null) {
            _intent.putExtra("priceType", priceType);
        } 
        if (from != null) {
            _intent.putExtra("from", from);
        } 

        // The result is routed through the host itself, not through the Context, so a Fragment
        // host receives the result in its own callback.
        if (_host instanceof Activity) {
            ((Activity) _host).startActivityForResult(_intent, _requestCode);
        } else if (_host instanceof Fragment) {
            ((Fragment) _host).startActivityForResult(_intent, _requestCode);
        }
    }
}
