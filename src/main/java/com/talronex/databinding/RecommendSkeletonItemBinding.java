/*
 * Wraps the item_recommend_skeleon layout with six typed view references and two bindable
 * variables: a DynamicDetail and a RecommendAdapter. A new tree comes from inflate and an existing
 * root is wrapped by bind. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that call ViewDataBinding. The variables are set
 * independently through abstract setters, and the getters return the public backing fields.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.talronex.ui.widget.CircleColorView;

public abstract class RecommendSkeletonItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleColorView colorView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Backing value for getDynamicDetail, null until assigned. Direct writes skip setDynamicDetail.
   */
  @Bindable
  public DynamicDetail mDynamicDetail;

  /**
   * Read by getAdapter. Like mDynamicDetail it is public and can change without the setter
   * running.
   */
  @Bindable
  public RecommendAdapter mAdapter;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public RecommendSkeletonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CircleColorView colorView, FrameLayout frameLayout,
      TextView firstText, TextView secondText, TextView thirdText) {
    // The parameters are stored in the order received. The three TextView parameters share a type,
    // so swapping them still compiles but wires the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.colorView = colorView;
    this.frameLayout = frameLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Abstract, so each concrete subclass decides what happens when the detail changes. Null is
   * accepted.
   */
  public abstract void setDynamicDetail(@Nullable DynamicDetail dynamicDetail);

  @Nullable
  public DynamicDetail getDynamicDetail() {
    return mDynamicDetail;
  }

  /**
   * Takes the same RecommendAdapter type that is imported above, written out in full. It is set
   * separately from the detail.
   */
  public abstract void setAdapter(@Nullable com.talronex.adapter.RecommendAdapter adapter);

  @Nullable
  public com.talronex.adapter.RecommendAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static RecommendSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent. With false, parent only provides layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_skeleon, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RecommendSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root has no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_skeleon, null, false, component);
  }

  public static RecommendSkeletonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendSkeletonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a root of item_recommend_skeleon, otherwise the cast throws
    // ClassCastException.
    return (RecommendSkeletonItemBinding) ViewDataBinding.bind(component, view, R.layout.item_recommend_skeleon);
  }
}
