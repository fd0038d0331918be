/*
 * Binds a user-detail screen layout to two variables, an activity and a view model, and keeps its
 * views in step with three observed LiveData values: whether the profile is the viewer's own, the
 * user, and the follow state. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads those bits to decide which values to fetch and
 * which groups of views to update. Values from the activity drive click commands, padding and
 * which buttons show. Values from the view model drive the profile text, counts, avatar and follow
 * button.
 */
package com.talronex.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LiveData;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.talronex.binding.BackgroundBindingAdapter;
import com.talronex.binding.ExpandableTextBindingAdapter;
import com.talronex.binding.RankImageViewBindings;
import com.talronex.model.User;
import com.talronex.ui.page.user.detail.UserDetailActivity;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.MinConstraintLayout;
import com.talronex.ui.widget.RankImageView;
import com.talronex.viewmodel.user.detail.UserDetailViewModel2;
import com.vector.databinding.adapter.AppBarBindingAdapter;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.AppBarOffsetListener;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;
import app.image.CircleShaper;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;

/**
 * The views passed to the superclass are reached through its fields. The private view fields below
 * are views that only executeBindings writes to.
 */
public class ActivityUserDetailBinding extends UserDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots 21–28. These views are found by id alone and receive no values
   * from executeBindings, so they are only exposed to the superclass.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.talronex.R.id.backIv, 21);
    sViewsWithIds.put(com.talronex.R.id.shareIv, 22);
    sViewsWithIds.put(com.talronex.R.id.llContent, 23);
    sViewsWithIds.put(com.talronex.R.id.zanNumTv, 24);
    sViewsWithIds.put(com.talronex.R.id.fanNumTv, 25);
    sViewsWithIds.put(com.talronex.R.id.followNumTv, 26);
    sViewsWithIds.put(com.talronex.R.id.bottom, 27);
    sViewsWithIds.put(com.talronex.R.id.frgContainer, 28);
  }

  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  @NonNull
  private final AppBarLayout appBarLayout;

  @NonNull
  private final ImageView realStoreIv;

  @NonNull
  private final TextView zanCountTv;

  @NonNull
  private final TextView fansCountTv;

  @NonNull
  private final TextView followingCountTv;

  @NonNull
  private final ImageView messageIv;

  @NonNull
  private final MinConstraintLayout avatarLayout;

  @NonNull
  private final TextView chatTv;

  // 0x1 activity isSelf, 0x2 user, 0x4 followed state, 0x8 activity, 0x10 viewModel, 0x20 invalidate all
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills a 29-slot array from the inflated root. Each constructor cast below depends
   * on the index a view was given there, so a layout change that shifts indexes has to be matched
   * by these casts.
   */
  public ActivityUserDetailBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ActivityUserDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots. It matches the registration indexes 0, 1 and 2 used
    // in executeBindings and the cases handled in onFieldChange.
    super(bindingComponent, root, 3
        , (ImageView) bindings[21]
        , (Space) bindings[27]
        , (ExpandableTextView) bindings[12]
        , (View) bindings[10]
        , (LinearLayout) bindings[25]
        , (TextView) bindings[18]
        , (LinearLayout) bindings[26]
        , (FrameLayout) bindings[28]
        , (NImageView) bindings[5]
        , (TextView) bindings[11]
        , (View) bindings[8]
        , (LinearLayout) bindings[23]
        , (TextView) bindings[9]
        , (ImageView) bindings[4]
        , (CopyTextView) bindings[6]
        , (RankImageView) bindings[13]
        , (ImageView) bindings[22]
        , (ConstraintLayout) bindings[3]
        , (CopyTextView) bindings[7]
        , (LinearLayout) bindings[24]
        );
    // The views in slots 0–20 are located through tags during mapping. Each tag is cleared
    // afterwards so the view's tag is free for other uses.
    this.descriptionTextView.setTag(null);
    this.dividerView.setTag(null);
    this.firstInfoTextView.setTag(null);
    this.ivBank.setTag(null);
    this.ivIngreant.setTag(null);
    this.pscView.setTag(null);
    this.thirdInfoTextView.setTag(null);
    // Slot 0 is the layout root, so the coordinator layout is the view passed in as root.
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.appBarLayout = (AppBarLayout) bindings[1];
    this.appBarLayout.setTag(null);
    this.realStoreIv = (ImageView) bindings[14];
    this.realStoreIv.setTag(null);
    this.zanCountTv = (TextView) bindings[15];
    this.zanCountTv.setTag(null);
    this.fansCountTv = (TextView) bindings[16];
    this.fansCountTv.setTag(null);
    this.followingCountTv = (TextView) bindings[17];
    this.followingCountTv.setTag(null);
    this.messageIv = (ImageView) bindings[19];
    this.messageIv.setTag(null);
    this.avatarLayout = (MinConstraintLayout) bindings[2];
    this.avatarLayout.setTag(null);
    this.chatTv = (TextView) bindings[20];
    this.chatTv.setTag(null);
    this.firstImageView.setTag(null);
    this.firstCopyTextView.setTag(null);
    this.rankImageView.setTag(null);
    this.constraintLayout.setTag(null);
    this.secondCopyTextView.setTag(null);
    // invalidateAll sets the full-rebind bit, so the first executeBindings fetches every value and
    // fills every view, including the one-time rank setup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the initial -1 before the constructor replaces it, counts as pending
    // work.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is a plain assignment, not an OR. Bit 0x20 is part of every mask that executeBindings
      // tests, so every group of views is rewritten on the next pass.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  /**
   * Only fieldId 0 marks the isSelf value dirty. Any other id returns false and schedules no
   * rebind.
   */
  private boolean onChangeActivityLiveState(ObservableBoolean2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUserLiveData(ObservableValue<User> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * This receives changes from the view model's followed LiveData, registered in slot 2. It marks
   * bit 0x4 so only the follow button's text and background are recomputed.
   */
  private boolean onChangeViewModelFlag(ObservableBoolean2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are the slot numbers passed to updateLiveDataRegistration: 0 is isSelf, 1 is
    // the user, 2 is followed. An unknown id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeActivityLiveState((ObservableBoolean2) object, fieldId);
      case 1 :
        return onChangeUserLiveData((ObservableValue<User>) object, fieldId);
      case 2 :
        return onChangeViewModelFlag((ObservableBoolean2) object, fieldId);
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable UserDetailActivity activity) {
    // Setting a new activity marks bit 0x8. That refetches every command, the padding, the shaper
    // and the isSelf LiveData, and moves the slot 0 registration to the new activity's value.
    this.activity = activity;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable UserDetailViewModel2 viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 16 goes to setActivity and id 29 to setViewModel, the same ids the setters pass to
    // notifyPropertyChanged. Any other id returns false without changing anything.
    if (16 == variableId) {
      setActivity((UserDetailActivity) variable);
    }
    else if (29 == variableId) {
      setViewModel((UserDetailViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock. A change that arrives while views are being
    // updated therefore sets fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    UserDetailActivity activity = this.activity;
    UserDetailViewModel2 viewModel = this.viewModel;
    CircleShaper avatarShaper;
    BindingCommand followCommand;
    int topPadding;
    int chatVisibility;
    BindingCommand chatCommand;
    BindingCommand messageCommand;
    AppBarOffsetListener appBarOffsetListener;
    BindingCommand avatarCommand;
    int othersVisibility;
    // 0x3b covers every activity-related trigger: isSelf, user, activity, view model and full
    // rebind. Only a follow-state change alone skips this block.
    if ((dirtyFlags & 0x3bL) != 0L) {
      // Commands and padding are refetched only when the activity itself changed or everything is
      // invalid. With a null activity they become null or 0, which clears the click handlers and
      // padding.
      if ((dirtyFlags & 0x28L) != 0L && activity != null) {
        messageCommand = activity.getMessageCommand();
        chatCommand = activity.getChatCommand();
        appBarOffsetListener = activity.getAppBarOffsetListener();
        avatarCommand = activity.getAvatarCommand();
        followCommand = activity.getFollowCommand();
        topPadding = activity.getTopPadding();
      } else {
        messageCommand = null;
        chatCommand = null;
        appBarOffsetListener = null;
        avatarCommand = null;
        followCommand = null;
        topPadding = 0;
      }
      long isSelfDirty = dirtyFlags & 0x29L;
      if (isSelfDirty != 0L) {
        LiveData isSelfLiveData;
        if (activity != null) {
          isSelfLiveData = activity.isSelf();
        } else {
          isSelfLiveData = null;
        }
        // Re-registering slot 0 each time moves observation to the current activity's isSelf
        // LiveData. A null value drops the observation.
        updateLiveDataRegistration(0, isSelfLiveData);
        // A null LiveData or null value unboxes to false, so a missing activity is shown as
        // someone else's profile.
        boolean isSelf = ViewDataBinding.safeUnbox(isSelfLiveData != null ? (Boolean) isSelfLiveData.getValue() : null);
        if (isSelfDirty != 0L) {
          if (isSelf) {
            dirtyFlags = dirtyFlags | 0x800L | 0x80000L;
          } else {
            dirtyFlags = dirtyFlags | 0x400L | 0x40000L;
          }
        }
        // For example, isSelf true makes the chat text VISIBLE and hides the follow button,
        // message icon and first image view. isSelf false gives the reverse.
        chatVisibility = isSelf ? View.VISIBLE : View.GONE;
        othersVisibility = isSelf ? View.GONE : View.VISIBLE;
      } else {
        othersVisibility = 0;
        chatVisibility = 0;
      }
      // The avatar shaper is fetched whenever the avatar image will be reloaded. It is needed even
      // on a pure user change, because the image load below takes both values.
      if ((dirtyFlags & 0x3aL) != 0L && activity != null) {
        avatarShaper = activity.getAvatarShaper();
      } else {
        avatarShaper = null;
      }
    } else {
      avatarCommand = null;
      messageCommand = null;
      chatCommand = null;
      othersVisibility = 0;
      chatVisibility = 0;
      appBarOffsetListener = null;
      avatarShaper = null;
      followCommand = null;
      topPadding = 0;
    }
    String uidText;
    int realStoreVisibility;
    boolean sellerLastLoginStrIsNull;
    String followingStr;
    String creditRank;
    String fansNumStr;
    String sellerLocationCity;
    String userName;
    int locationVisibility;
    String zanStr;
    String followBtnStr;
    String sellerLastLoginStr;
    String avatar;
    String userBioStr;
    Drawable followBtnDrawable;
    if ((dirtyFlags & 0x3eL) != 0L) {
      if ((dirtyFlags & 0x3aL) != 0L) {
        LiveData userLiveData;
        if (viewModel != null) {
          userLiveData = viewModel.getUser();
        } else {
          userLiveData = null;
        }
        // Slot 1 re-registration means a new view model's user LiveData is observed and the old
        // one is not.
        updateLiveDataRegistration(1, userLiveData);
        User user;
        if (userLiveData != null) {
          user = (User) userLiveData.getValue();
        } else {
          user = null;
        }
        long userDirty = dirtyFlags & 0x32L;
        if (userDirty != 0L) {
          int userId;
          boolean realStore;
          String locationCity;
          // With no user, every text is null, the id is 0 and the real-store flag is false. The
          // real-store icon is then GONE and the id text is formatted with 0.
          if (user != null) {
            userBioStr = user.getUserBioStr();
            followingStr = user.getFollowingStr();
            creditRank = user.getCreditRank();
            fansNumStr = user.getFansNumStr();
            sellerLocationCity = user.getSellerLocationCity();
            userName = user.getName();
            userId = user.getId();
            zanStr = user.getZanStr();
            realStore = user.isRealStore();
            sellerLastLoginStr = user.getSellerLastLoginStr();
            locationCity = user.getSellerLocationCity();
          } else {
            userBioStr = null;
            followingStr = null;
            creditRank = null;
            fansNumStr = null;
            sellerLocationCity = null;
            userName = null;
            userId = 0;
            zanStr = null;
            realStore = false;
            sellerLastLoginStr = null;
            locationCity = null;
          }
          if (userDirty != 0L) {
            dirtyFlags |= realStore ? 0x200000L : 0x100000L;
          }
          // The id text is built from the uid format string with the numeric id. The resources
          // come from secondCopyTextView, the view that displays it.
          uidText = secondCopyTextView.getResources().getString(com.talronex.R.string.uid, Integer.valueOf(userId));
          realStoreVisibility = realStore ? View.VISIBLE : View.GONE;
          // Bit 0x1000 marks a non-null last-login string. Further down it is the condition for
          // checking whether that string is empty.
          sellerLastLoginStrIsNull = sellerLastLoginStr == null;
          if ((dirtyFlags & 0x32L) != 0L) {
            if (sellerLastLoginStrIsNull) {
              dirtyFlags |= 0x2000L;
            } else {
              dirtyFlags |= 0x1000L;
            }
          }
          boolean locationCityIsEmpty;
          // A null city counts as not empty, so the divider and city text stay VISIBLE. Only an
          // empty string hides them.
          if (locationCity != null) {
            locationCityIsEmpty = locationCity.isEmpty();
          } else {
            locationCityIsEmpty = false;
          }
          if ((dirtyFlags & 0x32L) != 0L) {
            dirtyFlags |= locationCityIsEmpty ? 0x20000L : 0x10000L;
          }
          locationVisibility = locationCityIsEmpty ? View.GONE : View.VISIBLE;
        } else {
          uidText = null;
          realStoreVisibility = 0;
          sellerLastLoginStrIsNull = false;
          userBioStr = null;
          followingStr = null;
          creditRank = null;
          fansNumStr = null;
          sellerLocationCity = null;
          userName = null;
          locationVisibility = 0;
          zanStr = null;
          sellerLastLoginStr = null;
        }
        avatar = user != null ? user.getAvatar() : null;
      } else {
        uidText = null;
        realStoreVisibility = 0;
        avatar = null;
        sellerLastLoginStrIsNull = false;
        userBioStr = null;
        followingStr = null;
        creditRank = null;
        fansNumStr = null;
        sellerLocationCity = null;
        userName = null;
        locationVisibility = 0;
        zanStr = null;
        sellerLastLoginStr = null;
      }
      long followedDirty = dirtyFlags & 0x34L;
      if (followedDirty != 0L) {
        LiveData followedLiveData;
        if (viewModel != null) {
          followedLiveData = viewModel.getFollowed();
        } else {
          followedLiveData = null;
        }
        // Slot 2 re-registration follows the current view model's followed LiveData. As with
        // isSelf, a null value unboxes to false.
        updateLiveDataRegistration(2, followedLiveData);
        boolean viewModelIsFollowed = ViewDataBinding.safeUnbox(followedLiveData != null ? (Boolean) followedLiveData.getValue() : null);
        if (followedDirty != 0L) {
          if (viewModelIsFollowed) {
            dirtyFlags = dirtyFlags | 0x200L | 0x8000L;
          } else {
            dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
          }
        }
        // Followed shows bg_user_detail_btn with the common_followed string. Not followed shows
        // bg_ff0000_ffa303_linear with common_follow. Both are resolved from the follow button's
        // own context.
        followBtnDrawable = AppCompatResources.getDrawable(firstInfoTextView.getContext(),
            viewModelIsFollowed ? com.talronex.R.drawable.bg_user_detail_btn
                : com.talronex.R.drawable.bg_ff0000_ffa303_linear);
        Resources resources;
        int followBtnStrId;
        if (viewModelIsFollowed) {
          resources = firstInfoTextView.getResources();
          followBtnStrId = com.talronex.R.string.common_followed;
        } else {
          resources = firstInfoTextView.getResources();
          followBtnStrId = com.talronex.R.string.common_follow;
        }
        followBtnStr = resources.getString(followBtnStrId);
      } else {
        followBtnDrawable = null;
        followBtnStr = null;
      }
    } else {
      zanStr = null;
      uidText = null;
      realStoreVisibility = 0;
      sellerLastLoginStr = null;
      userName = null;
      sellerLocationCity = null;
      fansNumStr = null;
      creditRank = null;
      followBtnDrawable = null;
      userBioStr = null;
      sellerLastLoginStrIsNull = false;
      locationVisibility = 0;
      followingStr = null;
      avatar = null;
      followBtnStr = null;
    }
    boolean sellerLastLoginStrIsEmpty;
    // isEmpty is called only when bit 0x1000 was set and the string is non-null, so a null string
    // never reaches it.
    if ((dirtyFlags & 0x1000L) != 0L && sellerLastLoginStr != null) {
      sellerLastLoginStrIsEmpty = sellerLastLoginStr.isEmpty();
    } else {
      sellerLastLoginStrIsEmpty = false;
    }
    long userDirty = dirtyFlags & 0x32L;
    int lastLoginVisibility;
    if (userDirty != 0L) {
      // a missing last-login string counts as empty
      if (sellerLastLoginStrIsNull) {
        sellerLastLoginStrIsEmpty = true;
      }
      if (userDirty != 0L) {
        dirtyFlags |= sellerLastLoginStrIsEmpty ? 0x80L : 0x40L;
      }
      // For example, a null or "" last-login string hides pscView. A non-empty string shows it
      // next to the text set on ivIngreant.
      lastLoginVisibility = sellerLastLoginStrIsEmpty ? View.GONE : View.VISIBLE;
    } else {
      lastLoginVisibility = 0;
    }
    // Any user, view model or full-rebind change rewrites every user-derived view at once. Views
    // fed by a null user are cleared rather than left stale.
    if ((dirtyFlags & 0x32L) != 0L) {
      ExpandableTextBindingAdapter.setContent(descriptionTextView, userBioStr, null, null);
      dividerView.setVisibility(locationVisibility);
      TextViewBindingAdapter.setText(this.ivIngreant, sellerLastLoginStr);
      this.pscView.setVisibility(lastLoginVisibility);
      TextViewBindingAdapter.setText(thirdInfoTextView, sellerLocationCity);
      thirdInfoTextView.setVisibility(locationVisibility);
      realStoreIv.setVisibility(realStoreVisibility);
      TextViewBindingAdapter.setText(zanCountTv, zanStr);
      TextViewBindingAdapter.setText(fansCountTv, fansNumStr);
      TextViewBindingAdapter.setText(followingCountTv, followingStr);
      // The avatar layout's background is loaded from the same avatar string that the avatar image
      // uses below.
      BackgroundBindingAdapter.setImageBackground(avatarLayout, avatar, 30, 0, null, 0);
      TextViewBindingAdapter.setText(firstCopyTextView, userName);
      RankImageViewBindings.setRank(rankImageView, creditRank);
      TextViewBindingAdapter.setText(secondCopyTextView, uidText);
    }
    // Only the follow button's background and text depend on the followed state. Its click handler
    // and visibility are set in separate blocks.
    if ((dirtyFlags & 0x34L) != 0L) {
      ViewBindingAdapter.setBackground(firstInfoTextView, followBtnDrawable);
      TextViewBindingAdapter.setText(firstInfoTextView, followBtnStr);
    }
    // Click commands, the app bar offset listener and the top padding all come from the activity.
    // They are rebound only when it changes or on a full rebind.
    if ((dirtyFlags & 0x28L) != 0L) {
      ViewBindingAdapters.setOnClick(firstInfoTextView, followCommand);
      ViewBindingAdapters.setOnClick(this.ivBank, avatarCommand);
      AppBarBindingAdapter.setOnOffsetChangedListener(appBarLayout, appBarOffsetListener);
      ViewBindingAdapters.setOnClick(messageIv, messageCommand);
      ViewBindingAdapters.setOnClick(chatTv, chatCommand);
      ViewBindingAdapters.setPaddingTop(this.constraintLayout, topPadding);
    }
    // Visibility depends only on isSelf, which is reached through the activity. These views are
    // untouched by user or follow-state changes.
    if ((dirtyFlags & 0x29L) != 0L) {
      firstInfoTextView.setVisibility(othersVisibility);
      messageIv.setVisibility(othersVisibility);
      chatTv.setVisibility(chatVisibility);
      this.firstImageView.setVisibility(othersVisibility);
    }
    // The avatar image is reloaded on user, activity, view model or full changes. The
    // svg_default_avatar drawable and the activity's shaper are passed with the avatar string, and
    // the remaining arguments are null.
    if ((dirtyFlags & 0x3aL) != 0L) {
      NImageView avatarView = this.ivBank;
      Drawable defaultAvatar = AppCompatResources.getDrawable(avatarView.getContext(),
          com.talronex.R.drawable.svg_default_avatar);
      ImageBindingAdapter.loadImage(avatarView, avatar, null, null, null, null, defaultAvatar, null, null, null, null,
          avatarShaper, null, null, null, null, null);
    }
    // Bit 0x20 is set only by invalidateAll, so rank display is switched on during the first bind
    // and on later full rebinds, never on a single value change.
    if ((dirtyFlags & 0x20L) != 0L) {
      RankImageViewBindings.setShowRank(rankImageView, Boolean.TRUE);
    }
  }
}
