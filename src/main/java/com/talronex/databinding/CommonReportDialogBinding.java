/*
 * Binds a CommonReportDialog to the report dialog layout. Its close and commit commands go to an
 * ImageView and a TextView, and its reason strings and label-click listener go to the LabelsView
 * through CardNameBindings.setLabels. setCommonReportDialog and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings swaps those bits out under the lock and
 * reapplies all three bindings together when either bit is set. The title text and the description
 * field are passed to the superclass but get no bindings here.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.talronex.binding.CardNameBindings;
import com.talronex.ui.dialog.CommonReportDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import java.util.List;

public class CommonReportDialogBinding extends DialogCommonReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views are found by id at indexes 4 and 5 of the six-slot array; slots 0 to 3
        // are filled without an entry here.
        sViewsWithIds.put(com.talronex.R.id.titleTv, 4);
        sViewsWithIds.put(com.talronex.R.id.descEt, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    // currentPendingBindings; 0x2 requests a full rebind
    private long mDirtyFlags = -1L;

    public CommonReportDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the close image, 2 the reason labels, 3 the commit text, 4 the
        // title, 5 the description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCommonReportDialog(@Nullable CommonReportDialog Dialog) {
        this.mCommonReportDialog = Dialog;
        synchronized (this) {
            // ORing keeps a pending 0x2 full-rebind bit alongside 0x1.
            mDirtyFlags |= 0x1L;
        }
        // 16 matches the id that setVariable handles.
        notifyPropertyChanged(16);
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
            // The full-rebind bit replaces whatever was pending; the 0x3 mask in executeBindings
            // still covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding unchanged and report false, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        switch (variableId) {
            case 16 :
                setCommonReportDialog((CommonReportDialog) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps changes made during this pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonReportDialog dialog = this.mCommonReportDialog;
        BindingCommand dialogOnClose = null;
        // Either bit in 0x3, a new dialog or a full rebind, makes all three bindings reapply.
        long dialogDirtyFlags = dirtyFlags & 0x3L;
        BindingCommand dialogOnCommit;
        List<String> dialogReasons;
        LabelsView.OnLabelClickListener dialogOnClick;

        // With a null dialog every value stays null, so the views get null commands and a null
        // reason list.
        if (dialogDirtyFlags != 0 && dialog != null) {
            dialogOnClose = dialog.getOnClose();
            dialogReasons = dialog.getReasons();
            dialogOnClick = dialog.getOnClick();
            dialogOnCommit = dialog.getOnCommit();
        } else {
            dialogOnCommit = null;
            dialogReasons = null;
            dialogOnClick = null;
        }
        // batch finished
        if (dialogDirtyFlags != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView2, dialogOnClose);
            ViewBindingAdapters.onClickCommand(this.mboundView3, dialogOnCommit);
            // Only the reason list and the click listener are passed; the remaining setLabels
            // arguments are null.
            CardNameBindings.setLabels(this.reasonLabels, dialogReasons, null, dialogOnClick, null, null, null, null);
        }
    }

    private CommonReportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (LabelsView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The field named mboundView2 holds the view at index 1, the close image.
        this.mboundView2 = (ImageView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // reasonLabels is assigned by the superclass from index 2 above, so its tag can only be
        // cleared after super returns.
        this.reasonLabels.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass binds whatever dialog has been set
        // by then, or nulls.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
