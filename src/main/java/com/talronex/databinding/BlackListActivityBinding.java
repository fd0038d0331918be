/*
 * Declares the abstract binding for the activity_black_list layout, exposing its list view and two
 * bindable variables: the activity and a BanUserListViewModel. Each static bind and inflate method
 * resolves to ViewDataBinding.bind or inflateInternal with that layout. The variants without a
 * component argument pass DataBindingUtil's default component.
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
import com.talronex.ui.page.user.BlackListActivity;
import com.talronex.viewmodel.user.BanUserListViewModel;
import com.vector.view.scrollable.ListView;

public abstract class BlackListActivityBinding
  extends ViewDataBinding
{
  @Bindable
  public BlackListActivity activity;
  @NonNull
  public final ListView listView;
  @Bindable
  public BanUserListViewModel viewModel;
  
  /**
   * The int goes straight to ViewDataBinding as the number of observable local fields; the list
   * view is supplied by whoever mapped the layout's views.
   */
  public BlackListActivityBinding(Object paramObject, View paramView, int paramInt, ListView paramListView)
  {
    super(paramObject, paramView, paramInt);
    this.listView = paramListView;
  }
  
  public static BlackListActivityBinding bind(@NonNull View paramView)
  {
    // Binds a view that is already inflated; the view must come from activity_black_list, because
    // the result is cast to this type.
    return bindWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static BlackListActivityBinding bindWithComponent(@NonNull View paramView, @Nullable Object paramObject)
  {
    return (BlackListActivityBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.activity_black_list);
  }
  
  @NonNull
  public static BlackListActivityBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflateWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static BlackListActivityBinding inflateWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
  {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return (BlackListActivityBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_black_list, null, false, paramObject);
  }
  
  @NonNull
  public static BlackListActivityBinding inflateWithGroup(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // When paramBoolean is true the inflated root is attached to paramViewGroup, as with
    // LayoutInflater's attachToRoot.
    return inflateWithGroupAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static BlackListActivityBinding inflateWithGroupAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
  {
    return (BlackListActivityBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_black_list, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Nullable
  public BlackListActivity getActivity()
  {
    // The getters only read the public bindable fields; writes go through the abstract setters
    // below.
    return this.activity;
  }
  
  @Nullable
  public BanUserListViewModel getViewModel()
  {
    return this.viewModel;
  }
  
  /**
   * Abstract, so each concrete binding must implement how setting the activity and view model is
   * recorded.
   */
  public abstract void setActivity(@Nullable BlackListActivity paramBlackListActivity);
  
  public abstract void setViewModel(@Nullable BanUserListViewModel paramBanUserListViewModel);
}
