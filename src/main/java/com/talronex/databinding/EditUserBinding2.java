/*
 * Binds the edit-user screen. A user live data value from the view model fills four text rows and
 * an avatar image, and the activity supplies a click command for each row. The setters and the
 * user observer set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, re-reads the user and applies each group of views under its own mask. The name and
 * bio commands are requested from the activity with the current user values on every pass.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.model.User;
import com.talronex.ui.page.user.edit.EditUserActivity;
import com.talronex.viewmodel.user.edit.EditUserInfoViewModel;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;
import app.image.CircleShaper;
import app.livedata.ObservableValue;

public class EditUserBinding2 extends EditUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only infoView is found by id, in slot 11; slots 0 to 10 are the tagged views assigned in
        // the constructor.
        viewIds.put(R.id.infoView, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout avatarLayout;
    @NonNull
    private final TextView locationText;
    @NonNull
    private final NImageView avatarImage;
    @NonNull
    private final LinearLayout nameLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final LinearLayout bioLayout;
    @NonNull
    private final TextView bioText;
    @NonNull
    private final LinearLayout phoneLayout;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final LinearLayout locationLayout;

    // Bit 0: user live data, 1: activity, 2: view model, 3: full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Twelve slots, because the highest slot used is 11, for infoView.
     */
    public EditUserBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private EditUserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id, 0, which is the user live data.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarLayout = (LinearLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.locationText = (TextView) bindings[10];
        this.locationText.setTag(null);
        this.avatarImage = (NImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameLayout = (LinearLayout) bindings[3];
        this.nameLayout.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.bioLayout = (LinearLayout) bindings[5];
        this.bioLayout.setTag(null);
        this.bioText = (TextView) bindings[6];
        this.bioText.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[7];
        this.phoneLayout.setTag(null);
        this.phoneText = (TextView) bindings[8];
        this.phoneText.setTag(null);
        this.locationLayout = (LinearLayout) bindings[9];
        this.locationLayout.setTag(null);
        // Links the root to this binding, then replaces the all-ones initial flags with the
        // full-rebind bit 0x8.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a whole-value change (fieldId 0) sets bit 0x1. That bit is in 0xd and 0xf but not 0xa,
     * so the avatar, phone and location click commands are not re-applied.
     */
    private boolean onChangeUser(ObservableValue<User> user, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable EditUserActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EditUserInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 is in all three masks, so it alone rebinds every view.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeUser(((ObservableValue<User>) object), fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((EditUserActivity) variable);
        } else if (29 == variableId) {
            setViewModel((EditUserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EditUserActivity activity = this.activity;
        EditUserInfoViewModel viewModel = this.viewModel;
        // 0xf covers every bit, so bindFlags is nonzero on any change.
        long bindFlags = 0xfL & dirtyFlags;
        BindingCommand phoneBinding;
        BindingCommand addressBinding;
        String name;
        String userLocation;
        BindingCommand createDescItem;
        CircleShaper loadingState;
        BindingCommand createNameItem;
        String userBioStr;
        BindingCommand avatarBinding;
        String phone;
        String avatar;
        if (bindFlags != 0L) {
            // Example: setActivity alone gives 0x2. Mask 0xa matches, so the three click commands
            // are fetched and the user is still re-read. Mask 0xd misses, so phone and location
            // stay null and the texts are not rewritten, but the avatar and the name and bio
            // commands are redone.
            if ((dirtyFlags & 0xaL) != 0L && activity != null) {
                phoneBinding = activity.getPhoneBinding();
                avatarBinding = activity.getSaveBinding();
                addressBinding = activity.getAddressBinding();
            } else {
                phoneBinding = null;
                avatarBinding = null;
                addressBinding = null;
            }
            // The loading shaper is fetched on every pass, whichever bit is set.
            if (activity != null) {
                loadingState = activity.getLoadingState();
            } else {
                loadingState = null;
            }
            LiveData userLive;
            if (viewModel != null) {
                userLive = viewModel.getUser();
            } else {
                userLive = null;
            }
            // Registered on every pass, not only when the view model changes. A null view model
            // passes null here.
            updateLiveDataRegistration(0, userLive);
            User user;
            if (userLive != null) {
                user = (User) userLive.getValue();
            } else {
                user = null;
            }
            if (user != null) {
                userBioStr = user.getUserBioStr();
                avatar = user.getAvatar();
                name = user.getName();
            } else {
                name = null;
                userBioStr = null;
                avatar = null;
            }
            // Asks the activity for commands built from the current bio and name, so each pass
            // uses the latest user values.
            if (activity != null) {
                createDescItem = activity.createDescItem(userBioStr);
                createNameItem = activity.createNameItem(name);
            } else {
                createNameItem = null;
                createDescItem = null;
            }
            // Phone and location feed only the text block, so they are read under that block's
            // mask, 0xd.
            if ((dirtyFlags & 0xdL) != 0L && user != null) {
                phone = user.getPhone();
                userLocation = user.getUserLocation();
            } else {
                userLocation = null;
                phone = null;
            }
        } else {
            userBioStr = null;
            userLocation = null;
            phoneBinding = null;
            phone = null;
            name = null;
            createNameItem = null;
            avatarBinding = null;
            addressBinding = null;
            avatar = null;
            loadingState = null;
            createDescItem = null;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            ViewBindingAdapters.setOnClick(this.avatarLayout, avatarBinding);
            ViewBindingAdapters.setOnClick(this.phoneLayout, phoneBinding);
            ViewBindingAdapters.setOnClick(this.locationLayout, addressBinding);
        }
        // 0xd means user, view model or full rebind. A null user writes null to all four texts.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.locationText, userLocation);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.bioText, userBioStr);
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }
        // Runs on any dirty bit: the avatar URL and loading shaper go to loadImage, and the name
        // and bio rows get their commands.
        if (bindFlags != 0L) {
            ImageBindingAdapter.loadImage(this.avatarImage, avatar, null, null, null, null, null, null, null, null, null,
                    loadingState, null, null, null, null, null);
            ViewBindingAdapters.setOnClick(this.nameLayout, createNameItem);
            ViewBindingAdapters.setOnClick(this.bioLayout, createDescItem);
        }
    }
}
