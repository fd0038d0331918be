/*
 * Holds two observables for a photo screen, a string state and an integer count, both created in
 * the constructor. The count uses ObservableInt2's no-argument constructor, whereas the other view
 * models here pass an explicit starting value.
 */
package com.talronex.viewmodel.photo;

import androidx.annotation.NonNull;

import app.livedata.ObservableInt2;
import app.livedata.ObservableString;
import app.state.BaseViewModel;

public final class PhotoViewModel extends BaseViewModel {
    @NonNull
    private final ObservableString photoState;

    @NonNull
    private final ObservableInt2 photoCount;

    public PhotoViewModel() {
        photoState = new ObservableString(null, 1, null);
        photoCount = new ObservableInt2();
    }

    @NonNull
    public final ObservableString getPhotoState() {
        return photoState;
    }

    @NonNull
    public final ObservableInt2 getPhotoCount() {
        return photoCount;
    }
}
