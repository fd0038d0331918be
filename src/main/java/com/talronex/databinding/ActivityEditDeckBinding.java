/*
 * Gives typed access to every named view of the deck editing screen, including two list views, a
 * card preview, a search view and a header with an app bar, plus the deck view model and editing
 * activity as bound variables. A binding is created through inflate, which builds the view tree
 * from the edit deck layout, or through bind, which wraps an existing tree. Each overload narrows
 * to a single base-class call keyed by that one layout id. After creation, the caller supplies the
 * view model and activity through setters that a concrete subclass implements.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talronex.R;
import com.talronex.ui.page.deck.EditDeckActivity;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CommonSearchView;
import com.talronex.ui.widget.CustomGameIndicatorView;
import com.talronex.viewmodel.deck.EditDeckViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ActivityEditDeckBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ListView cardList;

  @NonNull
  public final CardImageView cardPreview;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final CustomGameIndicatorView gameIndicator;

  @NonNull
  public final ListView tabList;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final CommonSearchView searchView;

  @NonNull
  public final TextView emptyText;

  /**
   * Read through getViewModel. Writing this field directly skips the subclass setter, so nothing
   * is refreshed until some other change triggers a rebind.
   */
  @Bindable
  public EditDeckViewModel viewModel;

  @Bindable
  public EditDeckActivity activity;

  /**
   * The arguments are positional and several share a type: two ListViews, five TextViews, two
   * plain Views and two ImageViews. Passing them in the wrong order still compiles but leaves
   * fields pointing at the wrong views. Each reference is final, so it stays fixed for the life of
   * the binding.
   */
  public ActivityEditDeckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, AppBarLayout appBar, ImageView coverImage, View divider,
      ConstraintLayout mainLayout, ListView cardList, CardImageView cardPreview,
      ImageView typeIcon, TextView titleText, TextView subtitleText, TextView summaryText,
      View footerDivider, CustomGameIndicatorView gameIndicator, ListView tabList,
      TextView totalText, CommonSearchView searchView, TextView emptyText) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.appBar = appBar;
    this.coverImage = coverImage;
    this.divider = divider;
    this.mainLayout = mainLayout;
    this.cardList = cardList;
    this.cardPreview = cardPreview;
    this.typeIcon = typeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.footerDivider = footerDivider;
    this.gameIndicator = gameIndicator;
    this.tabList = tabList;
    this.totalText = totalText;
    this.searchView = searchView;
    this.emptyText = emptyText;
  }

  /**
   * The concrete subclass supplies the body. Call this instead of assigning viewModel so the views
   * are updated.
   */
  public abstract void setViewModel(@Nullable EditDeckViewModel viewModel);

  @Nullable
  public EditDeckViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable EditDeckActivity activity);

  @Nullable
  public EditDeckActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityEditDeckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component. That overload inflates
    // with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below. Both pass the same edit deck layout
    // id, so all overloads yield the same tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_deck, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_deck, null, false, component);
  }

  public static ActivityEditDeckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDeckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the edit deck layout. The result is cast to this type
    // because the lookup is keyed by that layout id.
    return (ActivityEditDeckBinding)bind(component, view, R.layout.activity_edit_deck);
  }
}
