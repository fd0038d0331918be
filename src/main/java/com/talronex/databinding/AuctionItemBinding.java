/*
 * Binds one auction list row from an AuctionInfo and the list adapter. The row shows a seller
 * avatar and an item image shaped by the adapter, the product and seller names, a bid-count
 * string, the price, a timer with status and end time, and a finished-state icon. It also shows
 * game, rating and language labels, each hidden when its source value is null. Setters mark 0x1
 * for auction info and 0x4 for adapter, and invalidateAll marks 0x8. executeBindings snapshots and
 * clears the bits, then refreshes only the groups whose inputs changed. Nothing is observed, so a
 * mutated AuctionInfo appears only after its setter or invalidateAll runs again.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.AuctionListAdapter;
import com.talronex.binding.AuctionTimerBindingAdapters;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.auction.AuctionStatus;
import com.vector.databinding.adapter.DrawableBindingAdapter;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.ScaleType;

import app.image.CircleShaper;
import app.image.RoundCornersShaper;

public class AuctionItemBinding extends ItemAuctionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views have ids but no expressions; fixing them at slots 12 and 13 lets
        // mapBindings still hand them to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTag, 12);
        sViewsWithIds.put(R.id.cl, 13);
    }
    /**
     * Reset to 0x8 by the constructor; setAuctionInfo adds 0x1 and setAdapter 0x4, and
     * executeBindings clears it to zero.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;

    public AuctionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, 1 the status icon, 2 to 11 the other bound views, and 12
        // and 13 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AuctionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.vector.network.image.NImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.vector.network.image.NImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.talronex.ui.widget.auction.PriceView) bindings[8]
            , (com.talronex.ui.widget.auction.AuctionTimerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.textView1.setTag(null);
        this.badgeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.priceView.setTag(null);
        this.timerView.setTag(null);
        this.titleText.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 17 and 2 go to auction info, index and adapter; unknown ids return false.
        if (12 == variableId) {
            setAuctionInfo((com.talronex.model.auction.AuctionInfo) variable);
        }
        else if (17 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.AuctionListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuctionInfo(@Nullable com.talronex.model.auction.AuctionInfo AuctionInfo) {
        this.auctionInfo = AuctionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer index) {
        // Stored without a dirty bit or rebind request, and executeBindings never reads it, so
        // setting it alone changes no view.
        this.index = index;
    }
    @Override
    public void setAdapter(@Nullable com.talronex.adapter.AuctionListAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // 0x4 reaches only the 0xd image block, because the two shapers are the only values
            // read from the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.model.auction.AuctionInfo auctionInfo = this.auctionInfo;
        AuctionListAdapter adapter = this.adapter;
        double auctionInfoGetPrice = 0.0;
        int languageTextVisibility = 0;
        java.lang.String auctionInfoGetSellerName = null;
        java.lang.String auctionInfoGameGetGameNameSafe = null;
        int auctionInfoStatusGetValue = 0;
        int gameVisibility = 0;
        java.lang.String auctionInfoGetImg = null;
        java.lang.String auctionInfoGetSellerAvatar = null;
        int rateScoreVisibility = 0;
        RoundCornersShaper adapterCardMargin = null;
        int finishVisibility = 0;
        CircleShaper adapterItemDecoration = null;
        int auctionInfoStatusResId = 0;
        java.lang.String auctionInfoGetProductName = null;
        java.lang.String auctionInfoGetLanguageText = null;
        java.lang.String stringResourcesGetStringAuctionInfoGetBidCount = null;
        java.lang.String auctionInfoGetRateStr = null;
        java.lang.String auctionInfoGetPriceHintCompact = null;
        long auctionInfoGetEndTime = 0;

        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 is auction info or full invalidate. Every text, visibility, price and timer
            // value comes from AuctionInfo alone, so an adapter-only pass skips these reads.
            if ((dirtyFlags & 0x9L) != 0) {
                java.lang.String auctionInfoGetRateScore = null;
                int auctionInfoGetBidCount = 0;
                boolean auctionInfoIsFinish = false;
                Game auctionInfoGetGame = null;
                AuctionStatus auctionInfoGetStatus = null;
                // With a null AuctionInfo every value keeps its default: null strings, zero bid
                // count, price 0.0 and end time 0. That hides the finish icon and all three
                // optional labels.
                if (auctionInfo != null) {
                    auctionInfoGetRateScore = auctionInfo.getRateScore();
                    auctionInfoGetBidCount = auctionInfo.getBidCount();
                    auctionInfoGetSellerName = auctionInfo.getSellerName();
                    auctionInfoIsFinish = auctionInfo.isFinish();
                    auctionInfoGetPriceHintCompact = auctionInfo.getPriceHintCompact();
                    auctionInfoGetGame = auctionInfo.getGame();
                    auctionInfoGetStatus = auctionInfo.getStatus();
                    auctionInfoGetEndTime = auctionInfo.getEndTime();
                    auctionInfoGetProductName = auctionInfo.getProductName();
                    auctionInfoGetPrice = auctionInfo.getPrice();
                    auctionInfoGetLanguageText = auctionInfo.getLanguageText();
                    auctionInfoStatusResId = auctionInfo.getStatusResId();
                    auctionInfoGetRateStr = auctionInfo.getRateStr();
                }
                dirtyFlags |= auctionInfoIsFinish ? 0x800L : 0x400L;
                boolean rateScoreMissing = auctionInfoGetRateScore == null;
                // Formatted even for zero bids; five bids pass 5 to auction_bid_count, and a null
                // AuctionInfo passes 0.
                stringResourcesGetStringAuctionInfoGetBidCount = this.textView1.getResources().getString(R.string.auction_bid_count, Integer.valueOf(auctionInfoGetBidCount));
                // The status icon is shown only for finished auctions and is GONE otherwise, so it
                // takes no space while the auction runs.
                finishVisibility = auctionInfoIsFinish ? View.VISIBLE : View.GONE;
                boolean gameMissing = auctionInfoGetGame == null;
                boolean languageTextMissing = auctionInfoGetLanguageText == null;
                dirtyFlags |= rateScoreMissing ? 0x200L : 0x100L;
                dirtyFlags |= gameMissing ? 0x80L : 0x40L;
                dirtyFlags |= languageTextMissing ? 0x20L : 0x10L;
                // read auctionInfo.getGame().getGameNameSafe()
                auctionInfoGameGetGameNameSafe = auctionInfoGetGame != null ? auctionInfoGetGame.getGameNameSafe() : null;
                // read auctionInfo.getStatus().getValue()
                auctionInfoStatusGetValue = auctionInfoGetStatus != null ? auctionInfoGetStatus.getValue() : 0;
                // Each optional label is VISIBLE only when its source is non-null; an empty string
                // still counts as present and shows an empty label.
                rateScoreVisibility = rateScoreMissing ? View.GONE : View.VISIBLE;
                gameVisibility = gameMissing ? View.GONE : View.VISIBLE;
                languageTextVisibility = languageTextMissing ? View.GONE : View.VISIBLE;
            }

            // The image URLs are read under the wider 0xd mask because the image block also runs
            // on adapter-only passes, when the 0x9 reads above are skipped.
            if (auctionInfo != null) {
                auctionInfoGetImg = auctionInfo.getImg();
                auctionInfoGetSellerAvatar = auctionInfo.getSellerAvatar();
            }
            // With a null adapter both shapers stay null and are passed as null to setImage.
            if (adapter != null) {
                // read adapter.getItemDecoration()
                adapterItemDecoration = adapter.getItemDecoration();
                // read adapter.getCardMargin()
                adapterCardMargin = adapter.getCardMargin();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both drawables are looked up again on each run of this block, from each view's own
            // context.
            Drawable avatarPlaceholder = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.svg_default_avatar);
            // imageView gets the seller avatar with the adapter's getItemDecoration shaper.
            // badgeImage gets the item image, center-cropped, with the getCardMargin shaper.
            ImageBindingAdapter.setImage(this.imageView, auctionInfoGetSellerAvatar, null, null, null, null, avatarPlaceholder, null, null, null, null, adapterItemDecoration, null, null, null, null, null);
            Drawable imageError = AppCompatResources.getDrawable(this.badgeImage.getContext(), R.drawable.bg_err_image);
            ImageBindingAdapter.setImage(this.badgeImage, auctionInfoGetImg, null, null, null, null, imageError, null, null, ScaleType.CENTER_CROP, null, adapterCardMargin, null, null, null, null, null);
        }
        // Auction info or full invalidate rewrites every text, visibility, price and timer value
        // together, so they always come from one AuctionInfo snapshot.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, stringResourcesGetStringAuctionInfoGetBidCount);
            DrawableBindingAdapter.setImageRes(this.mboundView1, auctionInfoStatusResId);
            this.mboundView1.setVisibility(finishVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, auctionInfoGetSellerName);
            PriceBindingAdapter.setPrice(this.priceView, null, auctionInfoGetPriceHintCompact, null, null, auctionInfoGetPrice);
            // The status reaches the timer before the end time in every pass.
            AuctionTimerBindingAdapters.setStatus(this.timerView, auctionInfoStatusGetValue);
            AuctionTimerBindingAdapters.setEndTime(this.timerView, auctionInfoGetEndTime, Boolean.TRUE);
            TextViewBindingAdapter.setText(this.titleText, auctionInfoGetProductName);
            TextViewBindingAdapter.setText(this.textView2, auctionInfoGameGetGameNameSafe);
            this.textView2.setVisibility(gameVisibility);
            // this.textView3 shows getRateStr, but its visibility follows whether getRateScore is null,
            // not the string it shows.
            TextViewBindingAdapter.setText(this.textView3, auctionInfoGetRateStr);
            this.textView3.setVisibility(rateScoreVisibility);
            // this.textView4 shows the language text and is hidden when that text is null.
            TextViewBindingAdapter.setText(this.textView4, auctionInfoGetLanguageText);
            this.textView4.setVisibility(languageTextVisibility);
        }
    }
}
