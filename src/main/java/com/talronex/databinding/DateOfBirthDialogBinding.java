/*
 * Binds the date-of-birth dialog layout to a DateOfBirthDialog: the dialog's close and done
 * commands go to two text views and its title goes to textTitle. Nothing is observed, so the only
 * triggers are setDialog (bit 0x1) and invalidateAll (bit 0x2). Either one makes executeBindings
 * read all three getters again.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.DateOfBirthDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class DateOfBirthDialogBinding extends DialogDateOfBirthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The wheel picker has an id but no expressions; it is listed only so it gets slot 4 of
        // the five-entry bindings array.
        sViewsWithIds.put(R.id.date_of_birth_wheel_picker, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mBoundView0;
    @NonNull
    private final android.widget.TextView mBoundView1;
    @NonNull
    private final android.widget.TextView mBoundView3;

    public DateOfBirthDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DateOfBirthDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.talronex.base.wheelview.WheelDatePicker) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mBoundView0 = (android.widget.LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (android.widget.TextView) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView3 = (android.widget.TextView) bindings[3];
        this.mBoundView3.setTag(null);
        this.textTitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set; it lies inside the 0x3 mask used by executeBindings, so a full
            // invalidation rebinds all three views.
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
        // The same id 16 is passed to notifyPropertyChanged in setDialog, so both refer to one
        // variable.
        if (16 == variableId) {
            setDialog((DateOfBirthDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable DateOfBirthDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and zeroed under the lock; any change reported during this pass schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogTitle = null;
        DateOfBirthDialog dialog = this.mDialog;
        BindingCommand dialogClickDone = null;
        BindingCommand dialogClickClose = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null dialog the three values stay null, so the click handlers and the
                // title are cleared rather than left over from an earlier dialog.
                if (dialog != null) {
                    // read dialog.clickClose
                    dialogClickClose = dialog.getClickClose();
                    // read dialog.clickDone
                    dialogClickDone = dialog.getClickDone();
                    // read dialog.title
                    dialogTitle = dialog.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setOnClick(this.mBoundView1, dialogClickClose);
            ViewBindingAdapters.setOnClick(this.mBoundView3, dialogClickDone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, dialogTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
