/*
 * Binds one sticker page: a FrameLayout around a RecyclerView whose adapter and item list come
 * from a StickerGroup. The RecyclerView's layout manager, item decoration and emoji click listener
 * come from a StickerPagerAdapter and the activity it exposes. Bit 1 marks the pager adapter, bit
 * 2 the sticker group and bit 4 a full invalidation. No LiveData or observable field is
 * registered, so only the two setters and invalidateAll trigger rebinds.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridDividerDecoration;

import com.talronex.adapter.EmojiAdapter;
import com.talronex.adapter.StickerPagerAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.StickerGroup;
import com.talronex.ui.page.crop.EditPhotoActivity;
import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class StickerPagerBinding extends ViewStickerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    /**
     * The constructor's invalidateAll replaces this with 4, which both masks (5 and 7) include.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    private final RecyclerView stickerRecycler;

    public StickerPagerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, includedLayouts, sparseIntArray));
    }

    @Override
    public void setStickerGroup(@Nullable StickerGroup stickerGroup) {
        this.mStickerGroup = stickerGroup;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Id 4 is the one setVariable routes to the sticker group; the adapter uses 16.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable StickerPagerAdapter stickerPagerAdapter) {
        this.mAdapter = stickerPagerAdapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        ViewPositionListener emojiClickListener;
        LayoutManagers.LayoutManagerFactory layoutManager;
        List<Emoji> list;
        EmojiAdapter adapter2;
        GridDividerDecoration itemDecoration;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StickerPagerAdapter stickerPagerAdapter = this.mAdapter;
        StickerGroup stickerGroup2 = this.mStickerGroup;
        // Mask 7 is any bit; mask 5, adapter or full, limits the decoration and listener lookups
        // to pager-adapter changes. Example: only setStickerGroup gives j = 2, so decoration and
        // listener are left alone while the adapter and list are rebound with the layout manager
        // fetched again.
        if ((j & 7) != 0) {
            if ((j & 5) != 0) {
                EditPhotoActivity editPhotoActivity;
                if (stickerPagerAdapter != null) {
                    itemDecoration = stickerPagerAdapter.getDecoration();
                    editPhotoActivity = stickerPagerAdapter.getActivity();
                } else {
                    itemDecoration = null;
                    editPhotoActivity = null;
                }
                // Reached through the pager adapter's activity; null when either the adapter or
                // its activity is missing.
                emojiClickListener = editPhotoActivity != null ? editPhotoActivity.getEmojiClickListener() : null;
            } else {
                itemDecoration = null;
                emojiClickListener = null;
            }
            if (stickerPagerAdapter != null) {
                layoutManager = stickerPagerAdapter.getLayoutManager();
            } else {
                layoutManager = null;
            }
            // A null group passes a null adapter and a null list to bindAdapter.
            if (stickerGroup2 != null) {
                list = stickerGroup2.getList();
                adapter2 = stickerGroup2.getAdapter();
            } else {
                adapter2 = null;
                list = null;
            }
        } else {
            itemDecoration = null;
            emojiClickListener = null;
            adapter2 = null;
            list = null;
            layoutManager = null;
        }
        if ((j & 5) != 0) {
            RecyclerBindingAdapters.setItemDecoration(stickerRecycler, itemDecoration);
            RecyclerBindingAdapters.setOnItemClick(stickerRecycler, emojiClickListener, null, null);
        }
        if ((j & 7) != 0) {
            // Adapter, list and layout manager are handed over in one call whenever either
            // variable or everything changed.
            RecyclerBindingAdapters.bindAdapter(stickerRecycler, adapter2, list, layoutManager, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (16 == i) {
            setAdapter((StickerPagerAdapter) obj);
        } else if (4 != i) {
            return false;
        } else {
            setStickerGroup((StickerGroup) obj);
        }
        return true;
    }

    /**
     * The constructor registers no observed fields, so no field change is handled here.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private StickerPagerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observed fields; slot 0 is the root frame and slot 1 the RecyclerView.
        super(dataBindingComponent, view, 0);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        rootFrame = frameLayout;
        frameLayout.setTag((Object) null);
        RecyclerView recyclerView = (RecyclerView) objArr[1];
        stickerRecycler = recyclerView;
        recyclerView.setTag((Object) null);
        setRootTag(view);
        // Forces a full first bind.
        invalidateAll();
    }
}
