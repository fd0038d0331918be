/*
 * Binds a MarketDeck, a position and a MarketDeckAdapter onto a deck card with two texts and a
 * RecyclerView grid of the deck's cards. The deck alone drives the texts and the title color, deck
 * and adapter together drive the grid items and layout manager, position and adapter together
 * drive the card click listener, and the adapter alone drives the item decoration. Each setter
 * sets one dirty bit under the lock and requests a rebind. executeBindings clears the flags once
 * and re-applies only the groups whose mask matched.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridDividerDecoration;

import com.talronex.R;
import com.talronex.adapter.deck.DeckDetailItem;
import com.talronex.adapter.deck.MarketDeckAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.DeckCard;
import com.talronex.model.MarketDeck;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class MarketDeckItemBinding extends ItemDeckDetailGridBinding {
    // Dirty bits: 1 = deck, 2 = position, 4 = adapter, 8 = invalidate all
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // llTitle and line carry no bound expressions, so they are found by id and placed at slots
        // 4 and 5 instead of by binding tag.
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    public MarketDeckItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 slots: 0 to 3 are found by binding tag, 4 and 5 through the id map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable MarketDeckAdapter marketDeckAdapter) {
        this.item = marketDeckAdapter;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDeck(@Nullable MarketDeck marketDeck) {
        this.deck = marketDeck;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        // 12 is the generated id for the deck variable and matches setVariable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer num) {
        this.position = num;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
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
            this.mDirtyFlags = 8;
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
        MarketDeck marketDeck = this.deck;
        Integer num = this.position;
        MarketDeckAdapter marketDeckAdapter = this.item;
        boolean useGrayColor = true;
        String str2;
        String str4;
        List<DeckCard> cards;
        Boolean countMatchRule;
        boolean z;
        // 13 is the deck bit 1, the adapter bit 4 and 8: the card list is read when either deck or
        // adapter changed, because bindItems below needs both.
        if ((j & 13) != 0) {
            cards = marketDeck != null ? marketDeck.getCards() : null;
            // 9 covers the values that depend on the deck alone.
            long j3 = j & 9;
            if (j3 != 0) {
                int i;
                if (marketDeck != null) {
                    str4 = marketDeck.getName();
                    i = marketDeck.getSumCount();
                    countMatchRule = marketDeck.getCountMatchRule();
                } else {
                    countMatchRule = null;
                    str4 = null;
                    i = 0;
                }
                // With a null deck the sum is 0, so the title still shows a formatted 0.
                str2 = this.title.getResources().getString(R.string.common_number_to_str, Integer.valueOf(i));
                // safeUnbox maps a null rule to false.
                z = ViewDataBinding.safeUnbox(countMatchRule);
                if (j3 != 0) {
                    j |= z ? 128 : 64;
                }
            } else {
                countMatchRule = null;
                str2 = null;
                z = false;
                str4 = null;
            }
        } else {
            countMatchRule = null;
            str2 = null;
            z = false;
            str4 = null;
            cards = null;
        }
        long j4 = j & 14;
        // 14 is the position bit 2, the adapter bit 4 and 8; safeUnbox turns a null position into
        // 0.
        int i2 = j4 != 0 ? ViewDataBinding.safeUnbox(num) : 0;
        DeckDetailItem deckDetailItem;
        LayoutManagers.LayoutManagerType gridLayoutManager;
        ViewPositionListener viewPositionListener;
        GridDividerDecoration decoration;
        // 15 matches any dirty bit; inside, each adapter call is gated by its own mask and skipped
        // when the adapter is null.
        if ((j & 15) != 0) {
            if ((j & 13) != 0 && marketDeckAdapter != null) {
                deckDetailItem = marketDeckAdapter.createDeckDecoration();
                gridLayoutManager = marketDeckAdapter.getGridLayoutManager();
            } else {
                deckDetailItem = null;
                gridLayoutManager = null;
            }
            // A new listener for the current position is made whenever position or adapter
            // changes.
            viewPositionListener = j4 != 0 && marketDeckAdapter != null ? marketDeckAdapter.createCardClickListener(i2) : null;
            if ((j & 12) != 0 && marketDeckAdapter != null) {
                decoration = marketDeckAdapter.getCardHelper();
            } else {
                decoration = null;
            }
        } else {
            viewPositionListener = null;
            decoration = null;
            deckDetailItem = null;
            gridLayoutManager = null;
        }
        // Bit 64 was set above only when the deck group ran and the rule unboxed to false, so this
        // is true only for a null rule in that pass.
        boolean noCountRule = (j & 64) != 0 && countMatchRule == null;
        long j5 = j & 9;
        int i4;
        if (j5 != 0) {
            // Red only when the deck explicitly fails the count rule
            if (!z) {
                // Trace: rule true keeps gray; rule null leaves z false and noCountRule true, so
                // gray; rule false makes both false, so price_red.
                useGrayColor = noCountRule;
            }
            if (j5 != 0) {
                j |= useGrayColor ? 32 : 16;
            }
            i4 = ViewDataBinding.getColorFromResource(this.title, useGrayColor ? R.color.black_99999b : R.color.price_red);
        } else {
            i4 = 0;
        }
        if ((j & 9) != 0) {
            // The title view gets the formatted sum count and the count view gets the deck name.
            TextViewBindingAdapter.setText(this.title, str2);
            TextColorBindingAdapter.setTextColor(this.title, i4);
            TextViewBindingAdapter.setText(this.count, str4);
        }
        if ((j & 12) != 0) {
            // A null adapter passes a null decoration.
            RecyclerBindingAdapters.bindItemDecoration(this.recycler, decoration);
        }
        if ((13 & j) != 0) {
            // The trailing nulls fill parameters this binding does not set.
            RecyclerBindingAdapters.bindItems(this.recycler, deckDetailItem, cards, gridLayoutManager, null, null, null);
        }
        if ((j & 14) != 0) {
            // A null adapter passes a null listener.
            RecyclerBindingAdapters.bindItemClick(this.recycler, viewPositionListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids 12, 17 and 2 map to deck, position and adapter; any other id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (12 == i) {
            setDeck((MarketDeck) obj);
        } else if (17 == i) {
            setPosition((Integer) obj);
        } else if (2 != i) {
            return false;
        } else {
            setItem((MarketDeckAdapter) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields were registered, so there is nothing to react to.
        return false;
    }

    private MarketDeckItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // line (slot 5) and llTitle (slot 4) go to the superclass but get no tag cleared below,
        // since they were found by id.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (RecyclerView) objArr[3], (View) objArr[5], (LinearLayout) objArr[4], (TextView) objArr[1]);
        // -1 marks every bit dirty until invalidateAll at the end sets 8.
        this.mDirtyFlags = -1;
        this.title.setTag(null);
        this.recycler.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.count.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
