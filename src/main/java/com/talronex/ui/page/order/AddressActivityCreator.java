/*
 * Builds Intents for AddressActivity and copies their extras back into that activity, using the
 * string keys "manager" and "from" on both sides. A caller chains create(), manager(), from() and
 * optionally clearTop(), then calls one of the two start methods. The started activity passes its
 * own Intent to inject to read the values back. newIntent writes the same extras without launching
 * anything. Only non-null values are written, so an unset value leaves the matching setter on the
 * activity uncalled.
 */
package com.talronex.ui.page.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 收货地址列表页
 */
public final class AddressActivityCreator {
    /**
     * Tag sent under "from"; when it is null the extra is left out and inject skips setFrom.
     */
    private String from;
    private boolean clearTop;

    /**
     * Boxed so that null can mean "not set": the "manager" extra is written only when this is
     * non-null.
     */
    private Boolean manager;

    private AddressActivityCreator() {
    }

    public static AddressActivityCreator create() {
        return new AddressActivityCreator();
    }

    /**
     * Runs on the receiving side. Each key that is present calls its setter, and an absent key
     * leaves the target's value as it was. A value stored under "manager" that is not a Boolean
     * makes the cast throw ClassCastException, so writers must keep the types used here.
     */
    public static void inject(AddressActivity target, Intent source) {
        Bundle data = source.getExtras();
        if (data == null) {
            return ;
        }

        if (data.containsKey("manager")) {
            target.setManager((Boolean) data.get("manager"));
        }
        if (data.containsKey("from")) {
            target.setFrom((String) data.get("from"));
        }
    }

    /**
     * Returns an Intent with the same extras that start would add, but with no launch flags,
     * leaving the launch to the caller.
     */
    public static Intent newIntent(@NonNull Context context,
            @Nullable Boolean manager,
            @Nullable String from) {
        Intent intent = new Intent(context, AddressActivity.class);
        if (manager != null) {
            intent.putExtra("manager", manager);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        return intent;
    }

    public AddressActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public AddressActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public AddressActivityCreator manager(Boolean manager) {
        this.manager = manager;
        return this;
    }


    public void start(@Nullable Context context) {
        if (context == null) {
            return ;
        }

        final Intent intent = new Intent(context, AddressActivity.class);
        if (this.manager != null) {
            intent.putExtra("manager", this.manager);
        }
        if (this.from != null) {
            intent.putExtra("from", this.from);
        }

        // Starting an activity from a Context that is not an Activity, such as an application
        // context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // clearTop adds NEW_TASK as well. For example, an Activity context with clearTop ends up
        // with NEW_TASK | CLEAR_TOP, while a Service context without clearTop gets only NEW_TASK.
        if (this.clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    public void start(Object objectHost, int requestCode) {
        Context context = null;
        // Any host other than an Activity or a Fragment throws IllegalStateException before an
        // Intent is built.
        boolean isActivity = objectHost instanceof Activity;
        if (isActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        final Intent intent = new Intent(context, AddressActivity.class);
        if (this.manager != null) {
            intent.putExtra("manager", this.manager);
        }
        if (this.from != null) {
            intent.putExtra("from", this.from);
        }

        // The host that launches the Intent receives the result, so a Fragment host gets it in its
        // own onActivityResult.
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
