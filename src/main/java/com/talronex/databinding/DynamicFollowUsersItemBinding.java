/*
 * Gives typed access to the views of item_dynamic_follow_users and to four bindable variables: a
 * HomeFollowAdapter, a DynamicDetail, an Integer position and a HomeFollowFragment. An instance is
 * made either by inflating the layout through the static inflate overloads or by wrapping an
 * existing view with bindView. The default binding component is filled in wherever the caller
 * gives none. After creation, the owner supplies data and handlers through the four abstract
 * setters, and the getters read back the public fields.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.HomeFollowAdapter;
import com.talronex.model.DynamicDetail;
import com.talronex.ui.page.main.home.HomeFollowFragment;
import com.vector.network.image.NImageView;
import com.vector.view.ProgressView;

public abstract class DynamicFollowUsersItemBinding extends ViewDataBinding {
  @NonNull
  public final NImageView avatarOne;

  @NonNull
  public final NImageView avatarThree;

  @NonNull
  public final NImageView avatarTwo;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textG;

  @NonNull
  public final ProgressView progressBar;

  @NonNull
  public final TextView levelText;

  @Bindable
  public HomeFollowAdapter mAdapter;

  @Bindable
  public DynamicDetail mDetail;

  /**
   * Boxed Integer rather than int, so it stays null until assigned. Unboxing it before a position
   * is set throws a NullPointerException.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public HomeFollowFragment mFragment;

  /**
   * Parameters arrive in a different order from the field declarations: nameText, levelText and
   * idText come first, and progressBar sits between textC and textD. Ten of them are TextViews, so
   * the compiler cannot catch two being swapped; a swap shows up only as the wrong text in the
   * wrong place.
   */
  public DynamicFollowUsersItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView levelText, TextView idText,
      NImageView avatarOne, NImageView avatarTwo, NImageView avatarThree, LinearLayout tagLayout,
      TextView textA, TextView textB, TextView textC, ProgressView progressBar, TextView textD,
      TextView textE, TextView textF, TextView textG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.levelText = levelText;
    this.idText = idText;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.tagLayout = tagLayout;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.progressBar = progressBar;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
  }

  /**
   * Returns whatever the public field holds, which is null until assigned.
   */
  @Nullable
  public HomeFollowFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable HomeFollowFragment fragment);

  @Nullable
  public DynamicDetail getDetail() {
    return mDetail;
  }

  public abstract void setDetail(@Nullable DynamicDetail detail);

  /**
   * Returns the boxed value unchanged, so a caller gets null rather than 0 when no position was
   * set.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public HomeFollowAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable HomeFollowAdapter adapter);

  /**
   * Inflates without a parent and without attaching, through the overload that takes a component.
   */
  @NonNull
  public static DynamicFollowUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicFollowUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicFollowUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_follow_users, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DynamicFollowUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_follow_users, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_dynamic_follow_users, using the default component.
   */
  public static DynamicFollowUsersItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicFollowUsersItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (DynamicFollowUsersItemBinding) ViewDataBinding.bind(component, view, R.layout.item_dynamic_follow_users);
  }
}
