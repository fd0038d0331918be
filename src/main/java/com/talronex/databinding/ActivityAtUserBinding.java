/*
 * Declares the mention page's two views and its two bindable variables, while
 * ActivityAtUserBindingImpl keeps the dirty bits and does the binding. The inflate methods inflate
 * R.layout.activity_at_user through the default binding component, and the returned binding's
 * setters store the values its getters return, null until set.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.detail.AtUserActivity;
import com.talronex.viewmodel.detail.AtUserViewModel;
import com.vector.view.scrollable.ListView;

/**
 * Binding for R.layout.activity_at_user: the search field and the list of users to mention.
 */
public abstract class ActivityAtUserBinding extends ViewDataBinding {
  @Bindable
  public AtUserViewModel mViewModel;

  @Bindable
  public AtUserActivity mActivity;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ListView listView;

  /**
   * Takes views already found in the inflated layout; _localFieldCount is the number of observed
   * slots the subclass registers, 1 in ActivityAtUserBindingImpl.
   */
  public ActivityAtUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.listView = listView;
  }

  /**
   * The subclass stores the value, marks a dirty bit and requests a rebind, so the list and search
   * field pick it up on the next pass.
   */
  public abstract void setViewModel(@Nullable AtUserViewModel viewModel);

  public abstract void setActivity(@Nullable AtUserActivity activity);

  @Nullable
  public AtUserViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public AtUserActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_at_user, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
