/*
 * Binds the privacy dialog layout to a PrivateDialog. The dialog supplies a spannable tips text
 * with its movement method, plus the reject and OK commands, which executeBindings pushes onto
 * three text views. setDialog or invalidateAll set a dirty bit and request a rebind. Any set bit
 * makes the next pass re-read all four values, and a null dialog clears them.
 */
package com.talronex.databinding;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.ui.dialog.PrivateDialog;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class PrivateDialogBinding extends DialogPrivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts PRESERVED_LAYOUT_MAP = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_MAP = new SparseIntArray();

    static {
        SPARSE_VIEW_MAP.put(R.id.title, 4);
        SPARSE_VIEW_MAP.put(R.id.contentTv, 5);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final TextView privacyTextView;

    public PrivateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: 0 is the root, 1 the tips text, 2 and 3 text views, 4 the title and 5 the
        // scroll view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, PRESERVED_LAYOUT_MAP, SPARSE_VIEW_MAP));
    }

    private PrivateDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0, (TextView) bindings[2], (ScrollView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);

        this.textView1.setTag(null);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        this.privacyTextView = (TextView) bindings[1];
        this.privacyTextView.setTag(null);

        this.textView2.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setDialog(@Nullable PrivateDialog dialog) {
        PrivateDialogBinding.this.mDialog = dialog;
        // Bit 0x1 marks a new dialog; the 0x2 set by invalidateAll forces the same full pass.
        synchronized (this) {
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
        // Only id 16 is handled. Passing an object that is not a PrivateDialog under that id
        // throws ClassCastException at the cast.
        if (16 == variableId) {
            setDialog((PrivateDialog) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared together under the lock, so a concurrent setDialog is
            // not lost and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PrivateDialog dialog = PrivateDialogBinding.this.mDialog;

        LinkMovementMethod movementMethod = null;
        BindingCommand onRejectClick = null;
        BindingCommand onOKClick = null;
        SpannableStringBuilder privateTips = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (dialog != null) {
                // read dialog.getMovementMethod()
                movementMethod = dialog.getMovementMethod();
                // read dialog.getOnRejectClick()
                onRejectClick = dialog.getOnRejectClick();
                // read dialog.getOnOKClick()
                onOKClick = dialog.getOnOKClick();
                // read dialog.getPrivateTips()
                privateTips = dialog.getPrivateTips();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // textView1 carries the reject command and textView2 the OK command; swapping them
            // would reverse the dialog's answers.
            ViewBindingAdapters.setOnClick(this.textView1, onRejectClick);
            TextViewBindingAdapter.setText(this.privacyTextView, privateTips);
            // When the dialog supplies a LinkMovementMethod, clickable spans in the tips text
            // respond to taps; without one they are drawn but do not react.
            TextColorBindingAdapter.setMovementMethod(this.privacyTextView, movementMethod);
            ViewBindingAdapters.setOnClick(this.textView2, onOKClick);
        }
    }

}
