/*
 * Sends like, unlike, dislike, cancel-dislike, favorite, unfavorite, report and delete requests
 * for a single dynamic post through DynamicApi. Each request method builds a fresh DynamicApi
 * client with identical arguments, wraps its call with FlowKt.wrap and binds it to viewModelScope,
 * returning the Binder so the caller can follow the outcome. The short-named methods further down
 * only forward to the request methods: each action is reachable by two extra names, except delete,
 * which has one. No state is kept between calls, so nothing here orders, merges or cancels
 * overlapping requests, such as a like followed quickly by an unlike.
 */
package com.talronex.viewmodel.dynamic;

import androidx.lifecycle.ViewModelKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.DynamicApi;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.talronex.base.model.Result;
import com.talronex.model.DynamicDetail;
import com.talronex.net.ApiClient;
import com.talronex.viewmodel.RemarkViewModel;

import java.util.List;

import kotlin.Unit;

import paging.PageData;

/**
 * Only the dynamic post actions are added on top of RemarkViewModel.
 */
public class DynamicDetailViewModel extends RemarkViewModel {

    @NonNull
    public final Binder<Unit> requestRemoveFavorite(int dynamicId) {
        // A new client is created on every call rather than cached, and the Binder gets
        // viewModelScope, which AndroidX cancels when the view model is cleared.
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .removeFavoriteDynamic(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Unit> requestReport(
            int originId,
            @NonNull String type,
            @Nullable String content,
            @Nullable List<String> imgList) {
        // All four arguments go to reportDynamic unchanged, nulls included; nothing here checks
        // that content or images are present, so any such check must happen before this call.
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .reportDynamic(originId, type, content, imgList)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Unit> requestUnlike(int dynamicId) {
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .unlikeDynamic(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Unit> requestCancelDislike(int dynamicId) {
        // Reverses requestDislike; nothing here tracks whether the post is currently disliked, so
        // the caller decides which of the two to send.
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .cancelDynamicDislike(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Result<PageData<DynamicDetail>>> requestDelete(int dynamicId) {
        // Unlike the other actions, delete yields a Result wrapping PageData of DynamicDetail
        // instead of Unit, so callers receive the response body and not just completion.
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .deleteDynamic(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Unit> requestDislike(int dynamicId) {
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .dislikeDynamic(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Unit> requestAddFavorite(int dynamicId) {
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .addFavoriteDynamic(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Unit> requestLike(int dynamicId) {
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .likeDynamic(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    // The same requests under the names the feed pages call them by.

    @NonNull
    public final Binder<Unit> likeDynamic(int dynamicId) {
        // Both likeDynamic and like land in requestLike, so a change there affects every like
        // entry point at once.
        return requestLike(dynamicId);
    }

    @NonNull
    public final Binder<Unit> like(int dynamicId) {
        return requestLike(dynamicId);
    }

    @NonNull
    public final Binder<Unit> unlikeDynamic(int dynamicId) {
        return requestUnlike(dynamicId);
    }

    @NonNull
    public final Binder<Unit> unlike(int dynamicId) {
        return requestUnlike(dynamicId);
    }

    @NonNull
    public final Binder<Unit> dislikeDynamic(int dynamicId) {
        return requestDislike(dynamicId);
    }

    @NonNull
    public final Binder<Unit> dislike(int dynamicId) {
        return requestDislike(dynamicId);
    }

    @NonNull
    public final Binder<Unit> undislikeDynamic(int dynamicId) {
        return requestCancelDislike(dynamicId);
    }

    @NonNull
    public final Binder<Unit> cancelDislike(int dynamicId) {
        return requestCancelDislike(dynamicId);
    }

    @NonNull
    public final Binder<Unit> addFavorite(int dynamicId) {
        return requestAddFavorite(dynamicId);
    }

    @NonNull
    public final Binder<Unit> favorite(int dynamicId) {
        return requestAddFavorite(dynamicId);
    }

    @NonNull
    public final Binder<Unit> cancelFavorite(int dynamicId) {
        return requestRemoveFavorite(dynamicId);
    }

    @NonNull
    public final Binder<Unit> unfavorite(int dynamicId) {
        return requestRemoveFavorite(dynamicId);
    }

    @NonNull
    public final Binder<Unit> submitReport(int dynamicId, @NonNull String reason, @Nullable String content,
            @Nullable List<String> images) {
        // submitReport and reportDynamic are interchangeable; reason becomes requestReport's type
        // argument.
        return requestReport(dynamicId, reason, content, images);
    }

    @NonNull
    public final Binder<Unit> reportDynamic(int dynamicId, @NonNull String reason, @Nullable String content,
            @Nullable List<String> images) {
        return requestReport(dynamicId, reason, content, images);
    }

    @NonNull
    public final Binder<Result<PageData<DynamicDetail>>> deleteDynamic(int dynamicId) {
        // The only alias for delete, keeping the Result-typed Binder.
        return requestDelete(dynamicId);
    }
}
