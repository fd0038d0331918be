/*
 * Binds the item_top_comment layout: five view references (an avatar image and four text views)
 * and three bindable variables (a TopCommentInfo, an Integer rank and a TopCommentAdapter).
 * Instances come from inflate, which creates the views, or from bind, which wraps views already
 * inflated from the same layout. The variables are then supplied through abstract setters that
 * concrete subclasses implement, and each getter returns its field as is.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.TopCommentInfo;
import com.vector.network.image.NImageView;

public abstract class ItemTopCommentBinding extends ViewDataBinding {
  @NonNull
  public final NImageView imageAvatar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textLikes;

  @Bindable
  public TopCommentInfo mTopComment;

  /**
   * A boxed Integer, so the rank can be absent. It is null until assigned, and unboxing getRank's
   * result without a null check would throw.
   */
  @Bindable
  public Integer mRank;

  @Bindable
  public com.talronex.adapter.TopCommentAdapter mAdapter;

  public ItemTopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView imageAvatar, TextView textName, TextView textContent, TextView textTime,
      TextView textLikes) {
    // The constructor arguments map one to one, in declaration order, onto the final view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.textName = textName;
    this.textContent = textContent;
    this.textTime = textTime;
    this.textLikes = textLikes;
  }

  public abstract void setTopComment(@Nullable TopCommentInfo topComment);

  @Nullable
  public TopCommentInfo getTopComment() {
    return mTopComment;
  }

  /**
   * Accepts null, which matches the boxed field type.
   */
  public abstract void setRank(@Nullable Integer rank);

  @Nullable
  public Integer getRank() {
    return mRank;
  }

  public abstract void setAdapter(@Nullable com.talronex.adapter.TopCommentAdapter adapter);

  @Nullable
  public com.talronex.adapter.TopCommentAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component. The inflater,
    // root and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTopCommentBinding)ViewDataBinding.<ItemTopCommentBinding>inflateInternal(inflater, R.layout.item_top_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTopCommentBinding)ViewDataBinding.<ItemTopCommentBinding>inflateInternal(inflater, R.layout.item_top_comment, null, false, component);
  }

  /**
   * Looks up the binding with item_top_comment as the expected layout id, using the default
   * component.
   */
  public static ItemTopCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopCommentBinding)bind(component, view, R.layout.item_top_comment);
  }
}
