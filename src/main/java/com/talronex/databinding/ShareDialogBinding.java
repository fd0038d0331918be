/*
 * Binds a share dialog layout by attaching five click commands from a ShareDialog to its views.
 * setDialog sets bit 0x1 and requests a rebind; executeBindings then reads all five commands from
 * the dialog and gives each to its view. No fields are observed, so onFieldChange always returns
 * false and only setting the dialog or invalidateAll triggers work.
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

import com.talronex.R;
import com.talronex.ui.dialog.ShareDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class ShareDialogBinding extends DialogShareBinding {

    /**
     * Null means this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // titleTv is the only view found by id and fills slot 6; the other bound views come from
        // slots 1 to 5 by tag.
        sViewsWithIds.put(R.id.titleTv, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout and 1 to 6 the text views and layouts passed
        // to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit; the 0x3 mask in executeBindings includes it.
            mDirtyFlags = 0x2L;
        } 
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setDialog((ShareDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable ShareDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 is the dialog half of the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives during binding schedules
            // another pass.
            mDirtyFlags = 0;
        }
        ShareDialog dialog = this.mDialog;
        BindingCommand savePictureOnClickCommand = null;
        BindingCommand shareWXFriendOnClickCommand = null;
        BindingCommand shareQQOnClickCommand = null;
        BindingCommand shareWXCircleOnClickCommand = null;
        BindingCommand cancelOnClickCommand = null;

        // Mask 0x3 is dialog or full refresh; with a null dialog all five commands stay null and
        // are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dialog != null) {
                    // read dialog.savePicture
                    savePictureOnClickCommand = dialog.getSavePicture();
                    // read dialog.shareWXFriend
                    shareWXFriendOnClickCommand = dialog.getShareWXFriend();
                    // read dialog.shareQQ
                    shareQQOnClickCommand = dialog.getShareQQ();
                    // read dialog.shareWXCircle
                    shareWXCircleOnClickCommand = dialog.getShareWXCircle();
                    // read dialog.cancel
                    cancelOnClickCommand = dialog.getCancel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Cancel goes to the title text, save picture to the first layout, shareQQ to the
            // second, shareWXCircle to the third and shareWXFriend to the fourth.
            ViewBindingAdapters.setOnClickCommand(this.titleText, cancelOnClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.firstLayout, savePictureOnClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.secondLayout, shareQQOnClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.thirdLayout, shareWXCircleOnClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.fourthLayout, shareWXFriendOnClickCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
        flag mapping end*/
}
