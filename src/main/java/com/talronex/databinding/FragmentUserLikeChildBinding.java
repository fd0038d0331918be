/*
 * Declares the binding type for one likes list: the list view plus the fragment and view-model
 * variables, the latter stored as mVm. The inflate overloads all reach inflateInternal for this
 * layout with the default component unless one is given, and bind wraps an inflated root. The
 * setters are abstract; the subclass's versions flag the change and schedule the rebind.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.detail.UserLikeChildFragment;
import com.talronex.viewmodel.user.detail.UserLikeChildViewModel;
import com.vector.view.scrollable.ListView;

/**
 * Binding for R.layout.fragment_user_like_child.
 */
public abstract class FragmentUserLikeChildBinding extends ViewDataBinding {

  @Bindable public UserLikeChildFragment mFragment;
  /**
   * Set through setVm, which the subclass maps to the BR.viewModel id, so the layout's viewModel
   * variable lands in this field.
   */
  @Bindable public UserLikeChildViewModel mVm;

  /**
   * The one view the layout exposes. Its items, paging and clicks are set by the subclass.
   */
  @NonNull
  public final ListView likeListView;

  /**
   * The subclass passes a local field count of 1 here, the slot used to observe the products
   * LiveData.
   */
  public FragmentUserLikeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView likeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeListView = likeListView;
  }

  public abstract void setFragment(@Nullable UserLikeChildFragment fragment);

  @Nullable
  public UserLikeChildFragment getFragment() {
    return mFragment;
  }

  /**
   * Assigning mVm directly skips the dirty bit. This setter is the one that triggers a rebind.
   */
  public abstract void setVm(@Nullable UserLikeChildViewModel vm);

  @Nullable
  public UserLikeChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserLikeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserLikeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserLikeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_like_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserLikeChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_like_child, null, false, component);
  }

  public static FragmentUserLikeChildBinding bind(@NonNull View view) {
    // The view must be this layout's root, or the cast fails.
    return (FragmentUserLikeChildBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_like_child);
  }
}
