/*
 * Binds the item_dynamic_tag layout, exposing its IconFontTextView and carrying two bindable
 * values: the tag's text string and the DynamicTagAdapter for the item. Instances come from
 * inflate or bind, which route to ViewDataBinding with R.layout.item_dynamic_tag and fall back to
 * DataBindingUtil's default component. The abstract setters, implemented by a concrete subclass,
 * are the path by which data enters the binding.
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
import com.talronex.adapter.DynamicTagAdapter;
import com.talronex.ui.widget.textview.IconFontTextView;

public abstract class DynamicTagBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView iconText;

  /**
   * Null until something assigns it; getTagText returns it exactly as stored, with no default
   * substituted.
   */
  @Bindable
  public String mTagText;

  @Bindable
  public DynamicTagAdapter mAdapterItem;

  public DynamicTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView iconText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconText = iconText;
  }

  @Nullable
  public String getTagText() {
    return mTagText;
  }

  public abstract void setTagText(@Nullable String tagText);

  @Nullable
  public DynamicTagAdapter getAdapterItem() {
    return mAdapterItem;
  }

  public abstract void setAdapterItem(@Nullable DynamicTagAdapter adapterItem);

  @NonNull
  public static DynamicTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one; the deprecated
    // four-argument overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DynamicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_tag, null, false, component);
  }

  public static DynamicTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than inflating a new one; the cast assumes that view
    // came from R.layout.item_dynamic_tag.
    return (DynamicTagBinding)bind(component, view, R.layout.item_dynamic_tag);
  }
}
