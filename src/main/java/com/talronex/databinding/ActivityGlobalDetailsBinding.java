/*
 * Base binding class for the activity_global_details layout. It keeps final references to twelve
 * views, namely a root ConstraintLayout, an NImageView cover, three LinearLayout sections, a
 * ScoreView, title and note TextViews, three CopyTextViews and a plain divider View, plus one
 * bindable GlobalDetailsActivity variable with an abstract setter. The static inflate and bindView
 * overloads use the default component when none is given and end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.dynamic.GlobalDetailsActivity;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.ScoreView;
import com.vector.network.image.NImageView;

public abstract class ActivityGlobalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final NImageView imageCover;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final CopyTextView copyTextOne;

  @NonNull
  public final CopyTextView copyTextTwo;

  @NonNull
  public final CopyTextView copyTextThree;

  @NonNull
  public final TextView textNote;

  /**
   * Typed as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View divider;

  @Bindable
  public GlobalDetailsActivity mGlobalDetailsActivity;

  /**
   * Arguments follow field declaration order; the three LinearLayouts, the three CopyTextViews and
   * the two TextViews each share a type, so swapping any pair still compiles but attaches fields
   * to the wrong views.
   */
  public ActivityGlobalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, NImageView imageCover, LinearLayout layoutInfo,
      LinearLayout layoutContact, LinearLayout layoutAction, ScoreView scoreView, TextView textTitle,
      CopyTextView copyTextOne, CopyTextView copyTextTwo, CopyTextView copyTextThree,
      TextView textNote, View divider) {
    // The base constructor runs first and receives the component, the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given; nothing here checks the @NonNull annotations.
    this.layoutRoot = layoutRoot;
    this.imageCover = imageCover;
    this.layoutInfo = layoutInfo;
    this.layoutContact = layoutContact;
    this.layoutAction = layoutAction;
    this.scoreView = scoreView;
    this.textTitle = textTitle;
    this.copyTextOne = copyTextOne;
    this.copyTextTwo = copyTextTwo;
    this.copyTextThree = copyTextThree;
    this.textNote = textNote;
    this.divider = divider;
  }

  @Nullable
  public GlobalDetailsActivity getGlobalDetailsActivity() {
    // Only reads the field; it returns null until a value has been set.
    return mGlobalDetailsActivity;
  }

  public abstract void setGlobalDetailsActivity(
      @Nullable GlobalDetailsActivity globalDetailsActivity);

  @NonNull
  public static ActivityGlobalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGlobalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; passing a root lets the inflated layout take its layout
    // parameters even when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_global_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_global_details, null, false, component);
  }

  public static ActivityGlobalDetailsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlobalDetailsBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when bind returns a binding created for activity_global_details.
    return (ActivityGlobalDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_global_details);
  }
}
