package com.talronex.viewmodel.shop;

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

/**
 * Every request builds its own BanUserRequest client with the same flags and is bound to the
 * view-model scope, so calls still running are cancelled when this view model is cleared.
 */
public final class AuctionViewModel extends UploadViewModel implements CardProductProvider {
   /**
    * One delegate for the view model's lifetime. All seller-product lookups go through it.
    */
   private final ProductBySellerCardVersionIdImpl productBySellerImpl = new ProductBySellerCardVersionIdImpl(null);
   @e9.d_2
   private final ObservableValue<CardProductNew> cardProductLive = new ObservableValue<>(null, 1, null);
   @e9.d_2
   private final NLive<AuctionInfo> auctionInfoLive = new NLive<>(null, 1, null);
   @e9.d_2
   private final ObservableBoolean2 loadingState = new ObservableBoolean2(true);
   @e9.d_2
   private final ObservableBoolean2 idleState = new ObservableBoolean2(false);

   /**
    * Nullable fields (price, bidIncrement, minBuyerLevel, reservedPrice) are passed on as they
    * are. Nothing here checks ranges, for example that startDate comes before endDate. The created
    * AuctionCardVersionInfo is only returned, never stored in a live field.
    */
   @e9.d_2
   public final Binder<AuctionCardVersionInfo> createAuction(
         @e9.d_2 String cardVersionId,
         int quantity,
         @e9.e_2 Double price,
         int auctionPeriod,
         @e9.d_2 String auctionName,
         long startDate,
         long endDate,
         @e9.d_2 List<String> auctionImageUrls,
         @e9.e_2 Double bidIncrement,
         @e9.e_2 Integer minBuyerLevel,
         @e9.e_2 String reservedPrice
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
                     startDate,
                     endDate,
                     auctionImageUrls,
                     bidIncrement,
                     minBuyerLevel,
                     reservedPrice
                  )
            ),
            ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   /**
    * id may be null. imageUrls is a single String, not a list. Every argument is forwarded
    * unchanged.
    */
   @e9.d_2
   public final Binder<Unit> updateAuctionCard(
         @e9.e_2 Integer id,
         @e9.e_2 Float startPrice,
         @e9.e_2 Integer quantity,
         @e9.e_2 Integer conditionTypeId,
         @e9.e_2 String language,
         @e9.e_2 String description,
         @e9.d_2 String imageUrls,
         @e9.e_2 Integer finishMethod,
         @e9.e_2 String reservedPrice
   ) {
      return Binder.bind(
            FlowKt.request(
               ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true)
                  .updateAuctionCard(id, startPrice, quantity, conditionTypeId, language, description, imageUrls, finishMethod, reservedPrice)
            ),
            ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   /**
    * This class does not refresh auctionInfoLive after a cancel, so observers keep the old auction
    * until it is fetched again.
    */
   @e9.d_2
   public final Binder<Unit> cancelAuction(int id) {
      return Binder.bind(FlowKt.request(ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true).cancelAuction(id)),
         ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   /**
    * This uses a separate endpoint from cancelAuction. auctionInfoLive is not refreshed
    * afterwards.
    */
   @e9.d_2
   public final Binder<Unit> closeAuction(int id) {
      return Binder.bind(FlowKt.request(ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true).closeAuction(id)),
         ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   /**
    * This uses request, not requestInto, so the result never reaches auctionInfoLive unless the
    * caller writes it there.
    */
   @e9.d_2
   public final Binder<AuctionInfo> fetchAuction(int id) {
      return Binder.bind(FlowKt.request(ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true).getAuction(id)),
         ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   /**
    * The result is returned only. cardProductLive is left untouched.
    */
   @e9.d_2
   public final Binder<CardProductNew> fetchCardProduct(int id) {
      return Binder.bind(FlowKt.request(ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true).getCardProduct(id)),
         ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   @e9.d_2
   public final NLive<AuctionInfo> getAuctionInfoLive() {
      return this.auctionInfoLive;
   }

   @e9.d_2
   public final ObservableBoolean2 getIdleState() {
      return this.idleState;
   }

   @e9.d_2
   public final ObservableBoolean2 getLoadingState() {
      return this.loadingState;
   }

   /**
    * This runs in the caller's lifecycleScope, not the view-model scope, so it follows the
    * caller's lifecycle.
    */
   @Override
   @e9.d_2
   public Binder<CardProductNew> getProductBySellerCardVersion(
         int cardVersionId, int sortBy, int page, @e9.d_2 String price, @e9.d_2 LifecycleCoroutineScope lifecycleScope
   ) {
      return this.productBySellerImpl.loadProductBySellerCardVersion(cardVersionId, sortBy, page, price, lifecycleScope);
   }

   @e9.d_2
   public final ObservableValue<CardProductNew> getCardProductLive() {
      return this.cardProductLive;
   }

   /**
    * Arguments are forwarded by position. If this signature is reordered, the request call must be
    * reordered the same way.
    */
   @e9.d_2
   public final Binder<Unit> submitAuction(
         int id,
         @e9.e_2 String startPrice,
         @e9.e_2 Double duration,
         @e9.e_2 Long auctionPeriod,
         @e9.e_2 Long auctionName,
         @e9.e_2 List<String> startDate,
         @e9.e_2 Double endDate,
         @e9.e_2 Integer status,
         @e9.e_2 String reservedPrice,
         @e9.e_2 Integer minBuyerLevel
   ) {
      return Binder.bind(
            FlowKt.request(
               ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true)
                  .submitAuction(
                     id,
                     startPrice,
                     duration,
                     auctionPeriod,
                     auctionName,
                     startDate,
                     endDate,
                     status,
                     reservedPrice,
                     minBuyerLevel
                  )
            ),
            ViewModelKt.getViewModelScope(this), null, 2, null);
   }

   /**
    * Every field is nullable and is forwarded without checks or defaults.
    */
   @e9.d_2
   public final Binder<Unit> publishProduct(
         @e9.e_2 Integer cardVersionId,
         @e9.e_2 Float price,
         @e9.e_2 Integer quantity,
         @e9.e_2 String remark,
         @e9.e_2 Integer conditionId,
         @e9.e_2 String language,
         @e9.e_2 Integer foil,
         @e9.e_2 Integer imageUrl,
         @e9.e_2 Integer autographId,
         @e9.e_2 String signatureId
   ) {
      return Binder.bind(
            FlowKt.request(
               ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true)
                  .publishProduct(cardVersionId, price, quantity, remark, conditionId, language, foil, imageUrl, autographId, signatureId)
            ),
            ViewModelKt.getViewModelScope(this), null, 2, null);
   }
}
