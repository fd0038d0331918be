/*
 * Binds the sold-items search list. The fragment supplies the adapter, decoration, listeners and
 * layout manager type, and the view model supplies a LiveData list of SoldProductInfo, observed as
 * local field 0. When that LiveData changes, onFieldChange sets bit 1 and the binding base class
 * schedules a rebind. executeBindings re-registers the LiveData on each pass and hands its current
 * value to the list adapter binding. Constant list settings are applied only on a full invalidate.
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

import app.decoration.ListDividerDecoration;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.MineStorehouseSoldAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.SoldProductInfo;
import com.talronex.ui.page.entrepot.SearchSoldFragment;
import com.talronex.viewmodel.entrepot.SearchSoldViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class SearchSoldBindingImpl extends FragmentSearchSoldBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    // Dirty bits: 1 sold list, 2 fragment, 4 view model, 8 everything
    private long mDirtyFlags;

    /**
     * Bit 2 leads to the decoration, listeners and layout manager being reapplied, along with the
     * adapter.
     */
    @Override
    public void setFragment(@Nullable SearchSoldFragment fragment)
    {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 4 makes the next pass re-read and re-register the view model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable SearchSoldViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    
    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * fieldId 0 is the whole-value change that a LiveData observer reports. Other ids are ignored
     * and return false.
     */
    private boolean onChangeViewModelSoldList(NLive<List<SoldProductInfo>> soldList, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the only observed field. The cast is unchecked.
     */
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId)
    {
        switch (mLocalFieldId)
        {
            case 0:
                return onChangeViewModelSoldList((NLive<List<SoldProductInfo>>)object, fieldId);
        }
        return false;
    }

    public SearchSoldBindingImpl(@Nullable DataBindingComponent component, @NonNull View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }
    
    private SearchSoldBindingImpl(DataBindingComponent component, View root, Object[] bindings)
    {
        // The 1 reserves one observable slot, used for the sold-list LiveData.
        super(component, root, 1
        , (ListView) bindings[1]
                );
        this.mDirtyFlags = -1L;

        this.listView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Id 16 routes to the fragment and 29 to the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object)
    {
        boolean z = true;
        if (16 == variableId)
        {
            setFragment((SearchSoldFragment)object);
        }
        else if (29 == variableId)
        {
            setViewModel((SearchSoldViewModel)object);
        }
        else
        {
            z = false;
        }
        return z;
    }
/**
 * Example: a list update alone (flags 1) matches 15, so the adapter and list are re-read and set.
 * It fails mask 10, so the decoration and listeners are not reapplied.
 */
@Override
    public void executeBindings()
    {
        long dirtyFlags;
        SearchSoldFragment fragment;
        SearchSoldViewModel viewModel;
        ListDividerDecoration decoration;
        ViewPositionListener positionListener;
        LayoutManagers.LayoutManagerType layoutManager;
        LoadMoreStateListener loadMoreListener;
        MineStorehouseSoldAdapter adapter;
        List soldList;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        fragment = this.fragment;
        viewModel = this.viewModel;
        // 15 covers all four bits.
        long changedFlags = dirtyFlags & 15;
        if (changedFlags != 0) {

            // 10 is 2|8: only a fragment change or a full invalidate re-reads these four values.
            if (((dirtyFlags & 10) != 0) && (fragment != null)) {

                decoration = fragment.getItemDecoration();
                positionListener = fragment.getPositionListener();
                layoutManager = fragment.getLayoutManagerType();
                loadMoreListener = fragment.getLoadMoreListener();
            } else {
                decoration = null;
                positionListener = null;
                layoutManager = null;
                loadMoreListener = null;
            }
            // The adapter is read on any change, because the adapter binding below is gated by
            // mask 15.
            if (fragment != null) {
                adapter = fragment.getAdapter();
            } else {
                adapter = null;
            }
            LiveData soldListData = null;
            if (viewModel != null) {
                soldListData = viewModel.getSoldProductList();
            }
            // Registers the current LiveData in slot 0 and releases the previous one. Passing null
            // when there is no view model leaves nothing observed.
            updateLiveDataRegistration(0, soldListData);
            if (soldListData != null) {
                // getValue can be null before the LiveData holds a value, in which case a null
                // list is passed on.
                soldList = (List) soldListData.getValue();
            } else {
                soldList = null;
            }
        } else {
            decoration = null;
            positionListener = null;
            layoutManager = null;
            loadMoreListener = null;
            adapter = null;
            soldList = null;
        }
        if ((dirtyFlags & 0xa) != 0) {

            ListViewBindingAdapter.setItemDecoration(listView, decoration);
            ListViewBindingAdapter.setLoadMoreListener(listView, loadMoreListener);
            ListViewBindingAdapter.setPositionListener(listView, positionListener, null, null);
            ListViewBindingAdapter.setLayoutManager(listView, layoutManager, false);
        }
        // These constant settings run only on a full invalidate: the "no more" text, load-more
        // enabled, and a spacing of 12.
        if ((dirtyFlags & 8) != 0) {

            ListView noMoreListView = listView;
            ListViewBindingAdapter.setNoMoreText(noMoreListView, noMoreListView.getResources().getString(R.string.common_no_more));
            ListViewBindingAdapter.setLoadMoreEnabled(listView, true);
            ListBindingAdapter.setSpacing(listView, 12, null, null, null);
        }
        if (changedFlags != 0) {

            // Rebinds the adapter and list on every pass, with view_common_empty as the empty
            // layout.
            ListViewBindingAdapter.setAdapter(listView, adapter, null, soldList, null, null, R.layout.view_common_empty, null);
        }
    }

    /**
     * No included layouts and no id-only views are declared for this layout.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
