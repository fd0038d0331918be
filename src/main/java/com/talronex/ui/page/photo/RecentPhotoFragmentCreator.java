/*
 * Creates RecentPhotoFragment with optional "gameKey" (String) and "versionId" (int) arguments and
 * restores them in inject(). create() fixes both values, and get() writes the non-null ones into a
 * fresh Bundle for each fragment. inject() reads each present key back through its setter.
 */
package com.talronex.ui.page.photo;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class RecentPhotoFragmentCreator {
    private String gameKey;

    private Integer versionId;

    private boolean clearTop;

    private RecentPhotoFragmentCreator() {}

    public static RecentPhotoFragmentCreator create(@Nullable String gameKey, @Nullable Integer versionId) {
        RecentPhotoFragmentCreator creator = new RecentPhotoFragmentCreator();

        creator.gameKey = gameKey;
        creator.versionId = versionId;

        return creator;
    }

    /**
     * Without arguments nothing is set. "versionId" was stored with putInt and comes back from
     * get() boxed, hence the Integer cast.
     */
    public static void inject(RecentPhotoFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) return;

        if (bundle.containsKey("gameKey")) {
            fragment.setGameKey((String) bundle.get("gameKey"));
        }

        if (bundle.containsKey("versionId")) {
            fragment.setVersionId((Integer) bundle.get("versionId"));
        }
    }

    public RecentPhotoFragmentCreator clearTop() {
        this.clearTop = true;

        return this;
    }

    public RecentPhotoFragment get() {
        Bundle bundle = new Bundle();

        if (gameKey != null) {
            bundle.putString("gameKey", gameKey);
        }

        if (versionId != null) {
            bundle.putInt("versionId", versionId);
        }

        RecentPhotoFragment fragment = new RecentPhotoFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
