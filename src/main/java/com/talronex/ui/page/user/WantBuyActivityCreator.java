/*
 * Builds the Intent that opens WantBuyActivity, starts it, and unpacks it on the receiving side.
 * The builder from create() holds an optional "from" value and a clearTop switch. Each start
 * method turns them into an Intent, and inject copies the "from" extra back onto the activity. The
 * static newIntent is the argument-based equivalent that returns the Intent unlaunched.
 */
package com.talronex.ui.page.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class WantBuyActivityCreator {
    /**
     * Only start(Context) applies this, adding CLEAR_TOP together with NEW_TASK.
     */
    private boolean clearTop;
    
    private String from;
    
    private WantBuyActivityCreator() {
    }
    
    public static WantBuyActivityCreator create() {
        return new WantBuyActivityCreator();
    }
    
    /**
     * Mirrors the key used when writing the Intent. With no extras bundle nothing is set.
     */
    public static void inject(WantBuyActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if(bundle == null) return;
    
        // A stored non-String value under "from" makes this cast throw ClassCastException.
        if(bundle.containsKey("from")) activity.setFrom((String) bundle.get("from"));
    }
    
    public static Intent newIntent(@NonNull Context context, @Nullable String from) {
        Intent intent = new Intent(context, WantBuyActivity.class);
        if(from != null) intent.putExtra("from", from);
    
        return intent;
    }
    
    public WantBuyActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }
    
    public WantBuyActivityCreator from(String from) {
        this.from = from;
        return this;
    }
    
    /**
     * A null context is a silent no-op, so nothing is launched and no error is raised.
     */
    public void start(@Nullable Context context) {
        if(context == null) return;
    
        Intent intent = new Intent(context, WantBuyActivity.class);
        if(this.from != null) intent.putExtra("from", this.from);
        // A non-Activity context has no task to join, so NEW_TASK is required to start from it.
        if(!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    
        context.startActivity(intent);
    }
    
    /**
     * Takes the Context from the Activity itself or from Fragment.getContext(). Any other host
     * type throws IllegalStateException. The clearTop flag is not applied when launching for a
     * result.
     */
    public void start(Object objectHost, int requestCode) {
        final Context context;
        final boolean isActivity = objectHost instanceof Activity;
        if (isActivity) {
            context = (Activity) objectHost;
        } else {
            if (objectHost instanceof Fragment) {
                context = ((Fragment) objectHost).getContext();
            } else {
                throw new IllegalStateException("objectHost must be one of activity or fragment");
            }
        }
        Intent intent = new Intent(context, WantBuyActivity.class);
        if(this.from != null) intent.putExtra("from", this.from);
    
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if(objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
