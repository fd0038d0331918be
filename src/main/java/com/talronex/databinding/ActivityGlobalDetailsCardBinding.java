/*
 * Gives typed access to the views of a card details screen, such as a network image, a score view,
 * a card name view, a copyable text view and several nested layouts. Its single bound variable is
 * the details activity, and there is no view model. Instances come from inflate, which builds the
 * tree from the card details layout, or from bind, which wraps an existing tree. Both routes reach
 * base-class calls keyed by that one layout id. The activity is then set through an abstract
 * setter that a concrete subclass implements.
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
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.ScoreView;
import com.vector.network.image.NImageView;

public abstract class ActivityGlobalDetailsCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final NImageView cardImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardNameView cardNameView;

  @NonNull
  public final CopyTextView copyText;

  @NonNull
  public final TextView idText;

  /**
   * The only bound variable here. Assigning it directly skips the subclass setter, so use
   * setActivity for changes to reach the views.
   */
  @Bindable
  public GlobalDetailsActivity activity;

  /**
   * The arguments are positional. Two ConstraintLayouts, three LinearLayouts and two TextViews
   * share types, so a wrong order compiles but misassigns fields. All references are final and
   * fixed for the binding's lifetime.
   */
  public ActivityGlobalDetailsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout headerLayout,
      NImageView cardImage, LinearLayout infoLayout, LinearLayout detailLayout,
      LinearLayout priceLayout, ScoreView scoreView, TextView titleText, CardNameView cardNameView,
      CopyTextView copyText, TextView idText) {
    // The base constructor sizes its observed-field table from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.cardImage = cardImage;
    this.infoLayout = infoLayout;
    this.detailLayout = detailLayout;
    this.priceLayout = priceLayout;
    this.scoreView = scoreView;
    this.titleText = titleText;
    this.cardNameView = cardNameView;
    this.copyText = copyText;
    this.idText = idText;
  }

  /**
   * Implemented by the concrete subclass; getActivity returns whatever this stored.
   */
  public abstract void setActivity(@Nullable GlobalDetailsActivity activity);

  @Nullable
  public GlobalDetailsActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityGlobalDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set. Inflation happens with no
    // parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGlobalDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With it false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the same card details layout id to the base inflater and
    // differ only in parent handling.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_global_details_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment matches the behavior of the single-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_global_details_card, null, false, component);
  }

  public static ActivityGlobalDetailsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlobalDetailsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the card details layout. The cast depends on the
    // lookup being keyed by that id.
    return (ActivityGlobalDetailsCardBinding)bind(component, view, R.layout.activity_global_details_card);
  }
}
