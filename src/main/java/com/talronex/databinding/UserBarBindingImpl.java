/*
 * Binds a user bar: an avatar image loaded from the user's avatar string with a shape supplied by
 * the bar, the user's name, and one click command on both. The bar is the single variable and
 * supplies two LiveData values, hideUser and user, observed in slots 0 and 1. Setter and LiveData
 * changes only set bits in mDirtyFlags. executeBindings takes those bits under the lock and
 * updates each group of views only when its mask intersects them. The back view is located by id
 * but is not bound here.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.model.User;
import com.talronex.ui.widget.UserBar;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;
import app.image.CircleShaper;

public class UserBarBindingImpl extends UserBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The back view has no bindings, so mapBindings finds it by id and puts it into slot 3.
        sViewsWithIds.put(R.id.backIv, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for hideUser and 1 for user.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[3]
                , (com.vector.network.image.NImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces a full first pass; 0x8 is in every mask below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setUserBar((UserBar) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserBar(@Nullable UserBar UserBar) {
        this.mUserBar = UserBar;
        synchronized (this) {
            // Bit 0x4 touches every section, since 0xd, 0xc and 0xe all include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids must match the updateLiveDataRegistration calls: 0 for hideUser, 1 for user.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBarHideUser((ObservableBoolean2) object, fieldId);
            case 1 :
                return onChangeUserBarUser((ObservableValue<User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBarHideUser(ObservableBoolean2 UserBarHideUser, int fieldId) {
        // Bit 0x1 only reaches the visibility section (mask 0xd); the click command and the image
        // are left alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserBarUser(ObservableValue<User> UserBarUser, int fieldId) {
        // Bit 0x2 only reaches the image and name section (mask 0xe).
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final UserBar userBar = mUserBar;
        int UserVisibility = 0;
        java.lang.String UserBarUserValueName;
        CircleShaper UserBarShape;
        java.lang.String UserBarUserValueAvatar;
        BindingCommand UserBarOnClickUser;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers hideUser, the bar itself and the first pass.
            long hideUserDirtyFlags = dirtyFlags & 0xdL;
            if (hideUserDirtyFlags != 0) {
                LiveData UserBarHideUser;
                if (userBar != null) {
                    UserBarHideUser = userBar.getHideUser();
                } else {
                    UserBarHideUser = null;
                }
                updateLiveDataRegistration(0, UserBarHideUser);
                // safeUnbox makes a missing bar, a missing LiveData or a null value all count as
                // not hidden. Example: true gives GONE for avatar and name, while null or false
                // leaves them VISIBLE (0).
                boolean hideUser = safeUnbox(UserBarHideUser != null ? (Boolean) UserBarHideUser.getValue() : null);
                if (hideUserDirtyFlags != 0) {
                    dirtyFlags |= hideUser ? 0x20L : 0x10L;
                }
                if (hideUser) {
                    UserVisibility = View.GONE;
                }
            }
            // The click command depends only on the bar, so it is read on a bar change or on the
            // first pass (0xc).
            if ((dirtyFlags & 0xcL) != 0 && userBar != null) {
                UserBarOnClickUser = userBar.getOnClickUser();
            } else {
                UserBarOnClickUser = null;
            }
            // User and shape are read together because the image load below needs both, and the
            // user observer is re-registered at slot 1 on each such pass.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData UserBarUser;
                if (userBar != null) {
                    UserBarUser = userBar.getUser();
                    UserBarShape = userBar.getShape();
                } else {
                    UserBarShape = null;
                    UserBarUser = null;
                }
                updateLiveDataRegistration(1, UserBarUser);
                User UserBarUserValue;
                if (UserBarUser != null) {
                    UserBarUserValue = (User) UserBarUser.getValue();
                } else {
                    UserBarUserValue = null;
                }
                // A null user clears both the avatar string and the name.
                if (UserBarUserValue != null) {
                    UserBarUserValueAvatar = UserBarUserValue.getAvatar();
                    UserBarUserValueName = UserBarUserValue.getName();
                } else {
                    UserBarUserValueName = null;
                    UserBarUserValueAvatar = null;
                }
            } else {
                UserBarUserValueName = null;
                UserBarUserValueAvatar = null;
                UserBarShape = null;
            }
        } else {
            UserBarUserValueName = null;
            UserBarOnClickUser = null;
            UserBarUserValueAvatar = null;
            UserBarShape = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.avatarView.setVisibility(UserVisibility);
            this.nameView.setVisibility(UserVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same command is attached to avatar and name, so clicking either runs it; when no
            // bar is set, null is passed on.
            ViewBindingAdapters.setOnClickCommand(this.avatarView, UserBarOnClickUser);
            ViewBindingAdapters.setOnClickCommand(this.nameView, UserBarOnClickUser);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            NImageView avatarImageView = this.avatarView;
            // The default avatar drawable is resolved on each pass through this section and handed
            // to loadImage together with the avatar string and the bar's shape.
            Drawable defaultAvatar = AppCompatResources.getDrawable(avatarImageView.getContext(), R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(avatarImageView, UserBarUserValueAvatar, null, null, null, null, defaultAvatar, null, null, null, null,
                    UserBarShape, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameView, UserBarUserValueName);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBar.hideUser
        flag 1 (0x2L): userBar.user
        flag 2 (0x4L): userBar
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
