/*
 * Gathers a page address and opening options, then turns them into an intent for
 * CommonWebViewActivity. Each option that was set becomes an extra under its own name, and inject
 * reads the same names back onto the activity. The first start launches it from any context, and
 * the second launches it for a result from an activity or a fragment.
 */
package com.talronex.ui.page.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder for CommonWebViewActivity intents: the page address and how it opens.
 */
public final class CommonWebViewActivityCreator {
    /**
     * Each option is null until set, and a null one puts no extra, so the activity keeps its own
     * default.
     */
    private String url;

    private Boolean needTempToken;

    private Boolean needToken;

    private Boolean fullScreen;

    private Boolean needAppBar;

    private Boolean showHeard;

    private String from;

    private boolean clearTop;

    private CommonWebViewActivityCreator() {
    }

    /**
     * A null address is allowed and puts no url extra.
     */
    public static CommonWebViewActivityCreator create(@Nullable String url) {
        CommonWebViewActivityCreator creator = new CommonWebViewActivityCreator();
        creator.url = url;
        return creator;
    }

    public static void inject(CommonWebViewActivity activity, Intent data) {
        Bundle bundle = data.getExtras();
        // An intent without extras changes nothing on the activity.
        if (bundle == null) return;

        if (bundle.containsKey("url")) {
            activity.setUrl((String) bundle.get("url"));
        }
        if (bundle.containsKey("needTempToken")) {
            activity.setNeedTempToken((Boolean) bundle.get("needTempToken"));
        }
        if (bundle.containsKey("needToken")) {
            activity.setNeedToken((Boolean) bundle.get("needToken"));
        }
        if (bundle.containsKey("fullScreen")) {
            activity.setFullScreen((Boolean) bundle.get("fullScreen"));
        }
        if (bundle.containsKey("needAppBar")) {
            activity.setNeedAppBar((Boolean) bundle.get("needAppBar"));
        }
        if (bundle.containsKey("showHeard")) {
            activity.setShowHeard((Boolean) bundle.get("showHeard"));
        }
        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    /**
     * A shortcut for an intent with only the address.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String url) {
        return create(url).intent(context);
    }

    public CommonWebViewActivityCreator needTempToken(Boolean needTempToken) {
        this.needTempToken = needTempToken;
        return this;
    }

    public CommonWebViewActivityCreator needToken(Boolean needToken) {
        this.needToken = needToken;
        return this;
    }

    public CommonWebViewActivityCreator fullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public CommonWebViewActivityCreator needAppBar(Boolean needAppBar) {
        this.needAppBar = needAppBar;
        return this;
    }

    public CommonWebViewActivityCreator showHeard(Boolean showHeard) {
        this.showHeard = showHeard;
        return this;
    }

    public CommonWebViewActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public CommonWebViewActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    /**
     * Flags are not added here; the start methods add them.
     */
    private Intent intent(Context context) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        if (url != null) intent.putExtra("url", url);
        if (needTempToken != null) intent.putExtra("needTempToken", needTempToken);
        if (needToken != null) intent.putExtra("needToken", needToken);
        if (fullScreen != null) intent.putExtra("fullScreen", fullScreen);
        if (needAppBar != null) intent.putExtra("needAppBar", needAppBar);
        if (showHeard != null) intent.putExtra("showHeard", showHeard);
        if (from != null) intent.putExtra("from", from);
        return intent;
    }

    public void start(@Nullable Context context) {
        // A null context starts nothing.
        if (context == null) return;
        Intent intent = intent(context);
        // Starting an activity from a context that is not an activity, such as an application
        // context, needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // clearTop clears the activities above an existing instance and also asks for a new task,
        // even when started from an activity.
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * clearTop is not applied on this path. A fragment's context comes from requireContext, which
     * throws if the fragment is not attached, and any other host throws IllegalStateException.
     */
    public void start(Object objectHost, int requestCode) {
        if (objectHost instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) objectHost;
            activity.startActivityForResult(intent(activity), requestCode);
        } else if (objectHost instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) objectHost;
            fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
    }
}
