/*
 * Binds one expand/fold toggle row. A TextView's label and end arrow follow a Boolean LiveData
 * taken from the FilterCombineAdapter variable, and a click on it runs that adapter's toggle
 * handler. Setters and LiveData changes record bits in dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and rewrites only the view properties
 * whose bits are set.
 */
package com.talronex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.ui.widget.FilterCombineAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import app.livedata.ObservableBoolean2;

public class FilterExpandItemBinding2 extends FilterExpandItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView expandText;
    /**
     * Bits are 0x1 for a change in the observed expand LiveData, 0x2 for the filterExpand variable
     * being set, and 0x4 for a full invalidate. The starting value of -1 keeps every bit pending
     * until invalidateAll in the constructor replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public FilterExpandItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the two bound views into an array: index 0 is the root FrameLayout
        // and index 1 is the text. There are no included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FilterExpandItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field, slot 0, which
        // holds the expand LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expandText = (TextView) bindings[1];
        this.expandText.setTag(null);

        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills in the text, the arrow and
        // the click handler.
        invalidateAll();
    }

    @Override
    public void setFilterExpand(@Nullable FilterCombineAdapter filterExpand) {
        this.mFilterExpand = filterExpand;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 2 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(2);
        super.requestRebind();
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is known. Any other id returns false, which tells the caller the
        // value was not consumed. A value that is not a FilterCombineAdapter throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setFilterExpand((FilterCombineAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the expand LiveData registered in executeBindings. Other slots are
                // ignored.
                return onChangeLiveData((ObservableBoolean2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(ObservableBoolean2 liveData, int fieldId) {
        // Returning true after setting bit 0x1 tells the base class that a rebind is needed. Other
        // field ids change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterCombineAdapter filterExpand = this.mFilterExpand;
        Drawable arrowDrawable = null;
        long expandFlags = dirtyFlags & 7L;
        BindingCommand toggleHandler;
        String expandLabel;
        if (expandFlags != 0L) {
            // The click handler is fetched only when the variable changed or everything was
            // invalidated (mask 6). A change to the LiveData alone leaves the click binding as it
            // was.
            toggleHandler = (dirtyFlags & 6L) != 0L && filterExpand != null ? filterExpand.getToggleHandler() : null;
            LiveData expandState;
            if (filterExpand != null) {
                expandState = filterExpand.getExpandState();
            } else {
                expandState = null;
            }
            // Registering slot 0 makes later value changes come back through onFieldChange.
            // Passing null, or a new adapter's LiveData, replaces the earlier registration.
            updateLiveDataRegistration(0, expandState);
            // safeUnbox turns a null LiveData or a null value into false, so with no adapter the
            // row shows the collapsed state.
            boolean isExpand = ViewDataBinding.safeUnbox(expandState != null ? (Boolean) expandState.getValue() : null);
            if (expandFlags != 0L) {
                if (isExpand) {
                    dirtyFlags |= 0x10L | 64L;
                } else {
                    dirtyFlags |= 8L | 32L;
                }
            }
            // For example, a value of true gives filter_fold with svg_arrow_up, while false or
            // null gives filter_expand with svg_arrow_down.
            expandLabel = this.expandText.getResources().getString(isExpand ? R.string.filter_fold : R.string.filter_expand);
            Context context;
            int arrowRes;
            if (isExpand) {
                context = this.expandText.getContext();
                arrowRes = R.drawable.svg_arrow_up;
            } else {
                context = this.expandText.getContext();
                arrowRes = R.drawable.svg_arrow_down;
            }
            arrowDrawable = AppCompatResources.getDrawable(context, arrowRes);
        } else {
            expandLabel = null;
            toggleHandler = null;
        }
        if ((7L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.expandText, arrowDrawable);
            TextViewBindingAdapter.setText(this.expandText, expandLabel);
        }
        // The click command is rebound only under the same mask 6 used to fetch it, so a handler
        // built earlier is never replaced by null on a LiveData-only change.
        if ((dirtyFlags & 6L) != 0L) {
            ViewBindingAdapters.onClickCommand(this.expandText, toggleHandler);
        }
    }
}
