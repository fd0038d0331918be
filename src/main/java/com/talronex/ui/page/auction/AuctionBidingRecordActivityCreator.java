/*
 * Carries an auction id and an optional from label into AuctionBidingRecordActivity. It can launch
 * the activity directly, launch it for a result, or return the Intent from newIntent. The activity
 * passes its Intent to inject, which reads the two values back under the same key strings.
 */
package com.talronex.ui.page.auction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AuctionBidingRecordActivityCreator {
    /**
     * A null id is not sent at all, so inject leaves the activity's own auctionId untouched.
     */
    private Integer auctionId;

    private String from;

    private boolean clearTop;

    private AuctionBidingRecordActivityCreator() {

    }

    public static AuctionBidingRecordActivityCreator create(@Nullable Integer auctionId) {
        AuctionBidingRecordActivityCreator creator = new AuctionBidingRecordActivityCreator();
        creator.auctionId = auctionId;
        return creator;
    }

    public AuctionBidingRecordActivityCreator clearTop() {
        clearTop = true;
        return this;
    }

    public AuctionBidingRecordActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * Returns without effect on a null context. It adds NEW_TASK when the context is not an
     * Activity, because a launch from outside an activity needs its own task.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AuctionBidingRecordActivity.class);

        if (auctionId != null) {
            intent.putExtra("auctionId", auctionId);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // clearTop() adds both NEW_TASK and CLEAR_TOP, which closes whatever sits above an
        // existing record screen in the task.
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * A Fragment host supplies its context through getContext() and receives the result in its own
     * callback; clearTop is not read on this path.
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
        intent = new Intent(context, AuctionBidingRecordActivity.class);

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
     * Static builder that needs no instance and adds no flags; the caller decides how to launch
     * the Intent.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Integer auctionId, @Nullable String from){
        Intent intent = new Intent(context, AuctionBidingRecordActivity.class);
        if (auctionId != null) {
            intent.putExtra("auctionId", auctionId);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        return intent;
    }

    /**
     * A missing extras bundle or a missing key leaves the activity's fields as they were; the
     * casts match the types that start and newIntent put in.
     */
    public static void inject(AuctionBidingRecordActivity active, Intent intent) {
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
