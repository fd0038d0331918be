/*
 * Starts MineEntrepotActivity through a chained builder: create, optionally clearTop, then start.
 * The intent carries no extras, so inject has nothing to read and leaves the activity as it is.
 */
package com.talronex.ui.page.user;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Builder for MineEntrepotActivity intents; it carries no extras.
 */
public final class MineEntrepotActivityCreator {
    private boolean clearTop;

    private MineEntrepotActivityCreator() {
    }

    public static MineEntrepotActivityCreator create() {
        return new MineEntrepotActivityCreator();
    }

    /**
     * Reads nothing: start writes no extras, so there is nothing to apply to the activity.
     */
    public static void inject(MineEntrepotActivity activity, Intent data) {
    }

    public MineEntrepotActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, MineEntrepotActivity.class);
        // Outside an Activity, the launch needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With clearTop, NEW_TASK is added as well, even when the context is an Activity.
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
