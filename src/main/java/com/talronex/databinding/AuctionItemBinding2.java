/*
 * Binds one auction list row from an AuctionInfo. setAuctionInfo stores it, sets bit 0x1 and
 * requests a rebind; executeBindings then reads every displayed property in one go. It writes the
 * card image, status icon, price, countdown timer, bid status label, card names and several text
 * rows. Count and adapter are accepted through setVariable but only stored: they set no dirty bit
 * and executeBindings never reads them. Every write is gated by mask 0x9, so the row is redrawn
 * only after a new AuctionInfo is set or invalidateAll runs.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talronex.adapter.AuctionListAdapter2;
import com.talronex.binding.AuctionTimerBindingAdapters;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.CardNameViewBinding;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.CardName;
import com.talronex.model.Game;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.model.auction.AuctionStatus;
import com.talronex.model.auction.BidingStatus;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.auction.AuctionTimerView;
import com.talronex.ui.widget.auction.PriceView;
import com.vector.databinding.adapter.DrawableBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;

import java.util.List;

public class AuctionItemBinding2 extends AuctionListHorBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The view with id ll has no binding expression but still needs a slot; mapping it to 13 makes
    // mapBindings place it in the array entry passed to the parent as the LinearLayout.
    sViewsWithIds.put(com.talronex.R.id.ll, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ImageView mboundView12;

  public AuctionItemBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 14 slots: 0 is the root, 1 to 12 hold bound views, and 13 holds the id-only view
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private AuctionItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields means onFieldChange has nothing to handle. The casts must follow the
    // parent constructor's parameter order; for example, slot 10 is the timer and slot 2 the card
    // name view.
    super(bindingComponent, root, 0
                                  , (CardImageView) bindings[1]
                                  , (LinearLayout) bindings[13]
                                  , (PriceView) bindings[3]
                                  , (AuctionTimerView) bindings[10]
                                  , (TextView) bindings[4]
                                  , (TextView) bindings[7]
                                  , (TextView) bindings[11]
                                  , (TextView) bindings[8]
                                  , (CardNameView) bindings[2]
                                  , (TextView) bindings[5]
                                  , (TextView) bindings[6]
                                  , (TextView) bindings[9]
    );
    this.cardImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView12 = (ImageView) bindings[12];
    this.mboundView12.setTag(null);
    this.priceView.setTag(null);
    this.timerView.setTag(null);
    this.titleText.setTag(null);
    this.sellerText.setTag(null);
    this.priceText.setTag(null);
    this.dateText.setTag(null);
    this.cardName.setTag(null);
    this.bidLabelText.setTag(null);
    this.bidText.setTag(null);
    this.bidderText.setTag(null);
    setRootTag(root);
    // invalidateAll sets only 0x8, which mask 0x9 matches, so the first pass binds all views even
    // while auctionInfo is still null.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 12, 17 and 2 map to auctionInfo, count and adapter; only 12 is echoed through
    // notifyPropertyChanged.
    if (12 == variableId) {
      setAuctionInfo((AuctionInfo) variable);
    }
    else if (17 == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else if (2 == variableId) {
      setAdapter((AuctionListAdapter2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAuctionInfo(@Nullable AuctionInfo AuctionInfo) {
    this.auctionInfo = AuctionInfo;
    synchronized (this) {
      // 0x1 is the only variable bit; together with 0x8 it forms the 0x9 mask that gates all work
      // in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setCount(@Nullable java.lang.Integer Count) {
    // Stored without a dirty bit or a rebind request, so setting count alone changes no view.
    this.count = Count;
  }

  @Override
  public void setAdapter(@Nullable AuctionListAdapter2 Adapter) {
    // Like count, the adapter is only kept in the field and is never read when binding.
    this.adapter = Adapter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing under the lock means a setter racing with this pass schedules a later
      // pass instead of being cleared.
      mDirtyFlags = 0;
    }
    AuctionInfo auctionInfo = this.auctionInfo;
    double auctionInfoPrice = 0.0;
    // descHidden defaults to true, so a null description ends up hidden.
    boolean descHidden = true;
    java.lang.String auctionInfoRateScore = null;
    java.lang.String auctionInfoPriceHintCompact = null;
    boolean cardVersionRarityNull = false;
    boolean productDescNull = false;
    int bidStatusTextColor = 0;
    int auctionInfoStatusValue = 0;
    int rateVisibility = 0;
    int bidStatusVisibility = 0;
    java.lang.String auctionInfoCardVersionNumber = null;
    java.lang.String auctionInfoConditionStr = null;
    Drawable bidStatusBackground = null;
    java.lang.String auctionInfoCardVersionRarity = null;
    Game auctionInfoGame = null;
    java.lang.String auctionInfoBidStatusStr = null;
    java.lang.String auctionInfoRateStr = null;
    int auctionInfoStatusResId = 0;
    java.lang.String auctionInfoImg = null;
    List<CardName> auctionInfoCardNames = null;
    long auctionInfoEndTime = 0L;
    java.lang.String auctionInfoProductDesc = null;

    if ((dirtyFlags & 0x9L) != 0) {
      AuctionStatus auctionInfoStatus = null;
      boolean auctionInfoIsLead = false;
      BidingStatus auctionInfoBidStatus = null;

      // With a null auctionInfo, every local keeps its default: null strings, 0 for price and end
      // time, and false for isLead. The status value then falls back to 0.
      if (auctionInfo != null) {
        auctionInfoCardVersionNumber = auctionInfo.getCardVersionNumber();
        auctionInfoRateScore = auctionInfo.getRateScore();
        auctionInfoBidStatus = auctionInfo.getBidStatus();
        auctionInfoConditionStr = auctionInfo.getConditionStr();
        auctionInfoPriceHintCompact = auctionInfo.getPriceHintCompact();
        auctionInfoGame = auctionInfo.getGame();
        auctionInfoCardVersionRarity = auctionInfo.getCardVersionRarity();
        auctionInfoBidStatusStr = auctionInfo.getBidStatusStr();
        auctionInfoStatus = auctionInfo.getStatus();
        auctionInfoEndTime = auctionInfo.getEndTime();
        auctionInfoPrice = auctionInfo.getPrice();
        auctionInfoProductDesc = auctionInfo.getProductDesc();
        auctionInfoStatusResId = auctionInfo.getStatusResId();
        auctionInfoIsLead = auctionInfo.isLead();
        auctionInfoImg = auctionInfo.getImg();
        auctionInfoCardNames = auctionInfo.getCardNames();
        auctionInfoRateStr = auctionInfo.getRateStr();
      }

      if ((dirtyFlags & 0x9L) != 0) {
        // For example, isLead true selects bg_grading_9 and white for the bid status label
        // (titleText); false selects bg_lan_9_99b and jhs_lv_3. The bits set here only record that
        // branch, since the write block tests just 0x9.
        if(auctionInfoIsLead) {
              dirtyFlags |= 0x80L;
              dirtyFlags |= 0x800L;
        }
        else {
              dirtyFlags |= 0x40L;
              dirtyFlags |= 0x400L;
        }
      }

      // Each null test is taken once and reused: a null rate score hides priceText, and a null bid
      // status hides the bid status label.
      boolean rateScoreNull = auctionInfoRateScore == null;
      boolean bidStatusNull = auctionInfoBidStatus == null;
      cardVersionRarityNull = auctionInfoCardVersionRarity == null;
      productDescNull = auctionInfoProductDesc == null;

      // read auctionInfo.isLead ? bg_grading_9 : bg_lan_9_99b
      bidStatusBackground = AppCompatResources.getDrawable(this.titleText.getContext(),
          auctionInfoIsLead ? com.talronex.R.drawable.bg_grading_9 : com.talronex.R.drawable.bg_lan_9_99b);
      // read auctionInfo.isLead ? white : jhs_lv_3
      bidStatusTextColor = getColorFromResource(this.titleText,
          auctionInfoIsLead ? com.talronex.R.color.white : com.talronex.R.color.jhs_lv_3);

      // Each null test also records its branch in a local bit; 0x10 (rarity non-null) and 0x1000
      // (description non-null) are read again below to decide whether the empty-string test
      // applies.
      if ((dirtyFlags & 0x9L) != 0) {
        dirtyFlags |= rateScoreNull ? 0x20000L : 0x10000L;
      }
      if ((dirtyFlags & 0x9L) != 0) {
        dirtyFlags |= bidStatusNull ? 0x80000L : 0x40000L;
      }
      if ((dirtyFlags & 0x9L) != 0) {
        dirtyFlags |= cardVersionRarityNull ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x9L) != 0) {
        dirtyFlags |= productDescNull ? 0x2000L : 0x1000L;
      }

      // read auctionInfo.status != null ? auctionInfo.status.value : 0
      auctionInfoStatusValue = auctionInfoStatus != null ? auctionInfoStatus.getValue() : 0;
      // Visibility follows the rate score, while the text shown is the rate string, so a null
      // score hides the label even when the string is set.
      rateVisibility = rateScoreNull ? View.GONE : View.VISIBLE;
      bidStatusVisibility = bidStatusNull ? View.GONE : View.VISIBLE;
    }

    boolean cardVersionRarityHidden = false;
    // 0x10 is set only when the rarity is non-null; an empty string then also counts as hidden.
    // For example, "" gives hidden true and "rare" gives false.
    if ((dirtyFlags & 0x10L) != 0 && auctionInfoCardVersionRarity != null) {
      cardVersionRarityHidden = auctionInfoCardVersionRarity.isEmpty();
    }
    // Without the 0x1000 bit, meaning a null description, productDescEmpty stays false.
    boolean productDescEmpty = (dirtyFlags & 0x1000L) != 0 && auctionInfoProductDesc != null
        ? auctionInfoProductDesc.isEmpty() : false;

    int cardVersionRarityVisibility;
    int descVisibility;
    // A rarity that is null or empty hides the rarity text. A null description keeps descHidden
    // true; otherwise the description is hidden only when empty, so "Near mint" gives VISIBLE.
    if ((dirtyFlags & 0x9L) != 0) {
      if (cardVersionRarityNull) {
        cardVersionRarityHidden = true;
      }
      if (!productDescNull) {
        descHidden = productDescEmpty;
      }
      if ((dirtyFlags & 0x9L) != 0) {
        dirtyFlags |= cardVersionRarityHidden ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0x9L) != 0) {
        dirtyFlags |= descHidden ? 0x8000L : 0x4000L;
      }
      cardVersionRarityVisibility = cardVersionRarityHidden ? View.GONE : View.VISIBLE;
      descVisibility = descHidden ? View.GONE : View.VISIBLE;
    }
    else {
      // When 0x9 is clear these zeros are never applied, because the write block below is skipped
      // as well.
      descVisibility = 0;
      cardVersionRarityVisibility = 0;
    }

    if ((dirtyFlags & 0x9L) != 0) {
      CardImageView cardImageView = this.cardImage;
      // bg_err_image is passed as the error drawable, and the game travels with the image URL to
      // the card image adapter.
      CardImageBindingAdapter.bindCardImage(cardImageView, auctionInfoImg, null,
          AppCompatResources.getDrawable(cardImageView.getContext(), com.talronex.R.drawable.bg_err_image),
          auctionInfoGame, null, null, null, null);
      DrawableBindingAdapter.setImageResource(this.mboundView12, auctionInfoStatusResId);
      PriceBindingAdapter.setPrice(this.priceView, null, auctionInfoPriceHintCompact, null, null, auctionInfoPrice);
      // A status value of 0 stands in for a null status. The end time is boxed and passed together
      // with Boolean.TRUE.
      AuctionTimerBindingAdapters.setStatus(this.timerView, auctionInfoStatusValue);
      AuctionTimerView timerView1 = this.timerView;
      Long auctionInfoEndTimeBoxed = auctionInfoEndTime;
      Boolean javaLangBooleanTrue = Boolean.TRUE;
      AuctionTimerBindingAdapters.setEndTime(timerView1, auctionInfoEndTimeBoxed, javaLangBooleanTrue);
      ViewBindingAdapter.setBackground(this.titleText, bidStatusBackground);
      TextViewBindingAdapter.setText(this.titleText, auctionInfoBidStatusStr);
      TextColorBindingAdapter.setTextColor(this.titleText, bidStatusTextColor);
      this.titleText.setVisibility(bidStatusVisibility);
      TextViewBindingAdapter.setText(this.sellerText, auctionInfoConditionStr);
      TextViewBindingAdapter.setText(this.priceText, auctionInfoRateStr);
      this.priceText.setVisibility(rateVisibility);
      // dateText and bidderText share descVisibility, so both appear or vanish with the
      // description.
      this.dateText.setVisibility(descVisibility);
      CardNameViewBinding.bindCardNameData(this.cardName, auctionInfoCardNames, javaLangBooleanTrue);
      // Text mapping: bidLabelText gets the card version number, bidText the rarity and bidderText
      // the product description; sellerText received the condition string above.
      TextViewBindingAdapter.setText(this.bidLabelText, auctionInfoCardVersionNumber);
      TextViewBindingAdapter.setText(this.bidText, auctionInfoCardVersionRarity);
      this.bidText.setVisibility(cardVersionRarityVisibility);
      TextViewBindingAdapter.setText(this.bidderText, auctionInfoProductDesc);
      this.bidderText.setVisibility(descVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): auctionInfo
      flag 3 (0x8L): null
    flag mapping end*/
}
