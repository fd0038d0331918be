/*
 * Binds a DeckSimulate and a DeckSimulateAdapter step onto a layout that holds a label and a
 * RecyclerView. The deck supplies the label text, the list adapter and the card list, and the step
 * supplies the layout manager type. All three list inputs go into a single bindRecyclerView call
 * whenever either variable changes. Bit 1 marks the deck, bit 2 the step and bit 4 a full rebind.
 * Only a full rebind reinitialises the RecyclerView.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.adapter.deck.DeckAdapter;
import com.talronex.adapter.deck.DeckSimulateAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.DeckCard;
import com.talronex.model.DeckSimulate;
import com.vector.util.LayoutManagers;

import java.util.List;

public class DeckSimulateBinding extends DeckFirstStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final RecyclerView recyclerView;

    // bit flags of the bindings that still have to be executed
    private long dirtyBits;

    public DeckSimulateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root layout at index 0, the label at 1 and the list at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }

    private DeckSimulateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label is held by the superclass. It receives the view here, and the code below
        // reaches it as the label field.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        dirtyBits = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);
        label.setTag(null);
        setRootTag(root);
        // This replaces the -1 set above with only the full-rebind bit, so the first pass runs the
        // init step as well as every binding.
        invalidateAll();
    }

    @Override
    public void setStep(@Nullable DeckSimulateAdapter step) {
        this.step = step;
        synchronized (this) {
            this.dirtyBits |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDeckSimulate(@Nullable DeckSimulate deckSimulate) {
        this.deckSimulate = deckSimulate;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String deckSimulateName = null;
        DeckAdapter stepAdapter = null;
        List<DeckCard> deckSimulateCards = null;
        LayoutManagers.LayoutManagerType stepLayoutManager = null;

        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        DeckSimulate deckSimulate = this.deckSimulate;
        DeckSimulateAdapter step = this.step;

        long dirtyFlagsVariable_1 = dirtyFlags & 0x7;
        // Mask 0x7 means any change at all. The adapter, the cards and the layout manager travel
        // in one call, so a change to either variable needs all three recomputed.
        if (dirtyFlagsVariable_1 != 0) {

            long dirtyFlagsVariable1_1 = dirtyFlags & 0x5;
            // The name depends only on the deck, so a step-only change (bit 2) leaves the label
            // untouched.
            if (dirtyFlagsVariable1_1 != 0 && deckSimulate != null) {
                deckSimulateName = deckSimulate.getName();
            }

            if (deckSimulate != null) {
                stepAdapter = deckSimulate.getAdapter();
                deckSimulateCards = deckSimulate.getCards();
            }


            if (step != null) {
                stepLayoutManager = step.getLayoutManager();
            }
        }
        long dirtyFlagsVariable_2 = dirtyFlags & 0x4;
        if (dirtyFlagsVariable_2 != 0) {

            // This runs only when bit 4 is set, that is on the first pass or after invalidateAll.
            // It therefore comes before bindRecyclerView below hands the list its adapter and
            // data.
            RecyclerBindingAdapters.initRecyclerView(recyclerView, null);
        }
        if (dirtyFlagsVariable_1 != 0) {

            // With a null deck the adapter and cards arrive as null, and with a null step the
            // layout manager type arrives as null.
            RecyclerBindingAdapters.bindRecyclerView(recyclerView, stepAdapter, deckSimulateCards, stepLayoutManager, null, null, null);
        }
        if ((dirtyFlags & 0x5) != 0) {

            TextViewBindingAdapter.setText(this.label, deckSimulateName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Example: id 12 stores the deck and sets bit 1. The next pass rebinds the label and
            // the list but skips the init step.
            case 12:
                setDeckSimulate((DeckSimulate) variable);
                return true;
            case 2:
                setStep((DeckSimulateAdapter) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change ever needs handling.
        return false;
    }
}
