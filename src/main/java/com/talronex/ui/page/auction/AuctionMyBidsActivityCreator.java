/*
 * Starts the bids activity from any Context, choosing its flags by the kind of caller; it carries
 * no extras, so inject has nothing to read.
 */
package com.talronex.ui.page.auction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Launches AuctionMyBidsActivity, the auctions the user has bid on. It takes no extras.
 */
public final class AuctionMyBidsActivityCreator {
    private boolean clearTop;

    private AuctionMyBidsActivityCreator() {
    }

    public static AuctionMyBidsActivityCreator create() {
        return new AuctionMyBidsActivityCreator();
    }

    public AuctionMyBidsActivityCreator clearTop() {
        clearTop = true;
        return this;
    }

    public void start(@Nullable Context context) {
        // A null context starts nothing instead of throwing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AuctionMyBidsActivity.class);
        // A non-Activity context, such as the application context, has no task to start into, so
        // the activity needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With clearTop, NEW_TASK and CLEAR_TOP are both added whatever the context, so activities
        // above a running instance are closed.
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    public static void inject(AuctionMyBidsActivity active, Intent intent) {
    }
}
