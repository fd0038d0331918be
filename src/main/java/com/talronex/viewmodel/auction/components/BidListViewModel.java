/*
 * Holds bid list state: a list of BidingInfo that starts with no value, a text that starts empty,
 * and an int state. The class only exposes these, with no logic.
 */
package com.talronex.viewmodel.auction.components;

import app.state.BaseViewModel;

import com.talronex.model.auction.BidingInfo;

import org.jetbrains.annotations.NotNull;

import app.livedata.ObservableInt2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import java.util.List;

public final class BidListViewModel extends BaseViewModel {
    @NotNull
    private final ObservableValue<List<BidingInfo>> bids = new ObservableValue();
    /**
     * Starts as an empty string, unlike the no-argument ObservableString in BidInputViewModel.
     */
    @NotNull
    private final ObservableString bidText = new ObservableString("");
    @NotNull
    private final ObservableInt2 bidState = new ObservableInt2();

    @NotNull
    public final ObservableValue<List<BidingInfo>> getBids() {
        return this.bids;
    }

    @NotNull
    public final ObservableString getBidText() {
        return bidText;
    }

    @NotNull
    public final ObservableInt2 getBidState() {
        return bidState;
    }
}
