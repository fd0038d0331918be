/*
 * Binds the view_condition_change layout, exposing three of its views and two bindable variables:
 * a card action provider and a game card. Instances come from the inflate overloads or from bind
 * on an already inflated root, and the convenience forms supply the default component. Both
 * variables are null until their setters run. Because the setters are abstract, how the name text,
 * condition view and price text are refreshed is defined by the implementing subclass.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.GameCard;
import com.talronex.ui.page.common.card.CardActionProvider;
import com.talronex.ui.widget.ConditionView;

public abstract class ViewConditionChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConditionView conditionView;

  @NonNull
  public final TextView priceText;

  /**
   * Named cardOption in its accessors but typed CardActionProvider. Assign it with setCardOption
   * so the subclass setter runs.
   */
  @Bindable
  public CardActionProvider mCardOption;

  /**
   * Read back through getGameCard; null when never set or explicitly cleared.
   */
  @Bindable
  public GameCard mGameCard;

  public ViewConditionChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ConditionView conditionView, TextView priceText) {
    // Base arguments go to ViewDataBinding first, then the three views are kept in final fields
    // for direct access by callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.conditionView = conditionView;
    this.priceText = priceText;
  }

  @NonNull
  public static ViewConditionChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewConditionChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConditionChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both component-taking inflate overloads end here with the view_condition_change layout id.
    return ViewDataBinding.<ViewConditionChangeBinding>inflateInternal(inflater, R.layout.view_condition_change, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewConditionChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConditionChangeBinding>inflateInternal(inflater, R.layout.view_condition_change, null, false, component);
  }

  public static ViewConditionChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConditionChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing root instead of inflating; the view must come from view_condition_change
    // for the cast to hold.
    return (ViewConditionChangeBinding) ViewDataBinding.bind(component, view, R.layout.view_condition_change);
  }

  @Nullable
  public CardActionProvider getCardOption() {
    return mCardOption;
  }

  @Nullable
  public GameCard getGameCard() {
    return mGameCard;
  }

  /**
   * Abstract, as is setGameCard; the order in which callers set the two variables is not enforced
   * here.
   */
  public abstract void setCardOption(@Nullable CardActionProvider cardOption);

  public abstract void setGameCard(@Nullable GameCard gameCard);
}
