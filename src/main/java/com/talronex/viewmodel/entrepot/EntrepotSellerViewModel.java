package com.talronex.viewmodel.entrepot;

import androidx.annotation.NonNull;

import app.livedata.ObservableBoolean2;

import com.talronex.viewmodel.user.SellerDetailViewModel;

public final class EntrepotSellerViewModel extends SellerDetailViewModel {
    @NonNull
    private final ObservableBoolean2 sellerLoading;

    public EntrepotSellerViewModel() {
        // Starts true: treated as loading until some caller sets it false.
        sellerLoading = new ObservableBoolean2(true);
    }


    @NonNull
    public final ObservableBoolean2 getSellerLoading() {
        return sellerLoading;
    }
}
