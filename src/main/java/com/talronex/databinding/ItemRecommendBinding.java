/*
 * Ties the item_recommend layout to a DynamicDetail and the RecommendAdapter that shows it, and
 * exposes a ConstraintLayout, two NImageViews and three TextViews as final fields. An instance
 * comes from inflate or bind. setDynamicDetail and setAdapter, which are abstract and implemented
 * by a concrete subclass, then supply the bound values, and the getters return the stored fields.
 * All factory overloads reach ViewDataBinding.inflateInternal or bind with the item_recommend
 * layout id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.RecommendAdapter;
import com.talronex.model.DynamicDetail;
import com.vector.network.image.NImageView;

public abstract class ItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final NImageView avatar;

  @NonNull
  public final NImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  /**
   * A field named root that holds the layout's ConstraintLayout; it is separate from getRoot() on
   * ViewDataBinding, which returns the binding's outermost view.
   */
  @NonNull
  public final ConstraintLayout root;

  @Bindable
  public RecommendAdapter mAdapter;

  @Bindable
  public DynamicDetail mDynamicDetail;

  /**
   * root, the ConstraintLayout, is passed apart from _root, the view given to the base class; the
   * two NImageViews, avatar and image, share a type, so their order in the call matters.
   */
  public ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, NImageView avatar, NImageView image, TextView titleText,
      TextView timeText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.image = image;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public abstract void setAdapter(@Nullable RecommendAdapter adapter);

  public abstract void setDynamicDetail(@Nullable DynamicDetail dynamicDetail);

  @Nullable
  public DynamicDetail getDynamicDetail() {
    return mDynamicDetail;
  }

  @Nullable
  public RecommendAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; for list rows, pass the parent with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view comes back detached, with its XML layout params not yet
    // applied.
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_recommend layout.
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
