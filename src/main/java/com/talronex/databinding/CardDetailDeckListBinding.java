/*
 * Gives typed access to the views and variables of the activity_card_detail_deck_list layout. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, which returns a concrete
 * subclass whose constructor fills the three final view fields. Callers then hand over a
 * DeckDetailViewModel2 and a CardDetailDeckListActivity through the abstract setters, and the
 * getters read the same two fields back.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.detail.CardDetailDeckListActivity;
import com.talronex.viewmodel.detail.DeckDetailViewModel2;
import com.vector.view.scrollable.ListView;

public abstract class CardDetailDeckListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ListView deckListView;

  /**
   * Public, and getViewModel returns it as is, so it stays null until setViewModel or a direct
   * write fills it; a direct write skips whatever the subclass setter does.
   */
  @Bindable
  public DeckDetailViewModel2 mViewModel;

  @Bindable
  public CardDetailDeckListActivity mActivity;

  /**
   * The views arrive already resolved and are stored once in final fields; _localFieldCount goes
   * to ViewDataBinding, which sizes its table of observed fields from it.
   */
  public CardDetailDeckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, FrameLayout contentContainer, ListView deckListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentContainer = contentContainer;
    this.deckListView = deckListView;
  }

  @Nullable
  public DeckDetailViewModel2 getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CardDetailDeckListActivity getActivity() {
    return mActivity;
  }

  /**
   * Both setters are abstract, so any effect of setting a variable lives in the subclass; the
   * getters above only read mActivity and mViewModel.
   */
  public abstract void setActivity(@Nullable CardDetailDeckListActivity activity);

  public abstract void setViewModel(@Nullable DeckDetailViewModel2 viewModel);

  /**
   * Inflates with no parent and attachToRoot false, using the default binding component, so root
   * layout attributes that need a parent are not applied.
   */
  @NonNull
  public static CardDetailDeckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static CardDetailDeckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take the component explicitly and end in inflateInternal with this
   * layout id; the non-deprecated forms route here with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static CardDetailDeckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDetailDeckListBinding>inflateInternal(inflater, R.layout.activity_card_detail_deck_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardDetailDeckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardDetailDeckListBinding>inflateInternal(inflater, R.layout.activity_card_detail_deck_list, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; a binding already attached to the view is
   * returned instead of a new one, and the cast fails if it belongs to another class.
   */
  public static CardDetailDeckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDetailDeckListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardDetailDeckListBinding)bind(component, view, R.layout.activity_card_detail_deck_list);
  }
}
