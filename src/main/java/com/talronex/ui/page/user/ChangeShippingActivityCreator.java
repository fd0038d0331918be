/*
 * Launches ChangeShippingActivity with two optional string extras, "money" and "from". money is
 * fixed at create(money) and has no later setter, while from and clearTop are added by chained
 * calls before start. newIntent takes both values directly, and inject restores each key that is
 * present onto the activity.
 */
package com.talronex.ui.page.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChangeShippingActivityCreator {
    /**
     * Set only through create; null means no "money" extra is sent.
     */
    private String money;

    private String from;

    private boolean clearTop;

    private ChangeShippingActivityCreator() {
    }

    /**
     * Every builder chain starts here, because the constructor is private.
     */
    public static ChangeShippingActivityCreator create(@Nullable String money) {
        ChangeShippingActivityCreator builder = new ChangeShippingActivityCreator();
        builder.money = money;
        return builder;
    }

    /**
     * The two keys are handled independently: an intent with only "from" sets from and leaves
     * money as it was. Both values are cast to String.
     */
    public static void inject(ChangeShippingActivity activity, Intent data) {
        Bundle bundle = data.getExtras();
        if(bundle == null) return;

        if (bundle.containsKey("money")) {
            activity.setMoney((String) bundle.get("money"));
        }
        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    public static Intent newIntent(@NonNull Context context,
            @Nullable String money,
            @Nullable String from) {
        Intent intent = new Intent(context, ChangeShippingActivity.class);

        if (money != null) {
            intent.putExtra("money", money);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public ChangeShippingActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public ChangeShippingActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        if(context == null) return;

        Intent intent = new Intent(context, ChangeShippingActivity.class);

        // These extras use the same keys that inject reads; renaming the key on only one side
        // silently drops the value.
        if (money != null) {
            intent.putExtra("money", money);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }

        // Non-Activity callers need a new task for the launch to be accepted.
        if(!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Clear-top is paired with NEW_TASK. For example, create("10").clearTop().start(activity)
        // sends money="10" with both flags set.
        if(clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Puts the same extras as start(Context) but no flags. A host that is neither an Activity nor
     * a Fragment throws IllegalStateException.
     */
    public void start(Object objectHost, int requestCode) {
        Context context = null;
        boolean isActivityHost = false;
        if(objectHost instanceof android.app.Activity) {
            context = (Context) objectHost;
            isActivityHost = true;
        } else if(objectHost instanceof androidx.fragment.app.Fragment) {
            context = ((androidx.fragment.app.Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, ChangeShippingActivity.class);

        if (money != null) {
            intent.putExtra("money", money);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }

        if(isActivityHost) {
            ((android.app.Activity) objectHost).startActivityForResult(intent, requestCode);
        }else if(objectHost instanceof androidx.fragment.app.Fragment) {
            ((androidx.fragment.app.Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
