package com.talronex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.talronex.ui.page.camera.CaptureActivity;
import com.talronex.ui.page.camera.CaptureActivityCreator;

import annotations.NonNull2;
import annotations.Nullable2;

public final class CaptureContract extends ActivityResultContract<String, Uri> {
    private final float aspectRatio;

    public CaptureContract(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public final float getAspectRatio() {
        return aspectRatio;
    }

    @NonNull2
    @Override
    public Intent createIntent(@NonNull2 Context context, @Nullable2 String input) {
        // The input string is not used; only the aspect ratio reaches the capture screen.
        return CaptureActivityCreator.newIntent(context, aspectRatio, null);
    }

    @Override
    @Nullable2
    public Uri parseResult(int resultCode, @Nullable2 Intent intent) {
        // Null when the capture was cancelled, no intent came back, or the intent holds no URI
        // under the result key.
        return resultCode == Activity.RESULT_OK && intent != null ?
                (Uri) intent.getParcelableExtra(CaptureActivity.Companion.getResultKey()) :
                null;
    }
}
