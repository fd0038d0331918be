package com.talronex.viewmodel.dynamic;

import androidx.lifecycle.ViewModelKt;

import androidx.annotation.NonNull;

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
 * Each method builds a new DynamicApi client and binds one request to the view-model scope, so
 * pending calls end when the view model is cleared.
 */
public class DynamicDetailViewModel extends RemarkViewModel {

    @NonNull
    public final Binder<Unit> loadDynamicReply(int dynamicId) {
        // Nothing is cached or deduplicated; calling this twice for the same id sends two
        // requests.
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .getDynamicReplies(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Unit> submitDynamicUpdate(
            int originId,
            @NonNull String type,
            @NonNull String content,
            @NonNull List<String> imgList) {
        // The type, content and image list are passed through as given; no empty-list or
        // blank-content check happens here.
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .updateDynamic(originId, type, content, imgList)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Unit> loadDynamicLikes(int dynamicId) {
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .likeDynamic(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Unit> loadDynamicFollow(int dynamicId) {
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .followDynamic(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    /**
     * This is the only request here with a typed payload; the others yield Unit, so callers learn
     * only that they finished.
     */
    @NonNull
    public final Binder<Result<PageData<DynamicDetail>>> getDynamicDetail(int dynamicId) {
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .getDynamicDetail(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Unit> loadDynamicShare(int dynamicId) {
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .shareDynamic(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Unit> loadDynamicDelete(int dynamicId) {
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .deleteDynamic(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Unit> loadDynamicReport(int dynamicId) {
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .reportDynamic(dynamicId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

}
