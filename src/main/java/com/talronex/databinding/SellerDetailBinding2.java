/*
 * Binds the activity_seller_detail layout, exposing thirty-six views and two bindable variables, a
 * SellerDetailViewModel and a SellerDetailActivity. The static inflate and bind methods resolve
 * that layout id through ViewDataBinding and return a concrete subclass, whose constructor hands
 * every view to this class in one long argument list stored into final public fields. Callers then
 * supply the view model and activity through the abstract setters and read them back with the
 * getters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.button.MaterialButton;
import com.talronex.R;
import com.talronex.ui.page.user.SellerDetailActivity;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.CustomGameIndicatorView;
import com.talronex.ui.widget.RankImageView;
import com.talronex.viewmodel.user.SellerDetailViewModel;
import com.vector.network.image.NImageView;
import com.vector.view.scrollable.ListView;

public abstract class SellerDetailBinding2 extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are reachable without a cast; descriptionDivider and
   * sectionDivider are the same.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ExpandableTextView descriptionView;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView nameView;

  /**
   * A FragmentContainerView; fragments shown here are added through a FragmentManager, not through
   * this binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomGameIndicatorView gameIndicatorView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View sectionDivider;

  /**
   * The ListView imported in this file, whereas reviewListView further down is an AndroidX
   * RecyclerView, so the two lists use different APIs.
   */
  @NonNull
  public final ListView itemListView;

  /**
   * The six stat layouts share one type and differ only by number, so which layout view each holds
   * rests entirely on constructor argument order.
   */
  @NonNull
  public final LinearLayout statLayout1;

  @NonNull
  public final LinearLayout statLayout2;

  @NonNull
  public final LinearLayout statLayout3;

  @NonNull
  public final LinearLayout statLayout4;

  @NonNull
  public final LinearLayout statLayout5;

  @NonNull
  public final LinearLayout statLayout6;

  @NonNull
  public final TextView followLabel;

  /**
   * A MaterialButton, while the neighbouring followLabel is a plain TextView.
   */
  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView sellerNameView;

  @NonNull
  public final TextView sellerInfoView;

  /**
   * tagLayout1 and tagLayout2, like bottomLayout1 and bottomLayout2, are told apart only by their
   * numbers and argument positions.
   */
  @NonNull
  public final LinearLayout tagLayout1;

  @NonNull
  public final LinearLayout tagLayout2;

  @NonNull
  public final ConstraintLayout bottomLayout1;

  @NonNull
  public final ConstraintLayout bottomLayout2;

  @NonNull
  public final RecyclerView reviewListView;

  @NonNull
  public final LinearLayout reviewLayout;

  /**
   * CopyTextView, RankImageView and CustomGameIndicatorView are project widgets; this class only
   * holds references and calls nothing on them.
   */
  @NonNull
  public final CopyTextView copyTextView;

  @NonNull
  public final NImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RankImageView rankImageView;

  @NonNull
  public final TextView rankLabel;

  /**
   * Returned unchanged by getViewModel, so it reads null until setViewModel or a direct write,
   * which skips the subclass setter.
   */
  @Bindable
  public SellerDetailViewModel mViewModel;

  @Bindable
  public SellerDetailActivity mActivity;

  /**
   * Thirty-six views arrive in a fixed order. Among same-typed neighbours, such as the six stat
   * LinearLayouts, the three plain Views or the many TextViews, a swapped argument still compiles
   * and silently stores the wrong view.
   */
  public SellerDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, ConstraintLayout profileLayout, CoordinatorLayout coordinatorLayout,
      ExpandableTextView descriptionView, View descriptionDivider, LinearLayout ratingLayout,
      TextView ratingLabel, TextView nameView, FragmentContainerView fragmentContainer,
      CustomGameIndicatorView gameIndicatorView, TextView subtitleView, View sectionDivider,
      ListView itemListView, LinearLayout statLayout1, LinearLayout statLayout2,
      LinearLayout statLayout3, LinearLayout statLayout4, LinearLayout statLayout5,
      LinearLayout statLayout6, TextView followLabel, MaterialButton followButton,
      ConstraintLayout actionLayout, FrameLayout avatarContainer, TextView sellerNameView,
      TextView sellerInfoView, LinearLayout tagLayout1, LinearLayout tagLayout2,
      ConstraintLayout bottomLayout1, ConstraintLayout bottomLayout2, RecyclerView reviewListView,
      LinearLayout reviewLayout, CopyTextView copyTextView, NImageView avatarImage,
      ImageView badgeImage, RankImageView rankImageView, TextView rankLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.profileLayout = profileLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.descriptionView = descriptionView;
    this.descriptionDivider = descriptionDivider;
    this.ratingLayout = ratingLayout;
    this.ratingLabel = ratingLabel;
    this.nameView = nameView;
    this.fragmentContainer = fragmentContainer;
    this.gameIndicatorView = gameIndicatorView;
    this.subtitleView = subtitleView;
    this.sectionDivider = sectionDivider;
    this.itemListView = itemListView;
    this.statLayout1 = statLayout1;
    this.statLayout2 = statLayout2;
    this.statLayout3 = statLayout3;
    this.statLayout4 = statLayout4;
    this.statLayout5 = statLayout5;
    this.statLayout6 = statLayout6;
    this.followLabel = followLabel;
    this.followButton = followButton;
    this.actionLayout = actionLayout;
    this.avatarContainer = avatarContainer;
    this.sellerNameView = sellerNameView;
    this.sellerInfoView = sellerInfoView;
    this.tagLayout1 = tagLayout1;
    this.tagLayout2 = tagLayout2;
    this.bottomLayout1 = bottomLayout1;
    this.bottomLayout2 = bottomLayout2;
    this.reviewListView = reviewListView;
    this.reviewLayout = reviewLayout;
    this.copyTextView = copyTextView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.rankImageView = rankImageView;
    this.rankLabel = rankLabel;
  }

  @Nullable
  public SellerDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SellerDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract; any effect of setting the activity or view model is defined in the subclass.
   */
  public abstract void setActivity(@Nullable SellerDetailActivity activity);

  public abstract void setViewModel(@Nullable SellerDetailViewModel viewModel);

  /**
   * No parent and attachToRoot false, with the default binding component.
   */
  @NonNull
  public static SellerDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's root and attachToRoot; with false, root only supplies layout params.
   */
  @NonNull
  public static SellerDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass activity_seller_detail and the given component straight to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static SellerDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellerDetailBinding2>inflateInternal(inflater, R.layout.activity_seller_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SellerDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellerDetailBinding2>inflateInternal(inflater, R.layout.activity_seller_detail, null, false, component);
  }

  /**
   * For a tree already inflated from activity_seller_detail; a binding already on the view is
   * returned instead of a new one.
   */
  public static SellerDetailBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the binding found for the view belongs to another class.
   */
  @Deprecated
  public static SellerDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (SellerDetailBinding2)bind(component, view, R.layout.activity_seller_detail);
  }
}
