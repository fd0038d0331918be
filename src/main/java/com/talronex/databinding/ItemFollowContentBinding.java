/*
 * Holds typed references to the views of the item_follow_content layout, plus four bindable values
 * for one follow-feed entry: the fragment, the detail, the position and the adapter. Callers
 * obtain an instance through the static inflate or bind methods. Every inflate variant ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind variant ends in a cast of
 * ViewDataBinding.bind. The view fields are final and are set once in the constructor. The
 * bindable fields change only through the abstract setters, and the plain getters read them back.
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
import com.talronex.adapter.HomeFollowAdapter;
import com.talronex.model.DynamicDetail;
import com.talronex.ui.page.main.home.HomeFollowFragment;
import com.talronex.ui.widget.ExpandableTextViewSimple;
import com.talronex.ui.widget.dynamicbanner.DynamicBannerView;
import com.talronex.ui.widget.textview.IconFontTextView;
import com.vector.network.image.NImageView;

public abstract class ItemFollowContentBinding extends ViewDataBinding {
  @NonNull
  public final DynamicBannerView banner;

  @NonNull
  public final NImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout tagsRow;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final LinearLayout statsRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final NImageView cover;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ExpandableTextViewSimple content;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final TextView time;

  @NonNull
  public final IconFontTextView followIcon;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView badgeText;

  @Bindable
  public HomeFollowFragment mFragment;

  @Bindable
  public DynamicDetail mDetail;

  /**
   * A boxed Integer, so it stays null until setPosition supplies a value; unboxing it straight
   * into an int before then throws NullPointerException.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public HomeFollowAdapter mAdapter;

  public ItemFollowContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicBannerView banner, NImageView avatar, ImageView icon, LinearLayout tagsRow,
      LinearLayout actionRow, LinearLayout statsRow, LinearLayout footerRow, NImageView cover,
      TextView userName, ExpandableTextViewSimple content, TextView likeCount,
      TextView commentCount, TextView shareCount, TextView time, IconFontTextView followIcon,
      TextView followText, TextView rankText, TextView levelText, TextView badgeText) {
    // _localFieldCount goes to ViewDataBinding unchanged. The nineteen view arguments are then
    // stored one for one. Because they are final, a binding can never be pointed at a different
    // view tree, so a re-inflated layout needs a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.avatar = avatar;
    this.icon = icon;
    this.tagsRow = tagsRow;
    this.actionRow = actionRow;
    this.statsRow = statsRow;
    this.footerRow = footerRow;
    this.cover = cover;
    this.userName = userName;
    this.content = content;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
    this.shareCount = shareCount;
    this.time = time;
    this.followIcon = followIcon;
    this.followText = followText;
    this.rankText = rankText;
    this.levelText = levelText;
    this.badgeText = badgeText;
  }

  /**
   * Abstract, so the concrete binding decides how the fragment is stored and applied. Null is
   * allowed, and getFragment then returns null.
   */
  public abstract void setFragment(@Nullable HomeFollowFragment fragment);

  public abstract void setDetail(@Nullable DynamicDetail detail);

  /**
   * Accepts null as well as a value. For example, setPosition(3) makes getPosition() return 3 only
   * once the concrete setter has stored it in mPosition.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setAdapter(@Nullable HomeFollowAdapter adapter);

  @Nullable
  public HomeFollowFragment getFragment() {
    // Returns the field as it stands, with no copy and no default, so callers must handle null
    // before dereferencing.
    return mFragment;
  }

  @Nullable
  public DynamicDetail getDetail() {
    return mDetail;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public HomeFollowAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemFollowContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This takes two hops: first the default component, then the deprecated two-argument overload.
    // That overload inflates with a null root and attachToRoot false, so the returned root view is
    // detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root only
    // shapes the layout parameters and the caller adds the view later, as a list adapter would.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this is the one place where the layout id is tied to this
    // binding type.
    return ViewDataBinding.<ItemFollowContentBinding>inflateInternal(inflater, R.layout.item_follow_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFollowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowContentBinding>inflateInternal(inflater, R.layout.item_follow_content, null, false, component);
  }

  public static ItemFollowContentBinding bind(@NonNull View view) {
    // Used when the view was already inflated elsewhere from item_follow_content. The default
    // component fills in the missing argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the binding produced for this view is an
    // ItemFollowContentBinding; any other type fails with ClassCastException.
    return (ItemFollowContentBinding)bind(component, view, R.layout.item_follow_content);
  }
}
