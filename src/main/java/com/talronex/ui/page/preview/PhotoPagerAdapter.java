package com.talronex.ui.page.preview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talronex.ui.widget.imagepreview.view.ImagePreviewFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Pages come straight from the caller's fragment list, and a null list gives zero pages.
 */
public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    @Nullable
    private final List<ImagePreviewFragment> fragments;

    public PhotoPagerAdapter(@Nullable FragmentManager fragmentManager, @Nullable List<? extends ImagePreviewFragment> list) {
        super(fragmentManager);
        this.fragments = (List<ImagePreviewFragment>) list;
    }

    @Nullable
    public final List<ImagePreviewFragment> getFragments() {
        return this.fragments;
    }

    @Override
    public int getCount() {
        List<ImagePreviewFragment> list = this.fragments;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int index) {
        List<ImagePreviewFragment> list = this.fragments;
        // An index with no fragment, from a null list or out of range, gets a new empty
        // ImagePreviewFragment, so this never returns null.
        ImagePreviewFragment fragment = list == null ? null : CollectionsKt.getOrNull(list, index);
        if (fragment == null) {
            return new ImagePreviewFragment();
        }
        return fragment;
    }
}
