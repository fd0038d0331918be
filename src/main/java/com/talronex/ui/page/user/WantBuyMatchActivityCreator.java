/*
 * Builds, starts and unpacks Intents for WantBuyMatchActivity, carrying an Integer "wid", a Deck
 * "deck" and a String "from". wid and deck are fixed once by create(wid, deck), while from and
 * clearTop come from chained setters. Each start method writes only the non-null fields as extras.
 * inject, given the arriving Intent, reads each present key back into the activity's matching
 * setter. newIntent takes all three values as arguments and returns the Intent unlaunched.
 */
package com.talronex.ui.page.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talronex.model.Deck;

public final class WantBuyMatchActivityCreator {
    private boolean clearTop;
    
    /**
     * Supplied only through create(). Null omits the "wid" extra, and inject then never calls
     * setWid.
     */
    private Integer wid;
    
    /**
     * Supplied only through create(). It travels as an Intent extra and is read back in inject
     * with getParcelable.
     */
    private Deck deck;
    
    private String from;
    
    private WantBuyMatchActivityCreator() {
    }
    
    public static WantBuyMatchActivityCreator create(@Nullable Integer wid, @Nullable Deck deck) {
        WantBuyMatchActivityCreator creator = new WantBuyMatchActivityCreator();
        creator.wid = wid;
        creator.deck = deck;
        return creator;
    }
    
    /**
     * Each key is checked separately, so an Intent holding only "deck" sets the deck and leaves
     * wid and from untouched. No extras bundle at all returns immediately.
     */
    public static void inject(WantBuyMatchActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if(bundle == null) return;
    
        if(bundle.containsKey("wid")) activity.setWid((Integer) bundle.get("wid"));
        // Any exception while reading or setting the deck is printed and swallowed. The activity
        // keeps its prior deck, and the "from" step below still runs.
        if(bundle.containsKey("deck")) try {
            activity.setDeck((Deck) bundle.getParcelable("deck"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(bundle.containsKey("from")) activity.setFrom((String) bundle.get("from"));
    }
    
    /**
     * Mirrors start without launching. For example, newIntent(ctx, 7, null, "home") holds "wid"=7
     * and "from"="home" but no "deck" key.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Integer wid, @Nullable Deck deck, @Nullable String from) {
        Intent intent = new Intent(context, WantBuyMatchActivity.class);
        if(wid != null) intent.putExtra("wid", wid);
        if(deck != null) intent.putExtra("deck", deck);
        if(from != null) intent.putExtra("from", from);
    
        return intent;
    }
    
    public WantBuyMatchActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }
    
    public WantBuyMatchActivityCreator from(String from) {
        this.from = from;
        return this;
    }
    
    public void start(@Nullable Context context) {
        if(context == null) return;
    
        Intent intent = new Intent(context, WantBuyMatchActivity.class);
        if(this.wid != null) intent.putExtra("wid", this.wid);
        if(this.deck != null) intent.putExtra("deck", this.deck);
        if(this.from != null) intent.putExtra("from", this.from);
        if(!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When clearTop is set, CLEAR_TOP and NEW_TASK are added regardless of the context type.
        if(clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    
        context.startActivity(intent);
    }
    
    /**
     * Writes the same three extras as start(Context) but adds no flags. A host other than an
     * Activity or Fragment throws IllegalStateException.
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
        Intent intent = new Intent(context, WantBuyMatchActivity.class);
        if(this.wid != null) intent.putExtra("wid", this.wid);
        if(this.deck != null) intent.putExtra("deck", this.deck);
        if(this.from != null) intent.putExtra("from", this.from);
    
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if(objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
