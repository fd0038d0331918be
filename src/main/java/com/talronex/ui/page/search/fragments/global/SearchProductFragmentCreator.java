/*
 * Carries a String type plus optional index and searchType into a SearchProductFragment's argument
 * Bundle. create takes type and index, searchType is added through its own method, and get stores
 * only non-null values before attaching the Bundle. inject reads each present key and hands it to
 * the fragment's setter.
 */
package com.talronex.ui.page.search.fragments.global;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SearchProductFragmentCreator {
    private boolean clearTop;

    private Integer index;

    private Integer searchType;

    private String type;

    private SearchProductFragmentCreator() {
    }

    /**
     * searchType is not taken here; it stays null unless the searchType method is called before
     * get.
     */
    public static SearchProductFragmentCreator create(@Nullable String type, @Nullable Integer index) {
        SearchProductFragmentCreator creator = new SearchProductFragmentCreator();
        creator.type = type;
        creator.index = index;
        return creator;
    }

    public static void inject(SearchProductFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("type")) {
            // type is read back as a String because get stores it with putString, while index and
            // searchType were stored with putInt.
            fragment.setType((String)bundle.get("type"));
        }
        if (bundle.containsKey("index")) {
            fragment.setIndex(bundle.get("index") == null ? null : (Integer)bundle.get("index"));
        }
        if (bundle.containsKey("searchType")) {
            fragment.setSearchType(bundle.get("searchType") == null ? null : (Integer)bundle.get("searchType"));
        }
    }

    public SearchProductFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public SearchProductFragment get() {
        Bundle bundle = new Bundle();
        if (type != null) {
            bundle.putString("type", type);
        }
        // putInt unboxes, so each Integer is checked for null before it is stored.
        if (index != null) {
            bundle.putInt("index", index);
        }
        if (searchType != null) {
            bundle.putInt("searchType", searchType);
        }

        SearchProductFragment fragment = new SearchProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public SearchProductFragmentCreator searchType(Integer searchType) {
        this.searchType = searchType;
        return this;
    }
}
