/*
 * Binds one deck row: a title, a card count colored by whether the deck meets its count rule,
 * backgrounds for the container and a stripe view, and a nested RecyclerView of the deck's cards.
 * Setters mark bits in mDirtyFlags (0x1 deck, 0x2 position, 0x4 DeckListTextAdapter), and
 * invalidateAll sets 0x8. Each mask in executeBindings is the set of inputs its views depend on:
 * 0x9 for text from the deck only, 0xc for the adapter-only background, 0xd for deck plus adapter,
 * and 0xe for position plus adapter. executeBindings first derives values from the deck, then asks
 * the adapter for drawables, a layout manager, a card adapter and a position listener, and finally
 * applies them to the views.
 */
package com.talronex.databinding;

import android.graphics.drawable.GradientDrawable;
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
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.adapter.deck.DeckCardTextAdapter;
import com.talronex.adapter.deck.DeckListTextAdapter;
import com.talronex.model.DeckCard;
import com.talronex.model.MarketDeck;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class MarketDeckBinding extends ItemDeckListTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView5;
    /**
     * -1 keeps work pending until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public MarketDeckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at 0, the four child views passed to the superclass, and
        // the stripe view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MarketDeckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four child views are cast and passed in the superclass constructor's parameter order;
        // the root and the view in slot 5 stay in this class.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[4]
        );
        this.countText.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.deckList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapter(@Nullable DeckListTextAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // Bit 0x4 marks the adapter; its id 2 matches the one in setVariable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDeck(@Nullable MarketDeck Deck) {
        this.deck = Deck;
        synchronized (this) {
            // Bit 0x1 marks the deck; its id is 12.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x2 marks the position; its id is 17.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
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
        synchronized (this) {
            // 0x8 alone satisfies every mask below, so a full pass binds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags under the lock, so a setter that runs during the pass
            // triggers a fresh pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketDeck deck = this.deck;
        Integer position = this.position;
        DeckListTextAdapter adapter = this.adapter;
        List<DeckCard> deckCards = null;
        int deckCardsSize = 0;
        String deckName = null;
        int deckSumCount = 0;
        Boolean deckCountMatchRule = null;
        boolean deckCountMatchRuleV = false;
        String sumCountText = null;
        int positionInt = 0;
        GradientDrawable stripeBackground = null;
        LayoutManagers.LayoutManagerType listLayoutManager = null;
        DeckCardTextAdapter deckCardAdapter = null;
        GradientDrawable cardBackground = null;
        ViewPositionListener positionListener = null;
        boolean deckCountMatchRuleNull = false;
        boolean countMatchOrUnset = false;
        int sumCountColor = 0;

        // 0xd means the deck, the adapter or a full rebind. The card list and its size feed both
        // the stripe background and the nested list. A null deck or a null card list gives size 0.
        if ((dirtyFlags & 0xdL) != 0) {
            if (deck != null) {
                // read deck.cards
                deckCards = deck.getCards();
            }
            // read deck.cards != null ? deck.cards.size : 0
            deckCardsSize = (deckCards != null) ? deckCards.size() : 0;
            // 0x9 limits the reads of the name, sum and rule to deck changes or a full rebind.
            if ((dirtyFlags & 0x9L) != 0) {
                if (deck != null) {
                    // read deck.name
                    deckName = deck.getName();
                    // read deck.sumCount
                    deckSumCount = deck.getSumCount();
                    // read deck.countMatchRule
                    deckCountMatchRule = deck.getCountMatchRule();
                }

                // The sum is formatted through the common_number_to_str string resource; a null
                // deck formats 0.
                sumCountText = this.countText.getResources()
                        .getString(R.string.common_number_to_str, Integer.valueOf(deckSumCount));
                // safeUnbox turns a null rule into false, so null and FALSE take the same branch
                // here and are told apart further down.
                deckCountMatchRuleV = androidx.databinding.ViewDataBinding.safeUnbox(deckCountMatchRule);
                if ((dirtyFlags & 0x9L) != 0) {
                    // On the local copy, 0x80 marks a TRUE rule and 0x40 a FALSE or null one; 0x40
                    // gates the null check below.
                    if (deckCountMatchRuleV) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // safeUnbox maps a null position to 0 before it reaches createPositionListener.
        if ((dirtyFlags & 0xeL) != 0) {
            // read position.toInt
            positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        // 0xf covers any input. Each inner test then picks the adapter calls whose inputs changed,
        // and a null adapter leaves all of their results null.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // createStripeBackground receives the card count, for example 0 for a deck without
                // cards.
                if (adapter != null) {
                    // read adapter.createStripeBackground(deck.cards size)
                    stripeBackground = adapter.createStripeBackground(deckCardsSize);
                    // read adapter.listLayoutManager
                    listLayoutManager = adapter.getListLayoutManager();
                    // read adapter.createLoadMoreHelper
                    deckCardAdapter = adapter.createLoadMoreHelper();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (adapter != null) {
                    // read adapter.cardBackground
                    cardBackground = adapter.getCardBackground();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (adapter != null) {
                    // read adapter.createPositionListener(position)
                    positionListener = adapter.createPositionListener(positionInt);
                }
            }
        }

        // This is reached only when the rule was not TRUE, so it separates a null rule from FALSE.
        if ((dirtyFlags & 0x40L) != 0) {
            // read deck.countMatchRule == null
            deckCountMatchRuleNull = deckCountMatchRule == null;
        }
        // Worked cases: a TRUE rule sets 0x80 and gives true, so the count is gray. A null rule
        // sets 0x40, the null check gives true, and the count is gray. A FALSE rule sets 0x40, the
        // null check gives false, and the count is red.
        if ((dirtyFlags & 0x9L) != 0) {
            // gray unless the count rule is known to be broken, red otherwise
            countMatchOrUnset = deckCountMatchRuleV ? true : deckCountMatchRuleNull;
            if ((dirtyFlags & 0x9L) != 0) {
                if (countMatchOrUnset) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The color resource is resolved through countText's resources and is applied just
            // before the text below.
            sumCountColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.countText,
                    countMatchOrUnset ? R.color.black_99999b : R.color.price_red);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            com.vector.databinding.adapter.TextColorBindingAdapter.setTextColor(this.countText, sumCountColor);
            TextViewBindingAdapter.setText(this.countText, sumCountText);
            TextViewBindingAdapter.setText(this.titleText, deckName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The container background is reset only when the adapter bit is set or on a full
            // rebind.
            ViewBindingAdapter.setBackground(this.container, cardBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, stripeBackground);
            // The card adapter and the layout manager come from the adapter and the list from the
            // deck, so this reruns when either changes; the last three options are null.
            com.talronex.binding.RecyclerBindingAdapters.bindAdapter(this.deckList, deckCardAdapter, deckCards, listLayoutManager, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Rebinds when the position or the adapter changes, giving the list a listener built
            // for the unboxed position.
            com.talronex.binding.RecyclerBindingAdapters.bindPositionListener(this.deckList, positionListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 12, 17 and 2 match the deck, position and adapter setters; any other id returns
        // false.
        if (12 == variableId) {
            setDeck((MarketDeck) variable);
        } else if (17 == variableId) {
            setPosition((Integer) variable);
        } else if (2 == variableId) {
            setAdapter((DeckListTextAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
