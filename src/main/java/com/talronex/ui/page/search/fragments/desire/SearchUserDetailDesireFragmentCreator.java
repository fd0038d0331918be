/*
 * Moves an optional tab index and user id into a new SearchUserDetailDesireFragment through its
 * arguments; inject() reads them back into the fragment's index and uid. Both values are stored
 * with putInt, so a key that is present reads back as a non-null Integer.
 */
package com.talronex.ui.page.search.fragments.desire;

import android.os.Bundle;

/**
 * Builds SearchUserDetailDesireFragment, the wish tab of a user's page in search mode; inject()
 * reads back the same "index" and "uid" keys.
 */
public final class SearchUserDetailDesireFragmentCreator {
    private Integer index;
    private Integer uid;
    private boolean clearTop;

    private SearchUserDetailDesireFragmentCreator() {
    }

    public static SearchUserDetailDesireFragmentCreator create() {
        return new SearchUserDetailDesireFragmentCreator();
    }

    public static void inject(SearchUserDetailDesireFragment target) {
        Bundle bundle = target.getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("index")) {
            target.setIndex((Integer) bundle.get("index"));
        }
        if (bundle.containsKey("uid")) {
            target.setUid((Integer) bundle.get("uid"));
        }
        // search is set to true on every inject() that finds arguments, whatever keys they hold; a
        // fragment with no arguments returns early and keeps its own search value.
        target.setSearch(true);
    }

    public SearchUserDetailDesireFragmentCreator index(Integer index) {
        this.index = index;
        return this;
    }

    public SearchUserDetailDesireFragmentCreator uid(Integer uid) {
        this.uid = uid;
        return this;
    }

    public SearchUserDetailDesireFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public SearchUserDetailDesireFragment get() {
        Bundle bundle = new Bundle();
        // A null value stores no key, so inject() leaves that property as the fragment already has
        // it.
        if (index != null) {
            bundle.putInt("index", index);
        }
        if (uid != null) {
            bundle.putInt("uid", uid);
        }
        SearchUserDetailDesireFragment fragment = new SearchUserDetailDesireFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
