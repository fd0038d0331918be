/*
 * Wraps the activity_review_list layout. It holds final references to eleven of its views, among
 * them a ListView, a StarRatingBar, a RemarkEditView and four TextViews. It has two bindable
 * variables, a ReviewListViewModel and the ReviewListActivity. All view fields are fixed by the
 * constructor. Each variable is set through its own abstract setter and read back by a getter that
 * returns the stored field, or null before that setter has run. Static factories inflate this
 * layout or bind an existing view through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.detail.ReviewListActivity;
import com.talronex.ui.widget.RemarkEditView;
import com.talronex.ui.widget.StarRatingBar;
import com.talronex.viewmodel.detail.ReviewListViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ReviewListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  /**
   * This is a view held by the layout. It is distinct from getRoot(), which returns the _root
   * passed to ViewDataBinding, and the two need not be the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ListView reviewList;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout statisticsLayout;

  @NonNull
  public final StarRatingBar starRatingBar;

  @NonNull
  public final RemarkEditView remarkEdit;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @Bindable
  public ReviewListViewModel mViewModel;

  /**
   * Has its own BR id apart from mViewModel, so either variable can be replaced without touching
   * the other.
   */
  @Bindable
  public ReviewListActivity mActivity;

  /**
   * Fields take arguments purely by position. The four TextViews and the two ConstraintLayouts
   * share types, so swapping, say, hintText and tipText would compile and quietly point each field
   * at the other view.
   */
  public ReviewListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, ConstraintLayout root, CoordinatorLayout coordinator, ListView reviewList,
      LinearLayout linearLayout, ConstraintLayout statisticsLayout, StarRatingBar starRatingBar,
      RemarkEditView remarkEdit, TextView countText, TextView hintText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.root = root;
    this.coordinator = coordinator;
    this.reviewList = reviewList;
    this.linearLayout = linearLayout;
    this.statisticsLayout = statisticsLayout;
    this.starRatingBar = starRatingBar;
    this.remarkEdit = remarkEdit;
    this.countText = countText;
    this.hintText = hintText;
    this.tipText = tipText;
  }

  /**
   * Abstract, so a subclass supplies the body. Writing mViewModel directly bypasses it.
   */
  public abstract void setViewModel(@Nullable ReviewListViewModel viewModel);

  @Nullable
  public ReviewListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel. Use it instead of assigning mActivity so the subclass's handling
   * runs.
   */
  public abstract void setActivity(@Nullable ReviewListActivity activity);

  @Nullable
  public ReviewListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ReviewListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent when parent is non-null. Otherwise
    // parent only shapes the root's params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null parent with no attach, so the root's layout_ attributes are not applied at
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_list, null, false, component);
  }

  public static ReviewListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view, so the cast holds only for a view inflated
    // from activity_review_list.
    return (ReviewListActivityBinding)bind(component, view, R.layout.activity_review_list);
  }
}
