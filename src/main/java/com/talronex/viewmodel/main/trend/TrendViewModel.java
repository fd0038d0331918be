/*
 * Sends like and unlike requests for a post through DynamicApi, making the same likeDynamic and
 * unlikeDynamic calls as DynamicDetailViewModel. Each returns a Binder bound to viewModelScope. No
 * state is kept, so repeated taps send repeated requests.
 */
package com.talronex.viewmodel.main.trend;

import androidx.lifecycle.ViewModelKt;

import androidx.annotation.NonNull;

import api.DynamicApi;

import app.state.BaseViewModel;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.talronex.net.ApiClient;

import kotlin.Unit;

public class TrendViewModel extends BaseViewModel {

    @NonNull
    public final Binder<Unit> requestUnlike(int trendId) {
        // trendId is sent as the dynamic id; nothing checks that the post was liked before
        // unliking it.
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .unlikeDynamic(trendId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final Binder<Unit> requestLike(int trendId) {
        return Binder.bind(FlowKt.wrap(ApiClient.create(DynamicApi.class, true, false, false, true, 60L, true)
                .likeDynamic(trendId)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    // The list adapters call the two requests by these names.

    @NonNull
    public final Binder<Unit> likeDynamic(int trendId) {
        // Forwards unchanged, so both names produce the same request.
        return requestLike(trendId);
    }

    @NonNull
    public final Binder<Unit> unlikeDynamic(int trendId) {
        return requestUnlike(trendId);
    }
}
