package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.legacy.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.adapter.deck.DeckThemeAdapter;
import com.talronex.model.Deck;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.DeckThemeTagView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.NImageView;

import java.util.Collections;

/**
 * One deck of a deck list: its cover, name, author and words, its views, likes and favourites,
 * its theme tags (shown when the adapter shows tags; a tag opens its theme, the row beside them
 * the deck), and when it was last edited in the owner's own list.
 */
public class DeckItemBindingImpl extends DeckItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    /** 0x1 deck, 0x2 adapter, 0x4 full rebind. */
    private long mDirtyFlags = -1L;

    public DeckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DeckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10], (Space) bindings[11],
                (DeckThemeTagView) bindings[12], (TextView) bindings[13], (NImageView) bindings[14], (TextView) bindings[15]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        for (int i = 1; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** The adapter hands itself as adapter (2) and the deck as item (12). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setDeck((Deck) variable);
        } else if (2 == variableId) {
            setAdapter((DeckThemeAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDeck(@Nullable Deck deck) {
        this.mDeck = deck;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable DeckThemeAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Deck deck = this.mDeck;
        final DeckThemeAdapter adapter = this.mAdapter;
        if ((dirtyFlags & 0x7L) == 0L) {
            return;
        }
        ImageBindingAdapter.bindImage(this.imageView, deck != null ? deck.getCover() : null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null);
        TextViewBindingAdapter.setText(this.titleText, deck != null ? deck.getName() : null);
        TextViewBindingAdapter.setText(this.subtitleText, deck != null ? deck.getOwnerName() : null);
        TextViewBindingAdapter.setText(this.detailText, deck != null ? deck.getDesc() : null);
        TextViewBindingAdapter.setText(this.countText, deck != null ? deck.getViewCountStr() : null);
        TextViewBindingAdapter.setText(this.priceText, deck != null ? deck.getLikeCountStr() : null);
        TextViewBindingAdapter.setText(this.quantityText, deck != null ? deck.getFavoriteCountStr() : null);
        boolean owned = adapter != null && adapter.isOwned();
        TextViewBindingAdapter.setText(this.footerText, deck != null && owned ? deck.getLastEditTimeStr() : null);
        this.footerText.setVisibility(owned ? View.VISIBLE : View.GONE);
        boolean showTags = adapter != null && adapter.isShowTags() && deck != null;
        this.themeTagView.setVisibility(showTags ? View.VISIBLE : View.GONE);
        if (showTags) {
            this.themeTagView.setOnLabelClickListener(adapter.getTagClick(deck));
            this.themeTagView.setOnLayoutClickListener(v -> adapter.getDeckClick(deck).getBlock().invoke(v));
            this.themeTagView.setFirstLabelBackground(AppCompatResources.getDrawable(this.themeTagView.getContext(),
                    adapter.getThemeDrawable(deck.getGameKey() != null ? deck.getGameKey() : "")));
            this.themeTagView.setLabels(deck.getCategories() != null ? deck.getCategories() : Collections.emptyList());
        }
    }
}
