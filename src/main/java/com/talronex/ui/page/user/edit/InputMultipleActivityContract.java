/*
 * Bridges the multi-line input screen to the Activity Result API: an InputParam becomes a launch
 * intent, and the returned intent becomes the entered String.
 */
package com.talronex.ui.page.user.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InputMultipleActivityContract extends ActivityResultContract<
        InputParam, String
        > {

    @NonNull
    @Override
    public Intent createIntent(
            @NonNull Context context,
            @NonNull InputParam param
    ) {
        // Forwards the limit, title, old content and hint in that order, with null as the last
        // argument.
        return InputMultipleActivityCreator.newIntent(
                context,
        param.getLimit(),
                param.getTitle(),
                param.getOldContent(),
                param.getHint(),
                null
        );
    }

    @Nullable
    @Override
    public String parseResult(
            int resultCode,
            @Nullable Intent intent
    ) {
        // Null for any result code other than RESULT_OK or for a missing intent; otherwise the
        // "input_result" extra, which getStringExtra also returns as null when the key is absent.
        return resultCode == Activity.RESULT_OK &&
                intent != null ? intent.getStringExtra("input_result")
                        : null;
    }
}
