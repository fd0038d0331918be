/*
 * Holds bid input state as three observables: text, the chosen BidingInfo, and an enabled flag
 * that starts true. Two extra getters hand out the same text and flag objects.
 */
package com.talronex.viewmodel.auction.components;

import app.state.BaseViewModel;

import com.talronex.model.auction.BidingInfo;

import org.jetbrains.annotations.NotNull;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

public final class BidInputViewModel extends BaseViewModel {
    @NotNull
    private final ObservableString bidText = new ObservableString();

    @NotNull
    private final ObservableValue<BidingInfo> selectedBid = new ObservableValue<>();

    @NotNull
    private final ObservableBoolean2 bidEnabled = new ObservableBoolean2(true);

    @NotNull
    public final ObservableString getBidText() {
        return this.bidText;
    }

    @NotNull
    public final ObservableValue<BidingInfo> getSelectedBid() {
        return this.selectedBid;
    }

    @NotNull
    public final ObservableBoolean2 getBidEnabled() {
        return this.bidEnabled;
    }

    /** The pictures' page label, as the product block reads it. */
    @NotNull
    public final ObservableString getPriceState() {
        // Returns the bidText instance itself, so a write through getPriceState shows up in
        // getBidText, and the other way round.
        return this.bidText;
    }

    /** Whether the pictures page, as the product block reads it. */
    @NotNull
    public final ObservableBoolean2 getStatusState() {
        // Returns the same object as getBidEnabled, which starts true.
        return this.bidEnabled;
    }
}
