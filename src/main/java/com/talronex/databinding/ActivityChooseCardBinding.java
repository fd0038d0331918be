/*
 * Holds typed references to the card chooser layout's views and exposes bindable viewModel and
 * activity slots, plus static factories that inflate or attach that layout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_choose_card, and uses the default binding component when none is passed.
 * Concrete subclasses supply the two setters, and assigning the view model or activity takes
 * effect through them.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.shop.ChooseCardActivity;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.ScoreView;
import com.talronex.viewmodel.shop.ChooseCardViewModel;
import com.vector.network.image.NImageView;
import com.vector.view.scrollable.ListView;

public abstract class ActivityChooseCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final NImageView imageView;

  @NonNull
  public final ListView cardList;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CopyTextView cardNoText;

  @NonNull
  public final CopyTextView cardNameText;

  @NonNull
  public final CopyTextView cardSetText;

  @NonNull
  public final View divider;

  @Bindable
  public ChooseCardViewModel viewModel;

  @Bindable
  public ChooseCardActivity activity;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells the base class
   * how many observable slots to reserve for change tracking.
   */
  public ActivityChooseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, NImageView imageView,
      ListView cardList, ScoreView scoreView, EditText searchInput, LinearLayout buttonLayout,
      TextView countText, CopyTextView cardNoText, CopyTextView cardNameText,
      CopyTextView cardSetText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.imageView = imageView;
    this.cardList = cardList;
    this.scoreView = scoreView;
    this.searchInput = searchInput;
    this.buttonLayout = buttonLayout;
    this.countText = countText;
    this.cardNoText = cardNoText;
    this.cardNameText = cardNameText;
    this.cardSetText = cardSetText;
    this.divider = divider;
  }

  /**
   * A subclass implements this; the getters below only return the field, so reading before any set
   * yields null.
   */
  public abstract void setViewModel(@Nullable ChooseCardViewModel viewModel);

  public abstract void setActivity(@Nullable ChooseCardActivity activity);

  @Nullable
  public ChooseCardViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public ChooseCardActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not pass one for the common case.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container; the caller must add it to a view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_card, null, false, component);
  }

  public static ActivityChooseCardBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_choose_card instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseCardBinding)ViewDataBinding.bind(component, view, R.layout.activity_choose_card);
  }
}
