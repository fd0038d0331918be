/*
 * Binds a MessageDialog model onto a notice dialog with a title, a subtitle, two clickable text
 * views and a scroll view. The model exposes four LiveData values: title, subtitle and two
 * visibility flags. Each has its own observable slot (0 to 3) and dirty bit (0x1, 0x2, 0x4, 0x8),
 * while setting the model marks 0x10 and invalidateAll marks 0x20. executeBindings recomputes and
 * rewrites only the parts whose bit, or one of the two model bits, was set.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableString;

import com.talronex.R;
import com.talronex.ui.dialog.MessageDialog;
import com.vector.databinding.adapter.ViewAdapter;
import com.vector.databinding.onBind.BindingCommand;

public class MessageDialogBinding extends NoticeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The scroll view has no binding expression, so it is placed in slot 5 by its id.
        VIEW_ID_MAP.put(R.id.scrollView, 5);
    }

    // views

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    private final TextView titleText;

    /**
     * Low bits 0x1 to 0x8 stand for the four LiveData slots, 0x10 for the model setter and 0x20
     * for invalidateAll. Bits 0x40 to 0x200 are set only on executeBindings' local copy, to record
     * visibility branches.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public MessageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 4 is the number of observable slots. It must cover every index passed to
        // updateLiveDataRegistration, which here runs from 0 to 3.
        super(bindingComponent, root, 4
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ScrollView) bindings[5]
                , (TextView) bindings[1]
        );

        this.firstTextView.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.secondTextView.setTag(null);
        this.daText.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is inside every mask used in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38), so
            // every part is rebound.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot index passed to updateLiveDataRegistration for that
        // LiveData. A change in slot 2, for example, reaches onChangeSubtitle and marks 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeFirstVisible((ObservableBoolean2) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableString) object, fieldId);
            case 3 :
                return onChangeSecondVisible((ObservableBoolean2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableString title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirstVisible(ObservableBoolean2 firstVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableString subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondVisible(ObservableBoolean2 secondVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDialogModel(@Nullable MessageDialog DialogModel) {
        this.dialogModel = DialogModel;
        synchronized(this) {
            // 0x10 is also inside every mask, so a new model refreshes all four values and both
            // click commands.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setDialogModel((MessageDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand dialogModelOnFirstClick = null;
        int firstVisibility = 0;
        String dialogModelSubtitle = null;
        int secondVisibility = 0;
        BindingCommand dialogModelOnSecondClick = null;
        String dialogModelTitle = null;

        MessageDialog dialogModel = this.dialogModel;

        // 0x3f is the union of all six trigger bits, so the block runs for any change.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x30 is only the model or invalidate bits, so a LiveData change alone never re-reads
            // the click commands.
            if ((dirtyFlags & 0x30L) != 0 && dialogModel != null) {
                // read dialogModel.onSecondClick
                dialogModelOnSecondClick = dialogModel.getOnSecondClick();
                // read dialogModel.onFirstClick
                dialogModelOnFirstClick = dialogModel.getOnFirstClick();
            }

            // Each of the four blocks pairs one LiveData bit with 0x30. Example: if only the
            // subtitle changed (0x4), the title block is skipped, and its write below is skipped
            // by the same 0x31 mask. The title view then keeps its text.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData dialogModelTitleData = null;
                if (dialogModel != null) {
                    // read dialogModel.title
                    dialogModelTitleData = dialogModel.getTitle();
                }
                // Re-registering slot 0 on each pass follows the title LiveData of the current
                // model. A null model passes null, which leaves nothing observed.
                updateLiveDataRegistration(0, dialogModelTitleData);
                if (dialogModelTitleData != null) {
                    dialogModelTitle = (String) dialogModelTitleData.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData dialogModelFirstVisibleData = null;
                if (dialogModel != null) {
                    // read dialogModel.firstVisible
                    dialogModelFirstVisibleData = dialogModel.getFirstVisible();
                }
                updateLiveDataRegistration(1, dialogModelFirstVisibleData);
                // safeUnbox makes a missing LiveData or a null value false, which gives VISIBLE
                // under the inverted rule below.
                boolean dialogModelFirstVisible = ViewDataBinding.safeUnbox(dialogModelFirstVisibleData != null ? (Boolean) dialogModelFirstVisibleData.getValue() : null);

                if((dirtyFlags & 0x32L) != 0) {
                    if(dialogModelFirstVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // a true value hides the view
                firstVisibility = dialogModelFirstVisible ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                LiveData dialogModelSubtitleData = null;
                if (dialogModel != null) {
                    // read dialogModel.subtitle
                    dialogModelSubtitleData = dialogModel.getSubtitle();
                }
                updateLiveDataRegistration(2, dialogModelSubtitleData);
                if (dialogModelSubtitleData != null) {
                    dialogModelSubtitle = (String) dialogModelSubtitleData.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                LiveData dialogModelSecondVisibleData = null;
                if (dialogModel != null) {
                    // read dialogModel.secondVisible
                    dialogModelSecondVisibleData = dialogModel.getSecondVisible();
                }
                updateLiveDataRegistration(3, dialogModelSecondVisibleData);
                // Same rule as the first flag: a missing or null value is false, so the view is
                // shown, and true hides it.
                boolean dialogModelSecondVisible = ViewDataBinding.safeUnbox(dialogModelSecondVisibleData != null ? (Boolean) dialogModelSecondVisibleData.getValue() : null);

                if((dirtyFlags & 0x38L) != 0) {
                    if(dialogModelSecondVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                secondVisibility = dialogModelSecondVisible ? View.GONE : View.VISIBLE;
            }
        }

        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Both commands are rewritten only when the model was set or everything was
            // invalidated. A null model passes null commands.
            ViewAdapter.onClickCommand(this.firstTextView, dialogModelOnSecondClick);
            ViewAdapter.onClickCommand(this.secondTextView, dialogModelOnFirstClick);
        }
        // Each view write uses the same mask as the block that computed its value, so a view is
        // never written with an uncomputed default.
        if ((dirtyFlags & 0x32L) != 0) {
            this.firstTextView.setVisibility(firstVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dialogModelTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.secondTextView.setVisibility(secondVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.daText, dialogModelSubtitle);
        }
    }
}
