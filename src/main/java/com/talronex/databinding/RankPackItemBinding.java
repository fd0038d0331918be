/*
 * Gives typed access to the item_rank_pack layout and carries two binding variables, a
 * RankCardInfo and a RankCardAdapter. The layout's named views are a ConstraintLayout, an
 * NImageView, two ScoreViews and five TextViews. Inflating sends item_rank_pack to
 * ViewDataBinding.inflateInternal, and binding an existing view sends it to ViewDataBinding.bind.
 * Component-less overloads pass DataBindingUtil.getDefaultComponent(). The two variables are
 * independent: each has a getter returning its field and an abstract setter.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.RankCardAdapter;
import com.talronex.model.RankCardInfo;
import com.talronex.ui.widget.ScoreView;
import com.vector.network.image.NImageView;

public abstract class RankPackItemBinding extends ViewDataBinding {
  /**
   * Row data for the layout's expressions, null until set. Use setRankCardInfo so the concrete
   * binding sees the change, because direct assignment skips it.
   */
  @Bindable
  public RankCardInfo mRankCardInfo;
  /**
   * Adapter variable made available to the layout's expressions, read back by getAdapter.
   */
  @Bindable
  public RankCardAdapter mAdapter;
  /**
   * rootLayout is a named child view with the id rootLayout. The binding's actual root view is
   * what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final NImageView image;
  @NonNull
  public final ScoreView scoreFirst;
  @NonNull
  public final TextView titleOne;
  @NonNull
  public final ScoreView scoreSecond;
  @NonNull
  public final TextView titleTwo;
  @NonNull
  public final TextView infoOne;
  @NonNull
  public final TextView infoTwo;
  @NonNull
  public final TextView infoThree;

  public RankPackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, NImageView image, ScoreView scoreFirst, TextView titleOne,
      ScoreView scoreSecond, TextView titleTwo, TextView infoOne, TextView infoTwo,
      TextView infoThree) {
    // The base constructor must run before the final fields are assigned, as Java requires for
    // super calls.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored positionally. Five TextView and two ScoreView parameters share types,
    // so swapping any two of the same type still compiles but binds the wrong view.
    this.rootLayout = rootLayout;
    this.image = image;
    this.scoreFirst = scoreFirst;
    this.titleOne = titleOne;
    this.scoreSecond = scoreSecond;
    this.titleTwo = titleTwo;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
  }

  @NonNull
  public static RankPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root immediately. With false, root only supplies
    // layout parameters for the row's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankPackItemBinding>inflateInternal(inflater, R.layout.item_rank_pack, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankPackItemBinding>inflateInternal(inflater, R.layout.item_rank_pack, null, false, component);
  }

  public static RankPackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankPackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from item_rank_pack and casts ViewDataBinding's result to this type.
    return (RankPackItemBinding)bind(component, view, R.layout.item_rank_pack);
  }

  @Nullable
  public RankCardInfo getRankCardInfo() {
    return mRankCardInfo;
  }

  public abstract void setRankCardInfo(@Nullable RankCardInfo rankCardInfo);

  @Nullable
  public RankCardAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract, and setting the adapter does not touch mRankCardInfo. The two variables are updated
   * separately.
   */
  public abstract void setAdapter(@Nullable RankCardAdapter adapter);
}
