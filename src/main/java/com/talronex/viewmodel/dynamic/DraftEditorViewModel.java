/*
 * Loads saved drafts from MmkvStore's shared instance into one observable list when loadDrafts is
 * called, and both getters hand out that same observable.
 */
package com.talronex.viewmodel.dynamic;

import app.livedata.ObservableValue;

import app.state.BaseViewModel;

import androidx.annotation.NonNull;

import com.talronex.mmkv.MmkvStore;
import com.talronex.model.drafts.DraftEditor;

import java.util.List;

public final class DraftEditorViewModel extends BaseViewModel {

    @NonNull
    private final ObservableValue<List<DraftEditor>> draftEditors = new ObservableValue<>(null, 1, null);

    @NonNull
    public final ObservableValue<List<DraftEditor>> getDraftEditors() {
        return draftEditors;
    }

    /**
     * The same list under the name the layout binds.
     */
    @NonNull
    public final ObservableValue<List<DraftEditor>> getDrafts() {
        return draftEditors;
    }

    public final void loadDrafts() {
        // Each call replaces the whole list with a fresh read; nothing is merged with the previous
        // value.
        draftEditors.setValue(MmkvStore.instance.getDrafts());
    }

}
