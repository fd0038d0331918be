/*
 * Looks up result counts for a search keyword and publishes them into searchCount, while keyword
 * and history handling pass through to a SearchTypeFilterImpl. search keeps the Binder of the
 * latest request in searchCall and cancels the previous one before starting a new one, so typing
 * quickly does not leave several count requests running. setSearchCall lets outside code replace
 * or clear that handle, which changes what the next search cancels.
 */
package com.talronex.viewmodel.search.globals;

import androidx.lifecycle.ViewModelKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.UserSearchApi;

import app.livedata.ObservableValue;
import app.state.BaseViewModel;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.braritor.model.NLive;
import com.talronex.model.SearchResultCount;
import com.talronex.net.ApiClient;

import search.SearchTypeFilter;
import search.SearchTypeFilterImpl;

import java.util.List;

public final class GlobalSearchCountViewModel extends BaseViewModel implements SearchTypeFilter {
    private final SearchTypeFilterImpl searchDelegate;

    @NonNull
    private final NLive<SearchResultCount> searchCount;

    @Nullable
    private Binder<SearchResultCount> searchCall;

    /**
     * Declared to throw Exception, so any code that constructs it directly must catch or declare
     * it.
     */
    public GlobalSearchCountViewModel() throws Exception {
        // The delegate's arguments are fixed here, and every SearchTypeFilter method below
        // forwards to it unchanged.
        this.searchDelegate = new SearchTypeFilterImpl(false, null, 3, null);
        this.searchCount = new NLive<>(null, 1, null);
    }

    @NonNull
    public final NLive<SearchResultCount> getSearchCount() {
        return searchCount;
    }

    public final void search(@NonNull String keyword) {
        // Read into a local so the null check and cancel act on the same Binder.
        Binder<SearchResultCount> binder = searchCall;
        if (binder != null) {
            binder.cancel();
        }

        // Assigned after the cancel, so from here on searchCall refers to the newest request; an
        // empty keyword is not filtered out and is sent like any other.
        this.searchCall = Binder.bind(FlowKt.postTo(
                ApiClient.create(UserSearchApi.class, true, false, false, true, 60L, true)
                        .getSearchResultCount(keyword), searchCount), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    @Nullable
    public final Binder<SearchResultCount> getSearchCall() {
        return searchCall;
    }

    public final void setSearchCall(@Nullable Binder<SearchResultCount> binder) {
        searchCall = binder;
    }

    @Override
    public void addHistory(@NonNull String keyword) {
        searchDelegate.addHistory(keyword);
    }

    @Override
    public void clearHistory() {
        searchDelegate.clearHistory();
    }

    @Override
    @NonNull
    public ObservableValue<List<String>> getHistory() {
        return searchDelegate.getHistory();
    }

    @Override
    @NonNull
    public ObservableValue<String> getKeyword() {
        return searchDelegate.getKeyword();
    }

    @Override
    @NonNull
    public ObservableValue<String> getSelectedKeyword() {
        return searchDelegate.getSelectedKeyword();
    }

    @Override
    public boolean isEnabled() {
        return searchDelegate.isEnabled();
    }

    @Override
    public void setKeyword(@NonNull String keyword) {
        searchDelegate.setKeyword(keyword);
    }
}
