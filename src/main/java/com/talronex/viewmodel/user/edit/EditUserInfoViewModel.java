package com.talronex.viewmodel.user.edit;

import androidx.lifecycle.ViewModelKt;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.talronex.mmkv.UserSession;
import com.talronex.model.UpdateUserInfoResult;
import com.talronex.model.User;
import com.talronex.net.ApiClient;
import com.talronex.viewmodel.UploadViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.UserApi;

import app.livedata.ObservableValue;

public final class EditUserInfoViewModel extends UploadViewModel {
    @NonNull
    private final ObservableValue<User> user;

    public EditUserInfoViewModel() {
        super();
        // The user is read from UserSession only here, so later session changes are not picked up
        // automatically.
        user = new ObservableValue<>(UserSession.INSTANCE.getUser());
    }

    @NonNull
    public final ObservableValue<User> getUser() {
        return this.user;
    }

    // Each set bit in the mask passes null for the matching argument.
    public static Binder updateUserInfo$default(EditUserInfoViewModel editUserInfoViewModel, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, int i, Object obj) {
        return editUserInfoViewModel.updateUserInfo((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7, (i & 128) != 0 ? null : str8, (i & 256) != 0 ? null : str9);
    }

    /**
     * The fields, in order: avatar, name, user bio, seller bio, province, city, area, free-shipping
     * count and mobile. Null arguments are forwarded as given (the server leaves those fields as
     * they are); this method never fills them from the current user.
     */
    @NonNull
    public final Binder<UpdateUserInfoResult> updateUserInfo(@Nullable String avatar, @Nullable String name, @Nullable String userBio, @Nullable String sellerBio, @Nullable String province, @Nullable String city, @Nullable String area, @Nullable String freeShippingNum, @Nullable String mobile) {
        UserApi user_api = ApiClient.create(UserApi.class, true, false, false, true, 60L, true);
        return Binder.of(FlowKt.unwrap(user_api.updateUserInfo(null, avatar, name, userBio, sellerBio, province, city, area, null, mobile, freeShippingNum)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

}
