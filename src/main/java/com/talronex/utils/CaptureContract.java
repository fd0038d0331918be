/*
 * Adapts the capture screen to the Activity Result API. Launching builds a CaptureActivity intent
 * that carries the stored aspect ratio, and the result comes back as a Uri. createIntent does not
 * read the String launch input.
 */
package com.talronex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.talronex.ui.page.camera.CaptureActivity;
import com.talronex.ui.page.camera.CaptureActivityCreator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CaptureContract extends ActivityResultContract<String, Uri> {
    private final float aspectRatio;

    public CaptureContract(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public final float getAspectRatio() {
        return aspectRatio;
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, @Nullable String input) {
        return CaptureActivityCreator.newIntent(context, aspectRatio, null);
    }

    @Override
    @Nullable
    public Uri parseResult(int resultCode, @Nullable Intent intent) {
        // A result other than RESULT_OK, or a missing intent, yields null instead of a Uri.
        return resultCode == Activity.RESULT_OK && intent != null ?
                intent.getParcelableExtra(CaptureActivity.Companion.getResultKey()) :
                null;
    }
}
