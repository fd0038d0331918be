/*
 * Binds the want-buy match screen to a WantBuyMatchActivity and a WantBuyMatchViewModel. The list
 * shows the view model's match results using the activity's adapter, filter view, decoration and
 * layout manager. Four dirty bits drive executeBindings: 0x1 the results changed, 0x2 an activity
 * was set, 0x4 a view model was set and 0x8 a full refresh. The results LiveData is observed as
 * field 0, so its updates arrive through onFieldChange. Those updates rebind the list contents
 * without re-applying the decoration or layout manager.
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
import com.talronex.adapter.MatchResultAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.MatchResult;
import com.talronex.ui.page.user.WantBuyMatchActivity;
import com.talronex.viewmodel.user.WantBuyMatchViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class WantBuyMatchBinding extends ActivityWantBuyMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts PRESERVED_LAYOUT_MAP = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_MAP = null;
    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout root;

    public WantBuyMatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: 0 is the root frame and 1 is the list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, PRESERVED_LAYOUT_MAP, SPARSE_VIEW_MAP));
    }

    private WantBuyMatchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the match results LiveData.
        super(bindingComponent, view, 1, (ListView) bindings[1]);

        this.listView1.setTag(null);

        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only a whole-value change (field id 0) sets 0x1 and returns true; any other id is ignored.
     */
    private boolean onMatchResultsChanged(NLive<List<MatchResult>> data, int value) {
        if (value == 0) {
            synchronized (WantBuyMatchBinding.this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setActivity(@Nullable WantBuyMatchActivity activity) {
        WantBuyMatchBinding.this.mActivity = activity;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WantBuyMatchViewModel viewModel) {
        WantBuyMatchBinding.this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that applies the list's fixed settings further down, so those
            // run on the first pass and after each later invalidateAll, but not on ordinary
            // changes.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only one ever registered, through updateLiveDataRegistration in
        // executeBindings.
        if (localFieldId != 0) {
            return false;
        }

        return this.onMatchResultsChanged((NLive<List<MatchResult>>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((WantBuyMatchActivity) variable);
        } else if (29 == variableId) {
            setViewModel((WantBuyMatchViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        WantBuyMatchActivity activity = WantBuyMatchBinding.this.mActivity;
        WantBuyMatchViewModel viewModel = WantBuyMatchBinding.this.mViewModel;

        MatchResultAdapter MatchResultAdapter = null;
        ListDividerDecoration titleBarConfig = null;
        View matchFilterView = null;
        LayoutManagers.LayoutManagerType layoutManager = null;
        LiveData matchResults = null;
        List<MatchResult> matchResultsValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xa means an activity change or a full refresh; a results-only change skips
            // re-reading the decoration and layout manager.
            if ((dirtyFlags & 0xaL) != 0) {
                if (activity != null) {
                    //read activity.getTitleBarConfig()
                    titleBarConfig = activity.getTitleBarConfig();
                    //read activity.getLayoutManager()
                    layoutManager = activity.getLayoutManager();
                }
            }

            // The adapter and filter view are read on every dirty pass, because bindAdapter at the
            // end runs for any bit and needs them each time.
            if (activity != null) {
                //read activity.getAdapter()
                MatchResultAdapter = activity.getAdapter();
                //read activity.getMatchFilterView()
                matchFilterView = activity.getMatchFilterView();
            }

            if (viewModel != null) {
                matchResults = viewModel.getMatchResults();
            }

            // Registering on each pass moves observation to the current view model's LiveData; a
            // null view model registers null and stops observing.
            updateLiveDataRegistration(0, matchResults);

            if (matchResults != null) {
                matchResultsValue = (List<MatchResult>) matchResults.getValue();
            }

        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Clears the list listener, passes false to setEnabled and sets an item spacing of 12,
            // leaving the other spacing arguments null.
            ListViewBindingAdapter.setListener(this.listView1, null);
            ListViewBindingAdapter.setEnabled(this.listView1, false);
            ListBindingAdapter.setItemSpacing(listView1, 12, null, null, null);

        }

        if ((dirtyFlags & 0xaL) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.listView1, titleBarConfig);
            ListViewBindingAdapter.setLayoutManager(this.listView1, layoutManager, false);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Any dirty bit rebinds the adapter and results together, along with the filter view
            // and the view_common_empty layout resource. For example, a results update with bit
            // 0x1 alone still passes the activity's current adapter.
            ListViewBindingAdapter.bindAdapter(this.listView1, MatchResultAdapter, null, matchResultsValue, matchFilterView, null, com.talronex.R.layout.view_common_empty, null);
        }
    }
}
