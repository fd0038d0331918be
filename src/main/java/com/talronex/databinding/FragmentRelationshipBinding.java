/*
 * Binds the relationship fragment layout, which exposes no view fields, only the root and two
 * bindable variables: a RelationshipViewModel and the RelationshipFragment. The setters are
 * abstract and supplied by a concrete subclass. The getters read the public fields back and return
 * null until a value is stored. Every static inflate overload resolves to
 * R.layout.fragment_relationship, and bind wraps an existing view of that layout.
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
import com.talronex.ui.page.user.RelationshipFragment;
import com.talronex.viewmodel.user.RelationshipViewModel;

public abstract class FragmentRelationshipBinding extends ViewDataBinding {
  @Bindable
  public RelationshipViewModel mViewModel;

  @Bindable
  public RelationshipFragment mFragment;

  /**
   * Only the base arguments are taken because no child view has a field here; anything inside the
   * layout is reached through the root view.
   */
  public FragmentRelationshipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by a concrete subclass; null is accepted and leaves layout expressions without a
   * view model.
   */
  public abstract void setViewModel(@Nullable RelationshipViewModel viewModel);

  @Nullable
  public RelationshipViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable RelationshipFragment fragment);

  @Nullable
  public RelationshipFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this ends in inflateInternal with root null and attachToRoot false, so
    // the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<FragmentRelationshipBinding>inflateInternal(inflater, R.layout.fragment_relationship, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationshipBinding>inflateInternal(inflater, R.layout.fragment_relationship, null, false, component);
  }

  public static FragmentRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_relationship, the layout id
    // given here.
    return (FragmentRelationshipBinding) ViewDataBinding.bind(component, view, R.layout.fragment_relationship);
  }
}
