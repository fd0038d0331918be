/*
 * Binds item_reply_me to an InteractData, its Integer position and a ReplyMeAdapter, and keeps
 * seven views from the layout. These are an NImageView avatar, three TextViews, a FrameLayout
 * container and two plain View dividers. The constructor stores the views once. The three data
 * values are set through abstract setters and read back from their @Bindable fields. Every factory
 * method inflates or binds item_reply_me and passes the default DataBindingComponent unless one is
 * given.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.ReplyMeAdapter;
import com.talronex.model.InteractData;
import com.vector.network.image.NImageView;

public abstract class ReplyMeBinding extends ViewDataBinding {
  @NonNull
  public final NImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FrameLayout container;

  /**
   * topDivider and bottomDivider are typed as plain View, so only View methods such as
   * setVisibility can be used on them without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView timeText;

  @Bindable
  public InteractData mInteractData;

  /**
   * A boxed Integer that is null until setIndex runs, so check it for null before unboxing.
   */
  @Bindable
  public Integer mIndex;

  @Bindable
  public ReplyMeAdapter mReplyAdapter;

  public ReplyMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatar, TextView nameText, TextView contentText, FrameLayout container,
      View topDivider, View bottomDivider, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.contentText = contentText;
    this.container = container;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.timeText = timeText;
  }

  public abstract void setInteractData(@Nullable InteractData interactData);

  @Nullable
  public InteractData getInteractData() {
    return mInteractData;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setReplyAdapter(@Nullable ReplyMeAdapter replyAdapter);

  @Nullable
  public ReplyMeAdapter getReplyAdapter() {
    return mReplyAdapter;
  }

  @NonNull
  public static ReplyMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplyMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplyMeBinding>inflateInternal(inflater, R.layout.item_reply_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReplyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root is detached, and the caller is responsible for adding getRoot()
    // to a parent.
    return ViewDataBinding.<ReplyMeBinding>inflateInternal(inflater, R.layout.item_reply_me, null, false, component);
  }

  public static ReplyMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_reply_me id tells the library which binding class to build for the view, and the
    // cast expects that result.
    return (ReplyMeBinding)bind(component, view, R.layout.item_reply_me);
  }
}
