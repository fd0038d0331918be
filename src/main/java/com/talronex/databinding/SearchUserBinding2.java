/*
 * Shows one user search result: avatar, bio, credit in a rank image, fans count, name, uid text, a
 * badge when the user is a real store, and a follow control drawn in levelText. The follow
 * control's color, icon, background and click command depend on whether the user is followed.
 * setSearchUser sets dirty bit 1, setUser (the handler) sets bit 2, and invalidateAll sets bit 4.
 * executeBindings snapshots and clears the flags under the object lock. It then uses mask 7 for
 * the avatar and click command, which need both inputs, and mask 5 for everything that depends
 * only on the user.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talronex.binding.RankImageViewBindings;
import com.talronex.model.SearchUser;
import com.talronex.ui.page.search.fragments.global.SearchUserFragment;
import com.talronex.ui.widget.RankImageView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

import app.image.CircleShaper;
import search.SearchUserHandler;

public class SearchUserBinding2
  extends SearchUserItemBinding
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // bit 1: search user, bit 2: handler, bit 4: invalidate all
  private long mDirtyFlags;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView formatFansView;

  public SearchUserBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: slot 0 is the root layout, slot 7 the fans text, and the rest are the avatar,
    // texts, rank image and badge passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SearchUserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (NImageView)bindings[1], (TextView)bindings[6], (RankImageView)bindings[3], (TextView)bindings[8], (TextView)bindings[2], (ImageView)bindings[4], (TextView)bindings[5]);
    this.mDirtyFlags = -1L;
    this.avatar.setTag((Object)null);
    this.nameText.setTag((Object)null);
    this.rankImage.setTag((Object)null);
    this.levelText.setTag((Object)null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    this.formatFansView = (TextView)bindings[7];
    this.formatFansView.setTag((Object)null);
    this.followText.setTag((Object)null);
    this.badgeImage.setTag((Object)null);
    this.countText.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setSearchUser(@Nullable SearchUser searchUser) {
    this.mSearchUser = searchUser;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable SearchUserHandler handler) {
    this.mUser = handler;
    synchronized(this) {
      this.mDirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    SearchUser searchUser = this.mSearchUser;
    SearchUserHandler handler = this.mUser;
    // Stays 0 (View.VISIBLE) and is the visibility used for a non-empty name.
    int defaultVisibility = 0;
    int followTextColor;
    int followDrawableTint;
    int nameIsNull;
    int realStoreVisibility;
    int creditVisibility;
    CircleShaper avatarShaper;
    String avatar;
    Drawable followDrawable;
    Drawable followBackground;
    String credit;
    String bioStr;
    String uidText;
    BindingCommand followCommand;
    String formatFans;
    String name;
    // The labelled block lets the full user branch leave with break values and keep its computed
    // colors and visibilities. Every other path falls through to the zero defaults at the end of
    // the block.
    values: {
      if((dirtyFlags & 7L) != 0L) {
        if(searchUser != null) {
          avatar = searchUser.getAvatar();
        } else {
          avatar = null;
        }

        SearchUserFragment fragment;
        if(handler != null) {
          fragment = handler.getFragment();
          avatarShaper = handler.getAvatarShaper();
        } else {
          avatarShaper = null;
          fragment = null;
        }

        // The handler's fragment builds the follow command for the current searchUser, so the
        // command is rebuilt whenever either input changes. With no handler or no fragment, the
        // click is set to null.
        if(fragment != null) {
          followCommand = fragment.getFollowCommand(searchUser);
        } else {
          followCommand = null;
        }

        // From here on only the user and invalidate bits matter. If only the handler changed
        // (flags 2), this branch is skipped, and the texts, drawables and visibilities are not
        // rewritten.
        long userFlags = dirtyFlags & 5L;
        if(userFlags != 0L) {
          boolean followed;
          String uid;
          boolean realStore;
          if(searchUser != null) {
            followed = searchUser.getFollowed();
            credit = searchUser.getCredit();
            uid = searchUser.getUid();
            formatFans = searchUser.getFormatFans();
            bioStr = searchUser.getBioStr();
            name = searchUser.getName();
            realStore = searchUser.isRealStore();
          } else {
            credit = null;
            uid = null;
            formatFans = null;
            bioStr = null;
            name = null;
            realStore = false;
            followed = false;
          }

          if(userFlags != 0L) {
            long followFlags;
            long backgroundFlag;
            if(followed) {
              followFlags = dirtyFlags | 0x100L | 0x1000L | 0x10000L;
              backgroundFlag = 262144L;
            } else {
              followFlags = dirtyFlags | 0x80L | 0x800L | 0x8000L;
              backgroundFlag = 131072L;
            }
            dirtyFlags = followFlags | backgroundFlag;
          }

          if((dirtyFlags & 5L) != 0L) {
            dirtyFlags |= realStore ? 64L : 32L;
          }

          // All follow styling is resolved against levelText. Followed gives white text, a white
          // tint, svg_followed and ripple_followed; not followed gives jhs_lv_1 text, a
          // black_99999b tint, svg_unfollow and ripple_follow.
          TextView followView = this.levelText;
          followTextColor = followed ? ViewDataBinding.getColorFromResource(followView, com.talronex.R.color.white)
              : ViewDataBinding.getColorFromResource(followView, com.talronex.R.color.jhs_lv_1);
          followDrawableTint = ViewDataBinding.getColorFromResource(this.levelText,
              !followed ? com.talronex.R.color.black_99999b : com.talronex.R.color.white);
          followDrawable = followed
              ? AppCompatResources.getDrawable(this.levelText.getContext(), com.talronex.R.drawable.svg_followed)
              : AppCompatResources.getDrawable(this.levelText.getContext(), com.talronex.R.drawable.svg_unfollow);
          followBackground = AppCompatResources.getDrawable(this.levelText.getContext(),
              followed ? com.talronex.R.drawable.ripple_followed : com.talronex.R.drawable.ripple_follow);
          int creditIsNull;
          if(credit == null) {
            creditIsNull = 1;
          } else {
            creditIsNull = 0;
          }

          // Formats the uid into the uid string resource using countText's resources; a null uid
          // is handed to the formatter unchanged.
          uidText = this.countText.getResources().getString(com.talronex.R.string.uid, uid);
          if(name == null) {
            nameIsNull = 1;
          } else {
            nameIsNull = 0;
          }

          // A real store shows the badge (0, VISIBLE); otherwise the badge is hidden (8, GONE).
          realStoreVisibility = realStore ? 0 : 8;
          if((dirtyFlags & 5L) != 0L) {
            dirtyFlags |= creditIsNull != 0 ? 16L : 8L;
          }

          if((dirtyFlags & 5L) != 0L) {
            if(nameIsNull != 0) {
              // Bit 0x2000 marks a non-null name and is what later allows name.isEmpty() to be
              // called; a null name sets 0x4000 instead.
              dirtyFlags |= 0x4000L;
            } else {
              dirtyFlags |= 0x2000L;
            }
          }

          // A null credit hides the rank image (8). Any non-null credit, even an empty one, shows
          // it.
          creditVisibility = creditIsNull != 0 ? 8 : 0;
          break values;
        }

        name = null;
        uidText = null;
        credit = null;
        formatFans = null;
        bioStr = null;
        followDrawable = null;
        followBackground = null;
      } else {
        name = null;
        uidText = null;
        credit = null;
        formatFans = null;
        followCommand = null;
        bioStr = null;
        followDrawable = null;
        avatar = null;
        avatarShaper = null;
        followBackground = null;
      }

      // Every path that skips the user branch reaches here, so these visibilities and colors are
      // 0. They are applied only when mask 5 is set, which those paths exclude.
      realStoreVisibility = 0;
      nameIsNull = 0;
      followTextColor = 0;
      followDrawableTint = 0;
      creditVisibility = 0;
    }

    // the name is only checked for emptiness when it is not null
    boolean nameEmpty = (dirtyFlags & 0x2000L) != 0L && name != null ? name.isEmpty() : false;
    // For example, an empty name gives nameEmpty true and visibility 8 (GONE), and a null name is
    // forced to empty through nameIsNull. "abc" keeps defaultVisibility 0.
    long userFlags = dirtyFlags & 5L;
    int nameVisibility;
    if(userFlags != 0L) {
      if(nameIsNull != 0) {
        nameEmpty = true;
      }

      if(userFlags != 0L) {
        dirtyFlags |= nameEmpty ? 1024L : 512L;
      }

      nameVisibility = nameEmpty ? 8 : defaultVisibility;
    } else {
      nameVisibility = 0;
    }

    if((dirtyFlags & 7L) != 0L) {
      // Runs when the user, the handler or the invalidate bit changed, since the avatar comes from
      // the user and its shaper from the handler.
      ImageBindingAdapter.loadImage(this.avatar, avatar, null, null, null, null, null, null, null, null, null, avatarShaper,
          null, null, null, null, null);
      ViewBindingAdapters.setOnClick(this.levelText, followCommand);
    }

    if((dirtyFlags & 5L) != 0L) {
      // Views and values are paired by position, not by name: nameText shows the bio, levelText is
      // the follow control, followText shows the name, and countText shows the uid text.
      TextViewBindingAdapter.setText(this.nameText, bioStr);
      RankImageViewBindings.setCredit(this.rankImage, credit);
      this.rankImage.setVisibility(creditVisibility);
      TextColorBindingAdapter.setTextColor(this.levelText, followTextColor);
      TextColorBindingAdapter.setDrawableTint(this.levelText, followDrawableTint);
      TextViewBindingAdapter.setDrawableStart(this.levelText, followDrawable);
      ViewBindingAdapter.setBackground(this.levelText, followBackground);
      TextViewBindingAdapter.setText(this.formatFansView, formatFans);
      TextViewBindingAdapter.setText(this.followText, name);
      this.followText.setVisibility(nameVisibility);
      this.badgeImage.setVisibility(realStoreVisibility);
      TextViewBindingAdapter.setText(this.countText, uidText);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if(12 == variableId) {
      this.setSearchUser((SearchUser)variable);
    } else {
      if(16 != variableId) {
        return false;
      }

      this.setUser((SearchUserHandler)variable);
    }

    return true;
  }
}
