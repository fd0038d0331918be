/*
 * Backs a screen that posts card products and looks them up page by page. postProduct sends a new
 * product through SearchApi, while lookups by seller and card version go through one
 * ProductBySellerCardVersionIdImpl held for the view model's life. The observable page number,
 * page size, card products and pending product hold screen state that views read and write. No
 * method here updates them, so callers set them themselves; pageNumber starts at 0 and pageSize at
 * 1.
 */
package com.talronex.viewmodel.entrepot;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;

import androidx.annotation.NonNull;

import api.SearchApi;

import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import provider.CardProductProvider;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.talronex.model.CardProductNew;
import com.talronex.model.PendingProduct;
import com.talronex.net.ApiClient;
import com.talronex.viewmodel.UploadViewModel;
import com.talronex.viewmodel.plugins.impl.ProductBySellerCardVersionIdImpl;

import kotlin.Unit;

/**
 * CardProductProvider calls are forwarded to productSource; only postProduct issues a
 * request directly.
 */
public final class EntrepotViewModel extends UploadViewModel implements CardProductProvider {
    private final ProductBySellerCardVersionIdImpl productSource;

    @NonNull
    private final ObservableValue<CardProductNew> cardProducts;

    @NonNull
    private final ObservableInt2 pageNumber;

    /**
     * Not final, unlike the other observables: setPendingProducts swaps in a new instance, so
     * anything that observed the old one through getPendingProducts stops seeing updates and must
     * read it again.
     */
    @NonNull
    private ObservableValue<PendingProduct> pendingProducts;

    @NonNull
    private final ObservableInt2 pageSize;

    public EntrepotViewModel() {
        // Created once per view model and reused by every requestBySellerCardVersionID call.
        productSource = new ProductBySellerCardVersionIdImpl(null);
        cardProducts = new ObservableValue<>(null, 1, null);
        pageNumber = new ObservableInt2(0);
        pendingProducts = new ObservableValue<>(null, 1, null);
        pageSize = new ObservableInt2(1);
    }


    @NonNull
    public final Binder<Unit> postProduct(
            int orderId,
            int cardVersionId,
            float price,
            int quantity,
            @NonNull String location,
            @NonNull String gameKey,
            @NonNull String gameSubKey
    ) {
        // The seven arguments reach SearchApi.postProduct in the same order, and the Binder is
        // bound to viewModelScope, so the request is tied to this view model's life.
        return Binder.bind(FlowKt.wrap(ApiClient.create(SearchApi.class, true, false, false, true, 60L, true)
                .postProduct(orderId, cardVersionId, price, quantity, location, gameKey, gameSubKey)),
                ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @NonNull
    public final ObservableInt2 getPageNumber() {
        return pageNumber;
    }

    @NonNull
    public final ObservableInt2 getPageSize() {
        return pageSize;
    }

    @NonNull
    public final ObservableValue<CardProductNew> getCardProducts() {
        return cardProducts;
    }


    @NonNull
    public final ObservableValue<PendingProduct> getPendingProducts() {
        return pendingProducts;
    }

    public final void setPendingProducts(@NonNull ObservableValue<PendingProduct> observableValue) {
        // Replaces the observable itself, not its value; views already bound to the old instance
        // are not moved over.
        pendingProducts = observableValue;
    }


    @NonNull
    @Override
    public Binder<CardProductNew> requestBySellerCardVersionID(
            int page,
            int versionId,
            int limit,
            @NonNull String gameKey,
            @NonNull LifecycleCoroutineScope lifecycleOwner
    ) {
        // Here the scope comes from the caller, whereas postProduct uses viewModelScope, so the
        // caller chooses which lifecycle bounds this request.
        return productSource.requestBySellerCardVersionID(page, versionId, limit, gameKey, lifecycleOwner);
    }
}
