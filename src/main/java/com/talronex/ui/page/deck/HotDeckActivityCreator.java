/*
 * Builds Intents that open HotDeckActivity carrying optional gameKey, lan and from strings, and
 * restores them on the activity. create supplies gameKey and lan, and from() and clearTop() are
 * chained afterwards. start(Context) launches directly, while start(host, code) launches for a
 * result. Because null values are never written and inject checks containsKey first, the activity
 * only receives setters for values actually sent.
 */
package com.talronex.ui.page.deck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class HotDeckActivityCreator {
    private String gameKey;

    private String lan;

    private String from;

    private boolean clearTop;

    private HotDeckActivityCreator() {
    }

    /**
     * Either value may be null and is then just not written. For example, create(null, "en") sends
     * lan only.
     */
    public static HotDeckActivityCreator create(@Nullable String gameKey, @Nullable String lan) {
        HotDeckActivityCreator creator = new HotDeckActivityCreator();
        creator.gameKey = gameKey;

        creator.lan = lan;

        return creator;
    }

    /**
     * The String casts throw ClassCastException when a key holds another type. A missing key
     * leaves the matching activity field untouched.
     */
    public static void inject(HotDeckActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("gameKey")) {

            activity.setGameKey((java.lang.String) bundle.get("gameKey"));


        }

        if (bundle.containsKey("lan")) {

            activity.setLan((java.lang.String) bundle.get("lan"));


        }

        if (bundle.containsKey("from")) {

            activity.setFrom((java.lang.String) bundle.get("from"));


        }

    }

    /**
     * Same extras and null-skipping as start, but returns the Intent without flags so the caller
     * decides how to launch it.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String gameKey, @Nullable String lan, @Nullable String from) {
        Intent intent = new Intent(context, HotDeckActivity.class);

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (lan != null) {
            intent.putExtra("lan", lan);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public HotDeckActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public HotDeckActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * A null context means nothing is launched. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity. clearTop() adds NEW_TASK along with CLEAR_TOP,
     * even from an Activity.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HotDeckActivity.class);

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (lan != null) {
            intent.putExtra("lan", lan);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * The Context comes from an Activity or Fragment host, the three extras are written, and the
     * host launches for result with code. No flags are set here. An unsupported host throws
     * IllegalStateException.
     */
    public void start(Object objectHost, int code) {
        Context context;
        if (objectHost instanceof Activity) {
            Activity activity = (Activity) objectHost;
            context = activity;
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            context = fragment.getContext();
        } else {

            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, HotDeckActivity.class);

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (lan != null) {
            intent.putExtra("lan", lan);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        // Dispatching on the host type delivers the result to the Activity or Fragment that
        // started the launch.
        if (objectHost instanceof Activity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(intent, code);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, code);
        }
    }

}
