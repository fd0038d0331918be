/*
 * Binds a WantBuyList onto a row with two card images, a placeholder image and three texts for
 * description, quantity and name. Only setWantBuy sets bit 1 and requests a rebind; setItem just
 * stores the adapter, which executeBindings never reads. executeBindings takes and clears
 * mDirtyFlags under the lock and, when bit 1 or the invalidate bit 4 is set, recomputes every view
 * from the list; a null list gives null texts, quantity 0 and no cover. Whether the list has a
 * cover switches between showing the two card images and showing the placeholder.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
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
import com.talronex.adapter.DesireAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.TextViewBinding;
import com.talronex.model.Game;
import com.talronex.model.WantBuyList;
import com.talronex.ui.widget.CardImageView;

public class WantBuyItemBinding extends ItemInsertDesireBinding {
    // Dirty bits: 1 = wantBuy, 4 = invalidate all
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView quantityView;

    @NonNull
    private final ImageView placeholderView;

    public WantBuyItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 slots, all found by binding tag since there is no id map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable DesireAdapter desireAdapter) {
        // No dirty bit or rebind: no view in this binding depends on the adapter.
        this.item = desireAdapter;
    }

    @Override
    public void setWantBuy(@Nullable WantBuyList wantBuyList) {
        this.wantBuy = wantBuyList;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        // 12 is the generated id for wantBuy and matches the 12 branch in setVariable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 falls within mask 5, so the next pass redraws every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WantBuyList wantBuyList = this.wantBuy;
        boolean isEmpty = false;
        long j3 = j & 5;
        String str;
        String str3;
        String str4;
        String str5;
        int i3;
        int i4;
        Drawable drawable;
        Game game;
        if (j3 != 0) {
            Boolean bool2;
            int i5;
            boolean hasCover;
            if (wantBuyList != null) {
                bool2 = wantBuyList.getDef();
                i5 = wantBuyList.getQuantityNum();
                str = wantBuyList.getCover();
                hasCover = wantBuyList.hasCover();
                str3 = wantBuyList.getName();
                str5 = wantBuyList.getDesc();
                game = wantBuyList.getGame();
            } else {
                game = null;
                bool2 = null;
                i5 = 0;
                str = null;
                hasCover = false;
                str3 = null;
                str5 = null;
            }
            if (j3 != 0) {
                j |= hasCover ? 256L : 128L;
                j |= hasCover ? 1024L : 512L;
            }
            // safeUnbox maps a null def flag to false, so a null flag gets no public icon.
            boolean isDef = ViewDataBinding.safeUnbox(bool2);
            // A null list formats a quantity of 0.
            str4 = this.quantityView.getResources().getString(R.string.common_number, Integer.valueOf(i5));
            // Cover images replace the placeholder when the list has a cover
            i3 = hasCover ? 8 : 0;
            // The placeholder gets 8 (GONE) with a cover and 0 without; the cards get 0 with a
            // cover and 4 (INVISIBLE) without, so they keep their space while hidden.
            i4 = hasCover ? 0 : 4;
            if ((j & 5) != 0) {
                j |= isDef ? 16L : 8L;
            }
            // isEmpty stays false for a null description, so firstLabel then gets null; only ""
            // shows empty_card_tips.
            if (str5 != null) {
                isEmpty = str5.isEmpty();
            }
            if ((j & 5) != 0) {
                j |= isEmpty ? 64L : 32L;
            }
            // The public icon is loaded only for a default list; otherwise null is passed on.
            drawable = isDef ? AppCompatResources.getDrawable(this.secondLabel.getContext(), R.drawable.svg_icon_public) : null;
        } else {
            game = null;
            str4 = null;
            i3 = 0;
            i4 = 0;
            drawable = null;
            str = null;
            str3 = null;
            str5 = null;
        }
        if ((j & 5) != 0) {
            this.firstCard.setVisibility(i4);
            // firstCard gets no cover string, only the game and a bg_99999b drawable; secondCard
            // below gets the cover string and the game.
            CardImageBindingAdapter.loadCardImage(this.firstCard, null, null, null, game, null, null, AppCompatResources.getDrawable(this.firstCard.getContext(), R.drawable.bg_99999b), null);
            TextViewBindingAdapter.setText(this.firstLabel, isEmpty ? this.firstLabel.getResources().getString(R.string.empty_card_tips) : str5);
            this.secondCard.setVisibility(i4);
            CardImageBindingAdapter.loadCardImage(this.secondCard, str, null, null, game, null, null, null, null);
            TextViewBindingAdapter.setText(this.quantityView, str4);
            this.placeholderView.setVisibility(i3);
            TextViewBindingAdapter.setText(this.secondLabel, str3);
            // The default-list icon goes in the fourth drawable argument of bindDrawableTint.
            TextViewBinding.bindDrawableTint(this.secondLabel, null, null, null, drawable, null);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids 12 and 2 map to wantBuy and adapter; any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (12 == i) {
            setWantBuy((WantBuyList) obj);
        } else if (2 != i) {
            return false;
        } else {
            setItem((DesireAdapter) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields were registered, so there is nothing to react to.
        return false;
    }

    private WantBuyItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // quantityView (slot 5) and placeholderView (slot 6) are held by this class; the other
        // four views go to the superclass.
        super(dataBindingComponent, view, 0, (CardImageView) objArr[1], (TextView) objArr[4], (CardImageView) objArr[2], (TextView) objArr[3]);
        // -1 marks every bit dirty until invalidateAll at the end sets 4.
        this.mDirtyFlags = -1;
        this.firstCard.setTag(null);
        this.firstLabel.setTag(null);
        this.secondCard.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.quantityView = (TextView) objArr[5];
        this.quantityView.setTag(null);
        this.placeholderView = (ImageView) objArr[6];
        this.placeholderView.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
