/*
 * Exposes the item_review_list layout's views as final fields and three bindable variables
 * (reviewInfo, user, adapter) that its expressions read. A caller gets an instance from inflate,
 * which builds the views, or from bind, which wraps an existing root view of that layout. The view
 * fields never change after the constructor. Each bindable is null until its abstract setter
 * stores a value, and its getter returns that stored field unchanged.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.adapter.ReviewListAdapter;
import com.talronex.model.ReviewListInfo;
import com.talronex.ui.widget.CopyFontTextView;
import com.talronex.ui.widget.ScoreView;
import com.talronex.ui.widget.textview.IconFontTextView;
import com.vector.network.image.NImageView;

import app.image.AuctionItemViewModel;

public abstract class ItemReviewListBinding extends ViewDataBinding {
  /**
   * Fields are filled in the constructor from arguments in this same order and are never
   * reassigned.
   */
  @NonNull
  public final NImageView avatarImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final NImageView thumbImage;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final CopyFontTextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final TextView replyText;

  @Bindable
  public ReviewListInfo reviewInfo;

  /**
   * Typed AuctionItemViewModel while named user; its getter and setter keep that name, so code
   * that reads it uses getUser.
   */
  @Bindable
  public AuctionItemViewModel user;

  @Bindable
  public ReviewListAdapter adapter;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the thirteen view arguments must
   * follow the order of the fields they fill.
   */
  public ItemReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatarImage, ImageView levelImage, LinearLayout starLayout,
      LinearLayout imageLayout, LinearLayout tagLayout, LinearLayout actionLayout,
      NImageView thumbImage, ScoreView scoreView, CopyFontTextView contentText, TextView nameText,
      TextView timeText, IconFontTextView iconText, TextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.levelImage = levelImage;
    this.starLayout = starLayout;
    this.imageLayout = imageLayout;
    this.tagLayout = tagLayout;
    this.actionLayout = actionLayout;
    this.thumbImage = thumbImage;
    this.scoreView = scoreView;
    this.contentText = contentText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.iconText = iconText;
    this.replyText = replyText;
  }

  @Nullable
  public ReviewListInfo getReviewInfo() {
    return reviewInfo;
  }

  public abstract void setReviewInfo(@Nullable ReviewListInfo reviewInfo);

  @Nullable
  public AuctionItemViewModel getUser() {
    return user;
  }

  /**
   * Abstract, so a subclass supplies the body; getUser reads the field directly and sees whatever
   * that body stored.
   */
  public abstract void setUser(@Nullable AuctionItemViewModel user);

  @Nullable
  public ReviewListAdapter getAdapter() {
    return adapter;
  }

  public abstract void setAdapter(@Nullable ReviewListAdapter adapter);

  /**
   * Delegates with a null parent and attachToParent false, so the root's layout_ attributes have
   * no container to resolve against.
   */
  @NonNull
  public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying the parent lets the root's layout parameters be resolved against it, while false
   * keeps the view unattached for the caller to add.
   */
  @NonNull
  public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_review_list and returns it typed as ItemReviewListBinding.
    return ViewDataBinding.<ItemReviewListBinding>inflateInternal(inflater, com.talronex.R.layout.item_review_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReviewListBinding>inflateInternal(inflater, com.talronex.R.layout.item_review_list, null, false, component);
  }

  public static ItemReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a root inflated from item_review_list.
    return (ItemReviewListBinding)bind(component, view, com.talronex.R.layout.item_review_list);
  }
}
