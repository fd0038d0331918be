/*
 * Binds a User and a DynamicTopicAdapter onto an avatar image and three text views. The user
 * supplies the avatar URL, name, id and follower count, and the adapter supplies the shaper
 * applied to the avatar. The activity variable is only stored: it sets no bit and requests no
 * rebind. User changes set bit 1, adapter changes set bit 2, and bit 8 forces a full rebind.
 * executeBindings loads the avatar when either variable changes and rebuilds the three formatted
 * strings only when the user changes.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.DynamicTopicAdapter;
import com.talronex.model.User;
import com.talronex.ui.page.dynamic.DynamicActivity;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.NImageView;
import app.image.CircleShaper;

public class UserCardBinding extends DynamicUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // bit flags of the bindings that still have to be executed
    private long dirtyBits;

    public UserCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root layout at index 0 and the avatar at 1. The three text
        // views at 4, 2 and 3 are passed to the superclass in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }

    private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        dirtyBits = -1L;
        avatar.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nameText.setTag(null);
        timeText.setTag(null);
        contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable DynamicActivity activity) {
        // Setting the activity alone never updates any view, because no dirty bit is marked and no
        // rebind is requested.
        this.activity = activity;
    }

    @Override
    public void setDynamicItem(@Nullable DynamicTopicAdapter dynamicItem) {
        this.dynamicItem = dynamicItem;
        synchronized (this) {
            this.dirtyBits |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks 0xb and 0x9, so it alone reruns the avatar and text bindings.
            this.dirtyBits = 8;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String userName = null;
        String userAvatar = null;
        String userUidCallText = null;
        String userFansUidText = null;
        String userTagTopic = null;
        CircleShaper userShaper = null;
        int userId = 0;
        int userFansNum = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        User user = this.user;
        DynamicTopicAdapter dynamicItem = this.dynamicItem;

        // Mask 0xb is user, adapter or full rebind. The avatar depends on both, its URL coming
        // from the user and its shaper from the adapter.
        long dirtyFlagsVariable_1 = dirtyFlags & 0xb;
        if (dirtyFlagsVariable_1 != 0) {

            if (user != null) {
                userAvatar = user.getAvatar();
            }


            if (dynamicItem != null) {
                userShaper = dynamicItem.getShaper();
            }
        }
        long dirtyFlagsVariable_2 = dirtyFlags & 0x9;
        if (dirtyFlagsVariable_2 != 0) {

            // With a null user the name stays null and the id and follower count stay 0. These
            // defaults are still formatted below, so the three texts are always rebuilt and never
            // left from a previous user.
            if (user != null) {
                userName = user.getName();

                // read user.id
                userId = user.getId();


                // read user.followerNum
                userFansNum = user.getFollowerNum();
            }
            // read resources.getString(R.string.dynamic_tag_user_name, user.name)
            userTagTopic = timeText.getResources().getString(R.string.dynamic_tag_user_name, userName);
            // read resources.getString(R.string.dynamic_uid_call, user.id)
            userUidCallText = contentText.getResources().getString(R.string.dynamic_uid_call, userId);
            // read resources.getString(R.string.dynamic_uid_fans, user.followerNum)
            userFansUidText = nameText.getResources().getString(R.string.dynamic_uid_fans, userFansNum);
        }
        if (dirtyFlagsVariable_1 != 0) {

            // read avatar.getContext()
            android.content.Context uiContextAvatar = this.avatar.getContext();
            // read AppCompatResources.getDrawable(uiContextAvatar, R.drawable.svg_default_avatar)
            android.graphics.drawable.Drawable uiDrawableAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(uiContextAvatar, R.drawable.svg_default_avatar);

            // The default avatar drawable is resolved on each pass through this block and passed
            // with the URL and the shaper. A null adapter gives a null shaper.
            ImageBindingAdapter.bindImage(this.avatar, userAvatar, null, null, null, null, uiDrawableAvatar, null, null, null, null, userShaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x9) != 0) {

            // Go by the strings, not the view names: the follower text goes to nameText, the name
            // text to timeText and the id text to contentText.
            TextViewBindingAdapter.setText(this.nameText, userFansUidText);
            TextViewBindingAdapter.setText(this.timeText, userTagTopic);
            TextViewBindingAdapter.setText(this.contentText, userUidCallText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This switch uses a flag and a single return instead of returning from each case. Id 1 is
        // accepted even though its setter triggers no rebind.
        boolean _isSet = true;
        switch (variableId) {
            case 12:
                setUser((User) variable);
                break;
            case 2:
                setDynamicItem((DynamicTopicAdapter) variable);
                break;
            case 1:
                setActivity((DynamicActivity) variable);
                break;
            default:
                _isSet = false;
                break;
        }
        return _isSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change is ever reported.
        return false;
    }
}
