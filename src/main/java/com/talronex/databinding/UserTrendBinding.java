/*
 * Binds a drafts header whose fragment supplies a draft-count LiveData, a click command for the
 * draft entry and a header height. The count is formatted into the count text and also decides the
 * root frame's visibility and height: with no drafts the frame is hidden with height 0. Bit 1
 * marks the count, bit 2 the fragment and bit 4 a full invalidation. Bits 8 to 64 are set only on
 * the local copy during a bind.
 */
package com.talronex.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableInt2;

import com.talronex.R;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.ui.page.user.detail.UserTrendFragment;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class UserTrendBinding extends ViewHeaderUserTrendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    /**
     * The constructor's invalidateAll replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView draftCountTv;

    @NonNull
    private final LinearLayout draftLayout;

    @NonNull
    private final FrameLayout rootFrame;

    public UserTrendBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, includedLayouts, sparseIntArray));
    }

    private boolean onChangeDraftCount(ObservableInt2 observableInt2, int i) {
        // Only change id 0 marks the count dirty (bit 1); other ids return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable UserTrendFragment userTrendFragment) {
        this.mFragment = userTrendFragment;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Id 16 is the one setVariable routes to this setter.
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
        boolean isEmpty;
        LiveData onDraftCount;
        String str;
        int visibility;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserTrendFragment userTrendFragment = this.mFragment;
        Integer num = null;
        BindingCommand DraftEntry = null;
        int height = 0;
        // Mask 7 is any bit; the click command needs mask 6, fragment or full, so a count change
        // alone leaves it null and it is not applied.
        if ((j & 7) != 0) {
            DraftEntry = (j & 6) != 0 && userTrendFragment != null ? userTrendFragment.getDraftEntry() : null;
            if (userTrendFragment != null) {
                onDraftCount = userTrendFragment.getDraftCount();
            } else {
                onDraftCount = null;
            }
            // Registration follows the current fragment's LiveData; a null fragment drops the
            // observer.
            updateLiveDataRegistration(0, onDraftCount);
            if (onDraftCount != null) {
                num = (Integer) onDraftCount.getValue();
            }
            Resources resources = this.draftCountTv.getResources();
            // The raw Integer, which may be null, is passed as the format argument.
            str = resources.getString(R.string.trend_draft_count, num);
            // safeUnbox maps null to 0, so a missing count is treated as no drafts.
            isEmpty = ViewDataBinding.safeUnbox(num) == 0;
            if ((j & 7) != 0) {
                if (isEmpty) {
                    // Bit 32 is set only for a nonzero count, and it gates the header-height
                    // lookup below.
                    j = j | 16 | 64;
                } else {
                    j = j | 8 | 32;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE.
            visibility = isEmpty ? 8 : 0;
        } else {
            str = null;
            visibility = 0;
            isEmpty = false;
        }
        // Example: count 3 sets bit 32, so the frame gets the fragment's header height and stays
        // visible; count 0 or null leaves height 0 and hides it.
        int headerHeight = (j & 32) != 0 && userTrendFragment != null ? userTrendFragment.getHeaderHeight() : 0;
        if ((j & 7) != 0 && !isEmpty) {
            height = headerHeight;
        }
        if ((j & 7) != 0) {
            ListBindingAdapter.setHeight(this.rootFrame, height);
            this.rootFrame.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.draftCountTv, str);
        }
        if ((j & 6) != 0) {
            ViewBindingAdapters.setOnClick(this.draftLayout, DraftEntry);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (16 != i) {
            return false;
        }
        setFragment((UserTrendFragment) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeDraftCount((ObservableInt2) obj, i2);
    }

    private UserTrendBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One observed field, id 0 for the draft count; slots 0 to 2 are the root frame, draft
        // layout and count text.
        super(dataBindingComponent, view, 1);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        rootFrame = frameLayout;
        frameLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        draftLayout = linearLayout;
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) objArr[2];
        draftCountTv = textView;
        textView.setTag((Object) null);
        setRootTag(view);
        // Forces a full first bind.
        invalidateAll();
    }
}
