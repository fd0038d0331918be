/*
 * Binds one deck grid row by showing a MarketDeck's name, total card count and card list, plus an
 * item click built from the grid adapter and the row position. The deck setter uses bit 0x1,
 * position 0x2 and adapter 0x4, and invalidateAll uses 0x8. executeBindings combines these bits
 * into masks so each group of views is rebuilt only when one of its inputs changed. Mask 9 (deck
 * or all) drives the count text, its colour and the name; mask 0xd (deck, adapter or all) drives
 * the card list, its adapter and the layout manager; mask 0xe (position, adapter or all) drives
 * the item click. Bits from 0x10 up only record which colour branch was taken.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.adapter.deck.DeckCardGridAdapter;
import com.talronex.adapter.deck.MarketDeckGridAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.DeckCard;
import com.talronex.model.MarketDeck;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class DeckDetailBinding2 extends ItemDeckListGridBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // llTitle and line are found by id into slots 4 and 5; they carry no bound expression and are
    // only handed to the parent's fields.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.talronex.R.id.llTitle, 4);
    sViewsWithIds.put(com.talronex.R.id.line, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public DeckDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DeckDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.view.View) bindings[5]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[1]
      );
    this.titleText.setTag(null);
    this.deckList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x8, which every mask in executeBindings includes.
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
        // Ids 12, 17 and 2 map to deck, position and adapter; a value of the wrong type fails the
        // cast with ClassCastException.
        if (12 == variableId) {
            setDeck((com.talronex.model.MarketDeck) variable);
        }
        else if (17 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.deck.MarketDeckGridAdapter) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setDeck(@Nullable com.talronex.model.MarketDeck Deck) {
    this.mDeck = Deck;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable com.talronex.adapter.deck.MarketDeckGridAdapter Adapter) {
    this.mAdapter = Adapter;
    // The adapter bit matters here because the card adapter, layout manager and click listener are
    // all taken from this adapter.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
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
        // localize variables for thread safety
        MarketDeck deck = mDeck;
        Integer position = mPosition;
        MarketDeckGridAdapter adapter = mAdapter;
        // stays 1 (grey count) unless the deck breaks the count rule
        int useDefaultColor = 1;
        String deckName;
        Boolean countMatchRule;
        String sumCountText;
        boolean countMatched;
        List<DeckCard> cards;
        // cards is read under mask 0xd because the list must be rebound when either the deck or
        // the grid adapter changes.
        if ((dirtyFlags & 0xdL) != 0L) {
            if (deck != null) {
                cards = deck.getCards();
            } else {
                cards = null;
            }
            // Name and count text depend only on the deck, so an adapter-only change skips them
            // and leaves the locals null; their setters below are gated by the same mask 9.
            long deckDirty = dirtyFlags & 9L;
            if (deckDirty != 0L) {
                int sumCount;
                if (deck != null) {
                    deckName = deck.getName();
                    sumCount = deck.getSumCount();
                    countMatchRule = deck.getCountMatchRule();
                } else {
                    countMatchRule = null;
                    deckName = null;
                    sumCount = 0;
                }
                // A null deck formats a count of 0 through common_number_to_str instead of leaving
                // the label blank.
                sumCountText = this.titleText.getResources()
                        .getString(com.talronex.R.string.common_number_to_str, Integer.valueOf(sumCount));
                // safeUnbox turns a null countMatchRule into false, so both null and FALSE take
                // the 0x40 branch; the 0x40 check further down tells them apart again.
                countMatched = ViewDataBinding.safeUnbox(countMatchRule);
                if (deckDirty != 0L) {
                    if (countMatched) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                countMatchRule = null;
                sumCountText = null;
                countMatched = false;
                deckName = null;
            }
        } else {
            countMatchRule = null;
            sumCountText = null;
            countMatched = false;
            deckName = null;
            cards = null;
        }
        long positionDirty = dirtyFlags & 0xeL;
        // A null position unboxes to 0, so the click handler is then built for index 0.
        int positionValue = positionDirty != 0L ? ViewDataBinding.safeUnbox(position) : 0;
        ViewPositionListener cardClick;
        DeckCardGridAdapter cardAdapter;
        LayoutManagers.LayoutManagerFactory layoutManager;
        if ((0xfL & dirtyFlags) != 0L) {
            // With a null grid adapter, both the card adapter and the layout manager stay null.
            if ((dirtyFlags & 0xdL) != 0L && adapter != null) {
                cardAdapter = adapter.getCardAdapter();
                layoutManager = adapter.getLayoutManager();
            } else {
                cardAdapter = null;
                layoutManager = null;
            }
            if (positionDirty != 0L && adapter != null) {
                cardClick = adapter.getCardClick(positionValue);
            } else {
                cardClick = null;
            }
        } else {
            cardClick = null;
            cardAdapter = null;
            layoutManager = null;
        }
        // Trace: a TRUE rule keeps useDefaultColor at 1 (black_99999b); a null rule sets 0x40 and
        // countMatchRuleUnset to 1, so the count stays grey; a FALSE rule gives 0 and the count
        // turns price_red.
        int countMatchRuleUnset = (dirtyFlags & 0x40L) != 0L && countMatchRule == null ? 1 : 0;
        long colorDirty = dirtyFlags & 9L;
        int countColor;
        if (colorDirty != 0L) {
            if (!countMatched) {
                useDefaultColor = countMatchRuleUnset;
            }
            if (colorDirty != 0L) {
                dirtyFlags |= useDefaultColor != 0 ? 32L : 16L;
            }
            countColor = ViewDataBinding.getColorFromResource(this.titleText,
                    useDefaultColor != 0 ? com.talronex.R.color.black_99999b : com.talronex.R.color.price_red);
        } else {
            countColor = 0;
        }
        if ((9L & dirtyFlags) != 0L) {
            // Colour and text are applied under the same mask 9 as their inputs.
            TextColorBindingAdapter.setTextColor(this.titleText, countColor);
            TextViewBindingAdapter.setText(this.titleText, sumCountText);
            TextViewBindingAdapter.setText(this.countText, deckName);
        }
        if ((0xdL & dirtyFlags) != 0L) {
            // Cards, card adapter and layout manager go in one call; the three trailing arguments
            // are null.
            RecyclerBindingAdapters.setAdapter(this.deckList, cardAdapter, cards, layoutManager, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The click wiring has its own mask, so a position change rebinds only the listener
            // and leaves the list untouched.
            RecyclerBindingAdapters.setOnItemClick(this.deckList, cardClick, null, null);
        }
  }
}
