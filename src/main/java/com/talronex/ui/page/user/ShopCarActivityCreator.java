/*
 * Builds and launches Intents for ShopCarActivity and reads them back on the receiving side. A
 * caller chains create(), optional from() and clearTop(), then one of the two start methods. start
 * fills the Intent from the builder's fields, and inject, called with the delivered Intent, copies
 * the same keyed extras onto the activity. newIntent gives the same Intent without launching it,
 * for callers that start it themselves.
 */
package com.talronex.ui.page.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ShopCarActivityCreator {
    /**
     * Set only by clearTop(). Only start(Context) reads it, where it adds both CLEAR_TOP and
     * NEW_TASK.
     */
    private boolean clearTop;
    
    /**
     * When null, the "from" key is left out of the Intent, and inject then never calls setFrom.
     */
    private String from;
    
    private ShopCarActivityCreator() {
    }
    
    public static ShopCarActivityCreator create() {
        return new ShopCarActivityCreator();
    }
    
    /**
     * The key read here must match the one written by newIntent and start. An Intent with no
     * extras returns at once and leaves the activity unchanged.
     */
    public static void inject(ShopCarActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if(bundle == null) return;
    
        // The cast throws ClassCastException if a non-String value was stored under "from".
        if(bundle.containsKey("from")) activity.setFrom((String) bundle.get("from"));
    }
    
    public static Intent newIntent(@NonNull Context context, @Nullable String from) {
        Intent intent = new Intent(context, ShopCarActivity.class);
        if(from != null) intent.putExtra("from", from);
    
        return intent;
    }
    
    public ShopCarActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }
    
    public ShopCarActivityCreator from(String from) {
        this.from = from;
        return this;
    }
    
    public void start(@Nullable Context context) {
        if(context == null) return;
    
        Intent intent = new Intent(context, ShopCarActivity.class);
        if(this.from != null) intent.putExtra("from", this.from);
        // Starting from a non-Activity context, such as an application context, needs NEW_TASK, so
        // the flag is added in that case.
        if(!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    
        context.startActivity(intent);
    }
    
    /**
     * No flags are added on this path, so clearTop has no effect here. A host that is neither an
     * Activity nor a Fragment throws IllegalStateException before any Intent is built.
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
        Intent intent = new Intent(context, ShopCarActivity.class);
        if(this.from != null) intent.putExtra("from", this.from);
    
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if(objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
