/*
 * Shows the first string of a Kotlin Pair in a single TextView that makes up the whole layout.
 * setFilter sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads filter.first
 * whenever either bit is set, and it never reads the second string.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Pair;

public class PairTextBinding extends ItemPopFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final TextView textView;
    /**
     * -1 sets every bit until the constructor's invalidateAll leaves only 0x2.
     */
    private long dirtyFlags = -1L;

    public PairTextBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 1, includes, viewIds));
    }

    private PairTextBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The 0 means no observable slots: the Pair is not watched, so only setFilter or
        // invalidateAll updates the text.
        super(component, view, 0);
        textView = (TextView) objArr[0];
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Defines whether the binding could have any pending changes to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int observerType) {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isProcessed = true;
        // Only variable id 12 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (12 == variableId) {
            setFilter((Pair<String, String>) variable);
        } else {
            isProcessed = false;
        }
        return isProcessed;
    }

    @Override
    public void setFilter(@Nullable Pair<String, String> filter) {
        this.filter = filter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Pair<String, String> filter = this.filter;
        String filterFirst = null;
        // A null filter leaves filterFirst null, and that null is what the TextView receives. For
        // a filter of ("All", "0"), the TextView shows All.
        if ((dirtyFlags & 0x3L) != 0) {
            if (filter != null) {
                // read filter.first
                filterFirst = filter.getFirst();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, filterFirst);
        }
    }

}
