/*
 * Binds a card package and an auction view model onto a card layout. The setters store each
 * variable, set a dirty bit and request a rebind, and executeBindings later pushes the values into
 * the views. Bits 0x1 (package), 0x2 (view model) and 0x4 (full invalidation) decide which views
 * are touched, so text and visibility follow only the package, while the image load follows both.
 * Every access to the dirty bits is made under the instance lock.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.AuctionItemViewModel;

import com.talronex.R;
import com.talronex.model.CardPackage;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.NImageView;

public class CardPackageBinding extends ViewCardPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.top is given slot 5 of the six-slot bindings array, and the constructor passes that
        // slot to the parent as its FrameLayout.
        sViewsWithIds.put(R.id.top, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView aliasTextView;
    @NonNull
    private final TextView tagTextView;

    public CardPackageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the root view, and the private constructor then casts
        // them by index, so slot order must match those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NImageView) bindings[2]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.cardImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aliasTextView = (TextView) bindings[1];
        this.aliasTextView.setTag(null);
        this.tagTextView = (TextView) bindings[4];
        this.tagTextView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll queues a first pass that binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and the 0x7 masks of executeBindings, so a full
                // invalidation refreshes the texts, the visibilities and the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field holds before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setCardPackage((CardPackage) variable);
        }
        else if (23 == variableId) {
            setPackageViewModel((AuctionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardPackage(@Nullable CardPackage CardPackage) {
        this.mCardPackage = CardPackage;
        synchronized(this) {
            // Bit 0x1 falls in both masks, so a new package redoes the texts, the visibilities and
            // the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPackageViewModel(@Nullable AuctionItemViewModel PackageViewModel) {
        this.mPackageViewModel = PackageViewModel;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask, so a new view model only reloads the image and
            // leaves the texts and visibilities as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so no change event marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardPackage cardPackage = this.mCardPackage;
        AuctionItemViewModel packageViewModel = this.mPackageViewModel;
        String cardPackageAlias = null;
        String cardPackageImage = null;
        String cardPackageName = null;
        int cardImageVisibility = 0;
        int aliasVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0 && cardPackage != null) {
                    // read card.alias
                    cardPackageAlias = cardPackage.getAlias();
                    // read card.name
                    cardPackageName = cardPackage.getName();
                }

                // The image is read outside the 0x5 check because the image load at the end also
                // runs when only the view model changed.
                if (cardPackage != null) {
                    // read card.image
                    cardPackageImage = cardPackage.getImage();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                // Example: a package whose image is null makes cardImage GONE and the alias
                // VISIBLE, and any non-null image gives the reverse. A null package also leaves
                // the image null, so it takes the first branch.
                boolean imageMissing = cardPackageImage == null;
                dirtyFlags |= imageMissing ? (0x10L | 0x40L) : (0x8L | 0x20L);
                // without an image the alias is shown instead of the picture
                cardImageVisibility = imageMissing ? View.GONE : View.VISIBLE;
                aliasVisibility = imageMissing ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardImage.setVisibility(cardImageVisibility);
            TextViewBindingAdapter.setText(this.aliasTextView, cardPackageAlias);
            this.aliasTextView.setVisibility(aliasVisibility);
            // The tag view receives the same alias string as the alias view.
            TextViewBindingAdapter.setText(this.tagTextView, cardPackageAlias);
            TextViewBindingAdapter.setText(this.titleText, cardPackageName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The placeholder is resolved from resources on every image load and passed to the
            // loader along with the image and the view model.
            Drawable placeholder = AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_image_placeholder);
            ImageBindingAdapter.loadImage(this.cardImage, cardPackageImage, null, null, null, null, placeholder, null, null, null, null, packageViewModel, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
