/*
 * Builds the search-mode user posts fragment with its arguments and later reads them back into it.
 * create takes type and uid, and index adds a third value to the chain. get packs each non-null
 * value into a fresh Bundle under the key that inject looks up. inject runs on that fragment
 * afterwards, copies back only the keys present, then switches the fragment to search mode.
 */
package com.talronex.ui.page.search.fragments.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builds SearchUserTrendFragment, the posts tab of a user's page in search mode. type and uid come
 * through create, index through its setter; inject() reads back the same keys.
 */
public final class SearchUserTrendFragmentCreator {
    private String type;
    private Integer uid;
    private Integer index;
    private boolean clearTop;

    private SearchUserTrendFragmentCreator() {
    }

    public static SearchUserTrendFragmentCreator create(@Nullable String type, @Nullable Integer uid) {
        SearchUserTrendFragmentCreator creator = new SearchUserTrendFragmentCreator();
        creator.type = type;
        creator.uid = uid;
        return creator;
    }

    /**
     * With no arguments at all the fragment is left untouched, search mode included; a key that
     * get left out keeps the fragment's own value.
     */
    public static void inject(SearchUserTrendFragment target) {
        Bundle bundle = target.getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("type")) {
            target.setType((String) bundle.get("type"));
        }
        if (bundle.containsKey("uid")) {
            target.setUid((Integer) bundle.get("uid"));
        }
        if (bundle.containsKey("index")) {
            target.setIndex((Integer) bundle.get("index"));
        }
        // The search tabs always run in search mode.
        target.setSearch(true);
    }

    public SearchUserTrendFragmentCreator index(Integer index) {
        this.index = index;
        return this;
    }

    public SearchUserTrendFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    /**
     * The null checks guard putInt, which takes an int: unboxing a null Integer would throw.
     */
    public SearchUserTrendFragment get() {
        Bundle bundle = new Bundle();
        if (type != null) {
            bundle.putString("type", type);
        }
        if (uid != null) {
            bundle.putInt("uid", uid);
        }
        if (index != null) {
            bundle.putInt("index", index);
        }
        SearchUserTrendFragment fragment = new SearchUserTrendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
