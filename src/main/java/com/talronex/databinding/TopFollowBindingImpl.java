/*
 * Shows a follow or followed label on a single TextView that is the layout's root. setItem
 * registers the ObservableBoolean2 in observation slot 0, so later value changes reach
 * onFieldChange and onChangeFollow, which set dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it picks the
 * text and the start drawable from the boolean and applies them to the view.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.livedata.ObservableBoolean2;

import com.talronex.R;

public class TopFollowBindingImpl extends TopFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView followText;
    // view counts
    private static final int COUNT = 1;
    // view holders
    private static final int INDEX_follow = 0;
    private long mDirtyFlags = -1L;

    public TopFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, COUNT, sIncludes, sViewsWithIds));
    }

    private TopFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the number of observed local fields, matching the single slot 0 used by
        // setItem and onFieldChange.
        super(bindingComponent, root, 1);
        this.followText = (TextView) bindings[INDEX_follow];
        this.followText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((ObservableBoolean2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ObservableBoolean2 item) {
        // Registering the item in slot 0 makes later changes of this observable mark the binding
        // dirty, and a new item replaces whatever slot 0 observed before.
        updateLiveDataRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts for this item,
        // then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFollow((ObservableBoolean2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFollow(ObservableBoolean2 Follow, int fieldId) {
        // Only field id 0, a change of the whole value, dirties the binding, and returning true
        // asks the framework to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean2 follow = this.item;
        Drawable drawableStart = null;
        String text;
        if ((dirtyFlags & 0x3) != 0) {
            // A null item or a null value unboxes to false, so the view then shows the follow text
            // with the svg_add_c icon.
            boolean followed = ViewDataBinding.safeUnbox(follow != null ? (Boolean) follow.getValue() : null);
            if ((dirtyFlags & 0x3) != 0) {
                if (followed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            if (!followed) {
                // When followed is true, drawableStart stays null, which clears any add icon left
                // from an earlier pass.
                drawableStart = AppCompatResources.getDrawable(followText.getContext(), R.drawable.svg_add_c);
            }
            text = followed ? followText.getResources().getString(R.string.common_followed) : followText.getResources().getString(R.string.common_follow);
        } else {
            text = null;
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.followText, drawableStart);
            TextViewBindingAdapter.setText(followText, text);
        }
    }
}
