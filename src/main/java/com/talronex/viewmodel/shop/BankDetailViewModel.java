/*
 * Loads the bank details for an owner and bvn pair and exposes them through bankDetailsLive.
 */
package com.talronex.viewmodel.shop;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelKt;

import api.BanUserRequest;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.braritor.model.NLive;
import com.talronex.model.BankDetail;
import com.talronex.net.ApiClient;

import java.util.List;

import app.state.BaseViewModel;

public final class BankDetailViewModel extends BaseViewModel {
   @NonNull
   private final NLive<List<BankDetail>> bankDetailsLive = new NLive<>(null, 1, null);

   @NonNull
   public final NLive<List<BankDetail>> getBankDetailsLive() {
      return this.bankDetailsLive;
   }

   @NonNull
   public final Binder<List<BankDetail>> fetchBankDetails(@NonNull String owner, @NonNull String bvn) {
      // bankDetailsLive is handed to FlowKt.requestInto together with the call, unlike the
      // request-only methods in the auction model; the endpoint's third argument is always null.
      return Binder.bind(
            FlowKt.requestInto(
               ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true).getBankDetails(owner, bvn, null),
               this.bankDetailsLive),
            ViewModelKt.getViewModelScope(this), null, 2, null);
   }
}
