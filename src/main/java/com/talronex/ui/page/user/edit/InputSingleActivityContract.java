/*
 * Bridges the single-line input screen to the Activity Result API, turning an InputParam into a
 * launch intent and the returned intent into the entered String.
 */
package com.talronex.ui.page.user.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InputSingleActivityContract extends ActivityResultContract<
        InputParam, String
        > {

    @NonNull
    @Override
    public Intent createIntent(
            @NonNull Context context,
            @NonNull InputParam param
    ) {
        // No hint is passed here. The null last argument means no "from" extra is added, since
        // newIntent skips null values.
        return InputSingleActivityCreator.newIntent(
                context,
        param.getLimit(),
                param.getTitle(),
                param.getOldContent(),
                null
        );
    }

    @Nullable
    @Override
    public String parseResult(
            int resultCode,
            @Nullable Intent intent
    ) {
        // Null unless the result is RESULT_OK and an intent is present.
        return resultCode == Activity.RESULT_OK &&
                intent != null ? intent.getStringExtra("input_result")
                        : null;
    }
}
