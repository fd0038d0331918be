/*
 * Binds the deck action dialog layout to a DeckActionDialog, wiring its neutral, confirm and
 * cancel commands onto three text views. setDialog or invalidateAll set a dirty bit and request a
 * rebind. executeBindings then reads all three commands and attaches them, and a null dialog
 * clears every click handler.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.page.deck.DeckActionDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class DeckDialogBinding3 extends DialogEditDeckExitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts PRESERVED_LAYOUT_MAP = null;
    /**
     * A null map means all four views are located by their tags, not by id.
     */
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_MAP = null;
    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout root;

    public DeckDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 is the root frame, and slots 1 to 3 are text views passed to the
        // superclass in the order 3, 2, 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, PRESERVED_LAYOUT_MAP, SPARSE_VIEW_MAP));
    }

    private DeckDialogBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means there are no observed local fields, so onFieldChange never has anything to
        // react to.
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);

        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setDialog(@Nullable DeckActionDialog dialog) {
        DeckDialogBinding3.this.mDialog = dialog;
        synchronized (this) {
            // Bit 0x1 marks a new dialog, while invalidateAll uses 0x2; executeBindings acts on
            // either through the 0x3 mask.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setDialog((DeckActionDialog) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a setDialog call during binding sets
        // new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DeckActionDialog dialog = DeckDialogBinding3.this.mDialog;

        BindingCommand confirmClickListener = null;
        BindingCommand cancelClickListener = null;
        BindingCommand neutralClickListener = null;

        // When neither bit is set, for example in a pass that was already covered, nothing is read
        // and nothing is rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            if (dialog != null) {
                //read dialog.getConfirmClickListener()
                confirmClickListener = dialog.getConfirmClickListener();
                //read dialog.getCancelClickListener()
                cancelClickListener = dialog.getCancelClickListener();
                //read dialog.getNeutralClickListener()
                neutralClickListener = dialog.getNeutralClickListener();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Neutral, confirm and cancel go to textView1, textView2 and textView3 in that order;
            // reordering these calls would swap which button runs which command.
            ViewBindingAdapters.setOnClick(this.textView1, neutralClickListener);
            ViewBindingAdapters.setOnClick(this.textView2, confirmClickListener);
            ViewBindingAdapters.setOnClick(this.textView3, cancelClickListener);
        }
    }

}
