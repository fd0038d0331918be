/*
 * Opens AuctionDetailActivity for one auction, sending the auction id and an optional from label
 * as Intent extras. The instance methods launch the activity directly or for a result, newIntent
 * returns the Intent for the caller to start, and the activity reads the values back with inject.
 * All four methods use the keys auctionId and from.
 */
package com.talronex.ui.page.auction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AuctionDetailActivityCreator {
    private Integer auctionId;

    private String from;

    private boolean clearTop;

    private AuctionDetailActivityCreator() {

    }

    /**
     * A null id is accepted and simply left out of the Intent.
     */
    public static AuctionDetailActivityCreator create(@Nullable Integer auctionId) {
        AuctionDetailActivityCreator creator = new AuctionDetailActivityCreator();
        creator.auctionId = auctionId;
        return creator;
    }

    public AuctionDetailActivityCreator clearTop() {
        clearTop = true;
        return this;
    }

    public AuctionDetailActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            // Nothing is started when the context is null, and no exception reaches the caller.
            return;
        }
        Intent intent = new Intent(context, AuctionDetailActivity.class);

        if (auctionId != null) {
            intent.putExtra("auctionId", auctionId);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        // Outside an Activity there is no task to launch into, so NEW_TASK is required; clearTop
        // adds it again alongside CLEAR_TOP.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Only an Activity or a Fragment may host the launch, because the result comes back through
     * that host's onActivityResult. Any other object throws IllegalStateException.
     */
    public void start(Object host, int requestCode) {
        boolean activityHost = host instanceof Activity;
        boolean fragmentHost = host instanceof Fragment;
        Context context = null;
        Intent intent = null;
        if (activityHost) {
            context = (Context) host;
        } else if (fragmentHost) {
            context = ((Fragment) host).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        intent = new Intent(context, AuctionDetailActivity.class);

        if (auctionId != null) {
            intent.putExtra("auctionId", auctionId);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }

        if (activityHost) {
            ((Activity) host).startActivityForResult(intent, requestCode);
        } else if (fragmentHost) {
            ((Fragment) host).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Builds the Intent with no flags, so the caller can launch it through whichever API it
     * prefers.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Integer auctionId, @Nullable String from){
        Intent intent = new Intent(context, AuctionDetailActivity.class);
        if (auctionId != null) {
            intent.putExtra("auctionId", auctionId);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        return intent;
    }

    /**
     * Skips missing extras and missing keys, so only values that were sent overwrite the
     * activity's fields. A value of another type under auctionId would fail the Integer cast.
     */
    public static void inject(AuctionDetailActivity active, Intent intent) {
        final Bundle injectParams = intent.getExtras();
        if (injectParams == null) {
            return;
        }
        if (injectParams.containsKey("auctionId")) {
            active.setAuctionId((Integer) injectParams.get("auctionId"));
        }
        if (injectParams.containsKey("from")) {
            active.setFrom((String) injectParams.get("from"));
        }
    }
}
