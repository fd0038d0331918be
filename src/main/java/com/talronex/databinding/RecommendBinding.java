/*
 * Binds the recommendation list screen to a RecommendActivity and a RecommendViewModel. The
 * activity provides the list decoration, click and load-more listeners, layout manager type and
 * adapter. The view model provides a LiveData list of GameCard items. setActivity, setViewModel,
 * invalidateAll and the LiveData observer each set one bit in mDirtyFlags. executeBindings uses
 * those bits to decide whether to reapply listeners, the fixed list settings, or the adapter and
 * its data.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.EntrepotRecommendAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.page.entrepot.RecommendActivity;
import com.talronex.viewmodel.entrepot.RecommendViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class RecommendBinding extends ActivityEntrepotRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view needs an id-only slot; mapBindings fills the two slots from tagged
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 card LiveData, 0x2 activity, 0x4 view model, 0x8 full refresh.
     */
    private long mDirtyFlags;

    public RecommendBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View navigationView) {
        this(bindingComponent, navigationView, mapBindings(bindingComponent, navigationView, 2, RecommendBinding.sIncludes, RecommendBinding.sViewsWithIds));
    }

    private RecommendBinding(final DataBindingComponent bindingComponent, final View navigationView, final Object[] array) {
        // One observable slot, used for the recommended-cards LiveData.
        super(bindingComponent, navigationView, 1, (ListView)array[1]);
        this.mDirtyFlags = -1L;
        this.list.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(navigationView);
        this.invalidateAll();
    }

    /**
     * Slot 0 callback: field id 0 marks 0x1 so the card list is read again on the next pass.
     */
    private boolean onChangeGameCardList(final NLive<List<GameCard>> nLive, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask tested below, and it alone enables the fixed list settings.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so changes made during this pass schedule a new
            // one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RecommendActivity activity = this.activity;
        final RecommendViewModel viewModel = this.viewModel;
        // n is non-zero for any of the four bits, so every kind of change reloads the adapter and
        // the card list.
        final long n = mDirtyFlags & 0xFL;
        List<GameCard> value = null;
        ListDividerDecoration listDecoration = null;
        ViewPositionListener itemClickListener = null;
        LayoutManagers.LayoutManagerType listViewLayoutManager = null;
        LoadMoreStateListener loadMoreListener = null;
        EntrepotRecommendAdapter adapter = null;
        if (n != 0x0L) {
            // 0xA is an activity change or a full refresh; a card or view model change skips these
            // getters.
            if ((mDirtyFlags & 0xAL) != 0x0L && activity != null) {
                listDecoration = activity.getListDividerDecoration();
                itemClickListener = activity.getItemClickBinder();
                listViewLayoutManager = activity.getLayoutManagerType();
                loadMoreListener = activity.getLoadMoreStateListener();
            }
            if (activity != null) {
                adapter = activity.getEntrepotRecommendAdapter();
            }
            LiveData<List<GameCard>> observableValue;
            if (viewModel != null) {
                observableValue = viewModel.getRecommendCards();
            }
            else {
                observableValue = null;
            }
            // Moves the slot 0 observer to the current LiveData so its later updates set bit 0x1.
            this.updateLiveDataRegistration(0, observableValue);
            value = ((observableValue != null) ? observableValue.getValue() : null);
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            ListViewBindingAdapter.setItemDecoration(this.list, listDecoration);
            ListViewBindingAdapter.setOnLoadMore(this.list, loadMoreListener);
            ListViewBindingAdapter.setOnItemClick(this.list, itemClickListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.list, listViewLayoutManager, false);
        }
        // Fixed settings applied only on a full refresh: end-of-list text from common_no_more,
        // load-more turned on, and an item spacing value of 12.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            final ListView list = this.list;
            ListViewBindingAdapter.setNoMoreText(list, list.getResources().getString(R.string.common_no_more));
            ListViewBindingAdapter.setLoadMoreEnabled(this.list, true);
            ListBindingAdapter.setItemSpacing(this.list, 12, null, null, null);
        }
        if (n == 0) {
            return;
        }
        // Passes the adapter, the current cards (null when the view model or LiveData is missing)
        // and the view_common_empty layout resource.
        ListViewBindingAdapter.setAdapter(this.list, adapter, null, value, null, null, R.layout.view_common_empty, null);
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0 is handled; other ids return false.
        return n == 0 && this.onChangeGameCardList((NLive<List<GameCard>>)o, n2);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // 16 selects the activity and 29 the view model; other ids return false.
        if (16 == n) {
            this.setActivity((RecommendActivity)o);
        }
        else {
            if (29 != n) {
                return false;
            }
            this.setViewModel((RecommendViewModel)o);
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable final RecommendActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 makes the next pass reapply the activity's listeners and adapter.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final RecommendViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-register the cards LiveData from the new view model.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }
}
