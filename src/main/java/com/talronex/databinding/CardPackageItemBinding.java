/*
 * Binds one card-package row: a CardPackage supplies the title and alias texts and decides whether
 * the image view shows. The public constructor resolves seven view slots from the inflated root,
 * and the private one stores them, clears their binding tags and marks everything dirty.
 * setCardPackage records the model, sets a dirty bit and requests a rebind; executeBindings then
 * takes and clears the bits under the lock and writes the model's values into the views. No
 * observable fields are watched, so edits inside a CardPackage that is already set appear only
 * after another set or invalidateAll.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.AuctionItemViewModel;

import com.talronex.model.CardPackage;

public class CardPackageItemBinding extends ViewCardPackageFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 6 hold views looked up by id; slots 0 to 3 are the root and the three views
        // the bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.cl, 4);
        sViewsWithIds.put(com.talronex.R.id.fl, 5);
        sViewsWithIds.put(com.talronex.R.id.viewLine, 6);
    }

    public CardPackageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardPackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no fields are observed, which is why onFieldChange
        // returns false; titleView comes from slot 2 through the base class.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[4],
            (FrameLayout) bindings[5],
            (TextView) bindings[2],
            (LinearLayout) bindings[6]
            );
        this.rootLayout12 = (ConstraintLayout) bindings[0];
        this.rootLayout12.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.aliasText = (TextView) bindings[3];
        this.aliasText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new card package and bit 0x4 a full invalidation; the initial -1 is replaced
     * by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout12;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView aliasText;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, because bit 0x4 alone passes the 0x5 test
            // that guards every view update.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCardPackage(@Nullable CardPackage cardPackage) {
        this.mCardPackage = cardPackage;
        // This lock pairs with the one in executeBindings, so a pass that is already running
        // either sees the bit or leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setHolder(@Nullable AuctionItemViewModel holder) {
        this.mHolder = holder;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 12 or 23 returns false, meaning the variable is not part of this
        // layout.
        if (12 == variableId) {
            setCardPackage((CardPackage) variable);
        } else {
            if (23 != variableId) {
                return false;
            }
            setHolder((AuctionItemViewModel) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // pass keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardPackage cardPackage = this.mCardPackage;
        String aliasTextCardPackageAlias = null;
        String cardPackageName = null;
        int aliasTextCardPackageImageImageViewAndroidIntGONEImageViewAndroidIntVISIBLE = 0;
        String cardPackageImage = null;

        long dirtyFlagsAnd5 = dirtyFlags & 0x5L;
        // Example: after setCardPackage alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
        // three values are read; a null model leaves them null, and setText with null clears both
        // texts.
        if (dirtyFlagsAnd5 != 0) {

                if (cardPackage != null) {
                    // read cardPackage.alias
                    aliasTextCardPackageAlias = cardPackage.getAlias();
                    // read cardPackage.image
                    cardPackageImage = cardPackage.getImage();
                    // read cardPackage.name
                    cardPackageName = cardPackage.getName();
                }


                // read cardPackage.image == null
                boolean cardPackageImageNull = (cardPackageImage) == (null);
            if (dirtyFlagsAnd5 != 0) {
                if (cardPackageImageNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read cardPackage.image == null ? View.VISIBLE : View.GONE
                aliasTextCardPackageImageImageViewAndroidIntGONEImageViewAndroidIntVISIBLE = ((cardPackageImageNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView.setVisibility(aliasTextCardPackageImageImageViewAndroidIntGONEImageViewAndroidIntVISIBLE);
            TextViewBindingAdapter.setText(this.aliasText, aliasTextCardPackageAlias);
            TextViewBindingAdapter.setText(this.titleView, cardPackageName);
        }
    }
}
