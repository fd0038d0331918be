/*
 * Creates, launches and unpacks Intents for ShopOwnerConfirmActivity, carrying one optional String
 * extra named "from". Callers chain create(), from() and clearTop(), then call a start method,
 * which copies the non-null fields into extras. On arrival, inject reads the same key back and
 * passes it to the activity's setter. newIntent builds an equal Intent from arguments for callers
 * that launch it themselves, so the key names in all three places must stay in step.
 */
package com.talronex.ui.page.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ShopOwnerConfirmActivityCreator {
    /**
     * Stays false unless clearTop() is called. It is read only by start(Context).
     */
    private boolean clearTop;
    
    private String from;
    
    private ShopOwnerConfirmActivityCreator() {
    }
    
    public static ShopOwnerConfirmActivityCreator create() {
        return new ShopOwnerConfirmActivityCreator();
    }
    
    /**
     * If the Intent has no extras bundle, this returns early. A missing "from" key means setFrom
     * is not called, so the activity keeps its own default.
     */
    public static void inject(ShopOwnerConfirmActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if(bundle == null) return;
    
        if(bundle.containsKey("from")) activity.setFrom((String) bundle.get("from"));
    }
    
    public static Intent newIntent(@NonNull Context context, @Nullable String from) {
        Intent intent = new Intent(context, ShopOwnerConfirmActivity.class);
        if(from != null) intent.putExtra("from", from);
    
        return intent;
    }
    
    public ShopOwnerConfirmActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }
    
    public ShopOwnerConfirmActivityCreator from(String from) {
        this.from = from;
        return this;
    }
    
    public void start(@Nullable Context context) {
        if(context == null) return;
    
        Intent intent = new Intent(context, ShopOwnerConfirmActivity.class);
        // Extras are added only for non-null values. For example, create().start(ctx) produces an
        // Intent with no extras at all.
        if(this.from != null) intent.putExtra("from", this.from);
        if(!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // CLEAR_TOP is paired with NEW_TASK, so this adds NEW_TASK even when the context is an
        // Activity.
        if(clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    
        context.startActivity(intent);
    }
    
    /**
     * Uses the result-returning launch on the host itself. The flags logic of start(Context) is
     * not repeated here, so clearTop is ignored on this path.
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
        Intent intent = new Intent(context, ShopOwnerConfirmActivity.class);
        if(this.from != null) intent.putExtra("from", this.from);
    
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if(objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
