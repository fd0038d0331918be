/*
 * Exposes auction and listing operations for a screen: each request method builds a client with
 * ApiClient.create on BanUserRequest, calls one endpoint, wraps the call with FlowKt.request and
 * hands the caller a Binder bound to viewModelScope. Arguments are reshaped to the endpoint's
 * types on the way, turning timestamps and lists into strings and price text into numbers. The
 * observable fields are only created and exposed here, and no method in this file writes to them.
 * Seller product lookups are delegated to a ProductBySellerCardVersionIdImpl.
 */
package com.talronex.viewmodel.shop;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;

import api.BanUserRequest;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.braritor.model.NLive;
import com.talronex.model.CardProductNew;
import com.talronex.model.auction.AuctionCardVersionInfo;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.net.ApiClient;
import com.talronex.viewmodel.UploadViewModel;
import com.talronex.viewmodel.plugins.impl.ProductBySellerCardVersionIdImpl;

import java.util.List;

import kotlin.Unit;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;

import provider.CardProductProvider;

public final class AuctionViewModel extends UploadViewModel implements CardProductProvider {
   /**
    * Delegate that serves requestBySellerCardVersionID; it is built with a null argument and,
    * being final, is never replaced.
    */
   private final ProductBySellerCardVersionIdImpl productBySellerImpl = new ProductBySellerCardVersionIdImpl(null);
   @NonNull
   private final ObservableValue<CardProductNew> cardProductLive = new ObservableValue<>(null, 1, null);
   @NonNull
   private final NLive<AuctionInfo> auctionInfoLive = new NLive<>(null, 1, null);
   @NonNull
   private final ObservableBoolean2 loadingState = new ObservableBoolean2(true);
   @NonNull
   private final ObservableBoolean2 idleState = new ObservableBoolean2(false);
   /** Whether a listing already on sale is edited (saved) rather than a new one added. */
   @NonNull
   private final ObservableBoolean2 edit = new ObservableBoolean2(false);

   @NonNull
   public final ObservableBoolean2 getEdit() {
      return this.edit;
   }

   /**
    * startDate and endDate go out as decimal strings, so 1700 becomes "1700", and auctionImageUrls
    * is joined with commas, so ["a","b"] becomes "a,b".
    */
   @NonNull
   public final Binder<AuctionCardVersionInfo> createAuction(
         @NonNull String cardVersionId,
         int quantity,
         @Nullable Double price,
         int auctionPeriod,
         @NonNull String auctionName,
         long startDate,
         long endDate,
         @NonNull List<String> auctionImageUrls,
         @Nullable Double bidIncrement,
         @Nullable Integer minBuyerLevel,
         @Nullable String reservedPrice
   ) {
      return Binder.bind(
            FlowKt.request(
               ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true)
                  .createAuction(
                     cardVersionId,
                     quantity,
                     price,
                     auctionPeriod,
                     auctionName,
                     String.valueOf(startDate),
                     String.valueOf(endDate),
                     String.join(",", auctionImageUrls),
                     bidIncrement,
                     minBuyerLevel,
                     reservedPrice == null ? null : kotlin.text.StringsKt.toDoubleOrNull(reservedPrice)
                  )
            ),
            ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   @NonNull
   public final Binder<Unit> updateAuctionCard(
         @Nullable Integer id,
         @Nullable Float startPrice,
         @Nullable Integer quantity,
         @Nullable Integer conditionTypeId,
         @Nullable String language,
         @Nullable String description,
         @NonNull String imageUrls,
         @Nullable Integer finishMethod,
         @Nullable String reservedPrice
   ) {
      // Unlike createAuction, reservedPrice is parsed to a Float with toFloatOrNull, so "9.99"
      // becomes 9.99f and unparsable text becomes null; imageUrls passes through as one string.
      return Binder.bind(
            FlowKt.request(
               ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true)
                  .updateAuctionCard(id, startPrice, quantity, conditionTypeId, language, description, imageUrls, finishMethod, reservedPrice == null ? null : kotlin.text.StringsKt.toFloatOrNull(reservedPrice))
            ),
            ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   @NonNull
   public final Binder<Unit> cancelAuction(int id) {
      // Cancel and close hit separate endpoints with the same auction id, and both yield a Binder
      // of Unit, so success carries no payload.
      return Binder.bind(FlowKt.request(ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true).cancelAuction(id)),
         ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   @NonNull
   public final Binder<Unit> closeAuction(int id) {
      return Binder.bind(FlowKt.request(ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true).closeAuction(id)),
         ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   @NonNull
   public final Binder<AuctionInfo> fetchAuction(int id) {
      // FlowKt.request is used rather than requestInto, so the auction reaches the caller only
      // through the Binder and auctionInfoLive stays as it was.
      return Binder.bind(FlowKt.request(ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true).getAuction(id)),
         ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   @NonNull
   public final Binder<CardProductNew> fetchCardProduct(int id) {
      // Same pattern: the product comes back only through the Binder and cardProductLive is left
      // unchanged.
      return Binder.bind(FlowKt.request(ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true).getCardProduct(id)),
         ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   @NonNull
   public final NLive<AuctionInfo> getAuctionInfoLive() {
      return this.auctionInfoLive;
   }

   @NonNull
   public final ObservableBoolean2 getIdleState() {
      return this.idleState;
   }

   @NonNull
   public final ObservableBoolean2 getLoadingState() {
      return this.loadingState;
   }

   @Override
   @NonNull
   public Binder<CardProductNew> requestBySellerCardVersionID(
         int page, int versionId, int limit, @NonNull String gameKey, @NonNull LifecycleCoroutineScope lifecycleScope
   ) {
      // Forwards every argument unchanged, including the caller's lifecycleScope, so this request
      // is scoped to that lifecycle rather than to viewModelScope.
      return this.productBySellerImpl.requestBySellerCardVersionID(page, versionId, limit, gameKey, lifecycleScope);
   }

   @NonNull
   public final ObservableValue<CardProductNew> getCardProductLive() {
      return this.cardProductLive;
   }

   @NonNull
   public final Binder<Unit> submitAuction(
         int id,
         @Nullable String startPrice,
         @Nullable Double duration,
         @Nullable Long auctionPeriod,
         @Nullable Long auctionName,
         @Nullable List<String> startDate,
         @Nullable Double endDate,
         @Nullable Integer status,
         @Nullable String reservedPrice,
         @Nullable Integer minBuyerLevel
   ) {
      // auctionName is a Long sent as its decimal string, startDate is joined with commas so
      // ["1","2"] becomes "1,2", and endDate uses Double.toString so 3.0 is sent as "3.0"; each
      // stays null when its argument is null.
      return Binder.bind(
            FlowKt.request(
               ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true)
                  .submitAuction(
                     id,
                     startPrice,
                     duration,
                     auctionPeriod,
                     auctionName == null ? null : String.valueOf(auctionName),
                     startDate == null ? null : String.join(",", startDate),
                     endDate == null ? null : String.valueOf(endDate),
                     status,
                     reservedPrice,
                     minBuyerLevel
                  )
            ),
            ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   @NonNull
   public final Binder<Unit> publishProduct(
         @Nullable Integer cardVersionId,
         @Nullable Float price,
         @Nullable Integer quantity,
         @Nullable String remark,
         @Nullable Integer conditionId,
         @Nullable String language,
         @Nullable Integer foil,
         @Nullable Integer imageUrl,
         @Nullable Integer autographId,
         @Nullable String signatureId
   ) {
      // foil and imageUrl are sent as strings, so 5 becomes "5", and signatureId is parsed with
      // toIntOrNull, so "12" becomes 12 while "12.0" or non-numeric text becomes null.
      return Binder.bind(
            FlowKt.request(
               ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true)
                  .publishProduct(cardVersionId, price, quantity, remark, conditionId, language,
                     foil == null ? null : String.valueOf(foil), imageUrl == null ? null : String.valueOf(imageUrl), autographId,
                     signatureId == null ? null : kotlin.text.StringsKt.toIntOrNull(signatureId))
            ),
            ViewModelKt.getViewModelScope(this), null, 2, null);
   }
}
