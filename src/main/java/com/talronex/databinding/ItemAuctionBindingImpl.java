/*
 * Binds one auction list row, filling an image, a title, a price view, a timer view and a rating
 * text from an AuctionInfo, with a DetailListAdapter supplying the long-click command and the
 * image shaper. The info and adapter setters set dirty bits and request a rebind. executeBindings
 * then snapshots and clears those bits under the object's lock and rewrites only the views whose
 * inputs changed. The view-model setter only stores its value. The constructor ends with
 * invalidateAll, so the first pass writes every view.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.AuctionItemViewModel;

import com.talronex.R;
import com.talronex.adapter.DetailListAdapter;
import com.talronex.binding.AuctionTimerBindingAdapters;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.model.auction.AuctionStatus;
import com.talronex.ui.widget.auction.AuctionTimerView;
import com.talronex.ui.widget.auction.PriceView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class ItemAuctionBindingImpl extends ItemAuctionDetailListBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty bits: 1 item, 4 adapter, 8 everything; 16/32 record whether the rate score is null
    private long mDirtyFlags;

    /**
     * Both tables are null, so no included layouts are declared and no view is looked up by id
     * alone.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The bit is set under the same lock that executeBindings uses to clear the flags, so a change
     * made during a pass is kept for the next pass. Property 2 is the id that setVariable routes
     * to this setter.
     */
    @Override
    public void setAdapter(@Nullable DetailListAdapter adapter)
    {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks bit 1 and notifies property 12, the id that setVariable maps to the info.
     */
    @Override
    public void setInfo(@Nullable AuctionInfo item)
    {
        this.info = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads it, so changing it alone refreshes nothing.
     */
    @Override
    public void setViewModel(@Nullable AuctionItemViewModel viewModel)
    {
        this.viewModel = viewModel;
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    
    /**
     * Assigns bit 8 rather than OR-ing it in; every mask tested in executeBindings includes 8, so
     * the next pass rewrites every view.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    
    @Override
     public void executeBindings()
    {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionInfo info = this.info;
        double price = 0.0;
        DetailListAdapter adapter = this.adapter;
        int statusValue = 0;
        String productName;
        int rateVisibility;
        BindingCommand longClickCommand;
        long endTime;
        String img;
        String priceHintCompact;
        AuctionItemViewModel shaper;
        String rateStr;
        // 0xd is 1|4|8, so any change to the info or the adapter, or a full invalidate, enters
        // this block.
        if ((dirtyFlags & 0xd) != 0)
        {
            // Only an info change or a full invalidate reads the item. An adapter-only change
            // (flags 4) gives 4 & 9 = 0, so the text and timer views are left untouched further
            // down.
            long itemFlags = dirtyFlags & 9;
            if (itemFlags != 0)
            {
                String rateScore;
                AuctionStatus status;
                if (info != null)
                {
                    rateScore = info.getRateScore();
                    endTime = info.getEndTime();
                    productName = info.getProductName();
                    price = info.getPrice();
                    priceHintCompact = info.getPriceHintCompact();
                    status = info.getStatus();
                    rateStr = info.getRateStr();
                }
                else
                {
                    endTime = 0L;
                    price = 0.0;
                    rateScore = null;
                    productName = null;
                    priceHintCompact = null;
                    status = null;
                    rateStr = null;
                }
                boolean noRateScore = rateScore == null;
                if (itemFlags != 0)
                {
                    if (noRateScore) dirtyFlags |= 32;
                    else dirtyFlags |= 16;
                }
                // A null status passes 0 to the timer.
                statusValue = status != null ? status.getValue() : 0;
                // 8 is View.GONE. A null rateScore hides statusText even when rateStr has text. A
                // non-null score shows it (0).
                rateVisibility = noRateScore ? 8 : 0;
            }
            else
            {
                // These are only placeholder values for the adapter-only case. The block that
                // writes them is skipped because its mask of 9 does not match.
                endTime = 0L;
                productName = null;
                priceHintCompact = null;
                rateStr = null;
                rateVisibility = 0;
            }
            // The image URL is read on adapter changes too, because a new adapter can bring a
            // different shaper and the image must be reloaded with it.
            img = info != null ? info.getImg() : null;
            shaper = adapter != null ? adapter.getPriceFormat() : null;
            // For an info-only change (flags 1), 1 & 0xc = 0, so the command stays null. It is
            // never applied, because the long-click binding below is gated by the same mask.
            longClickCommand = (dirtyFlags & 0xc) != 0 && adapter != null ? adapter.getPreviewClickListener() : null;
        }
        else
        {
            endTime = 0L;
            longClickCommand = null;
            rateStr = null;
            productName = null;
            priceHintCompact = null;
            img = null;
            shaper = null;
            rateVisibility = 0;
        }
        if ((dirtyFlags & 0xc) != 0)
        {
            ViewBindingAdapters.setOnLongClick(this.image, longClickCommand);
        }
        if ((dirtyFlags & 9) != 0)
        {
            ListBindingAdapter.bindAuctionInfo(this.image, info);
            TextViewBindingAdapter.setText(this.titleText, productName);
            // With a null info the price is 0.0 and the hint is null.
            PriceBindingAdapter.setPrice(priceView, null, priceHintCompact, null, null, price);
            AuctionTimerBindingAdapters.setStatus(timerView, statusValue);
            AuctionTimerBindingAdapters.setEndTime(timerView, endTime, true);
            TextViewBindingAdapter.setText(this.statusText, rateStr);
            this.statusText.setVisibility(rateVisibility);
        }
        // 13 equals 0xd, so the image reloads on either input change. The error drawable is
        // resolved from the image's context on each pass.
        if ((dirtyFlags & 13) != 0)
        {
            ImageBindingAdapter.loadImage(this.image, img, null, null, null, null,
                    AppCompatResources.getDrawable(this.image.getContext(), R.drawable.bg_err_image),
                    null, null, null, null, shaper, null, null, null, null, null);
        }
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell that the variable
     * was not consumed. An object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object)
    {
        switch (variableId)
        {
            case 12:
                setInfo((AuctionInfo)object);
                return true;
            case 23:
                setViewModel((AuctionItemViewModel)object);
                return true;
            case 2:
            {
                setAdapter((DetailListAdapter)object);
                return true;
            }
        }
        return false;
    }

    public ItemAuctionBindingImpl(@Nullable DataBindingComponent component, @NonNull View view)
    {
        // Collects the layout's 6 tagged views into an array, where index 0 is the root and
        // indexes 1 to 5 are handed to the superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }
    
    private ItemAuctionBindingImpl(DataBindingComponent component, View root, Object[] bindings)
    {
        super(component, root, 0
        , (NImageView) bindings[1]
                , (TextView) bindings[2]
                , (PriceView) bindings[3]
                , (AuctionTimerView) bindings[4]
                , (TextView) bindings[5]
                );
        // All bits stay set until invalidateAll narrows the flags to 8 a few lines below.
        this.mDirtyFlags = -1L;

        // Clears the tags that mapBindings used to locate each view.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.priceView.setTag(null);
        this.timerView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * No observable fields are registered, so nothing reports changes here.
     */
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId)
    {
        return false;
    }
}
