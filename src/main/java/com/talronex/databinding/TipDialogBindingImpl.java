/*
 * Binds a tip dialog layout to a TipDialog, setting the dialog's content string as the text of one
 * text view and its cancel callback as the click handler of the other. setDialog sets bit 0x1 and
 * invalidateAll bit 0x2, and executeBindings reads both dialog values whenever either bit is set.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronex.R;

public class TipDialogBindingImpl extends DialogTipsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // view2 has an id but no binding expression, so mapBindings finds it by id and stores it
        // at index 3.
        sViewsWithIds.put(R.id.view2, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public TipDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two text views at 1 and 2, and view2 at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the views are passed in the order the superclass
        // constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both text views are bound even before setDialog, then with null
        // text and a null handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setDialog((com.talronex.ui.dialog.TipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.talronex.ui.dialog.TipDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask in executeBindings, so a new dialog rebinds both
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together keeps a setDialog call made during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringContent = null;
        com.vector.databinding.onBind.OnClick dialogOnClickCancel = null;
        com.talronex.ui.dialog.TipDialog dialog = this.dialog;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null dialog leaves both values null, and they are passed on as null.
                if (dialog != null) {
                    // read dialog.content
                    stringContent = dialog.getContent();
                    // read dialog.onClickCancel
                    dialogOnClickCancel = dialog.getOnClickCancel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // textView1 takes the cancel callback and textView2 the content text.
            com.vector.databinding.adapter.ViewAdapters.setOnClick(this.textView1, dialogOnClickCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, stringContent);
        }
    }

    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
