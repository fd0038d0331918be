/*
 * Links the item_match layout to a MatchResult and the MatchResultAdapter hosting the row. The
 * layout holds an avatar, a rank image, a nested NoScrollListView and eight text views. A caller
 * creates the binding with an inflate or bind overload, then calls setMatchResult and setAdapter.
 * Both are abstract here, and a concrete subclass implements them. getMatchResult and getAdapter
 * return the m-prefixed fields. The factory overloads share one path: the shorter ones add the
 * default component or a null parent, and then ViewDataBinding inflates or binds with the
 * item_match layout id.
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
import com.talronex.adapter.MatchResultAdapter;
import com.talronex.model.MatchResult;
import com.talronex.ui.widget.NoScrollListView;
import com.talronex.ui.widget.RankImageView;
import com.vector.network.image.NImageView;

public abstract class ItemMatchBinding extends ViewDataBinding {
  @NonNull
  public final NImageView avatar;

  @NonNull
  public final TextView loserText;

  @NonNull
  public final TextView player1Text;

  @NonNull
  public final TextView player2Text;

  @NonNull
  public final NoScrollListView playerList;

  @NonNull
  public final RankImageView rankImage;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView roundText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView winnerText;

  @Bindable
  public MatchResultAdapter mAdapter;

  /**
   * Starts null because the constructor never sets it; any consumer reading it through
   * getMatchResult must allow for null.
   */
  @Bindable
  public MatchResult mMatchResult;

  /**
   * Eleven child views arrive in layout order, and each is stored under the field of the same
   * name; eight of them are TextViews, so passing arguments in another order would compile yet
   * silently swap widgets such as winnerText and loserText.
   */
  public ItemMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatar, TextView player1Text, TextView player2Text, RankImageView rankImage,
      NoScrollListView playerList, TextView roundText, TextView scoreText, TextView timeText,
      TextView resultText, TextView winnerText, TextView loserText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.player1Text = player1Text;
    this.player2Text = player2Text;
    this.rankImage = rankImage;
    this.playerList = playerList;
    this.roundText = roundText;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.resultText = resultText;
    this.winnerText = winnerText;
    this.loserText = loserText;
  }

  public abstract void setAdapter(@Nullable MatchResultAdapter adapter);

  public abstract void setMatchResult(@Nullable MatchResult matchResult);

  @Nullable
  public MatchResult getMatchResult() {
    return mMatchResult;
  }

  @Nullable
  public MatchResultAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates; with a list parent and attachToRoot false, layout
    // params resolve against the parent while the parent attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root's XML layout params are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, null, false, component);
  }

  public static ItemMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_match layout.
    return (ItemMatchBinding)bind(component, view, R.layout.item_match);
  }
}
