/*
 * Binds an auction list item: an image, a title TextView and a PriceView are filled from an
 * AuctionInfo, and the image corners are shaped by an AuctionAdapterItem. Each setter ORs its own
 * bit into mDirtyFlags (0x1 for the auction info, 0x2 for the adapter) and requests a rebind,
 * while invalidateAll sets 0x4. executeBindings snapshots and clears the flags under the lock and
 * reads the values it needs. It then updates only the views whose inputs changed: the image on any
 * flag, and the price and title when the auction info changed or on a full rebind.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.CornerShaper;

import com.talronex.R;
import com.talronex.adapter.auction.AuctionAdapterItem;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.auction.AuctionInfo;
import com.vector.databinding.adapter.ImageBindingAdapter;

public class AuctionItemBindingImpl extends MoreAuctionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.talronex.ui.widget.auction.PriceView priceView;

    public AuctionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root ConstraintLayout, 1 the image, 2 the title
        // text and 3 the PriceView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private AuctionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image and title views go to the parent binding's fields; the root and the PriceView
        // are held here.
        super(bindingComponent, root, 0
            , (com.vector.network.image.NImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceView = (com.talronex.ui.widget.auction.PriceView) bindings[3];
        this.priceView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 marks a full rebind; both the 0x7 and 0x5 masks in executeBindings
                // include it, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
            // 12 selects the auction info and 2 the adapter; other ids return false without
            // storing anything.
            if (12 == variableId) {
                setAuctionInfo((com.talronex.model.auction.AuctionInfo) variable);
            }
            else if (2 == variableId) {
                setAdapter((com.talronex.adapter.auction.AuctionAdapterItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAuctionInfo(@Nullable AuctionInfo AuctionInfo) {
        this.mAuctionInfo = AuctionInfo;
            synchronized(this) {
                // The flag is set under the same lock executeBindings uses to read and clear it,
                // so a change made during a pass is kept for the next one.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable AuctionAdapterItem Adapter) {
        this.mAdapter = Adapter;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // Copying then zeroing the flags lets setters that run meanwhile queue another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionInfo auctionInfo = this.mAuctionInfo;
        AuctionAdapterItem adapter = this.mAdapter;
        double auctionInfoPriceJavaLangDouble = 0.0;
        java.lang.String auctionInfoProductImageString = null;
        java.lang.String priceViewTitle = null;
        CornerShaper adapterCornerShaper = null;
        java.lang.String auctionInfoProductName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    double auctionInfoCurrentMaxPriceJavaLangDouble = 0.0;
                    // With a null auction info the max price stays 0.0, so the starting title is
                    // shown with a price of 0.0 and a null product name.
                    if (auctionInfo != null) {
                        // read auctionInfo.currentMaxPrice
                        auctionInfoCurrentMaxPriceJavaLangDouble = auctionInfo.getCurrentMaxPrice();
                        // read auctionInfo.productName
                        auctionInfoProductName = auctionInfo.getProductName();
                        // read auctionInfo.price
                        auctionInfoPriceJavaLangDouble = auctionInfo.getPrice();
                    }

                    // a highest price of zero means nobody has bid yet
                    boolean noBidYet = auctionInfoCurrentMaxPriceJavaLangDouble == 0.0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(noBidYet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // For example, a currentMaxPrice of 0.0 picks the starting_auction string and
                    // any other value picks highest_auction; the PriceView still receives
                    // getPrice(), not the max price.
                    if (noBidYet) {
                        // read starting_auction
                        priceViewTitle = priceView.getResources().getString(R.string.starting_auction);
                    }
                    else {
                        // read highest_auction
                        priceViewTitle = priceView.getResources().getString(R.string.highest_auction);
                    }
            }
                if (auctionInfo != null) {
                    // read auctionInfo.productImage
                    auctionInfoProductImageString = auctionInfo.getProductImage();
                }
                // A null adapter leaves the corner shaper null, and loadImage receives that null
                // as is.
                if (adapter != null) {
                    adapterCornerShaper = adapter.getCornerShaper();
                }
        }
        // The image depends on both variables, so setting only the adapter (flags 0x2) reloads it
        // with the current product image while the price and title stay untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.loadImage(this.image, auctionInfoProductImageString, null, null, null, null, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.bg_err_image), null, null, null, null, adapterCornerShaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            PriceBindingAdapter.bindPrice(this.priceView, null, priceViewTitle, null, null, auctionInfoPriceJavaLangDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, auctionInfoProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
