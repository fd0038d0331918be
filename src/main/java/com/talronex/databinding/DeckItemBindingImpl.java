/*
 * Binds one deck row. setVariable routes the adapter and the deck into setters that store the
 * value, mark its dirty bit and request a rebind. executeBindings later reads both and fills the
 * row's views. The adapter gives row-wide settings (ownership, tag visibility, avatar shape) and
 * the click handlers for one deck; the deck gives the texts, images and categories. Once any bit
 * is set, a bind rewrites every view from the current pair except the tag labels, whichever bit
 * caused it.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import app.image.CircleShaper;

import com.talronex.adapter.deck.DeckThemeAdapter;
import com.talronex.binding.DeckThemeTagViewBindings;
import com.talronex.model.Deck;
import com.talronex.model.MarketCategories;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.DeckThemeTagView;
import com.vector.databinding.adapter.NImageViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

import java.util.List;

/**
 * Binding of one deck row (item_deck), as DeckThemeAdapter hands it on: variable 2 the adapter, 12
 * the deck. Dirty bits: 0x1 adapter, 0x2 deck, 0x4 a full rebind.
 */
public class DeckItemBindingImpl extends DeckItemBinding {

    /**
     * Both tables are null, so the layout includes no other layouts and has no views found only by
     * id. mapBindings locates all sixteen entries through their binding tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public DeckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the array size: the root LinearLayout at slot 0 and the fifteen bound views at
        // slots 1 to 15, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DeckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed: a change inside a Deck shows
        // only after setDeck or invalidateAll runs again.
        super(bindingComponent, root, 0
                , (CardImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (Space) bindings[11]
                , (DeckThemeTagView) bindings[12]
                , (TextView) bindings[13]
                , (NImageView) bindings[14]
                , (TextView) bindings[15]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each binding tag once mapBindings has read it leaves the views' tags free for
        // other use.
        this.rootLayout.setTag(null);
        this.cardImage.setTag(null);
        this.countText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.languageIcon.setTag(null);
        this.rarityIcon.setTag(null);
        this.setIcon.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.statusIcon.setTag(null);
        this.divider.setTag(null);
        this.themeTagView.setTag(null);
        this.subtitleText.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        // Ties the root view to this binding, so a later bind call on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: any earlier bits are dropped, which loses nothing because
            // the full-rebind bit alone passes the 0x7 check in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both ids are fixed integers and must match the ids the layout's variables are given; any
        // other id returns false and nothing changes.
        if (2 == variableId) {
            // The card page's decks (a DeckAdapter) share this row: they take their taps from the list itself.
            setAdapter(variable instanceof DeckThemeAdapter ? (DeckThemeAdapter) variable : null);
        } else if (12 == variableId) {
            // A value of any type other than Deck throws ClassCastException here. The adapter
            // branch above maps a wrong type to null instead.
            setDeck((Deck) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable DeckThemeAdapter adapter) {
        // Only the flag update is locked. The field write is not, so the value read later is
        // whichever setter call ran last.
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDeck(@Nullable Deck deck) {
        this.mDeck = deck;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Taking and zeroing the flags under one lock means a setter called while views are
            // being written sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        // Local copies keep the whole pass on one adapter and one deck even if a setter replaces
        // them meanwhile.
        DeckThemeAdapter adapter = mAdapter;
        Deck deck = mDeck;
        BindingCommand deckClick = null;
        DeckThemeTagView.OnLabelClickListener tagClick = null;
        CircleShaper avatarShaper = null;
        boolean owned = false;
        boolean showTags = false;
        // With no adapter, owned and showTags stay false and the shaper and clicks stay null, so
        // the status icon and tag view are hidden and the row has no click command.
        if (adapter != null) {
            owned = adapter.isOwned();
            showTags = adapter.isShowTags();
            avatarShaper = adapter.getThemeStyle();
            // The click handlers are per deck, so they need both an adapter and a deck; either one
            // missing leaves both null.
            if (deck != null) {
                deckClick = adapter.getDeckClick(deck);
                tagClick = adapter.getTagClick(deck);
            }
        }
        String name = null;
        String cover = null;
        String ownerName = null;
        String ownerAvatar = null;
        String likeCount = null;
        String viewCount = null;
        String favoriteCount = null;
        String reviewCount = null;
        String editTime = null;
        List<MarketCategories> categories = null;
        // Defaults to true so that a missing deck hides the private mark: with owned true and no
        // deck, owned && !isPublic is false and statusIcon is GONE.
        boolean isPublic = true;
        if (deck != null) {
            name = deck.getName();
            cover = deck.getCover();
            ownerName = deck.getOwnerName();
            ownerAvatar = deck.getOwnerAvatar();
            likeCount = deck.getLikeCountStr();
            viewCount = deck.getViewCountStr();
            favoriteCount = deck.getFavoriteCountStr();
            reviewCount = deck.getReviewCountStr();
            editTime = deck.getLastEditTimeStr();
            categories = deck.getCategories();
            isPublic = deck.isPublic();
        }
        ViewBindingAdapters.onClickCommand(this.rootLayout, deckClick);
        // Passes only the cover address. Every option after it is null.
        NImageViewBindingAdapter.loadImage(this.cardImage, cover, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        // Differs from the cover call only in the twelfth argument, where the adapter's theme
        // style goes in as the shaper for the owner's avatar.
        NImageViewBindingAdapter.loadImage(this.imageView, ownerAvatar, null, null, null, null, null, null, null, null, null, avatarShaper, null, null, null, null, null);
        TextViewBindingAdapter.setText(this.titleText, name);
        TextViewBindingAdapter.setText(this.subtitleText, ownerName);
        // The four counts arrive as ready-made strings from the deck and go into their views
        // without formatting here.
        TextViewBindingAdapter.setText(this.countText, likeCount);
        TextViewBindingAdapter.setText(this.detailText, viewCount);
        TextViewBindingAdapter.setText(this.priceText, favoriteCount);
        TextViewBindingAdapter.setText(this.quantityText, reviewCount);
        TextViewBindingAdapter.setText(this.footerText, editTime);
        // Slots 0, 1 and 2 of the deck's attribute drawables feed the three icons. With no deck
        // each icon is cleared to null.
        this.languageIcon.setImageDrawable(deck != null ? deck.getAttrDrawable(0) : null);
        this.rarityIcon.setImageDrawable(deck != null ? deck.getAttrDrawable(1) : null);
        this.setIcon.setImageDrawable(deck != null ? deck.getAttrDrawable(2) : null);
        // A deck of one's own that is not public carries the private mark.
        this.statusIcon.setVisibility(owned && !isPublic ? View.VISIBLE : View.GONE);
        // Depends on the adapter alone: a showTags of true with no deck still shows the view.
        this.themeTagView.setVisibility(showTags ? View.VISIBLE : View.GONE);
        // Labels are rebound only when both adapter and deck exist. Otherwise the tag view keeps
        // whatever labels it last received, and it is hidden only if showTags is false.
        if (tagClick != null) {
            DeckThemeTagViewBindings.bindLabels(this.themeTagView, categories, null, null, tagClick);
        }
    }
}
