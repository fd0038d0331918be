/*
 * Binds a ShopCarActivity and a ShopCarViewModel to one scrollable ListView. The activity supplies
 * list behaviour: decoration, refresh, load-more, item-click listener, layout manager and adapter.
 * The view model supplies a LiveData of cart items, which the binding observes as local field 0.
 * Each source sets its own dirty bit. executeBindings reapplies only the groups of settings whose
 * bits are set. Fixed settings such as spacing and the no-more text are applied only on a full
 * invalidation.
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
import com.talronex.R;
import com.talronex.adapter.ShopCartAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.ShopCartItem;
import com.talronex.ui.page.user.ShopCarActivity;
import com.talronex.viewmodel.user.ShopCarViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.RefreshBinder;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers.LayoutManagerType;
import com.vector.view.scrollable.ListView;

import java.util.List;

import app.decoration.ListDividerDecoration;

public class ShopCarBinding extends ActivityShopCarBinding {
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * The bits are 0x1 for the carts LiveData value, 0x2 for the activity, 0x4 for the view model
     * and 0x8 for invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ShopCarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private ShopCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the carts LiveData registered in executeBindings.
        super(bindingComponent, root, 1, (ListView) bindings[1]);
        this.listView.setTag(null);
        FrameLayout frameLayout =(FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable ShopCarActivity activity) {
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShopCarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor sets 0x8 and nothing else, which is what triggers the one-time
            // settings below on the first pass.
            this.dirtyFlags = 0x8;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean handled;
        if (16 == variableId) {
            this.setActivity((ShopCarActivity) variable);
            handled = true;
        } else if (29 == variableId) {
            this.setViewModel((ShopCarViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            // Only slot 0 exists, so any other id falls through to false and triggers no rebind.
            return this.onChangeShopCartList((NLive<List<ShopCartItem>>) object, fieldId);
        }
        }
        return false;
    }

    private boolean onChangeShopCartList(NLive<List<ShopCartItem>> object, int fieldId) {
        boolean changed;
        // A field id of 0 means the observed object as a whole changed, such as a new LiveData
        // value. It sets 0x1 so the adapter block reruns.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void executeBindings()  {
        LayoutManagerType type;
        ListDividerDecoration listDividerDecoration;
        ViewPositionListener positionListener;
        long flags;
        List list;
        RefreshBinder refreshBinder;
        LiveData shopCartList;
        LoadMoreStateListener loadMoreListener;
        ShopCartAdapter adapter;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopCarActivity activity = this.activity;
        ShopCarViewModel viewModel = this.viewModel;
        // 0xf covers all four bits; any of them, even just 0x1 from a carts update, refetches the
        // adapter and the list.
        long changedFlags = flags & 0xf;
        if (changedFlags != 0) {
            // 0xa is 0x2|0x8: the activity's listeners are read only on a new activity or a full
            // invalidation. A view-model-only change, 0x4, leaves them null.
            if ((flags & 0xa) == 0 || activity == null) {
                refreshBinder = null;
                listDividerDecoration = null;
                positionListener = null;
                type = null;
                loadMoreListener = null;
            } else {
                refreshBinder = activity.getRefreshBinder();
                listDividerDecoration = activity.getToolbarConfig();
                positionListener = activity.getItemClickBinder();
                type = activity.getLayoutManagerHolder();
                loadMoreListener = activity.getLoadMoreBinder();
            }
            if (activity != null) {
                adapter = activity.getAdapter();
            } else {
                adapter = null;
            }
            if (viewModel != null) {
                shopCartList = viewModel.getCarts();
            } else {
                shopCartList = null;
            }
            // The LiveData is re-registered on each change pass, so swapping the view model moves
            // observation to the new LiveData; a null view model passes null. The registration
            // comes before getValue so that later posts raise 0x1.
            this.updateLiveDataRegistration(0, shopCartList);
            if (shopCartList != null) {
                list = (List) shopCartList.getValue();
            } else {
                list = null;
            }
        } else {
            refreshBinder = null;
            list = null;
            listDividerDecoration = null;
            positionListener = null;
            type = null;
            loadMoreListener = null;
            adapter = null;
        }
        // For example, flags 0x4 skips this block and leaves the listeners as already set, while
        // 0x2 or 0x8 reapplies all five.
        if ((0xa & flags) != 0) {
            ListViewBindingAdapter.setDecoration(this.listView, listDividerDecoration);
            ListViewBindingAdapter.setRefreshBinder(this.listView, refreshBinder);
            ListViewBindingAdapter.setLoadMoreListener(this.listView, loadMoreListener);
            ListViewBindingAdapter.setPositionListener(this.listView, positionListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, type, false);
        }
        // These values never depend on the activity or the view model, so they are applied only on
        // invalidateAll, here with an item spacing of 14.
        if ((flags & 0x8) != 0) {
            ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
            ListView view = this.listView;
            ListViewBindingAdapter.setNoMoreText(view, view.getResources().getString(R.string.common_no_more));
            ListBindingAdapter.setItemSpacing(this.listView, 14, null, null, null);
        }
        if (changedFlags != 0) {
            // Runs on any change. A null list from a missing view model or LiveData is passed as
            // is, along with the common empty-view layout.
            ListViewBindingAdapter.setAdapter(this.listView, adapter, null, list, null, null, R.layout.view_common_empty, null);
        }
    }

    @Nullable
    private static final IncludedLayouts includes = null;
}
