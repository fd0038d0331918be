/*
 * Binds a finished-auction list row to an AuctionInfo. Only setAuctionInfo marks dirtyFlags and
 * requests a rebind; setAdapter and setPosition just store their value. executeBindings takes a
 * snapshot of the flags and reads the AuctionInfo properties. It then derives visibilities, adding
 * branch bits to its local copy so that two values are computed only when they matter: the
 * rarity's isEmpty only when the rarity is non-null, and the buyer refund only when the seller
 * refund is false. Every result is written to the card image, status icon, price view, card name
 * view and text views in one block.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.AuctionListAdapter2;
import com.talronex.model.CardName;
import com.talronex.model.Game;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.auction.PriceView;

import java.util.List;

public class AuctionInfoBinding extends ItemAuctionListHorFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView statusIcon;
    // 0x1: auctionInfo, 0x8: invalidate all
    private long dirtyFlags = -1L;

    public AuctionInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 10 views. Indices 0 (root) and 9 (status icon) are kept here, and 1
        // to 8 go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAdapter(@Nullable AuctionListAdapter2 auctionAdapter2) {
        // Stores the adapter without setting a dirty bit or requesting a rebind.
        this.mAdapter = auctionAdapter2;
    }

    @Override
    public void setAuctionInfo(@Nullable AuctionInfo auctionInfo) {
        this.mAuctionInfo = auctionInfo;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer integer) {
        // Stores the position without setting a dirty bit or requesting a rebind.
        this.mPosition = integer;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the -1 start value, reports pending work.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every gate in executeBindings masks with 9 (0x1 |
                // 0x8).
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 reaches setAuctionInfo, 17 setPosition and 2 setAdapter. Any other id returns
        // false, so the caller learns that nothing was set.
        if (12 == variableId) {
            setAuctionInfo((AuctionInfo) variable);
        }
        else if (17 == variableId) {
            setPosition((Integer) variable);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters called during binding keep their bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuctionInfo auctionInfo = this.mAuctionInfo;
        String auctionInfoCardVersionNumber = null;
        String auctionInfoRateScore0 = null;
        double dAuctionInfoPrice = 0;
        String auctionInfoConditionStr = null;
        String auctionInfoPriceHintCompact = null;
        String auctionInfoImg = null;
        int auctionInfoStatusResId = 0;
        String auctionInfoRateStr = null;
        List<CardName> auctionInfoCardNames = null;
        boolean auctionInfoRefundBuyerDeposit = false;
        boolean auctionInfoRefundSellerDeposit = false;
        Game auctionInfoGame = null;
        String auctionInfoCardVersionRarity0 = null;
        boolean auctionInfoRateScore0IsNull = false;
        boolean auctionInfoCardVersionRarity0IsNull = false;
        boolean auctionInfoCardVersionRarity0IsEmpty = false;
        boolean depositRefunded = false;
        int stateTextGONEVISIBLE = 0;
        int timeTextGONEGONEVISIBLE = 0;
        int endTextGONEVISIBLE = 0;
        // Mask 9 means the auction info changed or a full invalidate is pending. With a null
        // auctionInfo every value keeps its default, which hides the state, end and time texts.
        if ((dirtyFlags & 9) != 0) {
            if (auctionInfo != null) {
                // read auctionInfo.cardVersionNumber
                auctionInfoCardVersionNumber = auctionInfo.getCardVersionNumber();
                // read auctionInfo.rateScore
                auctionInfoRateScore0 = auctionInfo.getRateScore();
                // read auctionInfo.refundSellerDeposit
                auctionInfoRefundSellerDeposit = auctionInfo.getRefundSellerDeposit();
                // read auctionInfo.price
                dAuctionInfoPrice = auctionInfo.getPrice();
                // read auctionInfo.conditionStr
                auctionInfoConditionStr = auctionInfo.getConditionStr();
                // read auctionInfo.priceHintCompact
                auctionInfoPriceHintCompact = auctionInfo.getPriceHintCompact();
                // read auctionInfo.statusResId
                auctionInfoStatusResId = auctionInfo.getStatusResId();
                // read auctionInfo.img
                auctionInfoImg = auctionInfo.getImg();
                // read auctionInfo.cardNames
                auctionInfoCardNames = auctionInfo.getCardNames();
                // read auctionInfo.game
                auctionInfoGame = auctionInfo.getGame();
                // read auctionInfo.cardVersionRarity
                auctionInfoCardVersionRarity0 = auctionInfo.getCardVersionRarity();
                // read auctionInfo.rateStr
                auctionInfoRateStr = auctionInfo.getRateStr();
            }
            if ((dirtyFlags & 9) != 0) {
                // Bit 0x100 (seller refund false) later triggers the read of the buyer refund. Bit
                // 0x200 skips that read, because the seller refund already decides the result.
                if(auctionInfoRefundSellerDeposit) {
                        dirtyFlags |= 512L;
                }
                else {
                        dirtyFlags |= 256L;
                }
            }
            if(auctionInfoRateScore0 != null) {
                    auctionInfoRateScore0IsNull = false;
            }
            else {
                    auctionInfoRateScore0IsNull = true;
            }
            if(auctionInfoCardVersionRarity0 != null) {
                    auctionInfoCardVersionRarity0IsNull = false;
            }
            else {
                    auctionInfoCardVersionRarity0IsNull = true;
            }
            if ((dirtyFlags & 9) != 0) {
                if(auctionInfoRateScore0IsNull) {
                        // The rate-score bits mark only the local copy; the visibility below uses
                        // the boolean directly.
                        dirtyFlags |= 8192L;
                }
                else {
                        dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if(auctionInfoCardVersionRarity0IsNull) {
                        // Bit 0x10 (rarity present) enables the isEmpty check below; bit 0x20
                        // marks a null rarity.
                        dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 16L;
                }
            }
            // A null rate score hides stateText (GONE, 8); any non-null string, even an empty one,
            // shows it.
            if(auctionInfoRateScore0IsNull) {
                    stateTextGONEVISIBLE = 8;
            }
            else {
                    stateTextGONEVISIBLE = 0;
            }
        }
        // Entered only when the rarity was non-null, so isEmpty is never called on null.
        if ((dirtyFlags & 0x10) != 0) {
            if(auctionInfoCardVersionRarity0 != null) {
                    auctionInfoCardVersionRarity0IsEmpty = auctionInfoCardVersionRarity0.isEmpty();
            }
        }
        // Read only when the seller refund is false. For example, seller false and buyer true
        // gives depositRefunded true.
        if ((dirtyFlags & 0x100) != 0) {
            if (auctionInfo != null) {
                // read auctionInfo.refundBuyerDeposit
                auctionInfoRefundBuyerDeposit = auctionInfo.getRefundBuyerDeposit();
            }
        }
        if ((dirtyFlags & 9) != 0) {
            // a missing rarity counts as empty
            if(auctionInfoCardVersionRarity0IsNull) {
                    auctionInfoCardVersionRarity0IsEmpty = true;
            }
            // Either refund flag being true makes depositRefunded true; both false leave it false.
            if(auctionInfoRefundSellerDeposit) {
                    depositRefunded = true;
            }
            else {
                    depositRefunded = auctionInfoRefundBuyerDeposit;
            }
            if ((dirtyFlags & 9) != 0) {
                if(auctionInfoCardVersionRarity0IsEmpty) {
                        // These branch bits affect only the local copy.
                        dirtyFlags |= 128L;
                }
                else {
                        dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if(depositRefunded) {
                        dirtyFlags |= 2048L;
                }
                else {
                        dirtyFlags |= 1024L;
                }
            }
            // A null or empty rarity hides endText; a non-empty rarity shows it.
            if(auctionInfoCardVersionRarity0IsEmpty) {
                    endTextGONEVISIBLE = 8;
            }
            else {
                    endTextGONEVISIBLE = 0;
            }
            // timeText is shown (0) only when a deposit was refunded and hidden with GONE (8)
            // otherwise.
            if(depositRefunded) {
                    timeTextGONEGONEVISIBLE = 0;
            }
            else {
                    timeTextGONEGONEVISIBLE = 8;
            }
        }
        // All views share one gate, so any auctionInfo change rewrites every view. loadCardImage
        // receives the image, the bg_err_image drawable and the game.
        if ((dirtyFlags & 9) != 0) {
            com.talronex.binding.CardImageBindingAdapter.loadCardImage(this.cardImage, auctionInfoImg, null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), auctionInfoGame, null, null, null, null);
            com.vector.databinding.adapter.ImageViewBindingAdapter.setImageRes(this.statusIcon, auctionInfoStatusResId);
            com.talronex.binding.PriceBindingAdapter.bindPrice(this.price, null, auctionInfoPriceHintCompact, null, null, dAuctionInfoPrice);
            this.timeText.setVisibility(timeTextGONEGONEVISIBLE);
            TextViewBindingAdapter.setText(this.stateText, auctionInfoRateStr);
            this.stateText.setVisibility(stateTextGONEVISIBLE);
            TextViewBindingAdapter.setText(this.countText, auctionInfoConditionStr);
            com.talronex.binding.CardNameViewBinding.bindCardNameData(this.cardName, auctionInfoCardNames, Boolean.valueOf(true));
            TextViewBindingAdapter.setText(this.bidText, auctionInfoCardVersionNumber);
            TextViewBindingAdapter.setText(this.endText, auctionInfoCardVersionRarity0);
            this.endText.setVisibility(endTextGONEVISIBLE);
        }
    }
    private AuctionInfoBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
            // Bindings reach the superclass in the order 1, 3, 8, 7, 6, 2, 4, 5, matching its
            // parameter order. Swapping two of them changes which view each field holds.
            super(bindingComponent, root, 0
            , (CardImageView) bindings[1]
            , (PriceView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (CardNameView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.cardImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[9];
        this.statusIcon.setTag(null);
        this.price.setTag(null);
        this.timeText.setTag(null);
        this.stateText.setTag(null);
        this.countText.setTag(null);
        this.cardName.setTag(null);
        this.bidText.setTag(null);
        this.endText.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll queues the first
        // full bind.
        setRootTag(root);
            // Invalidate all
            invalidateAll();
    }
    static {
        // mapBindings gets no include table and no id-only view table.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
