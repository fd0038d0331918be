/*
 * Launches InsertCardActivity with optional type, wid, priceType and from extras and restores them
 * onto the activity through inject. A caller starts with create(type, wid), may chain priceType,
 * from and clearTop, then calls start with a Context or with an Activity or Fragment plus a
 * request code. The static newIntent produces the same extras from explicit arguments. Every
 * builder path skips null values, and inject calls a setter only when the key is present, so any
 * value never sent keeps the activity's default.
 */
package com.talronex.ui.page.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class InsertCardActivityCreator {
    private Integer type;

    private Integer wid;

    private Integer priceType;

    private String from;

    private boolean clearTop;

    private InsertCardActivityCreator() {
    }

    public static InsertCardActivityCreator create(@Nullable Integer type, @Nullable Integer wid) {
        InsertCardActivityCreator _creator = new InsertCardActivityCreator();
        _creator.type = type;
        _creator.wid = wid;
        return _creator;
    }

    /**
     * Reads the launching Intent's extras. With no extras at all, nothing is set. For example, an
     * Intent carrying only from="shop" leads to setFrom("shop") and no other setter call.
     */
    public static void inject(InsertCardActivity _instance, Intent _intent) {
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
     * The four trailing arguments are positional and three of them are Integer, so swapping type,
     * wid or priceType still compiles and puts the value under the wrong key.
     */
    public static Intent newIntent(@NonNull Context _context, @Nullable Integer type, @Nullable Integer wid, @Nullable Integer priceType, @Nullable String from) {
        Intent _intent = new Intent(_context, InsertCardActivity.class);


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

    public InsertCardActivityCreator priceType(Integer priceType) {
        this.priceType = priceType;
        return this;
    }

    public InsertCardActivityCreator clearTop() {
        clearTop = true;
        return this;
    }

    public InsertCardActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context _context) {
        // With no Context there is nothing to start from, so the call simply returns.
        if (_context == null) {
          	return;
        }
        Intent _intent = new Intent(_context, InsertCardActivity.class);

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

        // A Context that is not an Activity has no task to join, so NEW_TASK is required for
        // startActivity to succeed from it.
        if (!(_context instanceof Activity)) {
            _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // clearTop sets NEW_TASK together with CLEAR_TOP even when the caller is an Activity, so
        // an existing InsertCardActivity is reused and the activities above it are finished.
        if (clearTop) {
            _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        _context.startActivity(_intent);
    }

    /**
     * Dispatches on the host's runtime type. An Activity or Fragment supplies the Context and
     * receives the result for _requestCode. Any other host throws IllegalStateException before any
     * extras are written.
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
        Intent _intent = new Intent(_context, InsertCardActivity.class);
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

        // Calling startActivityForResult on the Fragment, not on its Activity, keeps the request
        // code mapped back to that fragment's onActivityResult.
        if (_host instanceof Activity) {
            ((Activity) _host).startActivityForResult(_intent, _requestCode);
        } else if (_host instanceof Fragment) {
            ((Fragment) _host).startActivityForResult(_intent, _requestCode);
        }
    }
}
