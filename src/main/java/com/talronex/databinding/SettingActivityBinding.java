/*
 * Binds the settings screen layout to a SettingActivity. Eleven views get click commands from the
 * activity's getters, one text shows a version string formatted from the activity's version name,
 * and another shows the user's address count. The user is a LiveData from getUserFlow registered
 * in slot 0, so a change to it sets bit 0x1 through onFieldChange, while setActivity sets 0x2 and
 * invalidateAll sets 0x4. executeBindings snapshots and clears these bits. It re-reads the
 * commands only for 0x2 or 0x4 and re-reads the user on any bit.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.model.User;
import com.talronex.ui.page.user.SettingActivity;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import app.livedata.ObservableValue;

public class SettingActivityBinding extends SettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings fills the bindings array only from tagged views. The
        // constructor then reads all fourteen entries.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is the user LiveData, 0x2 the activity and 0x4 a full refresh. The constructor's
     * invalidateAll overwrites the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout nameRow;
    @NonNull
    private final android.widget.LinearLayout cacheRow;
    @NonNull
    private final android.widget.LinearLayout logoutRow;
    @NonNull
    private final android.widget.TextView versionText;
    @NonNull
    private final android.widget.TextView addressCountText;
    @NonNull
    private final android.widget.LinearLayout accountRow;
    @NonNull
    private final android.widget.LinearLayout addressRow;
    @NonNull
    private final android.widget.TextView addressCountView;
    @NonNull
    private final android.widget.LinearLayout aboutRow;
    @NonNull
    private final android.widget.LinearLayout feedbackRow;
    @NonNull
    private final android.widget.LinearLayout privacyRow;
    @NonNull
    private final android.widget.LinearLayout helpRow;
    @NonNull
    private final android.widget.LinearLayout shareRow;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the user LiveData registered in executeBindings, is the only slot. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 : {
                return onChangeSettingUser(((ObservableValue<User>) object), fieldId);
            }
        }
        return false;
    }
    private boolean onChangeSettingUser(ObservableValue<User> SettingUser, int fieldId) {
        switch (fieldId) {
            // Only a change of the whole value (fieldId 0) marks the user dirty. Returning true
            // makes the binding request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public SettingActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it is taken from the array, removing the marker
        // mapBindings used to find it.
        this.rootLayout.setTag(null);
        this.nameRow = (android.widget.LinearLayout) bindings[1];
        this.nameRow.setTag(null);
        this.cacheRow = (android.widget.LinearLayout) bindings[10];
        this.cacheRow.setTag(null);
        this.logoutRow = (android.widget.LinearLayout) bindings[11];
        this.logoutRow.setTag(null);
        this.versionText = (android.widget.TextView) bindings[12];
        this.versionText.setTag(null);
        this.addressCountText = (android.widget.TextView) bindings[13];
        this.addressCountText.setTag(null);
        this.accountRow = (android.widget.LinearLayout) bindings[2];
        this.accountRow.setTag(null);
        this.addressRow = (android.widget.LinearLayout) bindings[3];
        this.addressRow.setTag(null);
        this.addressCountView = (android.widget.TextView) bindings[4];
        this.addressCountView.setTag(null);
        this.aboutRow = (android.widget.LinearLayout) bindings[5];
        this.aboutRow.setTag(null);
        this.feedbackRow = (android.widget.LinearLayout) bindings[6];
        this.feedbackRow.setTag(null);
        this.privacyRow = (android.widget.LinearLayout) bindings[7];
        this.privacyRow.setTag(null);
        this.helpRow = (android.widget.LinearLayout) bindings[8];
        this.helpRow.setTag(null);
        this.shareRow = (android.widget.LinearLayout) bindings[9];
        this.shareRow.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which reads both the activity's commands and the user.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any bits already set. 0x4 on its own still matches both
                // masks in executeBindings.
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
        boolean variableSet = true;
        // Any id but 16 returns false, so the caller can tell the variable was not taken.
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.user.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.user.SettingActivity SettingActivity) {
        this.mActivity = SettingActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners hear about variable 16 before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the lock means a change made during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingActivity settingActivity = mActivity;
        // activity or user changed
        long userDirtyFlags = 0x7L & dirtyFlags;
        BindingCommand settingActivityOnAddressClickCommand;
        BindingCommand settingActivityOnThirdPartySdkClickCommand;
        BindingCommand settingActivityOnAddressCountClickCommand;
        BindingCommand settingActivityOnFeedbackClickCommand;
        BindingCommand settingActivityOnAboutUsClickCommand;
        BindingCommand settingActivityOnPrivacyClickCommand;
        BindingCommand settingActivityOnUserInfoClickCommand;
        BindingCommand settingActivityOnShareClickCommand;
        BindingCommand settingActivityOnNameClickCommand;
        BindingCommand settingActivityOnVersionClickCommand;
        BindingCommand settingActivityOnShopClickCommand;
        java.lang.String versionText_1;
        java.lang.String userAddressCountStr;
        // 0x7 means any of the three bits. For example, a user-only change (0x1) passes this test
        // but not the 0x6 test below, so only the address count text is updated.
        if (userDirtyFlags != 0L) {
            // Commands and the version string are re-read only when the activity was set or
            // everything was invalidated.
            if ((dirtyFlags & 0x6L) != 0L) {
                java.lang.String settingActivityVersion;
                if (settingActivity != null) {
                    // Each getter's result is kept under its own local name. The block that
                    // applies them pairs each local with a view, and that pairing, not the local
                    // names, decides which view runs which command.
                    settingActivityOnAddressClickCommand = settingActivity.getAddressItem();
                    settingActivityOnThirdPartySdkClickCommand = settingActivity.getThirdPartySdkItem();
                    settingActivityVersion = settingActivity.getVersionName();
                    settingActivityOnAddressCountClickCommand = settingActivity.getLogoutItem();
                    settingActivityOnFeedbackClickCommand = settingActivity.getChildProtectionItem();
                    settingActivityOnAboutUsClickCommand = settingActivity.getAboutItem();
                    settingActivityOnPrivacyClickCommand = settingActivity.getPrivacyPolicyItem();
                    settingActivityOnUserInfoClickCommand = settingActivity.getEditUserItem();
                    settingActivityOnShareClickCommand = settingActivity.getPersonalInfoListItem();
                    settingActivityOnNameClickCommand = settingActivity.getAccountManagerItem();
                    settingActivityOnVersionClickCommand = settingActivity.getVersionItem();
                    settingActivityOnShopClickCommand = settingActivity.getEditShopItem();
                } else {
                    settingActivityOnAddressClickCommand = null;
                    settingActivityOnThirdPartySdkClickCommand = null;
                    settingActivityVersion = null;
                    settingActivityOnAddressCountClickCommand = null;
                    settingActivityOnFeedbackClickCommand = null;
                    settingActivityOnAboutUsClickCommand = null;
                    settingActivityOnPrivacyClickCommand = null;
                    settingActivityOnUserInfoClickCommand = null;
                    settingActivityOnShareClickCommand = null;
                    settingActivityOnNameClickCommand = null;
                    settingActivityOnVersionClickCommand = null;
                    settingActivityOnShopClickCommand = null;
                }
                // The version text is formatted even when the activity is null, in which case the
                // version name argument is null.
                versionText_1 = this.versionText.getResources().getString(com.talronex.R.string.version_num, settingActivityVersion);
            } else {
                versionText_1 = null;
                settingActivityOnAddressClickCommand = null;
                settingActivityOnThirdPartySdkClickCommand = null;
                settingActivityOnAddressCountClickCommand = null;
                settingActivityOnFeedbackClickCommand = null;
                settingActivityOnAboutUsClickCommand = null;
                settingActivityOnPrivacyClickCommand = null;
                settingActivityOnUserInfoClickCommand = null;
                settingActivityOnShareClickCommand = null;
                settingActivityOnNameClickCommand = null;
                settingActivityOnVersionClickCommand = null;
                settingActivityOnShopClickCommand = null;
            }
            // The user LiveData is fetched again from the activity on every pass through this
            // branch. Registering it in slot 0 moves the listener to it, or drops the listener
            // when the activity is null.
            LiveData settingUser = settingActivity != null ? settingActivity.getUserFlow() : null;
            updateLiveDataRegistration(0, settingUser);
            User settingUserGet = settingUser != null ? (User) settingUser.getValue() : null;
            // A null activity, LiveData value or user leaves the address count text null.
            userAddressCountStr = settingUserGet != null ? settingUserGet.addressCountStr() : null;
        } else {
            settingActivityOnUserInfoClickCommand = null;
            settingActivityOnVersionClickCommand = null;
            versionText_1 = null;
            settingActivityOnShopClickCommand = null;
            settingActivityOnAddressClickCommand = null;
            settingActivityOnNameClickCommand = null;
            settingActivityOnThirdPartySdkClickCommand = null;
            settingActivityOnAboutUsClickCommand = null;
            settingActivityOnPrivacyClickCommand = null;
            settingActivityOnAddressCountClickCommand = null;
            settingActivityOnFeedbackClickCommand = null;
            settingActivityOnShareClickCommand = null;
            userAddressCountStr = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0L) {
            // All eleven click commands and the version text are applied under the same 0x6 mask
            // used to read them, so the nulls assigned on other passes never reach these views.
            ViewBindingAdapters.setOnClickCommand(this.nameRow, settingActivityOnNameClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.cacheRow, settingActivityOnUserInfoClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.logoutRow, settingActivityOnVersionClickCommand);
            TextViewBindingAdapter.setText(this.versionText, versionText_1);
            ViewBindingAdapters.setOnClickCommand(this.addressCountText, settingActivityOnAddressCountClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.accountRow, settingActivityOnShopClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.addressRow, settingActivityOnAddressClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.aboutRow, settingActivityOnAboutUsClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.feedbackRow, settingActivityOnFeedbackClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.privacyRow, settingActivityOnPrivacyClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.helpRow, settingActivityOnThirdPartySdkClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.shareRow, settingActivityOnShareClickCommand);
        }
        // Runs on any dirty bit, so a new activity or a full refresh also re-applies the address
        // count.
        if (userDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.addressCountView, userAddressCountStr);
        }
    }
}
