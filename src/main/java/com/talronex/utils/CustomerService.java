package com.talronex.utils;

import android.app.Application;
import android.content.Context;

import com.talronex.R;
import com.talronex.mmkv.AppSettings;
import com.talronex.mmkv.UserSession;
import com.talronex.model.User;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.vector.util.Res;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CustomerService {
    @NonNull
    public static final CustomerService INSTANCE = new CustomerService();

    /**
     * Kept so that updateUserInfo can change the same options object that was handed to
     * Unicorn.config.
     */
    @Nullable
    private static YSFOptions options;
    @NonNull
    private static final String APP_KEY = "YOUR_QIYU_APP_KEY";

    private CustomerService() {
    }

    /**
     * Any count above zero sets the unread flag; zero or less clears it.
     */
    private static final void onUnreadCountChanged(int count) {
        if (count > 0) {
            AppSettings.INSTANCE.markUnreadMessage();
        } else {
            AppSettings.INSTANCE.clearUnreadMessage();
        }
    }

    /**
     * Each call replaces the stored options with a fresh object.
     */
    private final YSFOptions buildOptions() {
        options = new YSFOptions();

        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.uiCustomization = new UICustomization();
        options.uiCustomization.buttonBackgroundColorList = R.drawable.ysf_btn_jhs;
        options.uiCustomization.hideKeyboardOnEnterConsult = true;

        options.logSwitch = false;
        return options;
    }

    public final void init(@NonNull Application application) {
        Unicorn.config(application, APP_KEY, buildOptions(), new UnicornCallback(application));
    }

    public static void openServiceChat(@NonNull Context context) {
        Unicorn.openServiceActivity(context, Res.string(R.string.me_kefu), null);
    }

    public final void initUnreadListener() {
        Unicorn.initSdk();

        Unicorn.addUnreadCountChangeListener(count -> onUnreadCountChanged(count), true);
    }

    public final void updateUserInfo() {
        User user = UserSession.INSTANCE.getUser();
        // Has effect only after init has built the options. Before that, the avatar is not set.
        if (options != null && options.uiCustomization != null) {
            options.uiCustomization.rightAvatar = user == null ? null : user.getAvatar();
        }
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        // The id comes from the session even when no user object is loaded.
        ysfUserInfo.userId = String.valueOf(UserSession.INSTANCE.getUserId());
        // With no user, string concatenation writes the text null for both values.
        ysfUserInfo.data = "[{\"key\":\"real_name\", \"value\":\"" + (user == null ? null : user.getName()) + "\"},"
                + "{\"key\":\"uid\", \"value\":\"" + (user == null ? null : user.getId())
                + "\", \"label\":\"集换号\"}]";
        Unicorn.setUserInfo(ysfUserInfo);
    }

    public final void logout() {
        Unicorn.logout();
    }
}
