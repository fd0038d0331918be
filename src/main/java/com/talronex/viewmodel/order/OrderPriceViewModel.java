/*
 * Sends a price change for an order through SellerOrderApi and keeps an observable float factor
 * for the screen. changePrice never touches that factor, so only callers link the two.
 */
package com.talronex.viewmodel.order;

import androidx.lifecycle.ViewModelKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.SellerOrderApi;

import app.livedata.ObservableValue;
import app.state.BaseViewModel;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.talronex.model.ChangePriceResult;
import com.talronex.net.ApiClient;

public final class OrderPriceViewModel extends BaseViewModel {

    @NonNull
    private final ObservableValue<Float> priceFactor;

    public OrderPriceViewModel() {
        priceFactor = new ObservableValue<>(null, 1, null);
    }


    @NonNull
    public final Binder<ChangePriceResult> changePrice(
            int orderId,
            @Nullable Float jpyExchangeRate,
            @Nullable Float tradeCurrencyRate) {
        // Both rates may be null and are forwarded as they are, so a caller can send just one;
        // nothing here fills in a missing rate.
        return Binder.bind(FlowKt.wrap(ApiClient.create(SellerOrderApi.class, true, false, false, true, 60L, true)
                .changePrice(orderId, jpyExchangeRate, tradeCurrencyRate)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final ObservableValue<Float> getPriceFactor() {
        return priceFactor;
    }
}
