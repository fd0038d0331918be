/*
 * Gives typed access to the item_search_user layout and carries two binding variables, a
 * SearchUserHandler named user and a SearchUser named searchUser. The named views are an
 * NImageView, a RankImageView, an ImageView and four TextViews. Inflation passes item_search_user
 * to ViewDataBinding.inflateInternal, and binding an existing view passes it to
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Each variable is returned by its own getter and set
 * through its own abstract setter.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.SearchUser;
import com.talronex.ui.widget.RankImageView;
import com.vector.network.image.NImageView;
import search.SearchUserHandler;

public abstract class SearchUserItemBinding extends ViewDataBinding {
  /**
   * Although this variable is named user, its type is SearchUserHandler. The SearchUser instance
   * is held separately in mSearchUser.
   */
  @Bindable
  public SearchUserHandler mUser;
  /**
   * Null until setSearchUser runs or the field is assigned. Direct assignment skips the setter's
   * handling.
   */
  @Bindable
  public SearchUser mSearchUser;
  @NonNull
  public final NImageView avatar;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final RankImageView rankImage;
  @NonNull
  public final TextView levelText;
  @NonNull
  public final TextView followText;
  @NonNull
  public final ImageView badgeImage;
  @NonNull
  public final TextView countText;

  public SearchUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatar, TextView nameText, RankImageView rankImage, TextView levelText,
      TextView followText, ImageView badgeImage, TextView countText) {
    // The superclass is initialised first. The seven views are then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    // Four parameters are TextViews, so mixing up nameText, levelText, followText and countText
    // would compile and silently bind the wrong view.
    this.avatar = avatar;
    this.nameText = nameText;
    this.rankImage = rankImage;
    this.levelText = levelText;
    this.followText = followText;
    this.badgeImage = badgeImage;
    this.countText = countText;
  }

  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Sends root and attachToRoot through to the deprecated overload with the default component. A
    // non-null root with attachToRoot false only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchUserItemBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, with null root and attachToRoot false.
    return ViewDataBinding.<SearchUserItemBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  public static SearchUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_search_user and casts the result to this type.
    return (SearchUserItemBinding)bind(component, view, R.layout.item_search_user);
  }

  @Nullable
  public SearchUserHandler getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable SearchUserHandler user);

  @Nullable
  public SearchUser getSearchUser() {
    return mSearchUser;
  }

  /**
   * Abstract and independent of setUser, so updating one variable leaves the other's field
   * unchanged.
   */
  public abstract void setSearchUser(@Nullable SearchUser searchUser);
}
