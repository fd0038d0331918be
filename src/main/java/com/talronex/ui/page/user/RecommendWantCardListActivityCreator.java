/*
 * Builds and launches the intent for RecommendWantCardListActivity, whose only extra is an
 * optional "from" string. newIntent writes it, inject reads it back into the activity, and start
 * adds launch flags from the context type and the clearTop choice before starting.
 */
package com.talronex.ui.page.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Launcher for RecommendWantCardListActivity (the recommended want lists of the selected game).
 */
public final class RecommendWantCardListActivityCreator {
    private boolean clearTop;

    private String from;

    private RecommendWantCardListActivityCreator() {
    }

    public static RecommendWantCardListActivityCreator create() {
        return new RecommendWantCardListActivityCreator();
    }

    /**
     * Called with the intent the activity received; with no extras, or no "from" key, setFrom is
     * not called and the activity keeps its own value.
     */
    public static void inject(RecommendWantCardListActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        if (bundle.containsKey("from")) activity.setFrom((String) bundle.get("from"));
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String from) {
        Intent intent = new Intent(context, RecommendWantCardListActivity.class);
        if (from != null) intent.putExtra("from", from);
        return intent;
    }

    public RecommendWantCardListActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public RecommendWantCardListActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) return;

        Intent intent = newIntent(context, from);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // clearTop brings NEW_TASK too, so an Activity context with clearTop still launches with
        // NEW_TASK.
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
}
