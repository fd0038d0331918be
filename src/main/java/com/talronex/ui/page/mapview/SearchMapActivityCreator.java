/*
 * Opens SearchMapActivity with an optional titleStr and from string and delivers them to the
 * activity. create(titleStr) starts a builder, from() and clearTop() add to it, and one of the two
 * start methods sends the Intent. newIntent gives the same Intent to callers that launch it
 * themselves. inject on the activity side copies both extras back by key.
 */
package com.talronex.ui.page.mapview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class SearchMapActivityCreator {
    private String titleStr;

    private String from;

    private boolean clearTop;

    private SearchMapActivityCreator() {
    }

    public static SearchMapActivityCreator create(@Nullable String titleStr) {
        SearchMapActivityCreator creator = new SearchMapActivityCreator();
        creator.titleStr = titleStr;
        return creator;
    }

    /**
     * Returns early when the Intent has no extras; each setter is called only if its key is
     * present, and its value must be a String.
     */
    public static void inject(SearchMapActivity objectHost, @NonNull Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("titleStr")) {
            objectHost.setTitleStr((java.lang.String) bundle.get("titleStr"));
        }
        if (bundle.containsKey("from")) {
            objectHost.setFrom((java.lang.String) bundle.get("from"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String titleStr,
            @Nullable String from) {
        final Intent ret = new Intent(context, SearchMapActivity.class);
        // Nulls are skipped, so a missing title reaches inject as an absent key rather than a null
        // extra.
        if (titleStr != null) {
            ret.putExtra("titleStr", titleStr);
        }
        if (from != null) {
            ret.putExtra("from", from);
        }
        return ret;
    }

    public SearchMapActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public SearchMapActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        final Intent ret = new Intent(context, SearchMapActivity.class);
        if (titleStr != null) {
            ret.putExtra("titleStr", titleStr);
        }
        if (from != null) {
            ret.putExtra("from", from);
        }
        // Non-Activity contexts have no task to join, so NEW_TASK is required.
        if (!(context instanceof Activity)) {
            ret.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // clearTop adds CLEAR_TOP together with NEW_TASK, even for an Activity context.
        if (clearTop) {
            ret.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(ret);
    }

    /**
     * Takes the Context from an Activity or Fragment host and calls that host's
     * startActivityForResult with requestCode. Other hosts throw IllegalStateException, and
     * clearTop has no effect here.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        if (objectHost instanceof Activity) {
            context = (Context)objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment)objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        final Intent ret = new Intent(context, SearchMapActivity.class);
        if (titleStr != null) {
            ret.putExtra("titleStr", titleStr);
        }
        if (from != null) {
            ret.putExtra("from", from);
        }
        if (objectHost instanceof Activity) {
            ((Activity)objectHost).startActivityForResult(ret, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment)objectHost).startActivityForResult(ret, requestCode);
        }
    }
}
