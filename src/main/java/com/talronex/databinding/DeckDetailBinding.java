/*
 * Holds the fifteen views and two variables of the activity_deck_detail layout: a header
 * LinearLayout, three FrameLayout containers, a card ListView, two icons, a RemarkEditView, a
 * footer ConstraintLayout and several TextViews. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which returns a concrete subclass whose constructor fills these
 * final fields in parameter order. A DeckDetailViewModel and a DeckDetailActivity then arrive
 * through the abstract setters and are read back by the getters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.deck.DeckDetailActivity;
import com.talronex.ui.widget.RemarkEditView;
import com.talronex.viewmodel.deck.DeckDetailViewModel;
import com.vector.view.scrollable.ListView;

public abstract class DeckDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The three FrameLayouts differ only by their position in the constructor; swapping two
   * arguments there still compiles and silently swaps the fields.
   */
  @NonNull
  public final FrameLayout firstContainer;

  @NonNull
  public final FrameLayout secondContainer;

  @NonNull
  public final FrameLayout thirdContainer;

  @NonNull
  public final ListView cardListView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final RemarkEditView remarkView;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * priceView, countView, totalView and statusView share the TextView type as well, so the same
   * care with argument order applies.
   */
  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView statusView;

  /**
   * Null until set; getViewModel returns this field without any check.
   */
  @Bindable
  public DeckDetailViewModel mViewModel;

  @Bindable
  public DeckDetailActivity mActivity;

  /**
   * Each parameter is copied into the final field of the same name. The order must match what the
   * subclass passes, because the compiler cannot catch a swap among the same-typed TextViews,
   * FrameLayouts or ImageViews.
   */
  public DeckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView titleView, FrameLayout firstContainer,
      FrameLayout secondContainer, FrameLayout thirdContainer, ListView cardListView,
      ImageView firstIcon, TextView firstLabel, RemarkEditView remarkView, ImageView secondIcon,
      ConstraintLayout footerLayout, TextView priceView, TextView countView, TextView totalView,
      TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.cardListView = cardListView;
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.remarkView = remarkView;
    this.secondIcon = secondIcon;
    this.footerLayout = footerLayout;
    this.priceView = priceView;
    this.countView = countView;
    this.totalView = totalView;
    this.statusView = statusView;
  }

  @Nullable
  public DeckDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public DeckDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract, so what setting the activity or view model triggers is decided by the subclass.
   */
  public abstract void setActivity(@Nullable DeckDetailActivity activity);

  public abstract void setViewModel(@Nullable DeckDetailViewModel viewModel);

  /**
   * Shortcut with no parent: delegates to the component overload, which inflates with root null
   * and attachToRoot false.
   */
  @NonNull
  public static DeckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's root and attachToRoot and fills in the default component.
   */
  @NonNull
  public static DeckDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads call inflateInternal directly with activity_deck_detail; both
   * non-deprecated inflate forms end up in one of them.
   */
  @Deprecated
  @NonNull
  public static DeckDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeckDetailBinding>inflateInternal(inflater, R.layout.activity_deck_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeckDetailBinding>inflateInternal(inflater, R.layout.activity_deck_detail, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout; a binding already on the view is reused,
   * and the cast fails if it is of another class.
   */
  public static DeckDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeckDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeckDetailBinding)bind(component, view, R.layout.activity_deck_detail);
  }
}
