package com.talronex.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import annotations.NonNull2;
import annotations.Nullable2;
import file.compat.ProviderAuthorityKt;

public final class FileUris {
    @Nullable2
    public static final Uri getFileUri(@NonNull2 Context context, @NonNull2 File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                FileProvider.getUriForFile(context, ProviderAuthorityKt.getFileProviderAuthority(), file) :
                Uri.fromFile(file);
    }
}
