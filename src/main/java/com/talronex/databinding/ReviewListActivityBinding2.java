/*
 * Binds a review list screen to a ReviewListActivity and a ReviewListViewModel. The activity
 * supplies listeners, click commands, the list adapter and layout helpers. The view model's six
 * LiveData values (refreshing, reviews, loading, submitting, own review info and page) drive
 * visibility, list items, rating and tab selection. Each LiveData occupies observation slot n from
 * 0 to 5, and a change in it reaches onFieldChange and sets bit 1<<n; setting the activity or view
 * model sets 0x40 or 0x80, and invalidateAll sets 0x100. executeBindings takes and clears the
 * bits, rereads and re-registers only the sources whose masks match, then applies each group of
 * view updates under the same mask.
 */
package com.talronex.databinding;

import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.ReviewListAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.RatingBindingAdapter;
import com.talronex.binding.RemarkEditViewBindingAdapter;
import com.talronex.binding.TextViewBinding;
import com.talronex.model.ReviewListInfo;
import com.talronex.model.ReviewMineInfo;
import com.talronex.ui.page.detail.ReviewListActivity;
import com.talronex.ui.widget.RemarkEditView;
import com.talronex.ui.widget.StarRatingBar;
import com.talronex.viewmodel.detail.ReviewListViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class ReviewListActivityBinding2 extends ReviewListActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdIndexes;
  // Bits 0x1-0x20: observed fields, 0x40: activity, 0x80: view model, 0x100: initial bind.
  private long dirtyFlags;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ConstraintLayout bottomLayout;
  @NonNull
  private final ImageView iconView;

  static {
    includedLayouts = null;
    // These ids carry no binding tag, so mapBindings finds them by id and stores them at slots 11,
    // 12 and 13 of the 14-slot array.
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.coordinatorView, 11);
    viewIdIndexes.put(R.id.minView, 12);
    viewIdIndexes.put(R.id.tv, 13);
  }

  public ReviewListActivityBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdIndexes));
  }

  private ReviewListActivityBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of observation slots executeBindings registers; the views after it are taken
    // from fixed slots of the bindings array in the order the base class expects.
    super(bindingComponent, root, 6
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[9]
        , (CoordinatorLayout) bindings[11]
        , (ListView) bindings[8]
        , (LinearLayout) bindings[5]
        , (ConstraintLayout) bindings[12]
        , (StarRatingBar) bindings[2]
        , (RemarkEditView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
    );
    dirtyFlags = -1;
    // Clearing the tags removes the markers mapBindings used to find the eleven tagged views; the
    // three views located by id are not touched.
    this.header.setTag(null);
    this.root.setTag(null);
    this.reviewList.setTag(null);
    this.linearLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bottomLayout = (ConstraintLayout) bindings[1];
    this.bottomLayout.setTag(null);
    this.iconView = (ImageView) bindings[3];
    this.iconView.setTag(null);
    this.starRatingBar.setTag(null);
    this.remarkEdit.setTag(null);
    this.tipText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // Replaces the constructor's -1 with 0x100, so the first executeBindings runs every block,
    // including the one-time configuration.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 16 selects the activity and 30 the view model; any other id is not applied and returns
    // false.
    if (16 == variableId) {
      setActivity((com.talronex.ui.page.detail.ReviewListActivity) variable);
    } else if (30 == variableId) {
      setViewModel((com.talronex.viewmodel.detail.ReviewListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable ReviewListActivity Activity) {
    this.mActivity = Activity;
    synchronized (this) {
      // 0x40 rereads every activity getter (mask 0x140), plus the adapter and header view passed
      // with the review items (mask 0x1c2).
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ReviewListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x80 is part of every view-model mask (0x181, 0x1c2, 0x184, 0x188, 0x190, 0x1a0), so a new
      // view model rereads and re-registers all six LiveData slots.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigned, not ORed, because 0x100 is in every mask executeBindings tests and so forces a
        // full pass on its own.
        dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  /**
   * Handles slot 0, which executeBindings registers with the view model's refreshing LiveData;
   * fieldId 0 marks bit 0x1, and any other id is ignored.
   */
  private boolean onLoadingChanged(ObservableBoolean2 ObservableBoolean2, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 2, the loading LiveData; bit 0x4 recomputes only the loading-dependent
   * visibilities.
   */
  private boolean onEmptyStateChanged(ObservableBoolean2 ObservableBoolean2, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 1, the reviews LiveData; bit 0x2 is in mask 0x1c2, which also rereads the
   * activity's adapter and header view so the items are rebound together with them.
   */
  private boolean onReviewListChanged(NLive<List<ReviewListInfo>> NLive, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 5, the page LiveData; bit 0x20 recomputes tab selection and text sizes.
   */
  private boolean onHeaderStateChanged(ObservableInt2 ObservableInt2, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 3, the submitting LiveData; bit 0x8 drives the remark editor's visibility and
   * keyboard.
   */
  private boolean onListStateChanged(ObservableBoolean2 ObservableBoolean2, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 4, the own review info; bit 0x10 refreshes the rating and the handle text.
   */
  private boolean onReviewMineChanged(NLive<ReviewMineInfo> NLive, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by observation slot to the handler that sets that slot's bit; the slot numbers match
    // the first argument of each updateLiveDataRegistration call in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((ObservableBoolean2) object, fieldId);
      case 1 :
        return onReviewListChanged((NLive<java.util.List<com.talronex.model.ReviewListInfo>>) object, fieldId);
      case 2 :
        return onEmptyStateChanged((ObservableBoolean2) object, fieldId);
      case 3 :
        return onListStateChanged((ObservableBoolean2) object, fieldId);
      case 4 :
        return onReviewMineChanged((NLive<com.talronex.model.ReviewMineInfo>) object, fieldId);
      case 5 :
        return onHeaderStateChanged((ObservableInt2) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock; bits that observers set during this pass remain for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ReviewListActivity Activity = this.mActivity;
    ReviewListViewModel ViewModel = this.mViewModel;
    MovementMethod activityMovementMethod;
    BindingCommand activityTipCommand;
    ReviewListAdapter activityAdapter;
    int bottomBarVisibility;
    BindingCommand activityHeaderCommand;
    LayoutManagers.LayoutManagerFactory activityLayoutManager;
    RemarkEditView.AllViewListener activityRemarkListener;
    ListDividerDecoration activityDecoration;
    LoadMoreStateListener activityLoadMoreListener;
    View activityHeaderView;
    BindingCommand activityIconCommand;
    BindingCommand activityRootCommand;
    // 0x1c2 covers the initial, view model, activity and reviews bits. Skipped branches leave
    // locals at null or 0, but each value is applied only under the same mask that computed it, so
    // those defaults do not reach a view.
    if ((dirtyFlags & 0x1c2L) != 0) {
      // Activity getters are reread only on the activity or initial bit; a reviews-only change
      // (0x2) skips them.
      long activityFlags = dirtyFlags & 0x140L;
      if (activityFlags != 0) {
        boolean activityBottomBarVisible;
        if (Activity != null) {
          activityMovementMethod = Activity.getMovementMethod();
          activityTipCommand = Activity.getTabCommand(1);
          activityHeaderCommand = Activity.getTabCommand(0);
          activityLayoutManager = Activity.getLayoutManager();
          activityRemarkListener = Activity.getRemarkListener();
          activityDecoration = Activity.getItemDecoration();
          activityLoadMoreListener = Activity.getLoadMoreListener();
          activityBottomBarVisible = Activity.isBottomBarVisible();
          activityIconCommand = Activity.getIconCommand();
          activityRootCommand = Activity.getRootCommand();
        } else {
          activityMovementMethod = null;
          activityTipCommand = null;
          activityHeaderCommand = null;
          activityLayoutManager = null;
          activityRemarkListener = null;
          activityDecoration = null;
          activityLoadMoreListener = null;
          activityBottomBarVisible = false;
          activityIconCommand = null;
          activityRootCommand = null;
        }
        if (activityFlags != 0) {
          dirtyFlags |= activityBottomBarVisible ? 0x400L : 0x200L;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so linearLayout is shown only when the activity
        // reports a visible bottom bar, and a null activity hides it.
        bottomBarVisibility = activityBottomBarVisible ? 0 : 8;
      } else {
        activityMovementMethod = null;
        activityTipCommand = null;
        bottomBarVisibility = 0;
        activityHeaderCommand = null;
        activityLayoutManager = null;
        activityRemarkListener = null;
        activityDecoration = null;
        activityLoadMoreListener = null;
        activityIconCommand = null;
        activityRootCommand = null;
      }
      // Adapter and header view are read on any 0x1c2 bit because bindItems receives them together
      // with the review list.
      if (Activity != null) {
        activityHeaderView = Activity.getHeaderView();
        activityAdapter = Activity.getAdapter();
      } else {
        activityAdapter = null;
        activityHeaderView = null;
      }
    } else {
      bottomBarVisibility = 0;
      activityMovementMethod = null;
      activityTipCommand = null;
      activityAdapter = null;
      activityHeaderView = null;
      activityHeaderCommand = null;
      activityLayoutManager = null;
      activityRemarkListener = null;
      activityDecoration = null;
      activityLoadMoreListener = null;
      activityIconCommand = null;
      activityRootCommand = null;
    }
    int refreshingVisibility;
    List viewModelReviews;
    int loadingRootVisibility;
    int loadedVisibility;
    float mineRating;
    boolean tipSelected;
    boolean headerSelected;
    int headerTextSize;
    int tipTextSize;
    int remarkVisibility;
    Boolean viewModelSubmittingValue;
    CharSequence mineHandleContent;
    // 0x1ff covers every source bit; below, each LiveData is read only when its own slot bit, the
    // view model bit or the initial bit is set.
    if ((dirtyFlags & 0x1ffL) != 0) {
      long refreshingFlags = dirtyFlags & 0x181L;
      if (refreshingFlags != 0) {
        LiveData viewModelRefreshing;
        if (ViewModel != null) {
          viewModelRefreshing = ViewModel.getRefreshing();
        } else {
          viewModelRefreshing = null;
        }
        // Registration runs even with a null view model, so a LiveData observed earlier is dropped
        // and stops notifying this binding.
        updateLiveDataRegistration(0, viewModelRefreshing);
        // safeUnbox turns a null LiveData or null value into false.
        boolean refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
        if (refreshingFlags != 0) {
          dirtyFlags |= refreshing ? 0x4000L : 0x2000L;
        }
        // Example: refreshing true makes header and tipText VISIBLE (0); false or null makes them
        // GONE (8).
        refreshingVisibility = refreshing ? 0 : 8;
      } else {
        refreshingVisibility = 0;
      }
      if ((dirtyFlags & 0x1c2L) != 0) {
        LiveData viewModelReviewsData;
        if (ViewModel != null) {
          viewModelReviewsData = ViewModel.getReviews();
        } else {
          viewModelReviewsData = null;
        }
        // The list is passed on as a raw List and is null when the view model or its value is
        // absent.
        updateLiveDataRegistration(1, viewModelReviewsData);
        if (viewModelReviewsData != null) {
          viewModelReviews = (List) viewModelReviewsData.getValue();
        } else {
          viewModelReviews = null;
        }
      } else {
        viewModelReviews = null;
      }
      long loadingFlags = dirtyFlags & 0x184L;
      if (loadingFlags != 0) {
        LiveData viewModelLoading;
        if (ViewModel != null) {
          viewModelLoading = ViewModel.getLoading();
        } else {
          viewModelLoading = null;
        }
        updateLiveDataRegistration(2, viewModelLoading);
        // A null view model or value unboxes to false, as in the refreshing case.
        boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
        if (loadingFlags != 0) {
          if (loading) {
            dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
          } else {
            dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
          }
        }
        // Example: loading true makes root GONE while bottomLayout, starRatingBar and countText
        // become VISIBLE; loading false reverses both.
        loadingRootVisibility = loading ? 8 : 0;
        loadedVisibility = loading ? 0 : 8;
      } else {
        loadingRootVisibility = 0;
        loadedVisibility = 0;
      }
      long submittingFlags = dirtyFlags & 0x188L;
      if (submittingFlags != 0) {
        LiveData viewModelSubmitting;
        if (ViewModel != null) {
          viewModelSubmitting = ViewModel.getSubmitting();
        } else {
          viewModelSubmitting = null;
        }
        updateLiveDataRegistration(3, viewModelSubmitting);
        if (viewModelSubmitting != null) {
          viewModelSubmittingValue = (Boolean) viewModelSubmitting.getValue();
        } else {
          viewModelSubmittingValue = null;
        }
        // The raw Boolean is kept for bindShowKeyboard, while the unboxed value (null becomes
        // false) sets the remark editor's visibility.
        boolean submitting = ViewDataBinding.safeUnbox(viewModelSubmittingValue);
        if (submittingFlags != 0) {
          dirtyFlags |= submitting ? 0x100000L : 0x80000L;
        }
        remarkVisibility = submitting ? 0 : 8;
      } else {
        viewModelSubmittingValue = null;
        remarkVisibility = 0;
      }
      if ((dirtyFlags & 0x190L) != 0) {
        LiveData viewModelMineInfo;
        if (ViewModel != null) {
          viewModelMineInfo = ViewModel.getMineInfo();
        } else {
          viewModelMineInfo = null;
        }
        updateLiveDataRegistration(4, viewModelMineInfo);
        ReviewMineInfo mineInfo;
        if (viewModelMineInfo != null) {
          mineInfo = (ReviewMineInfo) viewModelMineInfo.getValue();
        } else {
          mineInfo = null;
        }
        // Example: a score of 7 gives a rating of 3.5; a null info gives 0 and passes null handle
        // text to countText.
        float mineScore;
        if (mineInfo != null) {
          mineScore = mineInfo.getScore();
          mineHandleContent = mineInfo.getHandleContent();
        } else {
          mineHandleContent = null;
          mineScore = 0.0F;
        }
        // the rating bar shows half of the score
        mineRating = mineScore / 2.0F;
      } else {
        mineHandleContent = null;
        mineRating = 0.0F;
      }
      long pageFlags = dirtyFlags & 0x1a0L;
      if (pageFlags != 0) {
        LiveData viewModelPage;
        if (ViewModel != null) {
          viewModelPage = ViewModel.getPage();
        } else {
          viewModelPage = null;
        }
        updateLiveDataRegistration(5, viewModelPage);
        // A null page unboxes to 0, which selects the header tab.
        int page = ViewDataBinding.safeUnbox(viewModelPage != null ? (Integer) viewModelPage.getValue() : null);
        tipSelected = page == 1;
        headerSelected = page == 0;
        if (pageFlags != 0) {
          dirtyFlags |= tipSelected ? 0x40000L : 0x20000L;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
          dirtyFlags |= headerSelected ? 0x400000L : 0x200000L;
        }
        // Example: page 0 makes the header 14 and selected with tip 13; page 1 makes the tip 14
        // and selected with header 13; any other page, such as 2, leaves both at 13 and
        // unselected.
        headerTextSize = 13;
        tipTextSize = tipSelected ? 14 : 13;
        if (headerSelected) {
          headerTextSize = 14;
        }
      } else {
        headerSelected = false;
        tipSelected = false;
        headerTextSize = 0;
        tipTextSize = 0;
      }
    } else {
      headerSelected = false;
      tipSelected = false;
      remarkVisibility = 0;
      viewModelReviews = null;
      loadingRootVisibility = 0;
      viewModelSubmittingValue = null;
      refreshingVisibility = 0;
      loadedVisibility = 0;
      mineHandleContent = null;
      mineRating = 0.0F;
      headerTextSize = 0;
      tipTextSize = 0;
    }
    // One-time configuration, applied only on the full pass that invalidateAll sets up.
    if ((dirtyFlags & 0x100L) != 0) {
      TextColorBindingAdapter.bindBold(this.header, true);
      ListViewBindingAdapter.bindRefreshEnabled(this.reviewList, false);
      ListViewBindingAdapter.bindLoadMoreEnabled(this.reviewList, true);
      ListBindingAdapter.bindSpacing(this.reviewList, 12, null, null, null);
      RatingBindingAdapter.bindConfig(this.starRatingBar, 5, true);
      TextColorBindingAdapter.bindBold(this.tipText, true);
      TextViewBinding.bindRichText(this.countText, true, null);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      TextColorBindingAdapter.bindTextSizeSp(this.header, headerTextSize);
      ViewBindingAdapters.bindSelected(this.header, headerSelected);
      TextColorBindingAdapter.bindTextSizeSp(this.tipText, tipTextSize);
      ViewBindingAdapters.bindSelected(this.tipText, tipSelected);
    }
    // Applied on activity or full bits; with a null activity every command and listener below is
    // passed as null and linearLayout is set GONE.
    if ((dirtyFlags & 0x140L) != 0) {
      ViewBindingAdapters.bindClick(this.header, activityHeaderCommand);
      ViewBindingAdapters.bindClick(this.root, activityRootCommand);
      ListViewBindingAdapter.bindItemDecoration(this.reviewList, activityDecoration);
      ListViewBindingAdapter.bindLoadMoreListener(this.reviewList, activityLoadMoreListener);
      ListViewBindingAdapter.bindLayoutManager(this.reviewList, activityLayoutManager, false);
      this.linearLayout.setVisibility(bottomBarVisibility);
      ViewBindingAdapters.bindClick(this.iconView, activityIconCommand);
      RemarkEditViewBindingAdapter.bindOnBtnListener(this.remarkEdit, activityRemarkListener);
      ViewBindingAdapters.bindClick(this.tipText, activityTipCommand);
      TextColorBindingAdapter.bindMovementMethod(this.countText, activityMovementMethod);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      this.header.setVisibility(refreshingVisibility);
      this.tipText.setVisibility(refreshingVisibility);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      this.root.setVisibility(loadingRootVisibility);
      this.bottomLayout.setVisibility(loadedVisibility);
      this.starRatingBar.setVisibility(loadedVisibility);
      this.countText.setVisibility(loadedVisibility);
    }
    if ((dirtyFlags & 0x1c2L) != 0) {
      // On every 0x1c2 pass the adapter, review items, header view and the view_common_empty
      // layout are handed over together, so an initial, view model, activity or reviews change
      // rebinds the list as a whole.
      ListViewBindingAdapter.bindItems(this.reviewList, activityAdapter, null, viewModelReviews, activityHeaderView, null, R.layout.view_common_empty, null);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      RatingBindingAdapter.bindRating(this.starRatingBar, mineRating);
      TextViewBindingAdapter.setText(this.countText, mineHandleContent);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      // Receives the raw Boolean, so a null submitting value is passed through as null rather than
      // false.
      RemarkEditViewBindingAdapter.bindShowKeyboard(this.remarkEdit, viewModelSubmittingValue);
      this.remarkEdit.setVisibility(remarkVisibility);
    }
  }
}
