/*
 * Binds a wanted-card list screen to a WantCardListActivity and a WantCardListViewModel, set
 * through setVariable with ids 16 and 29. The activity supplies the list setup (decoration,
 * load-more listener, item click, layout manager and adapter), the click commands, and the choice
 * between showing the empty text or the content layout. The view model supplies two observed
 * LiveData values: the cards in slot 0 and the guide-showing flag in slot 1. Setters and LiveData
 * changes set bits in mDirtyFlags under the binding's lock. executeBindings takes those bits and
 * applies only the groups of views whose inputs changed, each group guarded by its own mask.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.decoration.GridDividerDecoration;
import app.livedata.ObservableBoolean2;

import com.braritor.model.NLive;
import com.talronex.adapter.PriceAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.WantCard;
import com.talronex.ui.page.user.WantCardListActivity;
import com.talronex.viewmodel.user.WantCardListViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

/**
 * Binding for the wanted-card list. The list view is configured from the activity and filled from
 * the view model's cards. It also has an empty text, a content layout and a divider that is shown
 * while the match guide shows.
 */
public class WantCardListBinding2 extends WantCardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No extra id lookups are needed, since all seven slots belong to views that carry binding
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: cards, 0x2: guide showing, 0x4: activity, 0x8: viewModel, 0x10: invalidate all
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private final View mDivider;
    @NonNull
    private final ConstraintLayout mFooterLayout;
    @NonNull
    private final ConstraintLayout mListFooterLayout;

    public WantCardListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 list, 2 divider, 3 empty text, 4 content layout, 5 footer (match
        // button), 6 list footer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WantCardListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observed-field slots used for the cards and guide-showing
        // LiveData.
        super(bindingComponent, root, 2
            , (ListView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.listView.setTag(null);
        this.emptyText.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mDivider = (View) bindings[2];
        this.mDivider.setTag(null);
        this.mFooterLayout = (ConstraintLayout) bindings[5];
        this.mFooterLayout.setTag(null);
        this.mListFooterLayout = (ConstraintLayout) bindings[6];
        this.mListFooterLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets only 0x10, which every mask in executeBindings includes, so the first pass applies
        // everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the cards LiveData and slot 1 the guide-showing LiveData, both registered in
        // executeBindings; onChangeViewModelLoading handles slot 1 and sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeCardsLive((NLive<java.util.List<com.talronex.model.WantCard>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardsLive(NLive<java.util.List<com.talronex.model.WantCard>> ViewModelCardsLive, int fieldId) {
        // Only fieldId 0, the value as a whole, marks the cards dirty; other ids return false and
        // request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean2 ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and reset under the lock, so a LiveData change during this pass sets
            // a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WantCardListActivity activity = mActivity;
        WantCardListViewModel viewModel = mViewModel;
        GridDividerDecoration viewModelItemDecoration;
        LoadMoreStateListener viewModelLoadMoreStateListener;
        int contentLayoutVisibility;
        PriceAdapter viewModelAdapter;
        ViewPositionListener viewModelZZ0ApostrophePosition;
        LayoutManagers.LayoutManagerType viewModelLayoutManager;
        BindingCommand iCVarOnClickCommand;
        int emptyTextVisibility;
        BindingCommand iCVarOnClickCommand1;
        // 0x1d covers cards, activity, view model and invalidate all; the adapter and the cards
        // are re-read on any of these, while the activity's other values need 0x14. Example: a
        // cards change alone (0x1) reads the adapter but leaves the activity values null, and they
        // are not applied because the 0x14 check below fails.
        if ((dirtyFlags & 0x1dL) != 0) {
            long activityFlags = dirtyFlags & 0x14L;
            if (activityFlags != 0) {
                boolean ActivityShowEmpty;
                if (activity != null) {
                    viewModelItemDecoration = activity.getItemDecoration();
                    viewModelLoadMoreStateListener = activity.getLoadMoreBinding();
                    // isRecommend alone decides between the empty text and the content layout.
                    ActivityShowEmpty = activity.isRecommend();
                    viewModelZZ0ApostrophePosition = activity.getItemClickBinding();
                    iCVarOnClickCommand1 = activity.getAddCardBinding();
                    viewModelLayoutManager = activity.getLayoutManager();
                    iCVarOnClickCommand = activity.getMatchBinding();
                } else {
                    viewModelItemDecoration = null;
                    viewModelLoadMoreStateListener = null;
                    viewModelZZ0ApostrophePosition = null;
                    iCVarOnClickCommand1 = null;
                    viewModelLayoutManager = null;
                    iCVarOnClickCommand = null;
                    // A null activity counts as not showing empty, so the content layout is
                    // visible and the empty text is invisible.
                    ActivityShowEmpty = false;
                }
                if (activityFlags != 0) {
                    if (ActivityShowEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // INVISIBLE instead of GONE keeps the hidden view's space. One of the two views is
                // visible and the other invisible.
                emptyTextVisibility = ActivityShowEmpty ? View.VISIBLE : View.INVISIBLE;
                contentLayoutVisibility = ActivityShowEmpty ? View.INVISIBLE : View.VISIBLE;
            } else {
                viewModelItemDecoration = null;
                viewModelLoadMoreStateListener = null;
                viewModelZZ0ApostrophePosition = null;
                iCVarOnClickCommand1 = null;
                viewModelLayoutManager = null;
                iCVarOnClickCommand = null;
                // These zeros are never applied, since the visibility calls need 0x14 and this
                // branch runs only when it is clear.
                contentLayoutVisibility = 0;
                emptyTextVisibility = 0;
            }
            // The adapter comes from the activity, not the view model, and is null when there is
            // no activity.
            viewModelAdapter = activity != null ? activity.getCardAdapter() : null;
        } else {
            viewModelZZ0ApostrophePosition = null;
            viewModelItemDecoration = null;
            viewModelLoadMoreStateListener = null;
            viewModelAdapter = null;
            iCVarOnClickCommand1 = null;
            viewModelLayoutManager = null;
            iCVarOnClickCommand = null;
            contentLayoutVisibility = 0;
            emptyTextVisibility = 0;
        }
        int dividerVisibility;
        List viewModelCardsLiveValue;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1f is the union of every bit, so the outer check passes on any change. The cards
            // are read only for 0x1d, so a guide-showing change alone (0x2) skips this read.
            if ((dirtyFlags & 0x1dL) != 0) {
                LiveData viewModelCards;
                if (viewModel != null) {
                    viewModelCards = viewModel.getWantCards();
                } else {
                    viewModelCards = null;
                }
                // Registering slot 0 on each pass moves observation to the current view model's
                // cards, or passes null when there is none. Later changes come back through
                // onFieldChange as 0x1.
                updateLiveDataRegistration(0, viewModelCards);
                if (viewModelCards != null) {
                    viewModelCardsLiveValue = (List) viewModelCards.getValue();
                } else {
                    viewModelCardsLiveValue = null;
                }
            } else {
                viewModelCardsLiveValue = null;
            }
            // 0x1a = guide showing | view model | invalidate all. Changes to the cards or the activity
            // leave the divider alone.
            long loadingFlags = dirtyFlags & 0x1aL;
            if (loadingFlags != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getGuideShowing();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(1, viewModelLoading);
                // safeUnbox maps a null value to false.
                boolean viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= viewModelLoadingBoolean ? 0x100L : 0x80L;
                }
                // The divider takes space only while the guide shows. A null view model or value counts as
                // false, giving GONE.
                dividerVisibility = viewModelLoadingBoolean ? View.VISIBLE : View.GONE;
            } else {
                // This zero is never applied, because the divider call below needs the same 0x1a
                // mask.
                dividerVisibility = 0;
            }
        } else {
            viewModelCardsLiveValue = null;
            dividerVisibility = 0;
        }
        // Activity-derived settings are applied together. The empty text and the list footer share
        // the add-card click; the footer layout (the match button) gets the match click.
        if ((dirtyFlags & 0x14L) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.listView, viewModelItemDecoration);
            ListViewBindingAdapter.setLoadMoreStateListener(this.listView, viewModelLoadMoreStateListener);
            ListViewBindingAdapter.setItemClickListener(this.listView, viewModelZZ0ApostrophePosition, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, viewModelLayoutManager, false);
            this.emptyText.setVisibility(emptyTextVisibility);
            ViewBindingAdapters.bindOnClick(this.emptyText, iCVarOnClickCommand1);
            ViewBindingAdapters.bindOnClick(this.mFooterLayout, iCVarOnClickCommand);
            ViewBindingAdapters.bindOnClick(this.mListFooterLayout, iCVarOnClickCommand1);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These settings are constant, so they are applied only on full invalidation (0x10).
            ListViewBindingAdapter.setNestedScrollingEnabled(this.listView, false);
            ListBindingAdapter.setDivider(this.listView, 7, 90, null, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // setAdapter gets the activity's adapter together with the current card list, so each
            // cards change passes the adapter again; a null view model or value gives a null list.
            ListViewBindingAdapter.setAdapter(this.listView, viewModelAdapter, null, viewModelCardsLiveValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: guide showing turns true, so the flags are 0x2 and 0x2 & 0x1a is non-zero.
            // dividerVisibility becomes VISIBLE and is applied here, while the 0x14 and 0x1d
            // groups are skipped.
            mDivider.setVisibility(dividerVisibility);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the activity id and 29 the view model id; any other id returns false.
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.user.WantCardListActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.user.WantCardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.user.WantCardListActivity Activity) {
        // 0x4 falls in 0x14 and 0x1d. A new activity therefore reapplies the list setup, clicks,
        // visibilities and adapter and re-reads the cards, but leaves the divider as it is.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.user.WantCardListViewModel ViewModel) {
        // 0x8 falls in 0x1d and 0x1a. A new view model therefore re-registers both LiveData and
        // reapplies the cards and the divider, while activity-only settings stay as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
}
