/*
 * Connects the topic screen layout to its binding fields without any bound expressions. Views are
 * looked up by id and passed to the superclass, and the activity and view model are only stored.
 * Neither setter sets a dirty bit or requests a rebind, and executeBindings only clears the flags,
 * so this class sets no view content.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopicBindingImpl extends ActivityTopicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by id in slots 1–8. Slot 0 is the root, the only view whose
        // tag is reset.
        sViewsWithIds.put(com.talronex.R.id.clTop, 1);
        sViewsWithIds.put(com.talronex.R.id.tvTopic, 2);
        sViewsWithIds.put(com.talronex.R.id.tvContentNum, 3);
        sViewsWithIds.put(com.talronex.R.id.tvLookNum, 4);
        sViewsWithIds.put(com.talronex.R.id.tvDesc, 5);
        sViewsWithIds.put(com.talronex.R.id.space, 6);
        sViewsWithIds.put(com.talronex.R.id.fContainer, 7);
        sViewsWithIds.put(com.talronex.R.id.shadowView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It only makes hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        // Ids 16 and 29 are accepted and stored. Any other id returns false.
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.dynamic.TopicActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.dynamic.DynamicEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.dynamic.TopicActivity Activity) {
        // The reference is stored without marking a dirty bit or notifying listeners, so no view
        // changes. setViewModel behaves the same way.
        this.activity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.dynamic.DynamicEmptyViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // All flags are cleared under the lock because there is nothing to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
