/*
 * Attaches click commands from an IndexPopupWindow to three text views in a linear layout.
 * setConditionItem stores the item, marks bit 0x1 and requests a rebind, while invalidateAll marks
 * bit 0x2. executeBindings takes and clears the flags and, when either bit is set, asks the item
 * for one select listener per text and attaches each.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.widget.IndexPopupWindow;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class TripleTextBinding extends ConditionPopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;
    @NonNull
    private final TextView thirdText;

    public TripleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: the root at index 0 and the three texts at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TripleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass attaches commands even before
                // an item is set.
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
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setConditionItem((IndexPopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConditionItem(@Nullable IndexPopupWindow ConditionItem) {
        this.mConditionItem = ConditionItem;
        synchronized(this) {
            // Bit 0x1 makes the next pass create fresh commands from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field-change callback never marks anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a concurrent setter re-marks its bit
            // and requests another pass.
            mDirtyFlags = 0;
        }
        BindingCommand firstTextCommand = null;
        IndexPopupWindow conditionItem = this.mConditionItem;
        BindingCommand secondTextCommand = null;
        BindingCommand thirdTextCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all three commands stay null and are still passed to
                // setOnClickCommand.
                if (conditionItem != null) {
                    secondTextCommand = conditionItem.createSelectListener(2);
                    thirdTextCommand = conditionItem.createSelectListener(3);
                    // Each text is tied to its position whatever the creation order: firstText
                    // gets the listener for 1, secondText for 2 and thirdText for 3.
                    firstTextCommand = conditionItem.createSelectListener(1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setOnClickCommand(this.firstText, firstTextCommand);
            ViewBindingAdapters.setOnClickCommand(this.secondText, secondTextCommand);
            ViewBindingAdapters.setOnClickCommand(this.thirdText, thirdTextCommand);
        }
    }
    // dirty flag: 0x1 conditionItem, 0x2 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
