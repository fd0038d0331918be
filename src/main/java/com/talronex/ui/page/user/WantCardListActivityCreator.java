/*
 * Builds, launches and unpacks Intents for WantCardListActivity, with up to six optional extras:
 * wid, gameKey, gameSubKey, title, recommend and from. create(wid) fixes wid, and chained setters
 * fill the rest plus the clearTop switch. Each start method writes only non-null fields, and
 * inject reads every present key back into the activity's setter. The "title" key lands in
 * setPageTitle. newIntent builds the same Intent from explicit arguments, so every key string must
 * match across newIntent, both start methods and inject.
 */
package com.talronex.ui.page.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class WantCardListActivityCreator {
    /**
     * Consulted only in start(Context), where it adds CLEAR_TOP and NEW_TASK.
     */
    private boolean clearTop;
    
    private String gameKey;
    
    private String from;
    
    private String title;
    
    private String gameSubKey;
    
    /**
     * A boxed Boolean so that "not set" (null) differs from false. Null leaves the "recommend" key
     * out, and inject then never calls setRecommend.
     */
    private Boolean recommend;
    
    /**
     * Set once by create(); this builder has no setter for it.
     */
    private Integer wid;
    
    private WantCardListActivityCreator() {
    }
    
    public static WantCardListActivityCreator create(@Nullable Integer wid) {
        WantCardListActivityCreator creator = new WantCardListActivityCreator();
        creator.wid = wid;
        return creator;
    }
    
    /**
     * Keys are handled independently. For example, an Intent with only "wid"=5 and "gameKey" calls
     * just setWid(5) and setGameKey, and the other four setters are skipped. No extras bundle
     * returns at once.
     */
    public static void inject(WantCardListActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if(bundle == null) return;
    
        if(bundle.containsKey("wid")) activity.setWid((Integer) bundle.get("wid"));
        if(bundle.containsKey("gameKey")) activity.setGameKey((String) bundle.get("gameKey"));
        if(bundle.containsKey("gameSubKey")) activity.setGameSubKey((String) bundle.get("gameSubKey"));
        // The extra is named "title", but it is delivered to setPageTitle.
        if(bundle.containsKey("title")) activity.setPageTitle((String) bundle.get("title"));
        // The cast needs a Boolean under this key. Any other stored type throws
        // ClassCastException.
        if(bundle.containsKey("recommend")) activity.setRecommend((Boolean) bundle.get("recommend"));
        if(bundle.containsKey("from")) activity.setFrom((String) bundle.get("from"));
    }
    
    /**
     * Same extras and keys as start, but it returns the Intent instead of launching it, and it
     * adds no flags.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Integer wid, @Nullable String gameKey, @Nullable String gameSubKey, @Nullable String title, @Nullable Boolean recommend, @Nullable String from) {
        Intent intent = new Intent(context, WantCardListActivity.class);
        if(wid != null) intent.putExtra("wid", wid);
        if(gameKey != null) intent.putExtra("gameKey", gameKey);
        if(gameSubKey != null) intent.putExtra("gameSubKey", gameSubKey);
        if(title != null) intent.putExtra("title", title);
        if(recommend != null) intent.putExtra("recommend", recommend);
        if(from != null) intent.putExtra("from", from);
    
        return intent;
    }
    
    public WantCardListActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }
    
    public WantCardListActivityCreator from(String from) {
        this.from = from;
        return this;
    }
    
    public WantCardListActivityCreator gameKey(String gameKey) {
        this.gameKey = gameKey;
        return this;
    }
    
    public WantCardListActivityCreator gameSubKey(String gameSubKey) {
        this.gameSubKey = gameSubKey;
        return this;
    }
    
    public WantCardListActivityCreator recommend(Boolean recommend) {
        this.recommend = recommend;
        return this;
    }
    
    /**
     * A null context returns without launching. Otherwise each non-null field becomes an extra, so
     * create(5).gameKey("x").start(appContext) yields "wid"=5 and "gameKey"="x" plus NEW_TASK.
     */
    public void start(@Nullable Context context) {
        if(context == null) return;
    
        Intent intent = new Intent(context, WantCardListActivity.class);
        if(this.wid != null) intent.putExtra("wid", this.wid);
        if(this.gameKey != null) intent.putExtra("gameKey", this.gameKey);
        if(this.gameSubKey != null) intent.putExtra("gameSubKey", this.gameSubKey);
        if(this.title != null) intent.putExtra("title", this.title);
        if(this.recommend != null) intent.putExtra("recommend", this.recommend);
        if(this.from != null) intent.putExtra("from", this.from);
        // A non-Activity context cannot start an activity without a new task, so the flag is added
        // in that case.
        if(!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    
        context.startActivity(intent);
    }
    
    public WantCardListActivityCreator title(String title) {
        this.title = title;
        return this;
    }
    
    /**
     * Takes the Context from an Activity host or from Fragment.getContext(), and throws
     * IllegalStateException for any other host. It copies the same six extras as start(Context),
     * but clearTop and NEW_TASK are never applied here.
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
        Intent intent = new Intent(context, WantCardListActivity.class);
        if(this.wid != null) intent.putExtra("wid", this.wid);
        if(this.gameKey != null) intent.putExtra("gameKey", this.gameKey);
        if(this.gameSubKey != null) intent.putExtra("gameSubKey", this.gameSubKey);
        if(this.title != null) intent.putExtra("title", this.title);
        if(this.recommend != null) intent.putExtra("recommend", this.recommend);
        if(this.from != null) intent.putExtra("from", this.from);
    
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if(objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
