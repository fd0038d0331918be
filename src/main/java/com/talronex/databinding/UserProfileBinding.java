/*
 * Fills a follow-list row from a User and a FollowAdapter: the avatar, name, intro, fan count,
 * uid, credit rank, divider and store-icon visibility, and a follow button. The button's label,
 * colours, icon, background, click and visibility depend on both objects. setUser sets dirty bit
 * 0x1, setAdapter sets 0x2 and invalidateAll sets 0x4, and each then requests a rebind.
 * executeBindings snapshots and clears the mask, computes only the values whose inputs changed,
 * and writes them in three groups: views needing both objects (0x7), views needing only the user
 * (0x5) and button wiring needing only the adapter (0x6).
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
import androidx.lifecycle.LifecycleCoroutineScope;

import app.image.CircleShaper;

import com.talronex.R;
import com.talronex.adapter.FollowAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.RankImageViewBindings;
import com.talronex.model.User;
import com.talronex.ui.widget.RankImageView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class UserProfileBinding extends ItemFollowBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView8;

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns ten tagged views. Index 0 (the ConstraintLayout root) and index 8
        // (the fan-count text) are kept here, and the other eight go to the super constructor in
        // the order listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (RankImageView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            );
        this.avatar.setTag(null);
        this.descText.setTag(null);
        this.followText.setTag(null);
        this.rankImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameText.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // The binding starts with only the rebind-all bit, so the first executeBindings writes
        // every view even while the user and adapter are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 takes the user and id 16 takes the adapter. Any other id leaves the binding
        // unchanged and returns false.
        if (12 == variableId) {
            setUser((com.talronex.model.User) variable);
        }
        else if (16 == variableId) {
            setAdapter((com.talronex.adapter.FollowAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.talronex.model.User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.talronex.adapter.FollowAdapter Presenter) {
        // A new adapter dirties bit 0x2, so the follow label, image options, click command and
        // button visibility are all recomputed.
        this.adapter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask in one lock keeps a setter that runs during binding
            // from losing its bit. The bit lands in the fresh mask and that setter gets its own
            // rebind.
            mDirtyFlags = 0;
        }
        User user = this.user;
        FollowAdapter presenter = adapter;
        LifecycleCoroutineScope presenterScope = null;
        String presenterFollowLabel;
        String userAvatar;
        BindingCommand presenterFollowClick;
        CircleShaper presenterImageOptions;
        String userIntro;
        int followTextVisibility;
        int newFansVisibility;
        String userFansNumStr2;
        String userUid;
        String userName;
        String userCreditRank;
        int followTextColor;
        Drawable followTextDrawableStart;
        Drawable followTextBackground;
        int realStoreVisibility;

        // The avatar and follow label are refreshed for any of the three bits because the label
        // comes from the adapter applied to the user.
        if ((dirtyFlags & 0x7L) != 0) {
            if (user != null) {
                // read user.avatar
                userAvatar = user.getAvatar();
            } else {
                userAvatar = null;
            }
            if (presenter != null) {
                // read presenter.getFollowLabel(user)
                presenterFollowLabel = presenter.getFollowLabel(user);
                // The adapter's paging value is the CircleShaper that is later passed to bindImage
                // alongside the avatar URL.
                presenterImageOptions = presenter.getPaging();
            } else {
                presenterFollowLabel = null;
                presenterImageOptions = null;
            }
            // This block holds the user-only values. After setAdapter alone the mask is 0x2, and
            // 0x2 & 0x5 = 0, so the block is skipped and its outputs take defaults. Those defaults
            // are never applied, because the 0x5 write block below is skipped as well.
            if ((dirtyFlags & 0x5L) != 0) {
                Boolean userFollowed;
                boolean userIsNewFans;
                boolean userIsRealStore;
                if (user != null) {
                    // read user.intro
                    userIntro = user.getIntro();
                    // read user.isFollowed
                    userFollowed = user.getFollowed();
                    // read user.isNewFans
                    userIsNewFans = user.isNewFans();
                    // read user.getFansNumStr2()
                    userFansNumStr2 = user.getFansNumStr2();
                    // read user.uid
                    userUid = user.getUid();
                    // read user.name
                    userName = user.getName();
                    // read user.isRealStore
                    userIsRealStore = user.isRealStore();
                    // read user.creditRank
                    userCreditRank = user.getCreditRank();
                } else {
                    userIntro = null;
                    userFollowed = null;
                    userFansNumStr2 = null;
                    userUid = null;
                    userName = null;
                    userCreditRank = null;
                    // With no user, both badge flags default to false, so the divider and the
                    // store icon are set to GONE.
                    userIsNewFans = false;
                    userIsRealStore = false;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(userIsNewFans) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(userIsRealStore) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // safeUnbox turns a null followed flag into false. A user with no follow state is
                // therefore drawn as not followed: white text, the bg_condition_check_ background
                // and no start drawable.
                boolean userIsFollowed = ViewDataBinding.safeUnbox(userFollowed);
                newFansVisibility = userIsNewFans?android.view.View.VISIBLE:android.view.View.GONE;
                realStoreVisibility = userIsRealStore?android.view.View.VISIBLE:android.view.View.GONE;
                if((dirtyFlags & 0x5L) != 0) {
                    if(userIsFollowed) {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                    }
                }
                followTextDrawableStart = userIsFollowed ? AppCompatResources.getDrawable(followText.getContext(), R.drawable.svg_ic_follow_tick) : null;
                followTextColor = ViewDataBinding.getColorFromResource(followText, userIsFollowed ? R.color.jhs_lv_1 : R.color.white);
                followTextBackground = userIsFollowed ? AppCompatResources.getDrawable(followText.getContext(), R.drawable.bg_condition_check) : AppCompatResources.getDrawable(followText.getContext(), R.drawable.bg_condition_check_);
            } else {
                followTextBackground = null;
                followTextDrawableStart = null;
                userIntro = null;
                userFansNumStr2 = null;
                userUid = null;
                userName = null;
                userCreditRank = null;
                followTextColor = 0;
                newFansVisibility = 0;
                realStoreVisibility = 0;
            }
            // This block holds the adapter-driven values. After setUser alone the mask is 0x1, and
            // 0x1 & 0x6 = 0, so the click command and button visibility are neither recomputed nor
            // rewritten.
            if ((dirtyFlags & 0x6L) != 0) {
                if (presenter != null) {
                    // read presenter.getFollowClick()
                    presenterFollowClick = presenter.getFollowClick();
                    // read presenter.getScope()
                    presenterScope = presenter.getScope();
                } else {
                    presenterFollowClick = null;
                }
                // presenterScope starts as null and is read only from a non-null adapter, so a
                // missing adapter also hides the follow button.
                boolean presenterScopeNull = presenterScope == null;
                if ((dirtyFlags & 0x6L) != 0) {
                    if(presenterScopeNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // the follow button is hidden when the presenter has no scope to run in
                followTextVisibility = presenterScopeNull?android.view.View.GONE:android.view.View.VISIBLE;
            } else {
                presenterFollowClick = null;
                followTextVisibility = 0;
            }
        } else {
            // This branch is reached only when none of bits 0x1, 0x2 or 0x4 is set. Every local
            // takes a default, and none of the write blocks below runs.
            userName = null;
            userIntro = null;
            presenterFollowLabel = null;
            userCreditRank = null;
            userFansNumStr2 = null;
            followTextBackground = null;
            followTextDrawableStart = null;
            userAvatar = null;
            presenterImageOptions = null;
            userUid = null;
            presenterFollowClick = null;
            newFansVisibility = 0;
            realStoreVisibility = 0;
            followTextColor = 0;
            followTextVisibility = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            Drawable avatarPlaceholder = AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.svg_default_avatar);
            // The avatar URL, the svg_default_avatar drawable and the adapter's CircleShaper are
            // the only non-null arguments. The drawable is looked up again on every pass through
            // this block.
            ImageBindingAdapter.bindImage(this.avatar, userAvatar, null, null, null, null, avatarPlaceholder, null, null, null,
                    null, presenterImageOptions, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.followText, presenterFollowLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.descText, userIntro);
            this.followText.setTextColor(followTextColor);
            ViewBindingAdapter.setBackground(this.followText, followTextBackground);
            TextViewBindingAdapter.setDrawableStart(this.followText, followTextDrawableStart);
            // bindStatusText receives the whole user after the colour, background and start
            // drawable are set, so whatever it changes on followText is applied after those three.
            ListBindingAdapter.bindStatusText(this.followText, user);
            RankImageViewBindings.bindCreditRank(this.rankImage, userCreditRank);
            TextViewBindingAdapter.setText(this.mboundView8, userFansNumStr2);
            TextViewBindingAdapter.setText(this.nameText, userName);
            this.divider.setVisibility(newFansVisibility);
            this.icon.setVisibility(realStoreVisibility);
            TextViewBindingAdapter.setText(this.statusText, userUid);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This block runs after the user block, so on a full rebind the click command and
            // visibility are the last changes made to followText.
            ViewBindingAdapters.bindClick(this.followText, presenterFollowClick);
            this.followText.setVisibility(followTextVisibility);
        }
    }
    // dirty flags: 0x1 user, 0x2 presenter, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
