/*
 * Binds a dialog's list of reason strings and one shared choice command to four text views in a
 * linear layout. The constructor pulls the five views out of the root, clears their tags, and
 * calls invalidateAll so the first executeBindings pass always runs. setDialog, or setVariable
 * with id 16, stores the dialog, raises a dirty bit and asks for a rebind. executeBindings takes
 * the dirty bits and clears them under the lock. It then reads reason and onChoose from the dialog
 * and writes them to the four views, with the reasons taken in list order.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BackGoodReasonDialogBindingImpl extends BackGoodReasonDialogBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views known only by
     * id, so mapBindings fills all five slots from the layout's own binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means a new dialog was set and bit 0x2 means rebind everything; all reads and writes
     * happen under synchronized(this). The starting value of -1 is replaced by 0x2 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView firstTv;
    @NonNull
    private final TextView secondTv;
    @NonNull
    private final TextView thirdTv;
    @NonNull
    private final TextView fourthTv;

    public BackGoodReasonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the slot array; the casts below use indexes 0 to 4, which are the
        // root and the four text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BackGoodReasonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTv = (TextView) bindings[1];
        this.firstTv.setTag(null);
        this.secondTv = (TextView) bindings[2];
        this.secondTv.setTag(null);
        this.thirdTv = (TextView) bindings[3];
        this.thirdTv.setTag(null);
        this.fourthTv = (TextView) bindings[4];
        this.fourthTv.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first pass binds even when no dialog is set
        // yet; in that case all four texts and click commands are bound as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; the 0x3 mask in
                // executeBindings still covers 0x2, so nothing is skipped.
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
        // Any id other than 16 returns false, which tells the caller this layout has no such
        // variable.
        if (16 == variableId) {
            setDialog((com.talronex.ui.dialog.BackGoodReasonDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.talronex.ui.dialog.BackGoodReasonDialog Dialog) {
        // The field is written outside the lock; executeBindings reads it once into a local, so
        // one pass never mixes two dialogs.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there are no change events to route.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setDialog that arrives during
        // binding sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> dialogReason = null;
        java.lang.String afirstTvJavaLangObjectNullfirstTvJavaLangObjectNullfirstTvJavaLangStringFirstTvA = null;
        java.lang.String bsecondTvJavaLangObjectNullsecondTvJavaLangObjectNullsecondTvJavaLangStringSecondTvB = null;
        java.lang.String cthirdTvJavaLangObjectNullthirdTvJavaLangObjectNullthirdTvJavaLangStringThirdTvC = null;
        com.vector.databinding.onBind.BindingCommand dialogOnChoose = null;
        java.lang.String dfourthTvJavaLangObjectNullfourthTvJavaLangObjectNullfourthTvJavaLangStringFourthTvD = null;
        com.talronex.ui.dialog.BackGoodReasonDialog dialog = this.mDialog;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dialog != null) {
                    // read dialog.reason
                    dialogReason = dialog.getReason();
                    // read dialog.onChoose
                    dialogOnChoose = dialog.getOnChoose();
                }


                // getFromList gives null for a missing index. For example, a reason list of two
                // strings fills the first two views and binds null to the third and fourth; a null
                // dialog or list binds null to all four.
                if (dialogReason != null) {
                    // read dialog.reason[3]
                    dfourthTvJavaLangObjectNullfourthTvJavaLangObjectNullfourthTvJavaLangStringFourthTvD = ViewDataBinding.getFromList(dialogReason, 3);
                    // read dialog.reason[0]
                    afirstTvJavaLangObjectNullfirstTvJavaLangObjectNullfirstTvJavaLangStringFirstTvA = ViewDataBinding.getFromList(dialogReason, 0);
                    // read dialog.reason[1]
                    bsecondTvJavaLangObjectNullsecondTvJavaLangObjectNullsecondTvJavaLangStringSecondTvB = ViewDataBinding.getFromList(dialogReason, 1);
                    // read dialog.reason[2]
                    cthirdTvJavaLangObjectNullthirdTvJavaLangObjectNullthirdTvJavaLangStringThirdTvC = ViewDataBinding.getFromList(dialogReason, 2);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTv, afirstTvJavaLangObjectNullfirstTvJavaLangObjectNullfirstTvJavaLangStringFirstTvA);
            // The same onChoose command is attached to all four text views.
            com.vector.databinding.adapter.ViewBindingAdapters.bindClick(this.firstTv, dialogOnChoose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTv, bsecondTvJavaLangObjectNullsecondTvJavaLangObjectNullsecondTvJavaLangStringSecondTvB);
            com.vector.databinding.adapter.ViewBindingAdapters.bindClick(this.secondTv, dialogOnChoose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTv, cthirdTvJavaLangObjectNullthirdTvJavaLangObjectNullthirdTvJavaLangStringThirdTvC);
            com.vector.databinding.adapter.ViewBindingAdapters.bindClick(this.thirdTv, dialogOnChoose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTv, dfourthTvJavaLangObjectNullfourthTvJavaLangObjectNullfourthTvJavaLangStringFourthTvD);
            com.vector.databinding.adapter.ViewBindingAdapters.bindClick(this.fourthTv, dialogOnChoose);
        }
    }
}
