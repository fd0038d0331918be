/*
 * Binds the item_dynamic_list layout, which shows one dynamic entry, and exposes its banner,
 * images, text views, action containers and counters as final fields. Four bindable variables feed
 * it: the owning DynamicListFragment, the DynamicDetail on display, a DynamicListAdapter handler
 * and the item's position. A caller inflates or binds, then sets the variables through abstract
 * setters that the concrete subclass implements. The getters only return what those setters
 * stored.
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
import com.talronex.adapter.DynamicListAdapter;
import com.talronex.model.DynamicDetail;
import com.talronex.ui.page.dynamic.DynamicListFragment;
import com.talronex.ui.widget.ExpandableTextViewSimple;
import com.talronex.ui.widget.dynamicbanner.DynamicBannerView;
import com.talronex.ui.widget.textview.IconFontTextView;
import com.vector.network.image.NImageView;

public abstract class DynamicListItemBinding extends ViewDataBinding {
  /**
   * Null until setFragment runs. The field holds a strong reference, so the fragment stays
   * reachable for as long as this binding does.
   */
  @Bindable
  public DynamicListFragment mFragment;

  @Bindable
  public DynamicDetail mDetail;

  /**
   * Like mFragment and mDetail, this is written only by the subclass's setter, so getListHandler
   * returns null before setListHandler is called.
   */
  @Bindable
  public DynamicListAdapter mListHandler;

  /**
   * A boxed Integer, so the position can be absent. getPosition returns null until setPosition
   * runs, and auto-unboxing that null into an int throws NullPointerException.
   */
  @Bindable
  public Integer mPosition;

  @NonNull
  public final DynamicBannerView banner;

  @NonNull
  public final NImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * repostLayout, likeLayout and commentLayout are containers separate from repostCountText,
   * likeCountText and commentCountText below. A caller can reach either the whole group or just
   * its count text.
   */
  @NonNull
  public final LinearLayout repostLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final NImageView image;

  @NonNull
  public final TextView nameText;

  /**
   * The field is typed as ExpandableTextViewSimple rather than TextView, so that widget's own
   * methods are reachable without a cast.
   */
  @NonNull
  public final ExpandableTextViewSimple contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView statusText;

  /**
   * The field is typed as IconFontTextView, distinct from the ImageView in icon, so each keeps its
   * own widget API.
   */
  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView repostCountText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView viewCountText;

  public DynamicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicBannerView banner, NImageView avatar, ImageView icon, LinearLayout tagsLayout,
      LinearLayout repostLayout, LinearLayout likeLayout, LinearLayout commentLayout,
      NImageView image, TextView nameText, ExpandableTextViewSimple contentText, TextView timeText,
      TextView sourceText, TextView statusText, IconFontTextView iconText, TextView likeCountText,
      TextView repostCountText, TextView commentCountText, TextView viewCountText) {
    // The views are assigned by parameter position. Swapping two parameters of the same type in
    // the subclass's call, such as timeText and sourceText, would compile but cross those fields
    // silently.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.avatar = avatar;
    this.icon = icon;
    this.tagsLayout = tagsLayout;
    this.repostLayout = repostLayout;
    this.likeLayout = likeLayout;
    this.commentLayout = commentLayout;
    this.image = image;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.statusText = statusText;
    this.iconText = iconText;
    this.likeCountText = likeCountText;
    this.repostCountText = repostCountText;
    this.commentCountText = commentCountText;
    this.viewCountText = viewCountText;
  }

  /**
   * This setter is abstract. Only the subclass can change mFragment, and therefore what
   * getFragment returns.
   */
  public abstract void setFragment(@Nullable DynamicListFragment fragment);

  @Nullable
  public DynamicListFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public DynamicDetail getDetail() {
    return mDetail;
  }

  @Nullable
  public DynamicListAdapter getListHandler() {
    return mListHandler;
  }

  /**
   * A null position is accepted here, and it is passed on to the subclass's implementation
   * unchanged.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static DynamicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload with the default component and inflates without a
    // parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as given, even null. Only the overloads without it supply
    // DataBindingUtil's default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DynamicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_list, null, false, component);
  }

  public static DynamicListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_dynamic_list inflation, because the binding is built
    // for that layout id before the cast narrows it.
    return (DynamicListItemBinding) ViewDataBinding.bind(component, view, R.layout.item_dynamic_list);
  }

  /**
   * setListHandler and setDetail complete the four abstract setters. getListHandler and getDetail
   * above read back the fields these implementations store.
   */
  public abstract void setListHandler(@Nullable DynamicListAdapter listHandler);

  public abstract void setDetail(@Nullable DynamicDetail detail);
}
