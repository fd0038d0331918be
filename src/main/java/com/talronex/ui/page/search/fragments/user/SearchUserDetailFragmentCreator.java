/*
 * Builds a SearchUserDetailFragment whose arguments Bundle carries optional "uid" and "index"
 * integers, and copies them back onto the fragment later. A caller chains create(uid), optionally
 * index(...), then get(). The fragment calls inject once its arguments are attached, so the keys
 * written in get must match those read in inject.
 */
package com.talronex.ui.page.search.fragments.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SearchUserDetailFragmentCreator {
    private Integer uid;

    private Integer index;

    private boolean clearTop;

    private SearchUserDetailFragmentCreator() {
    }

    public static SearchUserDetailFragmentCreator create(@Nullable Integer uid) {
        SearchUserDetailFragmentCreator _creator = new SearchUserDetailFragmentCreator();
        _creator.uid = uid;
        return _creator;
    }

    /**
     * A missing arguments Bundle or an absent key means the matching setter is never called, so
     * the fragment keeps its own default. For example, create(7).get() stores only {uid=7}, and
     * inject then runs setUid(7) alone.
     */
    public static void inject(SearchUserDetailFragment _instance) {
        Bundle _bundle = _instance.getArguments();
        if (_bundle == null) {
          	return;
        }
        if (_bundle.containsKey("uid")) {
            _instance.setUid((java.lang.Integer) _bundle.get("uid"));
        }
        if (_bundle.containsKey("index")) {
            _instance.setIndex((java.lang.Integer) _bundle.get("index"));
        }
    }

    public SearchUserDetailFragmentCreator index(Integer index) {
        this.index = index;
        return this;
    }

    public SearchUserDetailFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public SearchUserDetailFragment get() {
        Bundle _bundle = new Bundle();
        // A null field is left out of the Bundle instead of being stored, which is how inject
        // tells "not given" apart from a real value.
        if (uid != null) {
            _bundle.putInt("uid", uid);
        } 
        if (index != null) {
            _bundle.putInt("index", index);
        } 


        SearchUserDetailFragment _instance = new SearchUserDetailFragment();
        _instance.setArguments(_bundle);
        return _instance;
    }
}
