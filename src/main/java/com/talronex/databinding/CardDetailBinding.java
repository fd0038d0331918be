/*
 * Ties the activity_card_detail layout to typed view references and to two bindable properties, a
 * CardDetailViewModel and the hosting CardDetailActivity. An instance comes either from an inflate
 * overload, which builds a new view tree, or from bind, which wraps a view that already holds that
 * layout. Both routes end in a ViewDataBinding helper keyed by the same layout id and cast the
 * result. The view fields are fixed once the constructor runs, while the view model and activity
 * can be read or replaced at any time.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.detail.CardDetailActivity;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.ScoreView;
import com.talronex.ui.widget.slideindicator.LineNumIndicatorView;
import com.talronex.viewmodel.detail.CardDetailViewModel;
import com.vector.view.scrollable.ListView;

/**
 * Abstract because setViewModel and setActivity have no body here, so whatever inflate or bind
 * returns is a concrete subclass that supplies them.
 */
public abstract class CardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LineNumIndicatorView lineIndicator;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout infoDetailLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LineNumIndicatorView secondLineIndicator;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView setText;

  @NonNull
  public final TextView rarityText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView costText;

  @NonNull
  public final CardNameView cardNameView;

  @NonNull
  public final CopyTextView copyTextView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final ScoreView secondScoreView;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView sellerText;

  @Bindable
  public CardDetailViewModel mViewModel;

  @Bindable
  public CardDetailActivity mActivity;

  public CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, CardImageView cardImage,
      TextView titleText, LineNumIndicatorView lineIndicator, ListView listView,
      LinearLayout infoLayout, LinearLayout priceLayout, LinearLayout scoreLayout,
      LinearLayout infoDetailLayout, LinearLayout detailLayout, LineNumIndicatorView secondLineIndicator,
      ScoreView scoreView, View divider, LinearLayout footerLayout, TextView nameText,
      TextView numberText, TextView setText, TextView rarityText, TextView typeText,
      TextView costText, CardNameView cardNameView, CopyTextView copyTextView, TextView priceText,
      TextView conditionText, TextView languageText, ScoreView secondScoreView, TextView stockText,
      TextView sellerText) {
    // Java requires the base constructor to run first; it receives the component, the root view
    // and _localFieldCount before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.cardImage = cardImage;
    this.titleText = titleText;
    this.lineIndicator = lineIndicator;
    this.listView = listView;
    this.infoLayout = infoLayout;
    this.priceLayout = priceLayout;
    this.scoreLayout = scoreLayout;
    this.infoDetailLayout = infoDetailLayout;
    this.detailLayout = detailLayout;
    this.secondLineIndicator = secondLineIndicator;
    this.scoreView = scoreView;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.numberText = numberText;
    this.setText = setText;
    this.rarityText = rarityText;
    this.typeText = typeText;
    this.costText = costText;
    this.cardNameView = cardNameView;
    this.copyTextView = copyTextView;
    this.priceText = priceText;
    this.conditionText = conditionText;
    this.languageText = languageText;
    this.secondScoreView = secondScoreView;
    this.stockText = stockText;
    this.sellerText = sellerText;
  }

  /**
   * Only the setter is abstract; getViewModel does not go through subclass code and reads
   * mViewModel directly.
   */
  public abstract void setViewModel(@Nullable CardDetailViewModel viewModel);

  @Nullable
  public CardDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable CardDetailActivity activity);

  @Nullable
  public CardDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Shortest entry point: it adds the default component from DataBindingUtil and ends in the
   * deprecated two-argument overload, which inflates with no parent.
   */
  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters, and with attachToRoot true the new tree is also
   * added to root, as LayoutInflater does.
   */
  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding built for activity_card_detail is not a
   * CardDetailBinding.
   */
  @Deprecated
  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CardDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of building a new tree, again with the default
   * component.
   */
  public static CardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the inherited static ViewDataBinding.bind with the layout id; the cast assumes the view
   * came from activity_card_detail.
   */
  @Deprecated
  public static CardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardDetailBinding)bind(component, view, R.layout.activity_card_detail);
  }
}
