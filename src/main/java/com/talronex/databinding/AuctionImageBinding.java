/*
 * Binds one image cell, a single NImageView, from three inputs: a position, an AuctionImageAdapter
 * that supplies a click command, and an image URL. Each setter sets its own bit in mDirtyFlags
 * under the lock (0x1 position, 0x2 adapter, 0x4 URL) and requests a rebind. invalidateAll sets
 * 0x8, which every mask in executeBindings includes. executeBindings reads and clears the bits,
 * then rebinds the position, the click command and the image load only for the inputs that
 * changed.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.adapter.auction.AuctionImageAdapter;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;
import com.vector.network.image.ScaleType;

public class AuctionImageBinding extends ItemAuctionImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final NImageView mboundView0;
    /**
     * -1 sets every bit, so work stays pending until the constructor's invalidateAll replaces it
     * with 0x8.
     */
    private long mDirtyFlags = -1L;

    public AuctionImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root image view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AuctionImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (NImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImageAdapter(@Nullable AuctionImageAdapter ImageAdapter) {
        this.imageAdapter = ImageAdapter;
        synchronized (this) {
            // Bit 0x2 marks the adapter; 2 is the id that setVariable maps to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x1 marks the position; 17 is its setVariable id.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.url = Url;
        synchronized (this) {
            // Bit 0x4 marks the URL; 27 is its setVariable id.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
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
            // 0x8 alone passes each of the 0xa, 0x9 and 0xc tests, so a full pass rebinds all
            // three inputs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags together under the lock, so bits set by a setter during
            // the pass start a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand imageAdapterGetSingleClick = null;
        Integer position = this.position;
        AuctionImageAdapter imageAdapter = this.imageAdapter;
        String Url = this.url;

        // 0xa is the adapter bit 0x2 plus the full-rebind bit 0x8; a null adapter leaves the click
        // command null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (imageAdapter != null) {
                // read imageAdapter.getSingleClick()
                imageAdapterGetSingleClick = imageAdapter.getSingleClick();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The position is passed as a boxed Integer and may be null.
            com.talronex.binding.PositionBindingAdapter.bindPosition(this.mboundView0, position);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.vector.databinding.adapter.ViewBindingAdapters.onClick(this.mboundView0, imageAdapterGetSingleClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the URL and ScaleType.FIT_CENTER are given and every other option is null. The
            // load reruns only when the URL changed (0x4) or on a full rebind (0x8).
            com.vector.databinding.adapter.ImageBindingAdapter.loadImage(this.mboundView0, Url, null, null, null, null, null, null, null, ScaleType.FIT_CENTER, null, null, null, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 17, 2 and 27 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (17 == variableId) {
            setPosition((Integer) variable);
        } else if (2 == variableId) {
            setImageAdapter((AuctionImageAdapter) variable);
        } else if (27 == variableId) {
            setUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
