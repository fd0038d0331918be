/*
 * Binds a DeckTheme and a DeckItemViewModel onto a deck item layout. Each setter stores its
 * variable, sets a dirty bit and requests a rebind; executeBindings later copies and clears the
 * bits and updates only the views whose inputs changed. Bit 1 is the deck theme, bit 2 the adapter
 * and bit 4 a full refresh from invalidateAll. The text views depend on the theme alone, while the
 * card image depends on both the theme's image and the adapter's shaper. dirtyFlags is guarded by
 * synchronized(this), so a setter that runs during executeBindings marks work for the next pass
 * instead of losing it.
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
import com.talronex.adapter.deck.DeckItemViewModel;
import com.talronex.model.DeckTheme;

public class DeckThemeBinding extends ItemDeckRecommendBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * Maps the ids of views that have no binding expression to their slots in the bindings array, so
   * mapBindings finds them by id; tagged views fill the other slots.
   */
  @Nullable
  private static final SparseIntArray sViewIds = new SparseIntArray();
  static {
      sViewIds.put(R.id.environmentTipTv, 5);
        sViewIds.put(R.id.numTipTv, 6);
        }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.TextView nameView;

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll narrows it to the full-refresh bit.
   */
  private long dirtyFlags = -1;

  public DeckThemeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 7-slot array; slot 0 is the root, and the
    // private constructor casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewIds));
  }

  @Override
  public void setAdapter(@Nullable DeckItemViewModel adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
        dirtyFlags |= 2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setDeckTheme(@Nullable DeckTheme deckTheme) {
    this.mDeckTheme = deckTheme;
    synchronized(this) {
        dirtyFlags |= 1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them; bit 4 is inside every mask in
        // executeBindings, so this one bit still forces every view to rebind.
        dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change notification is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps any bits that a setter sets while this pass runs,
    // so they trigger the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String deckThemeCountStr = null;
    java.lang.String adapterDeckTheme0CardImage = null;
    com.talronex.model.DeckTheme deckTheme = this.mDeckTheme;
    java.lang.String deckThemeName = null;
    com.talronex.adapter.deck.DeckItemViewModel adapter = this.mAdapter;
    java.lang.String deckThemePercentStr = null;
    RoundCornersShaper adaptery = null;

    if ((dirtyFlags & 0x7l) != 0) {



                // Example: after setDeckTheme the flags are 1, so 1 & 0x5 is nonzero and the three
                // strings are read; after only setAdapter they are 2, 2 & 0x5 is 0, and the text
                // reads are skipped.
                if ((dirtyFlags & 0x5l) != 0) {

                        if (deckTheme != null) {
                            // read deckTheme.countStr
                            deckThemeCountStr = deckTheme.countStr();
                            // read deckTheme.name
                            deckThemeName = deckTheme.getName();
                            // read deckTheme.percentStr
                            deckThemePercentStr = deckTheme.percentStr();
                        }
                }


                // Read under the wider 0x7 mask because the image call below also reruns when only
                // the adapter changed, and it must then pass the current theme image rather than
                // null.
                if (deckTheme != null) {
                    // read deckTheme.image
                    adapterDeckTheme0CardImage = deckTheme.getImage();
                }


                if (adapter != null) {
                    // read adapter.shaper
                    adaptery = adapter.getShaper();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x5l) != 0) {

        // A null deckTheme leaves the strings null, so the text views are cleared instead of
        // keeping old values.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, deckThemePercentStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, deckThemeName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, deckThemeCountStr);
    }
    if ((dirtyFlags & 0x7l) != 0) {

        // A null adapter leaves adaptery null, so the image is bound without a shaper.
        com.vector.databinding.adapter.ImageBindingAdapter.bindImage(this.cardImage, adapterDeckTheme0CardImage, null, null, null, null, null, null, null, null, null, adaptery, null, null, null, null, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and changes nothing, telling the caller this layout has no such
    // variable.
    if (12 == variableId) {
      this.setDeckTheme((com.talronex.model.DeckTheme) variable);
    }
    else if (2 == variableId) {
      this.setAdapter((com.talronex.adapter.deck.DeckItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private DeckThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.vector.network.image.NImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.subtitleText.setTag(null);
    this.cardImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (android.widget.TextView) bindings[2];
    this.nameView.setTag(null);
    this.countText.setTag(null);
    this.setRootTag(root);
    // Schedules the first full bind, so the views reflect the variables' initial null values.
    invalidateAll();
  }


}
