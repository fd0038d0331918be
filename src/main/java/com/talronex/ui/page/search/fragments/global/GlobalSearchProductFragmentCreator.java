/*
 * Passes an optional game and type to a GlobalSearchProductFragment through its argument Bundle.
 * The builder collects values through game and type, get stores the non-null ones and attaches the
 * Bundle, and inject later reads each stored key back and hands it to the fragment's setter.
 */
package com.talronex.ui.page.search.fragments.global;

import android.os.Bundle;

import com.talronex.model.Game;

public final class GlobalSearchProductFragmentCreator {
    private boolean clearTop;

    private Game game;

    private Integer type;

    private GlobalSearchProductFragmentCreator() {
    }

    public static GlobalSearchProductFragmentCreator create() {
        return new GlobalSearchProductFragmentCreator();
    }

    public static void inject(GlobalSearchProductFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("game")) {
            // A Parcelable that cannot be read or cast is printed and skipped, so the type key is
            // still applied afterwards.
            try {
                fragment.setGame((Game)bundle.getParcelable("game"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bundle.containsKey("type")) {
            // Gives null when the key maps to null; get never writes such an entry, because it
            // skips a null type.
            fragment.setType(bundle.get("type") == null ? null : (Integer)bundle.get("type"));
        }
    }

    public GlobalSearchProductFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public GlobalSearchProductFragmentCreator game(Game game) {
        this.game = game;
        return this;
    }

    public GlobalSearchProductFragment get() {
        Bundle bundle = new Bundle();
        if (game != null) {
            bundle.putParcelable("game", game);
        }
        // putInt unboxes the Integer, so this check keeps a null type from throwing
        // NullPointerException.
        if (type != null) {
            bundle.putInt("type", type);
        }

        GlobalSearchProductFragment fragment = new GlobalSearchProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public GlobalSearchProductFragmentCreator type(Integer type) {
        this.type = type;
        return this;
    }
}
