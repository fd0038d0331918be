/*
 * Serves a fixed, caller-supplied list of ImagePreviewFragment pages to a
 * FragmentStatePagerAdapter. A null list counts as zero pages, and an index outside the list
 * yields a new empty ImagePreviewFragment instead of an exception.
 */
package com.talronex.ui.page.preview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talronex.ui.widget.imagepreview.view.ImagePreviewFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    @Nullable
    private final List<ImagePreviewFragment> fragments;

    public PhotoPagerAdapter(@Nullable FragmentManager fragmentManager, @Nullable List<? extends ImagePreviewFragment> fragments) {
        super(fragmentManager);
        // The wildcard list is cast to the exact element type so getFragments can hand it back;
        // the same list object is kept, not copied.
        this.fragments = (List<ImagePreviewFragment>) fragments;
    }

    @Nullable
    public final List<ImagePreviewFragment> getFragments() {
        return this.fragments;
    }

    @Override
    public int getCount() {
        if (fragments == null) {
            return 0;
        }
        return fragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int index) {
        // getOrNull returns null for an index out of range, for example index 3 on a two-element
        // list, which sends control to the fallback fragment.
        ImagePreviewFragment fragment = fragments == null ? null : CollectionsKt.getOrNull(fragments, index);
        if (fragment == null) {
            return new ImagePreviewFragment();
        }
        return fragment;
    }
}
