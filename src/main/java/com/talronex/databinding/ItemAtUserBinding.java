/*
 * Declares the binding type for a row showing one user to mention: the avatar image, the name text
 * and the User variable. Unlike the other bindings here it offers no inflate or bind factories,
 * only layoutId for the layout's resource id.
 */
package com.talronex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.User;
import com.vector.network.image.NImageView;

/**
 * Binding for R.layout.item_at_user: one user to mention, avatar and name.
 */
public abstract class ItemAtUserBinding extends ViewDataBinding {
  /**
   * Assigning this field directly skips whatever change tracking the subclass's setItem does.
   */
  @Bindable
  public User mItem;

  @NonNull
  public final NImageView avatar;

  @NonNull
  public final TextView nameText;

  public ItemAtUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatar, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
  }

  /**
   * Implemented by the subclass, which is expected to fill the avatar and name from the user.
   */
  public abstract void setItem(@Nullable User item);

  @Nullable
  public User getItem() {
    return mItem;
  }

  /** The layout this binding is for. */
  public static int layoutId() {
    return R.layout.item_at_user;
  }
}
