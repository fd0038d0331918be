/*
 * Holds a single observable CardProductNew with no logic of its own; loading and setting the value
 * happen outside this class.
 */
package com.talronex.viewmodel.shop.components.editproduct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talronex.model.CardProductNew;

import app.livedata.ObservableValue;

import app.state.BaseViewModel;

public final class CardProductViewModel extends BaseViewModel {
   @NonNull
   private final ObservableValue<CardProductNew> cardProductLive = new ObservableValue<>(null, 1, null);

   @NonNull
   public final ObservableValue<CardProductNew> getCardProductLive() {
      return this.cardProductLive;
   }
}
