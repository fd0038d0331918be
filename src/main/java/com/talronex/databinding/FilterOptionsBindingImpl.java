/*
 * Binds a map navigation dialog's click commands onto four text views in a frame. The setMapDialog
 * setter stores the dialog, sets a dirty bit under the lock and requests a rebind. executeBindings
 * then reads four commands from the dialog and attaches them to the texts.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.dialog.MapNavigationDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class FilterOptionsBindingImpl extends FragmentThirdMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FilterOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: b[0] is the root frame and b[1] to b[4] are the texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        // The 0 is the observed-field count; the four texts go to the superclass fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) b[2]
            , (android.widget.TextView) b[1]
            , (android.widget.TextView) b[4]
            , (android.widget.TextView) b[3]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) b[0];
        this.rootLayout.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full rebind; the mask 0x3 below covers it and the dialog bit.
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
        // Only id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setMapDialog((MapNavigationDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapDialog(@Nullable MapNavigationDialog MapDialog) {
        // Sets bit 0x1, notifies id 16 and schedules a rebind.
        this.mapDialog = MapDialog;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a setter called mid-binding gets its own later
            // pass.
            mDirtyFlags = 0;
        }
        // variable values
        MapNavigationDialog mapDialog = this.mapDialog;
        BindingCommand mapDialogFirstMapClick = null;
        BindingCommand mapDialogSecondMapClick = null;
        BindingCommand mapDialogThirdMapClick = null;
        BindingCommand mapDialogCloseClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dialog leaves all four commands null, and each text then receives null.
                if (mapDialog != null) {
                    // read mapDialog.secondMapClick
                    mapDialogSecondMapClick = mapDialog.getSecondMapClick();
                    // read mapDialog.thirdMapClick
                    mapDialogThirdMapClick = mapDialog.getThirdMapClick();
                    // read mapDialog.closeClick
                    mapDialogCloseClick = mapDialog.getCloseClick();
                    // read mapDialog.firstMapClick
                    mapDialogFirstMapClick = mapDialog.getFirstMapClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // firstText gets the first map command, secondText the second, thirdText the
                    // close command and fourthText the third map command.
                    ViewBindingAdapters.bindCommand(this.firstText, mapDialogFirstMapClick);
                    ViewBindingAdapters.bindCommand(this.secondText, mapDialogSecondMapClick);
                    ViewBindingAdapters.bindCommand(this.thirdText, mapDialogCloseClick);
                    ViewBindingAdapters.bindCommand(this.fourthText, mapDialogThirdMapClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
