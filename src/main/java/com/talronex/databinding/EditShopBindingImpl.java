/*
 * Binds the shop edit screen's bio, free and shop rows to a screen object and to the view model's
 * user live value. The bio and free rows show text from the user and get click commands built from
 * those same values. The shop row gets a command that depends only on the screen object. Setters
 * and user changes OR bits into dirtyFlags (0x1 user, 0x2 screen, 0x4 view model, 0x8 full
 * refresh) and request a rebind; executeBindings reruns only the steps whose masks match.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.binding.TextViewBinding;
import com.talronex.model.User;
import com.talronex.ui.page.user.edit.EditShopActivity;
import com.talronex.viewmodel.user.edit.EditUserInfoViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import app.livedata.ObservableValue;

public class EditShopBindingImpl extends EditShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout8;
    @NonNull
    private final LinearLayout layoutBio;
    @NonNull
    private final TextView textBio;
    @NonNull
    private final LinearLayout layoutFree;
    @NonNull
    private final TextView textFree;
    @NonNull
    private final LinearLayout layoutShop;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll has an id but no expressions, and it lands in slot 6 of the mapped array.
        sViewsWithIds.put(R.id.ll, 6);

    }

    public EditShopBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, a whole-value change, marks the user bit and returns true to trigger a
     * rebind.
     */
    private boolean onChangeModelUser(ObservableValue<User> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable EditShopActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * The view model bit is in the 0xf and 0xd masks, so a new view model rereads the user and
     * refreshes both texts and the bio and free commands.
     */
    @Override
    public void setViewModel(@Nullable EditUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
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
            // 0x8 is in every mask below, so it alone forces a full pass. Pending bits are
            // overwritten.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass schedule another
        // one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.ui.page.user.edit.EditShopActivity activity = this.mActivity;
        com.talronex.viewmodel.user.edit.EditUserInfoViewModel viewModel = this.mViewModel;
        String userBio = null;
        BindingCommand activityOnShopClick = null;
        String userFreeStr2 = null;
        User viewModelUserValue = null;
        BindingCommand activityOnFreeClick = null;
        String userFreeStr = null;
        BindingCommand activityOnBioClick = null;


        // 0xf matches any bit. The user is reread on every pass because the bio and free click
        // commands are built from its values, even when only the screen object changed.
        if ((dirtyFlags & 0xfL) != 0) {


            // The shop command depends on the screen object only, via the screen or full-refresh
            // bits (0xa).
            if ((dirtyFlags & 0xaL) != 0 && activity != null) {
                activityOnShopClick = activity.getEditShippingBinder();
            }

            LiveData viewModelUser = viewModel != null ? viewModel.getUser() : null;
            // Local field 0 is re-registered on each pass, which replaces the observer of any
            // earlier user live value.
            updateLiveDataRegistration(0, viewModelUser);
            if (viewModelUser != null) {
                viewModelUserValue = (User) viewModelUser.getValue();
            }
            if (viewModelUserValue != null) {
                userFreeStr2 = viewModelUserValue.getFreeStr2();
                userBio = viewModelUserValue.getSellerBio();
            }
            if (activity != null) {
                // Commands are rebuilt with the current free string and bio, so each user change
                // yields new commands. With no user, both factory calls receive null.
                activityOnFreeClick = activity.createChangeShippingBinder(userFreeStr2);
                activityOnBioClick = activity.createEditDescBinder(userBio);
            }
            // The free text is read only on user, view model or full-refresh bits (0xd); a
            // screen-only change skips it.
            if ((dirtyFlags & 0xdL) != 0 && viewModelUserValue != null) {
                userFreeStr = viewModelUserValue.getFreeStr();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapters.bindClick(this.layoutBio, activityOnBioClick);
            ViewBindingAdapters.bindClick(this.layoutFree, activityOnFreeClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The bio goes through the app's setTextOrHint. textFree shows getFreeStr, which
            // differs from the getFreeStr2 value handed to the free click command.
            TextViewBinding.setTextOrHint(this.textBio, userBio);
            TextViewBindingAdapter.setText(this.textFree, userFreeStr);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.bindClick(this.layoutShop, activityOnShopClick);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 16 and 29 route to the setters; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.user.edit.EditShopActivity) variable);
        } else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.user.edit.EditUserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field, and it matches the id used with
        // updateLiveDataRegistration above.
        switch (localFieldId) {
            case 0:
                return onChangeModelUser((ObservableValue<User>) object, fieldId);
        }
        return false;
    }

    private EditShopBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] otherBindings) {
        // 1 is the number of local observed fields. Slot 6 is the id-only view passed to the base
        // class.
        super(dataBindingComponent, root, 1
                , (LinearLayout) otherBindings[6]
        );
        // The root and the five row views exist only in this class. Their binding tags are cleared
        // once mapBindings has located them.
        this.rootLayout8 = (androidx.constraintlayout.widget.ConstraintLayout) otherBindings[0];
        this.rootLayout8.setTag(null);
        this.layoutBio = (LinearLayout) otherBindings[1];
        this.layoutBio.setTag(null);
        this.textBio = (TextView) otherBindings[2];
        this.textBio.setTag(null);
        this.layoutFree = (LinearLayout) otherBindings[3];
        this.layoutFree.setTag(null);
        this.textFree = (TextView) otherBindings[4];
        this.textFree.setTag(null);
        this.layoutShop = (LinearLayout) otherBindings[5];
        this.layoutShop.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }
}
