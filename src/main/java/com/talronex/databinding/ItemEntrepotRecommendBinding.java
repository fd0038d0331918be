/*
 * Connects the item_entrepot_recommend layout with one GameCard and the EntrepotRecommendAdapter
 * that shows it, and holds the card image, name, score and copy-text widgets as final fields. An
 * instance comes from an inflate or bind overload. After that, setCard and setAdapter supply the
 * bound values; both are abstract here, and a concrete subclass implements them. getCard and
 * getAdapter read those values back from the m-prefixed fields. Every factory path ends in
 * ViewDataBinding.inflateInternal or bind with the item_entrepot_recommend layout id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.EntrepotRecommendAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.ScoreView;

public abstract class ItemEntrepotRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final CardNameView cardName;

  @NonNull
  public final CopyTextView copyText;

  @NonNull
  public final ScoreView score;

  @Bindable
  public EntrepotRecommendAdapter mAdapter;

  @Bindable
  public GameCard mCard;

  /**
   * Widgets arrive as image, name, score and copy text, and each goes to the field of the same
   * name; the base constructor receives the component, the root view and the count of observed
   * local fields.
   */
  public ItemEntrepotRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage, CardNameView cardName, ScoreView score, CopyTextView copyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.score = score;
    this.copyText = copyText;
  }

  public abstract void setAdapter(@Nullable EntrepotRecommendAdapter adapter);

  public abstract void setCard(@Nullable GameCard card);

  @Nullable
  public GameCard getCard() {
    return mCard;
  }

  @Nullable
  public EntrepotRecommendAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemEntrepotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEntrepotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(), which is
    // null unless a component was registered through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntrepotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEntrepotRecommendBinding>inflateInternal(inflater, R.layout.item_entrepot_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEntrepotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view is detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ItemEntrepotRecommendBinding>inflateInternal(inflater, R.layout.item_entrepot_recommend, null, false, component);
  }

  public static ItemEntrepotRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntrepotRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the view being the root of item_entrepot_recommend; a view from a
    // layout with a different binding class would fail the cast.
    return (ItemEntrepotRecommendBinding)bind(component, view, R.layout.item_entrepot_recommend);
  }
}
