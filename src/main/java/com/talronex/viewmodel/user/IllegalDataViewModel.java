/*
 * Loads a list of IllegalData records from the server and keeps the result in one NLive holder,
 * which views read through getIllegalData.
 */
package com.talronex.viewmodel.user;

import androidx.lifecycle.ViewModelKt;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.braritor.model.NLive;
import com.talronex.model.IllegalData;
import com.talronex.net.ApiClient;

import api.BanUserRequest;

import androidx.annotation.NonNull;

import app.state.BaseViewModel;

import java.util.List;

public final class IllegalDataViewModel extends BaseViewModel {
    @NonNull
    private final NLive<List<IllegalData>> illegalData;

    public IllegalDataViewModel() {
        super();
        this.illegalData = new NLive<List<IllegalData>>(null, 1, null);
    }

    @NonNull
    public final Binder<List<IllegalData>> loadIllegalData() {
        // The request's flow is given to FlowKt.collectTo with illegalData as its target, which is
        // how the loaded list reaches the holder; the returned Binder is tied to this view-model's
        // scope.
        return Binder.of(
                FlowKt.collectTo(
                        ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true).getIllegalData(),
                        this.illegalData
                ),
                ViewModelKt.getViewModelScope(this),
                null,
                2,
                null
        );
    }

    @NonNull
    public final NLive<List<IllegalData>> getIllegalData() {
        return this.illegalData;
    }

}
