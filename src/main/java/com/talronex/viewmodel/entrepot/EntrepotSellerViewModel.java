package com.talronex.viewmodel.entrepot;

import androidx.annotation.NonNull;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;

import com.braritor.model.NLive;
import com.talronex.model.GameCard;
import com.talronex.viewmodel.user.SellerDetailViewModel;

import java.util.List;

public final class EntrepotSellerViewModel extends SellerDetailViewModel {
    @NonNull
    private final ObservableBoolean2 sellerLoading;

    /** The tab of the shop search shown: 0 the cards, 1 the auctions. */
    @NonNull
    private final ObservableInt2 loadingState = new ObservableInt2(0);

    /** Whether the line under the filter bar shows. */
    @NonNull
    private final ObservableBoolean2 pagingState = new ObservableBoolean2(true);

    public EntrepotSellerViewModel() {
        // Starts true: treated as loading until some caller sets it false.
        sellerLoading = new ObservableBoolean2(true);
    }


    @NonNull
    public final ObservableBoolean2 getSellerLoading() {
        return sellerLoading;
    }

    /** The shop's cards found, as the shop search's list reads them. */
    @NonNull
    public final NLive<List<GameCard>> getProductList() {
        return getSellerCards();
    }

    @NonNull
    public final ObservableInt2 getLoadingState() {
        return loadingState;
    }

    @NonNull
    public final ObservableBoolean2 getPagingState() {
        return pagingState;
    }
}
