package com.talronex.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import file.compat.ProviderAuthorityKtKt;

public final class FileUris {
    @Nullable
    public static final Uri getFileUri(@NonNull Context context, @NonNull File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                FileProvider.getUriForFile(context, ProviderAuthorityKtKt.getHead(), file) :
                Uri.fromFile(file);
    }
}
