/*
 * Binds a dialog's title text, close icon and card list to one DeckCardDialog variable. The
 * binding observes no LiveData: the base class is given zero local fields and onFieldChange always
 * returns false. Only setDialog (bit 0x1) and invalidateAll (bit 0x2) mark it dirty. Any pending
 * bit makes executeBindings read every value from the dialog and rebind all three views. The cards
 * come from a plain getter, so a changed card list reaches the RecyclerView only after setDialog
 * or invalidateAll.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DeckDialogBinding2 extends EditDeckCardDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ImageView imageView;

    public DeckDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: the root FrameLayout, the title TextView, the ImageView
        // and the RecyclerView, at indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeckDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the title TextView at index 1 goes to the base class, which
        // keeps it as titleText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it replaces, rather than joins, the all-ones
                // starting value.
                dirtyFlags = 0x2l;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other returns false and leaves the dialog unchanged.
        if (16 == variableId) {
            setDialog((com.talronex.ui.dialog.deck.DeckCardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.talronex.ui.dialog.deck.DeckCardDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        // Marks the single dialog bit, then schedules executeBindings rather than binding
        // immediately.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field callback can mark this binding dirty.
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are snapshotted and cleared together, so a setDialog during binding
        // queues another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.adapter.deck.DeckCardAdapter adapterDeckDialogRv = null;
        com.vector.databinding.onBind.BindingCommand deleteClickViewGroupVoid0 = null;
        com.vector.util.LayoutManagers.LayoutManagerType layoutsDeckDialog = null;
        com.vector.databinding.onBind.BindingCommand dismissClickViewVoid1 = null;
        java.util.List<com.talronex.model.DeckCard> cardsDeckDialogRv = null;
        com.talronex.ui.dialog.deck.DeckCardDialog dialog = this.dialog;

        // Mask 0x3 covers both bits, so either setDialog or invalidateAll re-reads all five
        // values; a null dialog leaves them all null.
        if ((dirtyFlags & 0x3l) != 0) {



                if (dialog != null) {
                    // read dialog.adapter
                    adapterDeckDialogRv = dialog.getAdapter();
                    // read dialog.deleteClick
                    deleteClickViewGroupVoid0 = dialog.getDeleteClick();
                    // read dialog.layouts
                    layoutsDeckDialog = dialog.getLayoutManagers();
                    // read dialog.dismissClick
                    dismissClickViewVoid1 = dialog.getDismissClick();
                    // read dialog.cards
                    cardsDeckDialogRv = dialog.getCards();
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            com.vector.databinding.adapter.ViewBindingAdapters.bindClickCommand(this.titleText, deleteClickViewGroupVoid0);
            com.vector.databinding.adapter.ViewBindingAdapters.bindClickCommand(this.imageView, dismissClickViewVoid1);
            // The adapter, card list and layout manager are always bound together, so a new dialog
            // replaces all three in one call.
            com.talronex.binding.RecyclerBindingAdapters.bindAdapter(this.recyclerView, adapterDeckDialogRv, cardsDeckDialogRv, layoutsDeckDialog, null, null, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): dialog
        flag 1 (0x2l): null
    flag mapping end*/
}
