/*
 * Splits a product's game cards into two fixed lists by condition code and publishes one of them
 * with its size. splitByCondition must run first to fill the lists; filterByCondition then points
 * gameCardsLive and countLive at the chosen list. Both lists are single instances mutated in
 * place, so the observable keeps referring to the same objects across splits.
 */
package com.talronex.viewmodel.shop.components.editproduct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talronex.model.CardProductNew;
import com.talronex.model.GameCard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import app.state.BaseViewModel;

public final class GameCardListViewModel extends BaseViewModel {
   @NonNull
   private final ObservableValue<List<GameCard>> gameCardsLive = new ObservableValue<>(null, 1, null);
   @NonNull
   private final ObservableString countLive = new ObservableString(null, 1, null);
   @NonNull
   private final List<GameCard> allGameCards = new ArrayList<>();
   @NonNull
   private final List<GameCard> filteredGameCards = new ArrayList<>();

   /**
    * 0 picks allGameCards and every other value picks filteredGameCards, so filterByCondition(4)
    * and filterByCondition(1) publish the same list; the count is the size as text, e.g. "3".
    */
   public final void filterByCondition(int condition) {
      if (condition == 0) {
         this.gameCardsLive.setValue(this.allGameCards);
         this.countLive.setValue(String.valueOf(this.allGameCards.size()));
      } else {
         this.gameCardsLive.setValue(this.filteredGameCards);
         this.countLive.setValue(String.valueOf(this.filteredGameCards.size()));
      }
   }

   @NonNull
   public final ObservableString getCountLive() {
      return this.countLive;
   }

   @NonNull
   public final ObservableValue<List<GameCard>> getGameCardsLive() {
      return this.gameCardsLive;
   }

   /**
    * These getters return the backing lists themselves, so caller edits reach the same objects
    * that filterByCondition publishes.
    */
   @NonNull
   public final List<GameCard> getAllGameCards() {
      return this.allGameCards;
   }

   @NonNull
   public final List<GameCard> getFilteredGameCards() {
      return this.filteredGameCards;
   }

   // Products with condition 4 go to filteredGameCards, all others to allGameCards.
   public final void splitByCondition(@NonNull CardProductNew cardProductNew) {
      // Both lists are cleared first, so repeated calls replace earlier results rather than append
      // to them.
      this.allGameCards.clear();
      this.filteredGameCards.clear();
      Iterable<GameCard> products = cardProductNew.getProducts();
      Collection others = null;
      Collection matching;
      if (products != null) {
         matching = new ArrayList();

         for (GameCard element : products) {
            Integer condition = element.getCondition();
            if (condition != null && condition == 4) {
               matching.add(element);
            }
         }
      } else {
         matching = null;
      }

      // A null product list leaves both lists empty rather than failing.
      if (matching == null) {
         matching = CollectionsKt.emptyList();
      }

      this.filteredGameCards.addAll(matching);
      Iterable<GameCard> allProducts = cardProductNew.getProducts();
      if (allProducts != null) {
         Collection rest = new ArrayList();

         for (GameCard element : allProducts) {
            Integer condition = element.getCondition();
            // A null condition counts as not 4, so such cards land in allGameCards.
            if (condition == null || condition != 4) {
               rest.add(element);
            }
         }

         others = rest;
      }

      if (others == null) {
         others = CollectionsKt.emptyList();
      }

      this.allGameCards.addAll(others);
      // Only gameCardsLive is notified; countLive keeps the size from the last filterByCondition
      // call, and the observable still holds whichever list it was last pointed at.
      this.gameCardsLive.notifyChanged();
   }
}
