/*
 * Fetches shipping rate companies into an observable list and keeps rate-selection state: two
 * integer indexes with setters, two observable counters and a selection string. Nothing here links
 * the indexes to the fetched list; callers set and read them.
 */
package com.talronex.viewmodel.shop.components.editproduct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelKt;

import api.ProductApi;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.braritor.model.NLive;
import com.talronex.model.RateCompany;
import com.talronex.net.ApiClient;

import java.util.List;

import app.livedata.ObservableInt2;
import app.livedata.ObservableString;

import app.state.BaseViewModel;

public final class ShippingRateViewModel extends BaseViewModel {
   /**
    * currentRateIndex starts at 1 while selectedRateIndex defaults to 0, so the two differ until a
    * caller sets them.
    */
   private int currentRateIndex = 1;
   private int selectedRateIndex;
   /**
    * The counters start at 0 and 1 and have no setters here; any change goes through the returned
    * objects.
    */
   @NonNull
   private final ObservableInt2 zeroCounter = new ObservableInt2(0);
   @NonNull
   private final ObservableInt2 oneCounter = new ObservableInt2(1);
   @NonNull
   private final ObservableString rateSelectionState = new ObservableString(null, 1, null);
   @NonNull
   private NLive<List<RateCompany>> rateCompaniesLive = new NLive<>(null, 1, null);

   @NonNull
   public final Binder<List<RateCompany>> fetchRateCompanies() {
      // The result is directed into whichever holder rateCompaniesLive refers to at call time;
      // after setRateCompaniesLive swaps it, observers of the old holder see no later fetches.
      return Binder.bind(
            FlowKt.requestInto(ApiClient.create(ProductApi.class, true, false, false, true, 60L, true).getRateCompanies(), this.rateCompaniesLive),
            ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   @NonNull
   public final NLive<List<RateCompany>> getRateCompaniesLive() {
      return this.rateCompaniesLive;
   }

   public final int getCurrentRateIndex() {
      return this.currentRateIndex;
   }

   public final int getSelectedRateIndex() {
      return this.selectedRateIndex;
   }

   @NonNull
   public final ObservableInt2 getOneCounter() {
      return this.oneCounter;
   }

   @NonNull
   public final ObservableString getRateSelectionState() {
      return this.rateSelectionState;
   }

   @NonNull
   public final ObservableInt2 getZeroCounter() {
      return this.zeroCounter;
   }

   public final void setRateCompaniesLive(@NonNull NLive<List<RateCompany>> rateCompaniesLive) {
      this.rateCompaniesLive = rateCompaniesLive;
   }

   public final void setCurrentRateIndex(int rateIndex) {
      this.currentRateIndex = rateIndex;
   }

   public final void setSelectedRateIndex(int rateIndex) {
      this.selectedRateIndex = rateIndex;
   }
}
