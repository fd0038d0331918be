/*
 * Binds the text-sticker dialog layout to a TextStickerDialog. The dialog supplies a color adapter
 * with its list, layout manager, decoration and item-click listener for a RecyclerView, a close
 * command for the title view and a text-change action for the edit field. setDialog sets bit 0x1
 * and invalidateAll sets 0x2, and executeBindings reads all seven getters again whenever either
 * bit is set. Nothing is observed, so later changes inside the dialog reach the views only through
 * another setDialog or invalidateAll.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.dialog.TextStickerDialog;

public class TextStickerDialogBinding extends DialogTextStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id-only views, all four slots come from views carrying binding
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mBoundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mBoundView1;

    public TextStickerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextStickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The EditText in slot 1 and the title in slot 2 are fields of the superclass; the
        // RecyclerView in slot 3 is kept here as mBoundView1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mBoundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mBoundView1.setTag(null);
        this.textTitle.setTag(null);
        this.editText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set; it lies inside the 0x3 mask, so a full invalidation rebinds the
            // list, the title and the edit field.
            mDirtyFlags = 0x2L;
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
        // The same id 16 goes to notifyPropertyChanged in setDialog, so both refer to one
        // variable.
        if (16 == variableId) {
            setDialog((TextStickerDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable TextStickerDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change reported on any slot never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock; a setDialog during this pass sets its bit
        // again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.adapter.TextColorAdapter dialogTextColorAdapter = null;
        java.util.List<java.lang.Integer> dialogTextColors = null;
        com.vector.util.LayoutManagers.LayoutManagerType dialogTextColorLayoutManager = null;
        com.vector.databinding.onBind.ViewPositionListener dialogOnItemClick = null;
        com.vector.databinding.onBind.BindingAction dialogOnTextChange = null;
        com.vector.databinding.onBind.BindingCommand dialogOnClose = null;
        TextStickerDialog dialog = this.mDialog;
        app.decoration.ListDividerDecoration dialogTextColorDecoration = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog all seven values stay null and the list, click and
                // text-change bindings below receive null.
                if (dialog != null) {
                    // read dialog.onItemClick
                    dialogOnItemClick = dialog.getOnItemClick();
                    // read dialog.textColorLayoutManager
                    dialogTextColorLayoutManager = dialog.getTextColorLayoutManager();
                    // read dialog.textColors
                    dialogTextColors = dialog.getTextColors();
                    // read dialog.textColorDecoration
                    dialogTextColorDecoration = dialog.getTextColorDecoration();
                    // read dialog.onTextChange
                    dialogOnTextChange = dialog.getOnTextChange();
                    // read dialog.onClose
                    dialogOnClose = dialog.getOnClose();
                    // read dialog.textColorAdapter
                    dialogTextColorAdapter = dialog.getTextColorAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The decoration is set first, then the adapter with its list and layout manager, and
            // the item-click listener last.
            com.talronex.binding.RecyclerBindingAdapters.setItemDecoration(this.mBoundView1, dialogTextColorDecoration);
            com.talronex.binding.RecyclerBindingAdapters.setAdapter(this.mBoundView1, dialogTextColorAdapter, dialogTextColors, dialogTextColorLayoutManager, null, null, null);
            com.talronex.binding.RecyclerBindingAdapters.setOnItemClick(this.mBoundView1, dialogOnItemClick, null, null);
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClick(this.textTitle, dialogOnClose);
            // Only the last argument, the text-change action, is supplied; the two arguments
            // before it are null.
            com.vector.databinding.adapter.ColorBindingAdapter.setOnTextChange(this.editText, null, null, dialogOnTextChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
