/*
 * Wires the click targets of a remark edit panel to BindingCommands read from a RemarkEditView.
 * setEditView stores the view, sets bit 0x1 and requests a rebind. invalidateAll, called by the
 * constructor, sets bit 0x2. executeBindings reads the six commands and attaches them whenever
 * either bit is set. No observable data is registered, so the wiring changes only when a new edit
 * view is set or everything is invalidated.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.widget.RemarkEditView;
import com.talronex.ui.widget.tagedittext.TagEditText;
import com.talronex.ui.widget.textview.IconFontTextView;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class RemarkEditBinding extends ViewRemarkEditViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expression, so they are found by id into slots 8 to 11
        // and passed to the superclass. Slots 0 to 7 are tagged views.
        sViewsWithIds.put(R.id.llMore, 8);
        sViewsWithIds.put(R.id.llEditBot, 9);
        sViewsWithIds.put(R.id.fl, 10);
        sViewsWithIds.put(R.id.editText, 11);
    }

    public RemarkEditBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View dividerTop;
    @NonNull
    private final View dividerBottom;

    /**
     * Bits: 0x1 is the edit view and 0x2 is a full refresh. The value -1 is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    private RemarkEditBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(component, view, 0
                , (IconFontTextView) bindings[3], (TextView) bindings[7], (IconFontTextView) bindings[4]
                , (IconFontTextView) bindings[6], (IconFontTextView) bindings[5], (TagEditText) bindings[11]
                , (FrameLayout) bindings[10], (ConstraintLayout) bindings[9], (LinearLayout) bindings[8]);
        this.closeIcon.setTag(null);
        this.titleText.setTag(null);
        this.deleteIcon.setTag(null);
        this.addIcon.setTag(null);
        this.saveIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerTop = (View) bindings[1];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[2];
        this.dividerBottom.setTag(null);
        setRootTag(view);
        invalidateAll();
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

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
            // Id 16 is the edit view, the same id setEditView passes to notifyPropertyChanged.
            // Other ids report false.
            if (16 == variableId) {
                setEditView((com.talronex.ui.widget.RemarkEditView) value);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEditView(@Nullable com.talronex.ui.widget.RemarkEditView EditView) {
        this.mEditView = EditView;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemarkEditView editView = this.mEditView;
        // These start as null, so a null edit view leaves all six commands null. They are still
        // passed to setOnClick, replacing any earlier handlers.
        BindingCommand editViewOnClickAtComVectorDatabindingOnBindBindingCommand = null;
        BindingCommand editViewOnClickCloseComVectorDatabindingOnBindBindingCommand = null;
        BindingCommand editViewOnClickDesireComVectorDatabindingOnBindBindingCommand = null;
        BindingCommand editViewOnClickCardComVectorDatabindingOnBindBindingCommand = null;
        BindingCommand editViewOnClickDeckComVectorDatabindingOnBindBindingCommand = null;
        BindingCommand editViewSendOnClickComVectorDatabindingOnBindBindingCommand = null;

        // 0x3 is either bit. The same mask guards the apply block below, so the commands are read
        // and attached in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (editView != null) {
                    // read editView.onClickAt
                    editViewOnClickAtComVectorDatabindingOnBindBindingCommand = editView.getOnClickAt();
                    // read editView.onClickClose
                    editViewOnClickCloseComVectorDatabindingOnBindBindingCommand = editView.getOnClickClose();
                    // read editView.onClickDesire
                    editViewOnClickDesireComVectorDatabindingOnBindBindingCommand = editView.getOnClickDesire();
                    // read editView.onClickCard
                    editViewOnClickCardComVectorDatabindingOnBindBindingCommand = editView.getOnClickCard();
                    // read editView.onClickDeck
                    editViewOnClickDeckComVectorDatabindingOnBindBindingCommand = editView.getOnClickDeck();
                    // read editView.sendOnClick
                    editViewSendOnClickComVectorDatabindingOnBindBindingCommand = editView.getSendOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mapping as bound: closeIcon gets onClickAt, titleText gets sendOnClick, deleteIcon
            // gets onClickCard, addIcon gets onClickDeck and saveIcon gets onClickDesire.
            ViewBindingAdapters.setOnClick(this.closeIcon, editViewOnClickAtComVectorDatabindingOnBindBindingCommand);
            ViewBindingAdapters.setOnClick(this.titleText, editViewSendOnClickComVectorDatabindingOnBindBindingCommand);
            ViewBindingAdapters.setOnClick(this.deleteIcon, editViewOnClickCardComVectorDatabindingOnBindBindingCommand);
            ViewBindingAdapters.setOnClick(this.addIcon, editViewOnClickDeckComVectorDatabindingOnBindBindingCommand);
            ViewBindingAdapters.setOnClick(this.saveIcon, editViewOnClickDesireComVectorDatabindingOnBindBindingCommand);
            // Both divider views share the one onClickClose command.
            ViewBindingAdapters.setOnClick(this.dividerTop, editViewOnClickCloseComVectorDatabindingOnBindBindingCommand);
            ViewBindingAdapters.setOnClick(this.dividerBottom, editViewOnClickCloseComVectorDatabindingOnBindBindingCommand);
        }
    }
}
