/*
 * Binds a banned-user list row. It pushes a BanUser's avatar, name and bio, plus a remove-click
 * command from a BlackListAdapter, into the views held by the base binding. setUser and setAdapter
 * each store their value, set a dirty bit and request a rebind. executeBindings later takes those
 * bits and refreshes only the views whose inputs changed. The avatar and click command depend on
 * both variables, while the two texts depend only on the user. No observable fields are tracked,
 * so updates arrive only through the setters.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.CornerShaper;

public class BanUserBinding extends com.talronex.databinding.ItemBlackListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // 0x1: user, 0x2: adapter, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public BanUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 bound views into a 5-slot array, slot 0 being the root
        // layout; no included layouts or id-only views are declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BanUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable-field slots, which is why onFieldChange never handles any.
        super(bindingComponent, root, 0
            , (com.vector.network.image.NImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        // Clearing each view's tag removes the marker mapBindings used to locate it.
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.reasonText.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the invalidate-all bit set at construction, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x4 alone is enough, because every mask tested in
            // executeBindings (0x7 and 0x5) includes it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass records its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBioGet = null;
        com.talronex.adapter.BlackListAdapter adapter = this.adapter;
        com.talronex.model.BanUser user = this.user;
        java.lang.String userAvatarGet = null;
        com.vector.databinding.onBind.BindingCommand adapterCreateRemoveClickUser = null;
        java.lang.String userNameGet = null;
        CornerShaper adapterItemSpacing = null;

        // Mask 0x7 covers user, adapter and invalidate-all, because the avatar load and click
        // command depend on both variables.
        if ((dirtyFlags & 0x7L) != 0) {



                if (user != null) {
                    // read user.avatar
                    userAvatarGet = user.getAvatar();
                }


            // The user is passed to createRemoveClick even when it is null.
            if (adapter != null) {
                    // read adapter.createRemoveClick(user)
                    adapterCreateRemoveClickUser = adapter.createRemoveClick(user);
            }
            if (adapter != null) {
                    // read adapter.itemSpacing
                    adapterItemSpacing = adapter.getItemSpacing();
            }
            // Mask 0x5 leaves out the adapter bit, so name and bio are re-read only on a user
            // change or a full invalidation. For example, setAdapter alone gives dirtyFlags 0x2;
            // 0x2 & 0x5 is 0, so both texts keep their values.
            if ((dirtyFlags & 0x5L) != 0) {

                        if (user != null) {
                            // read user.name
                            userNameGet = user.getName();
                            // read user.bio
                            userBioGet = user.getBio();
                        }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null user yields a null avatar URL; the adapter's CornerShaper is the only other
            // argument supplied.
            com.vector.databinding.adapter.ImageBindingAdapter.loadImage(this.avatar, userAvatarGet, null, null, null, null, null, null, null, null, null, adapterItemSpacing, null, null, null, null, null);
            // The remove command is attached to timeText.
            com.vector.databinding.adapter.ViewBindingAdapters.setClickCommand(this.timeText, adapterCreateRemoveClickUser);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null user passes null to both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, userBioGet);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 16 select user and adapter; any other id returns false so the caller knows
        // the variable is not used here. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (12 == variableId) {
            setUser((com.talronex.model.BanUser) variable);
        }
        else if (16 == variableId) {
            setAdapter((com.talronex.adapter.BlackListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.talronex.model.BanUser User) {
        this.user = User;
        synchronized(this) {
            // The bit is set before requesting the rebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.talronex.adapter.BlackListAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are registered, so no field change triggers a rebind.
            default:
                return false;
        }
    }
}
