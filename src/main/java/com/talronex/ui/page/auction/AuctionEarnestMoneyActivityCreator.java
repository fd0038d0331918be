/*
 * Prepares the launch of AuctionEarnestMoneyActivity with a seller flag, a money amount and an
 * auction id, plus optional bid details. create() takes the three main values; interval(),
 * lastBid(), maxBid(), startPrice(), from() and clearTop() may follow in any order before a start
 * method is called. newIntent builds the same extras from positional arguments. The activity reads
 * every key that is present back through inject, so each key string must match on both sides.
 */
package com.talronex.ui.page.auction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AuctionEarnestMoneyActivityCreator {
    /**
     * Null fields are never written to the Intent, so the activity only sees the values that were
     * set.
     */
    private Boolean seller;

    private Double money;

    private Integer auctionId;

    /**
     * The four bid fields start null and are set only by their chained setters, so a caller that
     * skips those setters sends no bid details.
     */
    private Double maxBid;

    private Double lastBid;

    private Double interval;

    private Double startPrice;

    private String from;

    private boolean clearTop;

    private AuctionEarnestMoneyActivityCreator() {

    }

    public static AuctionEarnestMoneyActivityCreator create(@Nullable Boolean seller, @Nullable Double money, @Nullable Integer auctionId) {
        AuctionEarnestMoneyActivityCreator creator = new AuctionEarnestMoneyActivityCreator();
        creator.seller = seller;
        creator.money = money;
        creator.auctionId = auctionId;
        return creator;
    }

    public AuctionEarnestMoneyActivityCreator clearTop() {
        clearTop = true;
        return this;
    }

    /**
     * Each chained setter overwrites the earlier value; passing null removes that value from the
     * Intent again.
     */
    public AuctionEarnestMoneyActivityCreator interval(Double interval) {
        this.interval = interval;
        return this;
    }

    public AuctionEarnestMoneyActivityCreator lastBid(Double lastBid) {
        this.lastBid = lastBid;
        return this;
    }

    public AuctionEarnestMoneyActivityCreator maxBid(Double maxBid) {
        this.maxBid = maxBid;
        return this;
    }

    public AuctionEarnestMoneyActivityCreator startPrice(Double startPrice) {
        this.startPrice = startPrice;
        return this;
    }

    public AuctionEarnestMoneyActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        // A null context makes this call do nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AuctionEarnestMoneyActivity.class);

        if (seller != null) {
            intent.putExtra("seller", seller);
        }
        if (money != null) {
            intent.putExtra("money", money);
        }
        if (auctionId != null) {
            intent.putExtra("auctionId", auctionId);
        }
        if (maxBid != null) {
            intent.putExtra("maxBid", maxBid);
        }
        if (interval != null) {
            intent.putExtra("interval", interval);
        }
        if (lastBid != null) {
            intent.putExtra("lastBid", lastBid);
        }
        if (startPrice != null) {
            intent.putExtra("startPrice", startPrice);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a context that is not an
        // Activity, since such a context has no task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With clearTop, both flags are set whatever the context is. This finishes the activities
        // above an existing earnest-money screen instead of opening another one on top.
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Result launch: the request code comes back to the Activity or Fragment host, and a Fragment
     * supplies its context through getContext(). Other hosts throw IllegalStateException, and the
     * clearTop flag is not read here.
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
        intent = new Intent(context, AuctionEarnestMoneyActivity.class);

        if (seller != null) {
            intent.putExtra("seller", seller);
        }
        if (money != null) {
            intent.putExtra("money", money);
        }
        if (auctionId != null) {
            intent.putExtra("auctionId", auctionId);
        }
        if (maxBid != null) {
            intent.putExtra("maxBid", maxBid);
        }
        if (interval != null) {
            intent.putExtra("interval", interval);
        }
        if (lastBid != null) {
            intent.putExtra("lastBid", lastBid);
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
     * The parameters are positional, and here interval comes before lastBid, unlike in the bidding
     * creator's newIntent. Because both are Double, a misread order swaps the two values without
     * any error.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Boolean seller, @Nullable Double money, @Nullable Integer auctionId, @Nullable Double maxBid, @Nullable Double interval, @Nullable Double lastBid, @Nullable Double startPrice, @Nullable String from){
        Intent intent = new Intent(context, AuctionEarnestMoneyActivity.class);
        if (seller != null) {
            intent.putExtra("seller", seller);
        }
        if (money != null) {
            intent.putExtra("money", money);
        }
        if (auctionId != null) {
            intent.putExtra("auctionId", auctionId);
        }
        if (maxBid != null) {
            intent.putExtra("maxBid", maxBid);
        }
        if (interval != null) {
            intent.putExtra("interval", interval);
        }
        if (lastBid != null) {
            intent.putExtra("lastBid", lastBid);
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
     * Returns at once when there are no extras. Otherwise each key is read only when present and
     * cast to the type the builder stored, so the setters receive boxed values and any absent key
     * leaves the activity's previous state in place.
     */
    public static void inject(AuctionEarnestMoneyActivity active, Intent intent) {
        final Bundle injectParams = intent.getExtras();
        if (injectParams == null) {
            return;
        }
        if (injectParams.containsKey("seller")) {
            active.setSeller((Boolean) injectParams.get("seller"));
        }
        if (injectParams.containsKey("money")) {
            active.setMoney((Double) injectParams.get("money"));
        }
        if (injectParams.containsKey("auctionId")) {
            active.setAuctionId((Integer) injectParams.get("auctionId"));
        }
        if (injectParams.containsKey("maxBid")) {
            active.setMaxBid((Double) injectParams.get("maxBid"));
        }
        if (injectParams.containsKey("interval")) {
            active.setInterval((Double) injectParams.get("interval"));
        }
        if (injectParams.containsKey("lastBid")) {
            active.setLastBid((Double) injectParams.get("lastBid"));
        }
        if (injectParams.containsKey("startPrice")) {
            active.setStartPrice((Double) injectParams.get("startPrice"));
        }
        if (injectParams.containsKey("from")) {
            active.setFrom((String) injectParams.get("from"));
        }
    }
}
