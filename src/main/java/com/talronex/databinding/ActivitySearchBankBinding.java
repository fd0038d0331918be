/*
 * Exposes the views of the activity_search_bank layout as typed final fields. It also holds two
 * bindable variables that the layout can read: the SearchBankActivity and a BankDetailViewModel.
 * Callers get an instance from inflate, which builds the view tree, or from bind, which wraps a
 * tree already inflated from this layout. They then call setActivity and setViewModel. Every
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() and
 * delegates, so all of them end in either inflateInternal or ViewDataBinding.bind.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.ui.page.shop.SearchBankActivity;
import com.talronex.viewmodel.shop.BankDetailViewModel;

public abstract class ActivitySearchBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText editBankName;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textEmpty;

  /**
   * Bindable variable that stays null until it is assigned. The field is public, so code can set
   * it directly, and getActivity returns whatever is stored here without any check.
   */
  @Bindable
  public SearchBankActivity mActivity;

  @Bindable
  public BankDetailViewModel mViewModel;

  /**
   * Arguments are matched by position, and three of them are TextView. Passing textConfirm where
   * textCancel is expected still compiles but wires the wrong view. This order, with textCancel
   * before recyclerView, also differs from the order in which the fields are declared.
   */
  public ActivitySearchBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editBankName, EditText editSearch, TextView textCancel, RecyclerView recyclerView,
      TextView textConfirm, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBankName = editBankName;
    this.editSearch = editSearch;
    this.textCancel = textCancel;
    this.recyclerView = recyclerView;
    this.textConfirm = textConfirm;
    this.textEmpty = textEmpty;
  }

  public abstract void setActivity(@Nullable SearchBankActivity activity);

  public abstract void setViewModel(@Nullable BankDetailViewModel viewModel);

  @Nullable
  public BankDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SearchBankActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root. If root is non-null but
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySearchBankBinding>inflateInternal(inflater, R.layout.activity_search_bank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBankBinding>inflateInternal(inflater, R.layout.activity_search_bank, null, false, component);
  }

  public static ActivitySearchBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBankBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_bank);
  }
}
