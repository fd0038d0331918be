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
    public static Binder updateUserInfo$default(EditUserInfoViewModel editUserInfoViewModel, String avatar, String name, String userBio, String sellerBio, String province, String city, String area, String freeShippingNum, String mobile, int mask, Object marker) {
        return editUserInfoViewModel.updateUserInfo((mask & 1) != 0 ? null : avatar, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : userBio, (mask & 8) != 0 ? null : sellerBio, (mask & 16) != 0 ? null : province, (mask & 32) != 0 ? null : city, (mask & 64) != 0 ? null : area, (mask & 128) != 0 ? null : freeShippingNum, (mask & 256) != 0 ? null : mobile);
    }

    /**
     * The fields, in order: avatar, name, user bio, seller bio, province, city, area, free-shipping
     * count and mobile. Null arguments are forwarded as given (the server leaves those fields as
     * they are); this method never fills them from the current user.
     */
    @NonNull
    public final Binder<UpdateUserInfoResult> updateUserInfo(@Nullable String avatar, @Nullable String name, @Nullable String userBio, @Nullable String sellerBio, @Nullable String province, @Nullable String city, @Nullable String area, @Nullable String freeShippingNum, @Nullable String mobile) {
        UserApi userApi = ApiClient.create(UserApi.class, true, false, false, true, 60L, true);
        return Binder.of(FlowKt.unwrap(userApi.updateUserInfo(null, avatar, name, userBio, sellerBio, province, city, area, null, mobile, freeShippingNum)), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

}
