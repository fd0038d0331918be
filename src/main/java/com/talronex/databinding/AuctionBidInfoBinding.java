/*
 * Binds one bid record row: the bidder's avatar, name, time and price, plus an icon and price
 * colour that depend on whether the bid is the highest. Two setters store the bid info or the view
 * model and set a dirty bit. `invalidateAll` marks everything dirty. `executeBindings` later takes
 * a snapshot of those bits and updates only the views whose inputs changed. The view model is used
 * only by the avatar image load, so changing it reloads the image and leaves the text, icon and
 * price alone.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.AuctionItemViewModel;

import com.talronex.R;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.auction.BidingInfo;
import com.vector.databinding.adapter.ImageBindingAdapter;

public class AuctionBidInfoBinding extends AuctionBidingRecordItemBinding {
    /**
     * Both tables are null because the layout has no included layouts and no views that are
     * reached only by id; `mapBindings` takes them as they are.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    /**
     * The root layout and the time label are held here, not in the superclass, because only this
     * binding uses them, for clearing tags and, for the label, setting the time text.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // 0x1: biding info, 0x2: view model, 0x4: rebind all
    private long mDirtyFlags = -1L;

    /**
     * `mapBindings` collects the six bound views, indexes 0 to 5, from the inflated root, and the
     * private constructor hands them out.
     */
    public AuctionBidInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed, because 0x4 alone falls under both the 0x7 and the
            // 0x5 masks in `executeBindings`, so every view is rebound.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (12 == variableId) {
            setBidingInfo((com.talronex.model.auction.BidingInfo) value);
        } else if (24 == variableId) {
            setViewModel((AuctionItemViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the same lock the setters use, so a setter call
        // during this pass sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BidingInfo bidingInfo = mBidingInfo;
        AuctionItemViewModel vm = mViewModel;
        String bidingInfoName = null;
        String bidingInfoTime = null;
        double bidingInfoPrice = 0.0;
        boolean bidingInfoIsHighest = false;
        int priceColor = 0;
        Drawable iconDrawable = null;
        String bidingInfoAvatar = null;

        // Any change (0x1, 0x2 or 0x4) needs the avatar URL, so it is read before the narrower
        // check.
        if ((dirtyFlags & 0x7L) != 0) {
            if (bidingInfo != null) {
                bidingInfoAvatar = bidingInfo.getAvatar();
            }
            // The text, icon and colour depend only on the bid info or a full rebind. A change to
            // the view model alone (0x2) skips this and the apply block below, which uses the same
            // mask.
            if ((dirtyFlags & 0x5L) != 0) {
                if (bidingInfo != null) {
                    bidingInfoTime = bidingInfo.getTime();
                    bidingInfoName = bidingInfo.getName();
                    bidingInfoIsHighest = bidingInfo.isHighest();
                    bidingInfoPrice = bidingInfo.getPrice();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (bidingInfoIsHighest) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }

                // Example: `isHighest` true gives the highest-bid icon and the red colour. A null
                // bid info keeps `isHighest` false, so it gives the outbid icon, the `jhs_lv_3`
                // colour, a price of 0.0 and null texts.
                iconDrawable = AppCompatResources.getDrawable(this.icon.getContext(), bidingInfoIsHighest ? R.drawable.svg_ic_biding_highest : R.drawable.svg_ic_biding_out);
                priceColor = getColorFromResource(this.price, bidingInfoIsHighest ? R.color.jhs_red : R.color.jhs_lv_3);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for 0x2 as well, because the view model is passed to the image adapter together
            // with the avatar URL and a default avatar placeholder.
            Drawable avatarPlaceholder = AppCompatResources.getDrawable(this.image.getContext(), R.drawable.svg_default_avatar);
            ImageBindingAdapter.setImageUrl(this.image, bidingInfoAvatar, null, null, null, null, avatarPlaceholder, null, null, null, null, vm, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            PriceBindingAdapter.setPrice(this.price, priceColor, null, null, null, bidingInfoPrice);
            TextViewBindingAdapter.setText(this.mboundView3, bidingInfoTime);
            TextViewBindingAdapter.setText(this.name, bidingInfoName);
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        }
    }

    private AuctionBidInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the number of observed local fields, since nothing here is watched for changes.
        // The image, name, icon and price views at indexes 1, 2, 4 and 5 become superclass fields.
        super(bindingComponent, root, 0
                , (com.vector.network.image.NImageView) bindings[1]
                , (com.talronex.ui.widget.auction.PriceView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
        );
        // Tags are cleared only after `mapBindings` has read them; `setRootTag` then ties the root
        // view to this binding.
        this.image.setTag(null);
        this.price.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // Leaves every view dirty, so the first pass fills them all.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AuctionItemViewModel viewModel) {
        // The field is written before the bit is set, so the next `executeBindings` reads the new
        // value. The notify id matches the one `setVariable` takes for this variable.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setBidingInfo(@Nullable BidingInfo bidingInfo) {
        // Sets bit 0x1, which falls under the 0x5 mask, so the texts, icon and price are all
        // recomputed.
        this.mBidingInfo = bidingInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

}
