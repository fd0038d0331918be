package com.talronex.base.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder for GlobalToastActivity; the toast text is carried as an intent extra under the key
 * "content", and the optional "from" string under "from".
 */
public final class GlobalToastActivityCreator {

    private GlobalToastActivityCreator() {
    }

    /**
     * Copies extras back onto the activity; an absent key leaves the activity's own value.
     */
    public static void inject(GlobalToastActivity objectHost, @NonNull Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("content")) {
            objectHost.setContent((java.lang.String) bundle.get("content"));
        }
        if (bundle.containsKey("from")) {
            objectHost.setFrom((java.lang.String) bundle.get("from"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String content) {
        final Intent ret = new Intent(context, GlobalToastActivity.class);
        if (content != null) {
            ret.putExtra("content", content);
        }
        return ret;
    }
}
