/*
 * Binds one deck-theme row: an image, a name, a count string and a percentage string. setDeckTheme
 * and setAdapter store a value, set dirty bit 0x1 or 0x2, and request a rebind. executeBindings
 * copies and clears the bits under the lock. It updates the text views when the theme changes and
 * reloads the image when either the theme or the adapter changes. The adapter contributes only the
 * corner shaper used for the image.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.RoundCornersShaper;

import com.talronex.R;

public class DeckThemeItemBinding extends HotDeckItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // deckNumTitle and deckPercentTitle carry no bound value; they are found by id into slots
        // 5 and 6 and handed to the superclass.
        sViewsWithIds.put(R.id.deckNumTitle, 5);
        sViewsWithIds.put(R.id.deckPercentTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.vector.network.image.NImageView themeImage;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView countView;
    @NonNull
    private final android.widget.TextView percentView;
    // dirty flag: 0x1 deckTheme, 0x2 adapter, 0x4 invalidate all
    private  long mDirtyFlags = -1L;

    public DeckThemeItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // Seven slots: the root, image, name, count and percent views at 0 to 4, and the id-only
        // titles at 5 and 6.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeckThemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.themeImage = (com.vector.network.image.NImageView) bindings[1];
        this.themeImage.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.countView = (android.widget.TextView) bindings[3];
        this.countView.setTag(null);
        this.percentView = (android.widget.TextView) bindings[4];
        this.percentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks 0x5 and 0x7, so one pass refreshes the texts and
                // the image.
                mDirtyFlags = 4;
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
    public void setAdapter(@Nullable com.talronex.adapter.deck.DeckThemeAdapter2 Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDeckTheme(@Nullable com.talronex.model.DeckTheme DeckTheme) {
        this.mDeckTheme = DeckTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setDeckTheme((com.talronex.model.DeckTheme) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.deck.DeckThemeAdapter2) variable);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running during the update leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deckThemeName = null;
        java.lang.String deckThemeCountStr = null;
        com.talronex.model.DeckTheme deckTheme = this.mDeckTheme;
        java.lang.String deckThemePercentStr = null;
        RoundCornersShaper adapterImageShaper = null;
        com.talronex.adapter.deck.DeckThemeAdapter2 adapter = this.mAdapter;
        java.lang.String deckThemeImage = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null theme all three strings stay null and the text views are cleared.
            if (deckTheme != null) {
                // read deckTheme.getName()
                deckThemeName = deckTheme.getName();
                // read deckTheme.countStr()
                deckThemeCountStr = deckTheme.countStr();
                // read deckTheme.percentStr()
                deckThemePercentStr = deckTheme.percentStr();
            }
        }
        // The image needs both the URL from the theme and the shaper from the adapter. It is
        // recomputed when either changes, and each can be null on its own.
        if ((dirtyFlags & 0x7L) != 0) {
            if (deckTheme != null) {
                // read deckTheme.getImage()
                deckThemeImage = deckTheme.getImage();
            }
            if (adapter != null) {
                // read adapter.getImageShaper()
                adapterImageShaper = adapter.getImageShaper();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // loadImage receives only the URL and the shaper; every other option is passed as
            // null.
            com.vector.databinding.adapter.ImageBindingAdapter.loadImage(this.themeImage, deckThemeImage, null, null, null, null, null, null, null, null, null, adapterImageShaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, deckThemeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, deckThemeCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, deckThemePercentStr);
        }
    }
}
