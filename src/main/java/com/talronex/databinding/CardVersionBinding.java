/*
 * Fills one card-version row from the bound CardVersionInfo: image, name, number, rarity, price,
 * score and a "more cards" hint. Only setCardVersion marks the binding dirty and requests a
 * rebind; setAdapter and setViewModel store their values without scheduling a pass.
 * executeBindings copies the card fields once into locals, derives the hint text and its
 * visibility, then writes every view in one block guarded by the card or full-rebind bits.
 */
package com.talronex.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.model.CardVersionInfo;
import com.talronex.model.Game;

public class CardVersionBinding extends ItemPackCardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public CardVersionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight views are mapped: index 0 is the row layout, 6 and 7 are the rarity and hint text
    // views held here, and the rest go to the superclass through the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardVersionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots, so no field is watched and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.talronex.ui.widget.CardImageView) bindings[1]
            , (com.talronex.ui.widget.ScoreView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.cardImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.score.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.setText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because both updates in executeBindings are guarded by
                // mask 0x9, which includes it.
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
        // Variable ids 12, 23 and 2 are accepted; any other id returns false without touching
        // state.
        if (12 == variableId) {
            setCardVersion((com.talronex.model.CardVersionInfo) variable);
        }
        else if (23 == variableId) {
            setViewModel((app.image.AuctionItemViewModel) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.PackCardListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.talronex.adapter.PackCardListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setCardVersion(@Nullable com.talronex.model.CardVersionInfo CardVersion) {
        this.mCardVersion = CardVersion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.image.AuctionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a setCardVersion call made during this pass
            // schedule a new pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardVersionInfo cardVersion = mCardVersion;
        int cardVersionMorNumVisibility = 0;
        java.lang.Integer cardVersionMorNum = null;
        java.lang.String cardVersionRarity = null;
        java.lang.CharSequence cardVersionPrice = null;
        java.lang.Float cardVersionScoreNum = null;
        java.lang.String cardVersionNumber = null;
        java.lang.String cardVersionNameCN = null;
        java.lang.String cardVersionMoreNumText = null;
        java.lang.String cardVersionImg = null;
        Game cardVersionGame = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if (cardVersion != null) {
                    cardVersionNameCN = cardVersion.getNameCN();
                    cardVersionRarity = cardVersion.getRarity();
                    cardVersionPrice = cardVersion.getPrice();
                    cardVersionScoreNum = cardVersion.getScoreNum();
                    cardVersionImg = cardVersion.getImg();
                    // toIntOrNull gives null for text that is not a whole number instead of
                    // throwing, so a missing or non-numeric value becomes null; for example "3"
                    // gives 3 and "3+" gives null.
                    cardVersionMorNum = cardVersion.getNumMore() == null ? null : kotlin.text.StringsKt.toIntOrNull(cardVersion.getNumMore());
                    cardVersionGame = cardVersion.getGame();
                    cardVersionNumber = cardVersion.getNumber();
                }

                // The hint text is built even when the count is null; the string resource then
                // receives null as its format argument.
                Resources resources = this.mboundView7.getResources();
                cardVersionMoreNumText = resources.getString(R.string.more_card_num, cardVersionMorNum);
                // safeUnbox turns a null count into 0, so null, 0 and negative counts all give
                // false here and hide the hint, while a count of 3 gives true.
                boolean cardVersionMorNum0 = ViewDataBinding.safeUnbox(cardVersionMorNum) > 0;
                if((dirtyFlags & 0x9L) != 0) {
                    if(cardVersionMorNum0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the "more" hint is only shown when there are further cards
                cardVersionMorNumVisibility = cardVersionMorNum0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Each pass looks up bg_err_image from the image view's context and hands it to
            // bindImage together with the URL and game; with a null card both URL and game are
            // null.
            CardImageBindingAdapter.bindImage(this.cardImage, cardVersionImg, null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), cardVersionGame, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView6, cardVersionRarity);
            TextViewBindingAdapter.setText(this.mboundView7, cardVersionMoreNumText);
            this.mboundView7.setVisibility(cardVersionMorNumVisibility);
            // The score is passed as a nullable Float, so a null card or a missing score reaches
            // bindScore as null.
            ScoreViewBindings.bindScore(this.score, cardVersionScoreNum);
            TextViewBindingAdapter.setText(this.priceText, cardVersionPrice);
            TextViewBindingAdapter.setText(this.nameText, cardVersionNameCN);
            TextViewBindingAdapter.setText(this.setText, cardVersionNumber);
        }
    }

    // 0x1: cardVersion, 0x8: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
