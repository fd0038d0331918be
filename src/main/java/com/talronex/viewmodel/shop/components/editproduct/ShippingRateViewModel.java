package com.talronex.viewmodel.shop.components.editproduct;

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

/**
 * The two rate indices are plain fields, so setting them notifies no observer.
 */
public final class ShippingRateViewModel extends BaseViewModel {
   /**
    * currentRateIndex starts at 1 while selectedRateIndex starts at 0. The two counters likewise
    * start at 0 and 1.
    */
   private int currentRateIndex = 1;
   private int selectedRateIndex;
   @e9.d_2
   private final ObservableInt2 zeroCounter = new ObservableInt2(0);
   @e9.d_2
   private final ObservableInt2 oneCounter = new ObservableInt2(1);
   @e9.d_2
   private final ObservableString rateSelectionState = new ObservableString(null, 1, null);
   /**
    * This field can be replaced. fetchRateCompanies writes into whichever instance is set when it
    * is called, so observers of an older instance stop getting results.
    */
   @e9.d_2
   private NLive<List<RateCompany>> rateCompaniesLive = new NLive<>(null, 1, null);

   @e9.d_2
   public final Binder<List<RateCompany>> fetchRateCompanies() {
      return Binder.bind(
            FlowKt.requestInto(ApiClient.create(ProductApi.class, true, false, false, true, 60L, true).getRateCompanies(), this.rateCompaniesLive),
            ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   @e9.d_2
   public final NLive<List<RateCompany>> getRateCompaniesLive() {
      return this.rateCompaniesLive;
   }

   public final int getCurrentRateIndex() {
      return this.currentRateIndex;
   }

   public final int getSelectedRateIndex() {
      return this.selectedRateIndex;
   }

   @e9.d_2
   public final ObservableInt2 getOneCounter() {
      return this.oneCounter;
   }

   @e9.d_2
   public final ObservableString getRateSelectionState() {
      return this.rateSelectionState;
   }

   @e9.d_2
   public final ObservableInt2 getZeroCounter() {
      return this.zeroCounter;
   }

   public final void setRateCompaniesLive(@e9.d_2 NLive<List<RateCompany>> rateCompaniesLive) {
      this.rateCompaniesLive = rateCompaniesLive;
   }

   public final void setCurrentRateIndex(int rateIndex) {
      this.currentRateIndex = rateIndex;
   }

   public final void setSelectedRateIndex(int rateIndex) {
      this.selectedRateIndex = rateIndex;
   }
}
