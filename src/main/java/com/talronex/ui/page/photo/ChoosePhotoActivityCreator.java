/*
 * Builds and launches the Intent for ChoosePhotoActivity, with optional extras "gameKey",
 * "versionId" and "from", and reads them back into the activity in inject(). create(gameKey,
 * versionId) fixes the first two, and from() and clearTop() are chained after. start() or
 * newIntent() writes only non-null values. The same key strings appear in every writer and in
 * inject(), so a key renamed in only one place stops that value from arriving.
 */
package com.talronex.ui.page.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ChoosePhotoActivityCreator {
    private String gameKey;

    private Integer versionId;

    private String from;

    private boolean clearTop;

    private ChoosePhotoActivityCreator() {}

    public static ChoosePhotoActivityCreator create(@Nullable String gameKey, @Nullable Integer versionId) {
        ChoosePhotoActivityCreator creator = new ChoosePhotoActivityCreator();

        creator.gameKey = gameKey;
        creator.versionId = versionId;

        return creator;
    }

    /**
     * A null bundle returns at once, and each present key goes through its setter. "versionId"
     * must hold an Integer for the cast to succeed.
     */
    public static void inject(ChoosePhotoActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        if (bundle.containsKey("gameKey")) {
            activity.setGameKey((String) bundle.get("gameKey"));
        }

        if (bundle.containsKey("versionId")) {
            activity.setVersionId((Integer) bundle.get("versionId"));
        }

        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    /**
     * Writes the same extras as start() but sets no flags and launches nothing, for callers that
     * add their own flags or use the Intent elsewhere.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String gameKey, @Nullable Integer versionId, @Nullable String from) {
        Intent intent = new Intent(context, ChoosePhotoActivity.class);

        if(gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if(versionId != null) {
            intent.putExtra("versionId", versionId);
        }

        if(from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public ChoosePhotoActivityCreator clearTop() {
        this.clearTop = true;

        return this;
    }

    public ChoosePhotoActivityCreator from(String from) {
        this.from = from;

        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) return;

        Intent intent = new Intent(context, ChoosePhotoActivity.class);

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (versionId != null) {
            intent.putExtra("versionId", versionId);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        // A non-Activity context always gets NEW_TASK, and clearTop() adds CLEAR_TOP and NEW_TASK.
        // An Activity caller with clearTop() ends with both flags, and one without it gets
        // neither.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * For-result variant: the host must be an Activity or androidx Fragment, else it throws
     * IllegalStateException. The result reaches that host's onActivityResult tagged with
     * requestCode.
     */
    public void start(Object objectHost, int requestCode) {
        Context context = null;
        boolean isActivity = objectHost instanceof Activity;
        if (isActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, ChoosePhotoActivity.class);

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (versionId != null) {
            intent.putExtra("versionId", versionId);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent,
                    requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent,
                    requestCode);
        }
    }
}
