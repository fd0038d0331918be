/*
 * Builds the Intent that opens SellerOrderDetailActivity and reads its extras back on the other
 * side. Callers chain create(id), then optional from() and clearTop(), then one of the start()
 * methods; newIntent() gives the same extras as a bare Intent. The keys "id" and "from" are shared
 * with inject(). Null values are never written, so the activity keeps its own default for them.
 */
package com.talronex.ui.page.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class SellerOrderDetailActivityCreator {
    private Integer id;
    private String from;

    private boolean clearTop;

    private SellerOrderDetailActivityCreator() {}

    public static SellerOrderDetailActivityCreator create(@Nullable Integer id) {
        SellerOrderDetailActivityCreator creator = new SellerOrderDetailActivityCreator();

        creator.id = id;

        return creator;
    }

    /**
     * Given the activity and the Intent that started it, each present extra is copied through its
     * setter. A null bundle or an absent key leaves that activity value unchanged. A non-Integer
     * value under "id" makes the cast throw ClassCastException.
     */
    public static void inject(SellerOrderDetailActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        if (bundle.containsKey("id")) {
            activity.setId((Integer) bundle.get("id"));
        }

        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable Integer id, @Nullable String from) {
        Intent intent = new Intent(context, SellerOrderDetailActivity.class);

        if(id != null) {
            intent.putExtra("id", id);
        }

        if(from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public SellerOrderDetailActivityCreator clearTop() {
        this.clearTop = true;

        return this;
    }

    public SellerOrderDetailActivityCreator from(String from) {
        this.from = from;

        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) return;

        Intent intent = new Intent(context, SellerOrderDetailActivity.class);

        if (id != null) {
            intent.putExtra("id", id);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        // Without an Activity there is no caller task to join, so NEW_TASK is added. Flags are
        // ORed, so clearTop() from a Service still yields CLEAR_TOP|NEW_TASK with NEW_TASK set
        // once.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * The result comes back to the host's onActivityResult under requestCode. Any host other than
     * an Activity or androidx Fragment, null included, throws IllegalStateException.
     */
    public void start(Object objectHost, int requestCode) {
        Context context = null;
        boolean isActivity = objectHost instanceof Activity;
        if (isActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, SellerOrderDetailActivity.class);

        if (id != null) {
            intent.putExtra("id", id);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent,
                    requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent,
                    requestCode);
        }
    }
}
