/*
 * Binds the item_sticker layout to a single bindable Emoji and exposes no view fields. The inflate
 * and bind factories route through ViewDataBinding with R.layout.item_sticker, substituting
 * DataBindingUtil's default component when none is passed. A concrete subclass implements
 * setEmoji, and getEmoji returns the field that setter is expected to fill.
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
import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji;

public abstract class StickerBinding extends ViewDataBinding {
  /**
   * Starts null and stays null until assigned, so getEmoji can return null right after inflation.
   */
  @Bindable
  public Emoji mEmoji;

  public StickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Emoji getEmoji() {
    return mEmoji;
  }

  public abstract void setEmoji(@Nullable Emoji emoji);

  @NonNull
  public static StickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only shapes the layout parameters and the
    // caller still has to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker, null, false, component);
  }

  public static StickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (StickerBinding)bind(component, view, R.layout.item_sticker);
  }
}
