/*
 * Builds Intents that open DeckPlazaActivity, carrying at most a "from" string, and restores that
 * string on the activity side. Callers chain create(), then optionally from() and clearTop(), and
 * end with a start overload. newIntent returns an unstarted Intent with the same extra. inject
 * reads back exactly the key the other methods write.
 */
package com.talronex.ui.page.deck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class DeckPlazaActivityCreator {
    /**
     * Left out of the Intent when null rather than written as a null extra.
     */
    private String from;

    private boolean clearTop;

    private DeckPlazaActivityCreator() {
    }

    public static DeckPlazaActivityCreator create() {
        DeckPlazaActivityCreator creator = new DeckPlazaActivityCreator();
        return creator;
    }

    /**
     * setFrom runs only when the key exists, so a launch without "from" keeps the activity's own
     * default. A non-String value under the key throws ClassCastException at the cast.
     */
    public static void inject(DeckPlazaActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("from")) {

            activity.setFrom((java.lang.String) bundle.get("from"));


        }

    }

    public static Intent newIntent(@NonNull Context context, @Nullable String from) {
        Intent intent = new Intent(context, DeckPlazaActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public DeckPlazaActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public DeckPlazaActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * Does nothing for a null context. Starting from a non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK. clearTop() adds NEW_TASK and CLEAR_TOP together, and OR-ing NEW_TASK
     * a second time changes nothing.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DeckPlazaActivity.class);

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
     * Picks the Context from an Activity or Fragment host and launches for result under code. No
     * launch flags are set here. Any other host throws IllegalStateException.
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

        Intent intent = new Intent(context, DeckPlazaActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        // Routing through the host's own startActivityForResult lets a Fragment receive the result
        // itself.
        if (objectHost instanceof Activity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(intent, code);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, code);
        }
    }

}
