/*
 * Carries the launch arguments of InputSingleActivity as intent extras. Callers use the static
 * newIntent, or chain create(), from() and clearTop() and then call a start method. inject copies
 * the extras of a received intent back onto the activity through its setters. The writers and
 * inject share four keys, and the writers skip null values, so a missing extra means the matching
 * setter is never called.
 */
package com.talronex.ui.page.user.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class InputSingleActivityCreator {
    /**
     * Boxed so it can be null; null means no limitCount extra is written.
     */
    private Integer limitCount;

    private String title;

    private String content;

    private String from;

    /**
     * Read only by start(Context). When set, the launch clears activities above an existing
     * instance and also adds NEW_TASK.
     */
    private boolean clearTop;

    private InputSingleActivityCreator() {
    }

    /**
     * Fills three fields from the arguments; from and clearTop stay null and false until their
     * chained setters are called.
     */
    public static InputSingleActivityCreator create(
            @Nullable Integer limitCount, @Nullable String title, @Nullable String content) {

        final InputSingleActivityCreator reqObj = new InputSingleActivityCreator();
        reqObj.limitCount = limitCount;
        reqObj.title = title;
        reqObj.content = content;
        return reqObj;
    }

    /**
     * Returns early when the intent carries no extras at all. Each value is fetched untyped and
     * cast, so a value of another type stored under one of these keys throws ClassCastException.
     */
    public static void inject(InputSingleActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if(extras == null) return;

        if(extras.containsKey("limitCount"))
            activity.setLimitCount((Integer) extras.get("limitCount"));

        if(extras.containsKey("title"))
            activity.setInputTitle((String) extras.get("title"));

        if(extras.containsKey("content"))
            activity.setContent((String) extras.get("content"));

        if(extras.containsKey("from"))
            activity.setFrom((String) extras.get("from"));

    }

    /**
     * Static alternative to the builder, called by InputSingleActivityContract; it neither adds
     * flags nor starts anything.
     */
    public static Intent newIntent(
            @NonNull Context context,
            @Nullable Integer limitCount,
            @Nullable String title,
            @Nullable String content,
            @Nullable String from
    ) {
        Intent intent = new Intent(context, InputSingleActivity.class);

        if(limitCount != null) {
            intent.putExtra("limitCount", limitCount);
        }

        if(title != null) {
            intent.putExtra("title", title);
        }

        if(content != null) {
            intent.putExtra("content", content);
        }

        if(from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public InputSingleActivityCreator clearTop() {
        clearTop = true;
        return this;
    }

    public InputSingleActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * A null context is ignored silently rather than throwing.
     */
    public void start(@Nullable Context context) {
        if(context == null) return;
        Intent intent = new Intent(context, InputSingleActivity.class);

        if(limitCount != null) {
            intent.putExtra("limitCount", limitCount);
        }

        if(title != null) {
            intent.putExtra("title", title);
        }

        if(content != null) {
            intent.putExtra("content", content);
        }

        if(from != null) {
            intent.putExtra("from", from);
        }

        // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, since there is no
        // existing task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Adds NEW_TASK too, so with clearTop that flag is set even when the context is an
        // activity.
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Result-returning launch. The host must be an Activity or a Fragment, and any other object
     * throws IllegalStateException before an intent is built; clearTop is not read on this path.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean isActivityHost = objectHost instanceof Activity;
        if(isActivityHost) {
            context = (Context) objectHost;
        }else if(objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        }else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, InputSingleActivity.class);

        if(limitCount != null) {
            intent.putExtra("limitCount", limitCount);
        }

        if(title != null) {
            intent.putExtra("title", title);
        }

        if(content != null) {
            intent.putExtra("content", content);
        }

        if(from != null) {
            intent.putExtra("from", from);
        }

        // The Fragment overload sends the result to the fragment's onActivityResult instead of its
        // activity's.
        if(isActivityHost) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(intent, requestCode);
        }else if(objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
