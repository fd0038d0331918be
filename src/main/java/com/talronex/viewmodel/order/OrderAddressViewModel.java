/*
 * Fetches the user's saved addresses and publishes them into an NLive list that views observe.
 * fetchAddresses both posts the result there and returns a Binder, so callers can follow either
 * one.
 */
package com.talronex.viewmodel.order;

import androidx.lifecycle.ViewModelKt;

import androidx.annotation.NonNull;

import api.BanUserRequest;

import app.state.BaseViewModel;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.braritor.model.NLive;
import com.talronex.model.UserAddress;
import com.talronex.net.ApiClient;

import java.util.List;

public final class OrderAddressViewModel extends BaseViewModel {

    @NonNull
    private final NLive<List<UserAddress>> addresses;

    public OrderAddressViewModel() {
        addresses = new NLive<>(null, 1, null);
    }


    @NonNull
    public final Binder<List<UserAddress>> fetchAddresses() {
        // Passes null to getUserAddresses. Each call starts a new request without cancelling an
        // earlier one, so overlapping fetches may both post to addresses.
        return Binder.bind(FlowKt.postTo(
                ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true).getUserAddresses(null),
                addresses), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final NLive<List<UserAddress>> getAddresses() {
        return addresses;
    }
}
