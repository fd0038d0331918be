/*
 * Binds one recommended want-to-buy card. A WantBuyList item supplies a cover and a game for two
 * card images, a name with an optional trailing icon, and a quantity formatted through a string
 * resource. Only setWantBuyList marks a dirty bit (0x1) and requests a rebind; the index and
 * adapter setters just store values that executeBindings never reads. A full rebind sets 0x8, and
 * the single mask 0x9 decides whether any view is updated.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.WantBuyRecommendAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.WantBuyList;
import com.talronex.ui.widget.CardImageView;

public class WantBuyItemBindingImpl extends WantBuyListRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null, so no view is looked up by id; mapBindings still fills 5 slots,
        // with slot 0 as the root ConstraintLayout and slots 1 to 4 going to the superclass.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WantBuyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Tags on the four superclass views and on the root are cleared, then invalidateAll queues the
     * first full bind.
     */
    private WantBuyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardImageView) bindings[1]
            , (CardImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.secondCardImage.setTag(null);
        this.cardImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                // Replaces the flags with 0x8, which mask 0x9 includes, so every view is rebound.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setWantBuyList((WantBuyList) variable);
        }
        else if (17 == variableId) {
            setIndex((Integer) variable);
        }
        else if (2 == variableId) {
            setWantBuyAdapter((WantBuyRecommendAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWantBuyList(@Nullable WantBuyList WantBuyList) {
        this.mWantBuyList = WantBuyList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        // Stores the index only, with no dirty bit or rebind, since no binding reads it.
        this.mIndex = Index;
    }
    @Override
    public void setWantBuyAdapter(@Nullable WantBuyRecommendAdapter WantBuyAdapter) {
        // Stores the adapter in the same way, without a rebind; executeBindings does not read it.
        this.mWantBuyAdapter = WantBuyAdapter;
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
        WantBuyList wantBuyList = this.mWantBuyList;
        Drawable wantBuyListDefGetResourcesGetDrawableDR0 = null;
        Game wantBuyListGameGame = null;
        int wantBuyListQuantityNum = 0;
        String wantBuyListGetResourcesGetStringRString1 = null;
        String wantBuyListCover = null;
        Boolean wantBuyListDef = null;
        String wantBuyListName = null;

        if ((dirtyFlags & 0x9L) != 0) {


            // With a null list, quantityNum stays 0 and the other values stay null, so the price
            // text is still formatted, with 0. For a quantityNum of 3, the price text is
            // getString(common_number, 3).
            if (wantBuyList != null) {
                // read wantBuyList.quantityNum
                wantBuyListQuantityNum = wantBuyList.getQuantityNum();
                // read wantBuyList.cover
                wantBuyListCover = wantBuyList.getCover();
                // read wantBuyList.def
                wantBuyListDef = wantBuyList.getDef();
                // read wantBuyList.name
                wantBuyListName = wantBuyList.getName();
                // read wantBuyList.game
                wantBuyListGameGame = wantBuyList.getGame();
            }


            // read getResources().getString(R.string.common_number, wantBuyList.quantityNum)
            wantBuyListGetResourcesGetStringRString1 = this.priceText.getResources().getString(R.string.common_number, Integer.valueOf(wantBuyListQuantityNum));


            // read androidx.databinding.ViewDataBinding.safeUnbox(wantBuyList.def)
            boolean wantBuyListDefJavaLangBooleanUnbox = ViewDataBinding.safeUnbox(wantBuyListDef);
            // safeUnbox maps a null def to false. Bits 0x20 and 0x10 only record which branch was
            // taken; only a true def puts svg_icon_public at the end of nameText, and otherwise
            // the end drawable is cleared.
            if((dirtyFlags & 0x9L) != 0) {
                if(wantBuyListDefJavaLangBooleanUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(wantBuyList.def) ? R.drawable.svg_icon_public : null
                wantBuyListDefGetResourcesGetDrawableDR0 = wantBuyListDefJavaLangBooleanUnbox ? AppCompatResources.getDrawable(this.nameText.getContext(), R.drawable.svg_icon_public) : null;
        }
        // batch finished

        if ((dirtyFlags & 0x9L) != 0) {
            // secondCardImage receives no cover URL, only the game, with bg_99999b as its drawable
            // option. That drawable is fetched anew on every rebind.
            CardImageBindingAdapter.bindCard(this.secondCardImage,  null, null,  null, wantBuyListGameGame,  null, null, AppCompatResources.getDrawable(this.secondCardImage.getContext(), R.drawable.bg_99999b), null);
            // The main card gets both the cover URL and the game, with no drawable option.
            CardImageBindingAdapter.bindCard(this.cardImage, wantBuyListCover,  null,  null, wantBuyListGameGame,  null, null,  null, null);
            TextViewBindingAdapter.setDrawableEnd(this.nameText, wantBuyListDefGetResourcesGetDrawableDR0);
            TextViewBindingAdapter.setText(this.nameText, wantBuyListName);
            // The price text is reformatted and set on every data change, even when the quantity
            // is the same as before.
            TextViewBindingAdapter.setText(this.priceText, wantBuyListGetResourcesGetStringRString1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
