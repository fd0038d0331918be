/*
 * Implements ImageErrorContract by posting an error report through ReviewApi.postReview, passing
 * version id, reason, content, images and game key straight through. The Binder runs in the
 * caller's LifecycleCoroutineScope because this class is not a view model and has no scope of its
 * own.
 */
package com.talronex.viewmodel.plugins.impl;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.annotation.NonNull;

import api.ReviewApi;

import plugins.ImageErrorContract;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.talronex.net.ApiClient;

import java.util.List;

import kotlin.Unit;

public final class ProductSearchImpl implements ImageErrorContract {

    @Override
    @NonNull
    public Binder<Unit> submitErrorReport(
            int versionId,
            @NonNull String reason,
            @NonNull String content,
            @NonNull List<String> images,
            @NonNull String gameKey,
            @NonNull LifecycleCoroutineScope scope) {
        return Binder.bind(FlowKt.wrap(ApiClient.create(ReviewApi.class, true, false, false, true, 60L, true)
                .postReview(versionId, reason, content, images, gameKey)), scope, null, 2, null);
    }
}
