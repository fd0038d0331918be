/*
 * Binds a screen with one ListView inside a root frame. The list's adapter, listeners, layout
 * manager and decoration come from the activity; its items come from view-model live data.
 * setActivity, setViewModel and the list observer each set a bit and request a rebind.
 * executeBindings snapshots the bits, re-registers the list live data and applies only the groups
 * whose masks match.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.braritor.model.NLive;
import com.talronex.adapter.DesireAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.WantBuyList;
import com.talronex.ui.page.dynamic.InsertDesiresActivity;
import com.talronex.viewmodel.dynamic.InsertDesiresViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;
import app.decoration.ListDividerDecoration;

import java.util.List;

public class InsertDesiresBinding2 extends InsertDesiresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No views are found by id, so the bindings array holds only the root in slot 0 and the list
     * in slot 1.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;

    // views
    @NonNull
    private final FrameLayout rootLayout;

    // Bit 0: want-buy live data, 1: activity, 2: view model, 3: full rebind.
    private long mDirtyFlags = -1L;

    public InsertDesiresBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private InsertDesiresBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id, 0, which is the list live data.
        super(bindingComponent, root, 1
                , (ListView) bindings[1]
        );
        this.desireList.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 only for a whole-value change. That bit reaches only the setAdapter call under
     * bindFlags.
     */
    private boolean onChangeWantBuys(NLive<List<WantBuyList>> wantBuys, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable InsertDesiresActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable InsertDesiresViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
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
        // 0x8 is in every mask, and it alone triggers the one-time settings in the 0x8 block.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeWantBuys(((NLive<List<WantBuyList>>) object), fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((InsertDesiresActivity) variable);
        } else if (29 == variableId) {
            setViewModel((InsertDesiresViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InsertDesiresActivity activity = this.activity;
        InsertDesiresViewModel viewModel = this.viewModel;
        // Example: a list change gives 0x1, so bindFlags is 0x1. Mask 0xa misses and the list-view
        // settings are skipped, while the adapter and list are read and setAdapter runs.
        long bindFlags = 0xfL & dirtyFlags;
        ListDividerDecoration gameBar;
        ViewPositionListener itemClickBinder;
        LayoutManagers.LayoutManagerType layoutManagerType;
        LoadMoreStateListener loadMoreBinder;
        DesireAdapter desireAdapter;
        List wantBuys;
        if (bindFlags != 0L) {
            if ((dirtyFlags & 0xaL) != 0L && activity != null) {
                gameBar = activity.getGameBar();
                itemClickBinder = activity.getItemClickBinder();
                layoutManagerType = activity.getLayoutManagers();
                loadMoreBinder = activity.getLoadMoreBinder();
            } else {
                gameBar = null;
                itemClickBinder = null;
                layoutManagerType = null;
                loadMoreBinder = null;
            }
            // The adapter is fetched on every pass because setAdapter below runs on every pass.
            if (activity != null) {
                desireAdapter = activity.getDesireAdapter();
            } else {
                desireAdapter = null;
            }
            LiveData wantBuyList;
            if (viewModel != null) {
                wantBuyList = viewModel.getObject();
            } else {
                wantBuyList = null;
            }
            // Re-registered on every pass under id 0, which matches onFieldChange; a null view
            // model passes null.
            updateLiveDataRegistration(0, wantBuyList);
            if (wantBuyList != null) {
                wantBuys = (List) wantBuyList.getValue();
            } else {
                wantBuys = null;
            }
        } else {
            gameBar = null;
            itemClickBinder = null;
            layoutManagerType = null;
            loadMoreBinder = null;
            desireAdapter = null;
            wantBuys = null;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            ListViewBindingAdapter.setItemDecoration(this.desireList, gameBar);
            ListViewBindingAdapter.setLoadMoreListener(this.desireList, loadMoreBinder);
            ListViewBindingAdapter.setOnItemClick(this.desireList, itemClickBinder, null, null);
            ListViewBindingAdapter.setLayoutManager(this.desireList, layoutManagerType, false);
        }
        // Full rebind only: turns item animation off and sets spacing 12.
        if ((dirtyFlags & 0x8L) != 0L) {
            ListViewBindingAdapter.setItemAnimation(this.desireList, false);
            ListBindingAdapter.setSpacing(this.desireList, 12, null, null, null);
        }
        if (bindFlags != 0L) {
            // Passes the activity's adapter and the current list; either may be null when its
            // source is missing.
            ListViewBindingAdapter.setAdapter(this.desireList, desireAdapter, null, wantBuys, null, null, null, null);
        }
    }
}
