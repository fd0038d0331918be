/*
 * Builds Intents that open DeckRecommendActivity, with an optional "from" string as the only
 * extra, and applies that extra to the started activity. A builder from create() collects from()
 * and clearTop(), then one of two start overloads launches. newIntent returns the Intent
 * unstarted. inject is the matching reader and relies on the same key.
 */
package com.talronex.ui.page.deck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class DeckRecommendActivityCreator {
    /**
     * Skipped when null, so the receiving activity sees no "from" key at all.
     */
    private String from;

    private boolean clearTop;

    private DeckRecommendActivityCreator() {
    }

    public static DeckRecommendActivityCreator create() {
        DeckRecommendActivityCreator creator = new DeckRecommendActivityCreator();
        return creator;
    }

    /**
     * Missing extras or a missing key mean setFrom is never called and the activity keeps its
     * current value. A non-String stored under "from" makes the cast throw ClassCastException.
     */
    public static void inject(DeckRecommendActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("from")) {

            activity.setFrom((java.lang.String) bundle.get("from"));


        }

    }

    public static Intent newIntent(@NonNull Context context, @Nullable String from) {
        Intent intent = new Intent(context, DeckRecommendActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public DeckRecommendActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public DeckRecommendActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * Returns without launching for a null context. A context that is not an Activity has no task
     * to join, so FLAG_ACTIVITY_NEW_TASK is added. clearTop() sets CLEAR_TOP along with NEW_TASK
     * even when launched from an Activity.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DeckRecommendActivity.class);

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
     * Used for launch-for-result. An Activity host is its own Context, and a Fragment host
     * supplies getContext(). Only the extra is written and no flags are added. Other host types
     * throw IllegalStateException.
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

        Intent intent = new Intent(context, DeckRecommendActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        // Dispatching on the host type makes the result arrive at the host that asked, Activity or
        // Fragment.
        if (objectHost instanceof Activity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(intent, code);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, code);
        }
    }

}
