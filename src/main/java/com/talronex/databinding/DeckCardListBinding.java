/*
 * Binds one market-deck row whose body is a nested RecyclerView of deck cards. setMarketDeck,
 * setIndex and setAdapter each store a value, OR in a dirty bit (0x1, 0x2 or 0x4) and request a
 * rebind. executeBindings copies and clears the bits under the lock, then recomputes only the
 * views that depend on what changed. The deck supplies the title count, title colour, subtitle
 * name and card list. The adapter supplies the inner list's adapter, layout manager, divider
 * decoration and a click listener chosen by row index. Bit 0x8 marks everything dirty and is set
 * by the constructor.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.decoration.ListDividerDecoration;

import com.talronex.R;
import com.talronex.adapter.deck.DeckCardAdapter;

public class DeckCardListBinding extends DeckListItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views get no bound value; they are looked up by id and placed at slots 4 and 5
        // of the bindings array.
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView cardList;
    // dirty flag: 0x1 marketDeck, 0x2 index, 0x4 adapter, 0x8 invalidate all
    private  long mDirtyFlags = -1L;

    public DeckCardListBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 hold the bound views, and 4 and 5 hold the id-only views listed above.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeckCardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.title.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.cardList.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in masks 0x9, 0xc, 0xd and 0xe, so one pass refreshes every
                // view.
                mDirtyFlags = 8;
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
    public void setAdapter(@Nullable com.talronex.adapter.deck.MarketDeckListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMarketDeck(@Nullable com.talronex.model.MarketDeck MarketDeck) {
        this.mMarketDeck = MarketDeck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 17 and 2 dispatch to the matching setters; any other id returns false.
        if (12 == variableId) {
            setMarketDeck((com.talronex.model.MarketDeck) variable);
        }
        else if (17 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.deck.MarketDeckListAdapter) variable);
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
        synchronized(this) {
            // Copy and clear under the lock, so setters called during the update set new bits and
            // schedule another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.model.MarketDeck marketDeck = this.mMarketDeck;
        java.lang.Integer index = this.mIndex;
        com.talronex.adapter.deck.MarketDeckListAdapter adapter = this.mAdapter;
        int androidXDatabindingViewDataBindingSafeUnboxIndex = 0;
        int marketDeckSumCount = 0;
        DeckCardAdapter adapterCardAdapter = null;
        com.vector.util.LayoutManagers.LayoutManagerType adapterLayoutManager = null;
        boolean marketDeckCountMatchRuleJavaLangObjectNull = false;
        java.util.List<com.talronex.model.DeckCard> marketDeckCards = null;
        java.lang.String titleCommonNumberToStrMarketDeckSumCount = null;
        com.vector.databinding.onBind.ViewPositionListener adapterCardClick = null;
        java.lang.Boolean marketDeckCountMatchRule = null;
        ListDividerDecoration adapterItemStyle = null;
        java.lang.String marketDeckName = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxMarketDeckCountMatchRule = false;
        boolean titleTextGrey = false;
        int titleTextColor = 0;

        // Mask 0xd covers a deck change, an adapter change or a full refresh. The cards are
        // re-read whenever either input to bindItems may differ.
        if ((dirtyFlags & 0xdL) != 0) {
            if (marketDeck != null) {
                // read marketDeck.getCards()
                marketDeckCards = marketDeck.getCards();
            }


            // The narrower 0x9 test means name, count and rule are only re-read when the deck
            // itself changes or on a full refresh.
            if ((dirtyFlags & 0x9L) != 0) {
                if (marketDeck != null) {
                    // read marketDeck.getName()
                    marketDeckName = marketDeck.getName();
                    // read marketDeck.getSumCount()
                    marketDeckSumCount = marketDeck.getSumCount();
                    // read marketDeck.getCountMatchRule()
                    marketDeckCountMatchRule = marketDeck.getCountMatchRule();
                }
                // read @string/common_number_to_str
                titleCommonNumberToStrMarketDeckSumCount = this.title.getResources().getString(R.string.common_number_to_str, marketDeckSumCount);
                // read safeUnbox(marketDeck.getCountMatchRule())
                androidXDatabindingViewDataBindingSafeUnboxMarketDeckCountMatchRule = ViewDataBinding.safeUnbox(marketDeckCountMatchRule);

                if ((dirtyFlags & 0x9L) != 0) {
                    // safeUnbox turns a null rule into false, so bit 0x40 (rule not true) is what
                    // lets the later null test separate a null rule from an explicit false.
                    if (androidXDatabindingViewDataBindingSafeUnboxMarketDeckCountMatchRule) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read safeUnbox(index)
                androidXDatabindingViewDataBindingSafeUnboxIndex = ViewDataBinding.safeUnbox(index);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null adapter the layout manager, card adapter, click listener and decoration
            // all stay null and are passed on as null.
            if ((dirtyFlags & 0xdL) != 0 && adapter != null) {
                // read adapter.getLayoutManager()
                adapterLayoutManager = adapter.getLayoutManager();
                // read adapter.getCardAdapter()
                adapterCardAdapter = adapter.getCardAdapter();
            }
            if ((dirtyFlags & 0xeL) != 0 && adapter != null) {
                // read adapter.getCardClick(safeUnbox(index))
                adapterCardClick = adapter.getCardClick(androidXDatabindingViewDataBindingSafeUnboxIndex);
            }
            if ((dirtyFlags & 0xcL) != 0 && adapter != null) {
                // read adapter.getItemStyle()
                adapterItemStyle = adapter.getItemStyle();
            }
        }

        // Trace: a null rule unboxes to false, sets bit 0x40, and this test yields true, so the
        // title turns grey. An explicit false also sets 0x40 but yields false, so the title turns
        // red. A true rule skips this block and is grey via the ternary below.
        if ((dirtyFlags & 0x40L) != 0) {
                // read marketDeck.getCountMatchRule() == null
                marketDeckCountMatchRuleJavaLangObjectNull = marketDeckCountMatchRule == null;
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // grey unless the count match rule is explicitly false
                titleTextGrey = androidXDatabindingViewDataBindingSafeUnboxMarketDeckCountMatchRule ? true : marketDeckCountMatchRuleJavaLangObjectNull;

                if ((dirtyFlags & 0x9L) != 0) {
                    if (titleTextGrey) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read titleTextGrey ? @color/black_99999b : @color/price_red
                titleTextColor = ViewDataBinding.getColorFromResource(this.title, titleTextGrey ? R.color.black_99999b : R.color.price_red);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Colour, count text and subtitle share the 0x9 condition, so they always change
            // together when the deck changes.
            com.vector.databinding.adapter.TextColorBindingAdapter.setTextColor(this.title, titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleCommonNumberToStrMarketDeckSumCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, marketDeckName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The decoration depends only on the adapter, so it is re-applied just under mask 0xc.
            com.talronex.binding.RecyclerBindingAdapters.setItemDecoration(this.cardList, adapterItemStyle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // bindItems receives the inner adapter, the deck's cards and the layout manager; its
            // last three arguments are always null here.
            com.talronex.binding.RecyclerBindingAdapters.bindItems(this.cardList, adapterCardAdapter, marketDeckCards, adapterLayoutManager, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Re-applied when either the index or the adapter changes, because getCardClick is
            // called with the current index.
            com.talronex.binding.RecyclerBindingAdapters.setItemClick(this.cardList, adapterCardClick, null, null);
        }
    }
}
