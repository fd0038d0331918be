package com.talronex.viewmodel.shop.components.editproduct;

import com.talronex.model.CardProductNew;

import app.livedata.ObservableValue;

import app.state.BaseViewModel;

/**
 * Holds only the current CardProductNew, which starts null.
 */
public final class CardProductViewModel extends BaseViewModel {
   @e9.d_2
   private final ObservableValue<CardProductNew> cardProductLive = new ObservableValue<>(null, 1, null);

   @e9.d_2
   public final ObservableValue<CardProductNew> getCardProductLive() {
      return this.cardProductLive;
   }
}
