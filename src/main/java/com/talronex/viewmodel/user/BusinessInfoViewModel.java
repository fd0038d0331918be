/*
 * Holds the form state for a business or store application and sends it to the server in one of
 * two shapes. Each picture and text field is an observable string that views can bind to, while
 * the store location, the user and the chosen businesses are held as replaceable values.
 * submitBusinessInfo and submit each build an API client on every call and return a Binder over
 * the request's flow, tied to this view-model's scope. Several getters are second names for the
 * same object, so a write through either name reaches one value.
 */
package com.talronex.viewmodel.user;

import androidx.lifecycle.ViewModelKt;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.talronex.model.User;
import com.talronex.net.ApiClient;
import com.talronex.ui.page.mapview.PoiInfo;
import com.talronex.ui.page.user.BusinessInfo;
import com.talronex.viewmodel.shop.BankCardViewModel;

import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import api.BanUserRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import api.BrickStoreApi;
import com.talronex.model.BankDetail;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;

/**
 * Builds on BankCardViewModel, whose inherited getBankDetail is what getBank returns.
 */
public final class BusinessInfoViewModel extends BankCardViewModel {
    @NonNull
    private final ObservableString loading;
    @NonNull
    private final ObservableString submitting;
    @NonNull
    private final ObservableString saving;
    @NonNull
    private final ObservableString refreshing;
    /**
     * Null until a list is set; businessList turns that null into an empty list for readers.
     */
    @Nullable
    private List<BusinessInfo> businessInfos;
    /**
     * Not final: setPoiInfos swaps the whole observable, so anything that already fetched it
     * through getPoiInfos or getStoreAddress keeps the old object.
     */
    @NonNull
    private ObservableValue<PoiInfo> poiInfos;
    /**
     * Replaceable in the same way through setUsers; getUsers and getUser both return whatever is
     * stored here at the time of the call.
     */
    @NonNull
    private ObservableValue<User> users;
    /**
     * The store-owner form: the five pictures (their uploaded urls) and the chosen businesses
     * shown as text.
     */
    @NonNull
    private final ObservableString idCardFront = new ObservableString();
    @NonNull
    private final ObservableString idCardBack = new ObservableString();
    @NonNull
    private final ObservableString licenseImage = new ObservableString();
    @NonNull
    private final ObservableString doorImage = new ObservableString();
    @NonNull
    private final ObservableString interiorImage = new ObservableString();
    @NonNull
    private final ObservableString businessText = new ObservableString();

    public BusinessInfoViewModel() {
        loading = new ObservableString(null, 1, null);
        submitting = new ObservableString(null, 1, null);
        saving = new ObservableString(null, 1, null);
        refreshing = new ObservableString(null, 1, null);
        poiInfos = new ObservableValue<PoiInfo>(null, 1, null);
        users = new ObservableValue<User>(null, 1, null);
    }

    /**
     * Sends the business application through BanUserRequest. cardno is wrapped in
     * Collections.singletonList because the request takes a list; that list is immutable and holds
     * exactly this one number. No argument is checked here, so blank strings reach the server as
     * given.
     */
    @NonNull
    public final Binder<Unit> submitBusinessInfo(
            @NonNull String companyName,
            @NonNull String socialCode,
            @NonNull String province,
            @NonNull String city,
            @NonNull String regionCode,
            @NonNull String address,
            @NonNull String contactPhone,
            @NonNull String contactName,
            @NonNull String cardno,
            double lat, double lng,
            @NonNull List<String> licenseImages,
            @NonNull String cardImage, int accountType
    ) {
        // A new client is built on every call, and the request's flow is handed to Binder.of
        // together with viewModelScope, so the binder belongs to this view-model.
        return Binder.of(
                FlowKt.unwrap(ApiClient.create(BanUserRequest.class, true, false, false, true, 60L, true).submitBusinessInfo(
                        companyName,
                        socialCode,
                        province,
                        city,
                        regionCode,
                        address,
                        contactPhone,
                        contactName,
                        Collections.singletonList(cardno),
                        lat,
                        lng,
                        licenseImages,
                        cardImage,
                        accountType

                )),
                ViewModelKt.getViewModelScope(this),
                null,
                2,
                null
        );
    }

    @NonNull
    public final ObservableValue<PoiInfo> getPoiInfos() {
        return this.poiInfos;
    }

    @Nullable
    public final List<BusinessInfo> getBusinessInfos() {
        return this.businessInfos;
    }

    @NonNull
    public final ObservableString getRefreshing() {
        return this.refreshing;
    }

    @NonNull
    public final ObservableString getSubmitting() {
        return this.submitting;
    }

    @NonNull
    public final ObservableString getSaving() {
        return this.saving;
    }

    @NonNull
    public final ObservableString getLoading() {
        return this.loading;
    }

    @NonNull
    public final ObservableValue<User> getUsers() {
        return this.users;
    }

    /**
     * Replaces the observable itself rather than its value; callers holding the previous object do
     * not see values set on the new one.
     */
    public final void setPoiInfos(@NonNull ObservableValue<PoiInfo> observableValue) {
        poiInfos = observableValue;
    }

    /**
     * Stores the given list reference, not a copy, so later changes to that list show through
     * getBusinessInfos and businessList.
     */
    public final void setBusinessInfos(@Nullable List<BusinessInfo> list) {
        businessInfos = list;
    }

    public final void setUsers(@NonNull ObservableValue<User> observableValue) {
        users = observableValue;
    }

    @NonNull
    public final ObservableString getIdCardFront() {
        return idCardFront;
    }

    @NonNull
    public final ObservableString getIdCardBack() {
        return idCardBack;
    }

    @NonNull
    public final ObservableString getLicenseImage() {
        return licenseImage;
    }

    @NonNull
    public final ObservableString getDoorImage() {
        return doorImage;
    }

    @NonNull
    public final ObservableString getInteriorImage() {
        return interiorImage;
    }

    @NonNull
    public final ObservableString getBusinessText() {
        return businessText;
    }

    /** The picked store address. */
    @NonNull
    public final ObservableValue<PoiInfo> getStoreAddress() {
        // Same object as getPoiInfos, so a value set through either getter is seen by both.
        return poiInfos;
    }

    @NonNull
    public final ObservableValue<User> getUser() {
        // Same object as getUsers.
        return users;
    }

    @NonNull
    public final ObservableValue<BankDetail> getBank() {
        // Delegates to the inherited getBankDetail; no bank state lives in this class.
        return getBankDetail();
    }

    /** The chosen businesses; empty until some are chosen. */
    @NonNull
    public final List<BusinessInfo> businessList() {
        // When nothing is stored, a new empty ArrayList is returned on each call and is not kept,
        // so items added to it are lost; store a list with updateBusinessList instead.
        return businessInfos != null ? businessInfos : new ArrayList<>();
    }

    public final void updateBusinessList(@NonNull List<BusinessInfo> list) {
        // Does the same as setBusinessInfos.
        businessInfos = list;
    }

    /**
     * Sends the store-owner application: the store, its contacts, the five pictures, where it is,
     * the games it runs and when, and how many players it seats.
     */
    @NonNull
    public final Binder<Unit> submit(
            @NonNull String name,
            @NonNull String phone,
            @Nullable String address,
            @NonNull String wx,
            @NonNull String license,
            @NonNull String idFront,
            @NonNull String idBack,
            @NonNull String doorImage,
            @Nullable String interiorImage,
            double lat, double lng,
            @NonNull List<String> businessList,
            @NonNull String businessTime,
            int maxPlayer
    ) {
        // Goes to BrickStoreApi.applyStore rather than BanUserRequest. address and interiorImage
        // may be null and are passed on unchanged, and businessList is sent as the given list.
        return Binder.of(
                FlowKt.unwrap(ApiClient.create(BrickStoreApi.class, true, false, false, true, 60L, true).applyStore(
                        name, phone, address, wx, license, idFront, idBack, doorImage, interiorImage,
                        lat, lng, businessList, businessTime, maxPlayer)),
                ViewModelKt.getViewModelScope(this),
                null,
                2,
                null
        );
    }
}
