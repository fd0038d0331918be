/*
 * Declares the view references for the activity_deck_theme layout: a root constraint layout,
 * background and banner images, a theme list, a tab row and text fields for title, subtitle,
 * count, price, author, date and description. It also holds two bindable variables, a
 * DeckThemeViewModel and the DeckThemeActivity, whose setters are abstract and left to a concrete
 * subclass. The static inflate and bind methods resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When no component is supplied, they use
 * DataBindingUtil's default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.deck.DeckThemeActivity;
import com.talronex.ui.widget.AnimUpDownConstraintLayout;
import com.talronex.viewmodel.deck.DeckThemeViewModel;
import com.vector.network.image.NImageView;
import com.vector.view.scrollable.ListView;

public abstract class ActivityDeckThemeBinding extends ViewDataBinding {
  @Bindable
  public DeckThemeViewModel mViewModel;

  /**
   * Holds the activity for expressions in the layout; getActivity returns this field as it stands.
   */
  @Bindable
  public DeckThemeActivity mActivity;

  @NonNull
  public final AnimUpDownConstraintLayout rootLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NImageView bannerImage;

  @NonNull
  public final ListView themeList;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The subclass locates all fourteen views and passes them in, and each one is stored once in a
   * final field. _localFieldCount sizes the base class's table of observed fields.
   */
  public ActivityDeckThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimUpDownConstraintLayout rootLayout, ImageView backgroundImage, TextView titleText,
      TextView subtitleText, TextView countText, FrameLayout container, NImageView bannerImage,
      ListView themeList, LinearLayout tabLayout, TextView priceLabel, TextView priceText,
      TextView authorText, TextView dateText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.container = container;
    this.bannerImage = bannerImage;
    this.themeList = themeList;
    this.tabLayout = tabLayout;
    this.priceLabel = priceLabel;
    this.priceText = priceText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable DeckThemeViewModel viewModel);

  /**
   * Returns the stored field directly; it stays null until a view model is stored.
   */
  @Nullable
  public DeckThemeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable DeckThemeActivity activity);

  @Nullable
  public DeckThemeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDeckThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in inflateInternal with a null parent and
    // attachToParent false. The caller must therefore attach the returned root itself, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeckThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout parameters for the root. When
    // it is true, the root is also added to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeckThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates activity_deck_theme and returns the binding produced for that layout, typed as this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deck_theme, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityDeckThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same inflation with no parent, so the root's layout parameters come only from the layout's
    // own attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deck_theme, null, false, bindingComponent);
  }

  public static ActivityDeckThemeBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy that was already inflated from activity_deck_theme, instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeckThemeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the view's layout resolving to this binding type.
    return (ActivityDeckThemeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_deck_theme);
  }
}
