/*
 * Binds one user row: the user's name goes into nameText and the avatar URL into the avatar image.
 * setItem stores the user, sets dirty bit 0x1 and requests a rebind, while the constructor's
 * invalidateAll sets 0x2 for the first pass. executeBindings takes and clears the bits under the
 * lock, then writes both views whenever either bit is set.
 */
package com.talronex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.model.User;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.NImageView;

public class ItemAtUserBindingImpl extends ItemAtUserBinding {
    @NonNull
    private final LinearLayout rootLayout;

    // Dirty bits: 0x1 item, 0x2 rebind everything.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAtUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, 1 an NImageView and 2 a TextView, cast in
        // that order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemAtUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (NImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending item bit; 0x2 alone still passes the
            // 0x3 test in executeBindings.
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
        if (com.talronex.BR.item == variableId) {
            // A non-User value for this id throws ClassCastException in the cast.
            setItem((User) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable User item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.talronex.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item binds a null name and URL, clearing a reused row.
            String name = item != null ? item.getName() : null;
            String avatarUrl = item != null ? item.getAvatar() : null;
            TextViewBindingAdapter.setText(this.nameText, name);
            ImageBindingAdapter.setImageUrl(this.avatar, avatarUrl, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null);
        }
    }
}
