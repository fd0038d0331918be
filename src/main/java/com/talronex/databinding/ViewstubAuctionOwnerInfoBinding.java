/*
 * Binds the viewstub_auction_owner_info layout, which exposes more views than any other binding
 * here. These include an avatar, a rank image, a copyable text view, an icon, a LinearLayout, five
 * plain views (a badge, three dividers and a status view) and thirteen text views. The only
 * bindable variable, an AuctionOwnerInfoComponent, feeds the layout's expressions through
 * setOwnerInfoComponent, which concrete subclasses implement. Like the other bindings, it is
 * obtained through inflate, which builds the views, or bind, which wraps views already inflated
 * from this layout.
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

import com.talronex.R;
import com.talronex.ui.page.auction.components.AuctionOwnerInfoComponent;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.RankImageView;
import com.vector.network.image.NImageView;

public abstract class ViewstubAuctionOwnerInfoBinding extends ViewDataBinding {
  @NonNull
  public final NImageView imageAvatar;

  /**
   * Typed as a plain View, like the dividers and viewStatus, so only View methods such as
   * visibility and background are available without a cast.
   */
  @NonNull
  public final View viewBadge;

  @NonNull
  public final RankImageView rankImage;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textId;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textDescription;

  /**
   * A CopyTextView, kept apart from the thirteen plain TextView fields.
   */
  @NonNull
  public final CopyTextView copyText;

  @NonNull
  public final ImageView imageIcon;

  /**
   * The only bindable variable. It is null until assigned, and getOwnerInfoComponent returns it
   * unchanged.
   */
  @Bindable
  public AuctionOwnerInfoComponent mOwnerInfoComponent;

  /**
   * Twenty-three view arguments follow the three base-class arguments. Their order must match the
   * field assignments below, because a misordered call would silently swap same-typed neighbours
   * such as the three dividers or the four labels.
   */
  public ViewstubAuctionOwnerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NImageView imageAvatar, View viewBadge, RankImageView rankImage,
      TextView textName, TextView textId, View viewDivider1, View viewDivider2, View viewDivider3,
      TextView textRate, TextView textRank, TextView textCount, TextView textLevel, View viewStatus,
      LinearLayout layoutInfo, TextView textLabel1, TextView textLabel2, TextView textLabel3,
      TextView textLabel4, TextView textTitle, TextView textSubtitle, TextView textDescription,
      CopyTextView copyText, ImageView imageIcon) {
    // The base class must be initialised first. Only then are the final fields assigned, each
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.viewBadge = viewBadge;
    this.rankImage = rankImage;
    this.textName = textName;
    this.textId = textId;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.textRate = textRate;
    this.textRank = textRank;
    this.textCount = textCount;
    this.textLevel = textLevel;
    this.viewStatus = viewStatus;
    this.layoutInfo = layoutInfo;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textDescription = textDescription;
    this.copyText = copyText;
    this.imageIcon = imageIcon;
  }

  /**
   * This method is abstract, so a concrete subclass decides how the component reaches the layout.
   * Null is accepted.
   */
  public abstract void setOwnerInfoComponent(
      @Nullable AuctionOwnerInfoComponent ownerInfoComponent);

  @Nullable
  public AuctionOwnerInfoComponent getOwnerInfoComponent() {
    return mOwnerInfoComponent;
  }

  @NonNull
  public static ViewstubAuctionOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewstubAuctionOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. If attachToRoot is true, the inflated root is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewstubAuctionOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewstubAuctionOwnerInfoBinding)ViewDataBinding.<ViewstubAuctionOwnerInfoBinding>inflateInternal(inflater, R.layout.viewstub_auction_owner_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewstubAuctionOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return (ViewstubAuctionOwnerInfoBinding)ViewDataBinding.<ViewstubAuctionOwnerInfoBinding>inflateInternal(inflater, R.layout.viewstub_auction_owner_info, null, false, component);
  }

  public static ViewstubAuctionOwnerInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubAuctionOwnerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for viewstub_auction_owner_info returning this type, so view
    // must come from that layout.
    return (ViewstubAuctionOwnerInfoBinding)bind(component, view, R.layout.viewstub_auction_owner_info);
  }
}
