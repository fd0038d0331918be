/*
 * Binds the activity_topic layout to a ConstraintLayout, a FragmentContainerView, two divider
 * views and four TextViews. It also carries a DynamicEmptyViewModel and TopicActivity as
 * variables. New trees come from the inflate overloads and existing roots from bind. Every path
 * ends in ViewDataBinding with the activity_topic id. The view fields are final, and the variables
 * remain null until set.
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
import androidx.fragment.app.FragmentContainerView;

import com.talronex.R;
import com.talronex.ui.page.dynamic.TopicActivity;
import com.talronex.viewmodel.dynamic.DynamicEmptyViewModel;

public abstract class ActivityTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView topicTitleText;

  @Bindable
  public DynamicEmptyViewModel viewModel;

  @Bindable
  public TopicActivity activity;

  /**
   * Stores the eight views of an activity_topic tree exactly as passed. The first three arguments
   * go to ViewDataBinding.
   */
  public ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FragmentContainerView fragmentContainer, View line,
      View line2, TextView textView, TextView textView2, TextView textView3,
      TextView topicTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.fragmentContainer = fragmentContainer;
    this.line = line;
    this.line2 = line2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.topicTitleText = topicTitleText;
  }

  /**
   * The method is abstract, so keeping the model and refreshing views is the subclass's job. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable DynamicEmptyViewModel viewModel);

  @Nullable
  public DynamicEmptyViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Stores the activity variable through the concrete subclass. Null is allowed, and getActivity
   * reads the field back.
   */
  public abstract void setActivity(@Nullable TopicActivity activity);

  @Nullable
  public TopicActivity getActivity() {
    return activity;
  }

  /**
   * Delegates with the default component. The result comes from inflateInternal with a null parent
   * and attachToParent false, so the root must still be attached by the caller.
   */
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The default component is filled in before the four-argument overload runs. A non-null parent
   * supplies layout parameters even when nothing is attached.
   */
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic, parent, attachToParent, component);
  }

  /**
   * Inflates without any parent, using the given component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic, null, false, component);
  }

  /**
   * Wraps an existing activity_topic root, using the default component.
   */
  public static ActivityTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.bind produces a binding of another
    // class for this view.
    return (ActivityTopicBinding)bind(component, view, R.layout.activity_topic);
  }
}
