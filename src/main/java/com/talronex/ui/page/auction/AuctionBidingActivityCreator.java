/*
 * Packs auction bidding values into an Intent for AuctionBidingActivity and unpacks them when the
 * activity arrives. A caller passes the auction id, maximum bid, last bid, interval and start
 * price to create(), may chain clearTop() and from(), and then calls a start method with a Context
 * or with a host and a request code. newIntent builds the same Intent without launching it. The
 * activity hands its Intent to inject, which copies each extra into the matching setter, so the
 * key strings in start, newIntent and inject must stay identical.
 */
package com.talronex.ui.page.auction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AuctionBidingActivityCreator {
    /**
     * Boxed types let null mean "not given": start and newIntent skip null fields, so the
     * activity's setter is never called for them.
     */
    private Integer auctionId;

    private Double maxBid;

    private Double lastBid;

    private Double interval;

    private Double startPrice;

    private String from;

    /**
     * Read only by start(Context); the result-launching start and newIntent never add the
     * clear-top flags.
     */
    private boolean clearTop;

    private AuctionBidingActivityCreator() {

    }

    public static AuctionBidingActivityCreator create(@Nullable Integer auctionId, @Nullable Double maxBid, @Nullable Double lastBid, @Nullable Double interval, @Nullable Double startPrice) {
        AuctionBidingActivityCreator creator = new AuctionBidingActivityCreator();
        creator.auctionId = auctionId;
        creator.maxBid = maxBid;
        creator.lastBid = lastBid;
        creator.interval = interval;
        creator.startPrice = startPrice;
        return creator;
    }

    public AuctionBidingActivityCreator clearTop() {
        clearTop = true;
        return this;
    }

    public AuctionBidingActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        // With no context the call returns quietly instead of failing, and nothing is started.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AuctionBidingActivity.class);

        if (auctionId != null) {
            intent.putExtra("auctionId", auctionId);
        }
        if (maxBid != null) {
            intent.putExtra("maxBid", maxBid);
        }
        if (lastBid != null) {
            intent.putExtra("lastBid", lastBid);
        }
        if (interval != null) {
            intent.putExtra("interval", interval);
        }
        if (startPrice != null) {
            intent.putExtra("startPrice", startPrice);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        // A Context that is not an Activity, such as the application, has no task to join, so
        // Android needs FLAG_ACTIVITY_NEW_TASK to launch from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // CLEAR_TOP finishes the activities above an existing AuctionBidingActivity in the task
        // instead of adding another copy on top. NEW_TASK is set here too, even when the context
        // is an Activity.
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the activity for a result, which later arrives at the host passed in. A host that is
     * neither an Activity nor a Fragment throws IllegalStateException before any Intent is built.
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
        intent = new Intent(context, AuctionBidingActivity.class);

        if (auctionId != null) {
            intent.putExtra("auctionId", auctionId);
        }
        if (maxBid != null) {
            intent.putExtra("maxBid", maxBid);
        }
        if (lastBid != null) {
            intent.putExtra("lastBid", lastBid);
        }
        if (interval != null) {
            intent.putExtra("interval", interval);
        }
        if (startPrice != null) {
            intent.putExtra("startPrice", startPrice);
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
     * Returns the Intent without launching it and without flags, for callers that start it
     * themselves. The arguments follow create()'s order, with from last.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Integer auctionId, @Nullable Double maxBid, @Nullable Double lastBid, @Nullable Double interval, @Nullable Double startPrice, @Nullable String from){
        Intent intent = new Intent(context, AuctionBidingActivity.class);
        if (auctionId != null) {
            intent.putExtra("auctionId", auctionId);
        }
        if (maxBid != null) {
            intent.putExtra("maxBid", maxBid);
        }
        if (lastBid != null) {
            intent.putExtra("lastBid", lastBid);
        }
        if (interval != null) {
            intent.putExtra("interval", interval);
        }
        if (startPrice != null) {
            intent.putExtra("startPrice", startPrice);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        return intent;
    }

    /**
     * Runs on the receiving side with the launch Intent; if the Intent has no extras, it returns
     * without touching the activity. Each key is read only if present, so absent values keep
     * whatever the activity already holds. Each cast matches the type that start wrote, so a value
     * of a different type under the same key throws ClassCastException.
     */
    public static void inject(AuctionBidingActivity active, Intent intent) {
        final Bundle injectParams = intent.getExtras();
        if (injectParams == null) {
            return;
        }
        if (injectParams.containsKey("auctionId")) {
            active.setAuctionId((Integer) injectParams.get("auctionId"));
        }
        if (injectParams.containsKey("maxBid")) {
            active.setMaxBid((Double) injectParams.get("maxBid"));
        }
        if (injectParams.containsKey("lastBid")) {
            active.setLastBid((Double) injectParams.get("lastBid"));
        }
        if (injectParams.containsKey("interval")) {
            active.setInterval((Double) injectParams.get("interval"));
        }
        if (injectParams.containsKey("startPrice")) {
            active.setStartPrice((Double) injectParams.get("startPrice"));
        }
        if (injectParams.containsKey("from")) {
            active.setFrom((String) injectParams.get("from"));
        }
    }
}
