/*
 * Binds a row that shows up to three users from a DynamicDetail. Each slot gets an avatar, a name,
 * a function text, a follow button and click commands; slots without a user are hidden or filled
 * with the adapter's empty text. Three variables drive it: the detail, a HomeFollowFragment that
 * builds the follow and progress commands, and a HomeFollowAdapter that builds user clicks and
 * supplies the empty text and the avatar shaper. Setters set a dirty bit and request a rebind.
 * executeBindings snapshots the bits, derives per-slot bits from the user count, then fetches and
 * writes only the properties those bits select.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.HomeFollowAdapter;
import com.talronex.model.DynamicDetail;
import com.talronex.model.User;
import com.talronex.ui.page.main.home.HomeFollowFragment;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import java.util.List;

import app.image.CircleShaper;

public class FollowDynamicItemBinding extends DynamicFollowUsersItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids belong to views with no bound expressions. They are placed at indices 17, 18
        // and 19 of the mapBindings array so they can be handed to the base class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.progressChange, 18);
        sViewsWithIds.put(R.id.tvLike, 19);
    }

    @NonNull
    private final android.widget.LinearLayout followBarLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout firstUserCard;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout thirdUserCard;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout firstUserLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout secondUserCard;
    /**
     * Variable bits are 0x1 for detail, 0x4 for fragment, 0x8 for adapter and 0x10 for a full
     * invalidate; nothing here sets 0x2. Bits from 0x20 upward are added only to the local copy
     * inside executeBindings, where they pick which user fields and which resources are used.
     */
    private long dirtyFlags = -1L;

    public FollowDynamicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the view array. Indices 0 to 16 are bound views, and 17 to 19 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FollowDynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices route each of the layout's views into the base class field that its
        // constructor expects at that position. The local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[15], (com.vector.network.image.NImageView) bindings[3], (com.vector.network.image.NImageView) bindings[8], (com.vector.network.image.NImageView) bindings[13], (android.widget.LinearLayout) bindings[17], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[14], (com.vector.view.ProgressView) bindings[18], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[19]);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.idText.setTag(null);
        this.avatarOne.setTag(null);
        this.avatarTwo.setTag(null);
        this.avatarThree.setTag(null);

        this.firstUserCard = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.firstUserCard.setTag(null);
        this.followBarLayout = (android.widget.LinearLayout) bindings[1];
        this.followBarLayout.setTag(null);
        this.thirdUserCard = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.thirdUserCard.setTag(null);
        this.firstUserLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.firstUserLayout.setTag(null);
        this.secondUserCard = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.secondUserCard.setTag(null);
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.textC.setTag(null);
        this.textD.setTag(null);
        this.textE.setTag(null);
        this.textF.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdapter(@Nullable HomeFollowAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // The property ids sent here (2 for adapter, 8 for fragment, 12 for detail) are the same
        // ids that setVariable dispatches on.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable HomeFollowFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable DynamicDetail detail) {
        this.mDetail = detail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Only stores the field. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads it, so the position has no effect on what is shown.
        this.mPosition = position;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after the constructor only bit 0x10 remains and the
            // starting -1 is gone. Every mask that executeBindings tests (0x1d, 0x19, 0x11, 0x15,
            // 0x14) includes 0x10, so an invalidate rewrites every property.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type throws ClassCastException at its
        // cast.
        if (12 == variableId) {
            setDetail((DynamicDetail) variable);
        } else if (17 == variableId) {
            setPosition((Integer) variable);
        } else if (8 == variableId) {
            setFragment((HomeFollowFragment) variable);
        } else if (2 == variableId) {
            setAdapter((HomeFollowAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter that runs during binding then marks bits
            // for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DynamicDetail detail = this.mDetail;
        HomeFollowFragment fragment = this.mFragment;
        HomeFollowAdapter adapter = this.mAdapter;
        List<User> users;
        boolean hasThreeUsers;
        boolean hasUsers;
        boolean hasTwoUsers;
        int secondUserCardVisibility;
        int thirdUserCardVisibility;
        int firstUserCardVisibility;
        int firstUserLayoutVisibility;
        // 0x1d covers every variable bit plus invalidate, so the user count is recomputed on any
        // change. Without this pass none of the per-slot bits would be set, and no user data would
        // be read.
        if ((dirtyFlags & 0x1dL) != 0L) {
            if (detail != null) {
                users = detail.getUsers();
            } else {
                users = null;
            }
            // A null detail and a null list both count as zero users.
            int userCount;
            if (users != null) {
                userCount = users.size();
            } else {
                userCount = 0;
            }
            // For example, 2 users give hasUsers and hasTwoUsers true and hasThreeUsers false.
            hasThreeUsers = userCount > 2;
            hasUsers = userCount > 0;
            hasTwoUsers = userCount > 1;
            // the flag bits set here select which user fields are read below
            if ((dirtyFlags & 0x19L) != 0L) {
                // The bits set under mask 0x19 (detail, adapter, invalidate) steer names,
                // functions and avatars. Those set under 0x11 (detail, invalidate) steer followed
                // state and visibility. Each pair of branches marks either the read-the-user bits
                // or the use-the-empty-text bits for one slot.
                if (hasThreeUsers) {
                    dirtyFlags |= 0x100000L | 0x100000000L | 72057594037927936L;
                } else {
                    dirtyFlags |= 0x80000L | 0x80000000L | 36028797018963968L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (hasThreeUsers) {
                    dirtyFlags |= 0x400000L | 17592186044416L;
                } else {
                    dirtyFlags |= 0x200000L | 8796093022208L;
                }
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
                dirtyFlags |= hasThreeUsers ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
                dirtyFlags |= hasUsers ? 64L : 32L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                if (hasUsers) {
                    dirtyFlags |= 0x4000L | 0x1000000000000L | 1125899906842624L;
                } else {
                    dirtyFlags |= 0x2000L | 0x800000000000L | 562949953421312L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (hasUsers) {
                    dirtyFlags |= 0x1000000L | 0x40000000000L | 70368744177664L;
                } else {
                    dirtyFlags |= 0x800000L | 0x20000000000L | 35184372088832L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                if (hasTwoUsers) {
                    dirtyFlags |= 0x1000L | 0x40000000L | 18014398509481984L;
                } else {
                    dirtyFlags |= 0x800L | 0x20000000L | 9007199254740992L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (hasTwoUsers) {
                    dirtyFlags |= 0x10000000L | 288230376151711744L;
                } else {
                    dirtyFlags |= 0x8000000L | 144115188075855872L;
                }
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
                dirtyFlags |= hasTwoUsers ? 1152921504606846976L : 576460752303423488L;
            }
            // Visibility is computed only for a detail change or an invalidate. For example, two
            // users give the first card, the first layout and the second card VISIBLE and the
            // third card INVISIBLE. Zero users make the first card GONE and the other three views
            // INVISIBLE, so the first card frees its space while the others keep theirs.
            if ((dirtyFlags & 0x11L) != 0L) {
                secondUserCardVisibility = hasTwoUsers ? View.VISIBLE : View.INVISIBLE;
                thirdUserCardVisibility = hasThreeUsers ? View.VISIBLE : View.INVISIBLE;
                firstUserCardVisibility = hasUsers ? View.VISIBLE : View.GONE;
                firstUserLayoutVisibility = hasUsers ? View.VISIBLE : View.INVISIBLE;
            } else {
                secondUserCardVisibility = 0;
                thirdUserCardVisibility = 0;
                firstUserCardVisibility = 0;
                firstUserLayoutVisibility = 0;
            }
        } else {
            users = null;
            hasTwoUsers = false;
            hasThreeUsers = false;
            secondUserCardVisibility = 0;
            hasUsers = false;
            thirdUserCardVisibility = 0;
            firstUserCardVisibility = 0;
            firstUserLayoutVisibility = 0;
        }
        long fragmentFlags = dirtyFlags & 0x15L;
        BindingCommand progressCommand;
        // The progress command is rebuilt only when the fragment changed or on an invalidate (mask
        // 0x14). On a detail-only change it stays null, but it is also not applied then, because
        // its write uses the same 0x14 test.
        if (fragmentFlags != 0L && (dirtyFlags & 0x14L) != 0L && fragment != null) {
            progressCommand = fragment.createProgressBinding(this.progressBar);
        } else {
            progressCommand = null;
        }
        long adapterFlags = dirtyFlags & 0x19L;
        // This shaper is passed to all three avatar loads. It is null when the adapter is absent
        // or no detail, adapter or invalidate bit is set.
        CircleShaper avatarShaper = adapterFlags != 0L && adapter != null ? adapter.getPaging() : null;
        User secondUser;
        boolean secondUserFollowed;
        String secondUserName;
        String secondUserAvatar;
        String secondUserFunction;
        // Every bit in this mask is set only when hasTwoUsers is true, so users.get(1) runs only
        // on lists of two or more. A one-user list never reaches index 1.
        if ((dirtyFlags & 0x1040000050001000L) != 0L) {
            if (users != null) {
                secondUser = users.get(1);
            } else {
                secondUser = null;
            }
            // A null followed value from the user unboxes to false.
            secondUserFollowed = (dirtyFlags & 0x10000000L) != 0L
                    && ViewDataBinding.safeUnbox(secondUser != null ? secondUser.getFollowed() : null);
            secondUserAvatar = (dirtyFlags & 0x40000000L) != 0L && secondUser != null ? secondUser.getAvatar() : null;
            secondUserName = (dirtyFlags & 0x1000L) != 0L && secondUser != null ? secondUser.getName() : null;
            secondUserFunction = (dirtyFlags & 0x40000000000000L) != 0L && secondUser != null ? secondUser.getFunction() : null;
        } else {
            secondUserFollowed = false;
            secondUserAvatar = null;
            secondUserName = null;
            secondUserFunction = null;
            secondUser = null;
        }
        User firstUser;
        boolean firstUserFollowed;
        String firstUserFunction;
        String firstUserAvatar;
        String firstUserName;
        // Every bit in this mask is set only when hasUsers is true, so index 0 is read only from a
        // non-empty list.
        if ((dirtyFlags & 0x5000001004040L) != 0L) {
            if (users != null) {
                firstUser = users.get(0);
            } else {
                firstUser = null;
            }
            firstUserFunction = (dirtyFlags & 0x4000L) != 0L && firstUser != null ? firstUser.getFunction() : null;
            firstUserAvatar = (dirtyFlags & 0x1000000000000L) != 0L && firstUser != null ? firstUser.getAvatar() : null;
            firstUserFollowed = (dirtyFlags & 0x1000000L) != 0L
                    && ViewDataBinding.safeUnbox(firstUser != null ? firstUser.getFollowed() : null);
            firstUserName = (dirtyFlags & 0x4000000000000L) != 0L && firstUser != null ? firstUser.getName() : null;
        } else {
            firstUserFollowed = false;
            firstUserFunction = null;
            firstUserAvatar = null;
            firstUserName = null;
            firstUser = null;
        }
        String emptyText;
        // These bits are set only when at least one slot lacks its user. The empty text is
        // therefore fetched only when some slot will show it, and only if an adapter exists.
        if ((dirtyFlags & 0x22000080082800L) != 0L && adapter != null) {
            emptyText = adapter.getEmptyText();
        } else {
            emptyText = null;
        }
        String thirdUserFunction;
        String thirdUserAvatar;
        User thirdUser;
        boolean thirdUserFollowed;
        String thirdUserName;
        // Every bit in this mask is set only when hasThreeUsers is true, which keeps users.get(2)
        // away from shorter lists.
        if ((dirtyFlags & 0x110000100500000L) != 0L) {
            if (users != null) {
                thirdUser = users.get(2);
            } else {
                thirdUser = null;
            }
            thirdUserFunction = (dirtyFlags & 0x100000L) != 0L && thirdUser != null ? thirdUser.getFunction() : null;
            thirdUserName = (dirtyFlags & 0x100000000L) != 0L && thirdUser != null ? thirdUser.getName() : null;
            if ((dirtyFlags & 0x400000L) != 0L) {
                thirdUserFollowed = ViewDataBinding.safeUnbox(thirdUser != null ? thirdUser.getFollowed() : null);
            } else {
                thirdUserFollowed = false;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0L && thirdUser != null) {
                thirdUserAvatar = thirdUser.getAvatar();
            } else {
                thirdUserAvatar = null;
            }
        } else {
            thirdUser = null;
            thirdUserAvatar = null;
            thirdUserFollowed = false;
            thirdUserFunction = null;
            thirdUserName = null;
        }
        BindingCommand firstUserClickCommand;
        BindingCommand thirdUserClickCommand;
        BindingCommand secondUserClickCommand;
        BindingCommand thirdUserFollowCommand;
        BindingCommand firstUserFollowCommand;
        BindingCommand secondUserFollowCommand;
        // Slots without a user pass null to createFollowCommand and createUserClick, whatever the
        // user variables held before.
        if ((dirtyFlags & 0x1dL) != 0L) {
            if (!hasUsers) {
                firstUser = null;
            }
            if (!hasThreeUsers) {
                thirdUser = null;
            }
            if (!hasTwoUsers) {
                secondUser = null;
            }
            // fragmentFlags covers detail, fragment and invalidate. On an adapter-only change the
            // follow commands stay null, but they are not written then either, because their write
            // needs mask 0x15.
            if (fragmentFlags != 0L && fragment != null) {
                firstUserFollowCommand = fragment.createFollowCommand(firstUser);
                thirdUserFollowCommand = fragment.createFollowCommand(thirdUser);
                secondUserFollowCommand = fragment.createFollowCommand(secondUser);
            } else {
                secondUserFollowCommand = null;
                firstUserFollowCommand = null;
                thirdUserFollowCommand = null;
            }
            // Click commands are built only when the detail, adapter or invalidate bit is set and
            // an adapter exists, matching the 0x19 test under which they are written.
            if (adapterFlags != 0L && adapter != null) {
                firstUserClickCommand = adapter.createUserClick(firstUser);
                thirdUserClickCommand = adapter.createUserClick(thirdUser);
                secondUserClickCommand = adapter.createUserClick(secondUser);
            } else {
                firstUserClickCommand = null;
                thirdUserClickCommand = null;
                secondUserClickCommand = null;
            }
        } else {
            firstUserClickCommand = null;
            thirdUserClickCommand = null;
            secondUserClickCommand = null;
            secondUserFollowCommand = null;
            firstUserFollowCommand = null;
            thirdUserFollowCommand = null;
        }
        // slots without a user show the adapter's empty text and no avatar
        if (adapterFlags != 0L) {
            // For example, with one user and an adapter, the second and third slots get emptyText
            // as both name and function and a null avatar URL, while the first slot keeps its real
            // values.
            if (!hasTwoUsers) {
                secondUserName = emptyText;
            }
            if (!hasUsers) {
                firstUserFunction = emptyText;
            }
            if (!hasThreeUsers) {
                thirdUserFunction = emptyText;
            }
            if (!hasTwoUsers) {
                secondUserAvatar = null;
            }
            if (!hasThreeUsers) {
                thirdUserName = emptyText;
            }
            if (!hasUsers) {
                firstUserAvatar = null;
            }
            if (!hasUsers) {
                firstUserName = emptyText;
            }
            if (!hasTwoUsers) {
                secondUserFunction = emptyText;
            }
            if (!hasThreeUsers) {
                thirdUserAvatar = null;
            }
        } else {
            secondUserFunction = null;
            firstUserName = null;
            firstUserFunction = null;
            secondUserName = null;
            thirdUserName = null;
            thirdUserFunction = null;
            secondUserAvatar = null;
            thirdUserAvatar = null;
            firstUserAvatar = null;
        }
        long visibilityFlags = dirtyFlags & 0x11L;
        Drawable secondFollowBackground;
        Drawable thirdFollowBackground;
        int thirdFollowTextColor;
        int secondFollowTextColor;
        String secondFollowText;
        String firstFollowText;
        String thirdFollowText;
        Drawable firstFollowBackground;
        int firstFollowTextColor;
        // A slot without a user is treated as not followed, so its button shows the follow state.
        // Followed gives common_followed text in white on bg_condition_check_; not followed gives
        // home_tab_follow in jhs_lv_1 on bg_white_16.
        if (visibilityFlags != 0L) {
            if (!hasThreeUsers) {
                thirdUserFollowed = false;
            }
            if (!hasUsers) {
                firstUserFollowed = false;
            }
            if (!hasTwoUsers) {
                secondUserFollowed = false;
            }
            // The bits set below are only added to the local copy and are not tested again in this
            // method. The chosen resources come straight from the booleans.
            if (visibilityFlags != 0L) {
                if (thirdUserFollowed) {
                    dirtyFlags |= 0x400L | 0x40000L | 17179869184L;
                } else {
                    dirtyFlags |= 0x200L | 0x20000L | 8589934592L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (firstUserFollowed) {
                    dirtyFlags |= 0x100L | 0x4000000L | 68719476736L;
                } else {
                    dirtyFlags |= 0x80L | 0x2000000L | 34359738368L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (secondUserFollowed) {
                    dirtyFlags |= 0x10000L | 0x4000000000L | 1099511627776L;
                } else {
                    dirtyFlags |= 0x8000L | 0x2000000000L | 549755813888L;
                }
            }
            thirdFollowTextColor = ViewDataBinding.getColorFromResource(this.textF,
                    !thirdUserFollowed ? R.color.jhs_lv_1 : R.color.white);
            if (thirdUserFollowed) {
                thirdFollowText = this.textF.getResources().getString(R.string.common_followed);
            } else {
                thirdFollowText = this.textF.getResources().getString(R.string.home_tab_follow);
            }
            thirdFollowBackground = AppCompatResources.getDrawable(this.textF.getContext(),
                    !thirdUserFollowed ? R.drawable.bg_white_16 : R.drawable.bg_condition_check_);
            // For example, if the first user is followed and the second is not, textD shows
            // common_followed in white and textE shows home_tab_follow in jhs_lv_1.
            if (firstUserFollowed) {
                firstFollowTextColor = ViewDataBinding.getColorFromResource(this.textD, R.color.white);
            } else {
                firstFollowTextColor = ViewDataBinding.getColorFromResource(this.textD, R.color.jhs_lv_1);
            }
            if (firstUserFollowed) {
                firstFollowBackground = AppCompatResources.getDrawable(this.textD.getContext(), R.drawable.bg_condition_check_);
            } else {
                firstFollowBackground = AppCompatResources.getDrawable(this.textD.getContext(), R.drawable.bg_white_16);
            }
            if (firstUserFollowed) {
                firstFollowText = this.textD.getResources().getString(R.string.common_followed);
            } else {
                firstFollowText = this.textD.getResources().getString(R.string.home_tab_follow);
            }
            if (secondUserFollowed) {
                secondFollowText = this.textE.getResources().getString(R.string.common_followed);
            } else {
                secondFollowText = this.textE.getResources().getString(R.string.home_tab_follow);
            }
            if (secondUserFollowed) {
                secondFollowTextColor = ViewDataBinding.getColorFromResource(this.textE, R.color.white);
            } else {
                secondFollowTextColor = ViewDataBinding.getColorFromResource(this.textE, R.color.jhs_lv_1);
            }
            if (secondUserFollowed) {
                secondFollowBackground = AppCompatResources.getDrawable(this.textE.getContext(), R.drawable.bg_condition_check_);
            } else {
                secondFollowBackground = AppCompatResources.getDrawable(this.textE.getContext(), R.drawable.bg_white_16);
            }
        } else {
            firstFollowBackground = null;
            firstFollowTextColor = 0;
            firstFollowText = null;
            thirdFollowTextColor = 0;
            secondFollowTextColor = 0;
            secondFollowBackground = null;
            secondFollowText = null;
            thirdFollowBackground = null;
            thirdFollowText = null;
        }
        // Under 0x19, nameText, levelText and idText show the three function texts and textA to
        // textC show the names. Each avatar gets its click command and an image load with its URL,
        // svg_default_avatar and avatarShaper, with the other arguments null. An empty slot passes
        // a null URL.
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, firstUserFunction);
            TextViewBindingAdapter.setText(this.levelText, secondUserFunction);
            TextViewBindingAdapter.setText(this.idText, thirdUserFunction);
            ViewBindingAdapters.onClickCommand(this.avatarOne, firstUserClickCommand);
            ImageBindingAdapter.loadImageUrl(this.avatarOne, firstUserAvatar, null, null, null, null,
                    AppCompatResources.getDrawable(this.avatarOne.getContext(), R.drawable.svg_default_avatar),
                    null, null, null, null, avatarShaper, null, null, null, null, null);
            ViewBindingAdapters.onClickCommand(this.avatarTwo, secondUserClickCommand);
            ImageBindingAdapter.loadImageUrl(this.avatarTwo, secondUserAvatar, null, null, null, null,
                    AppCompatResources.getDrawable(this.avatarTwo.getContext(), R.drawable.svg_default_avatar),
                    null, null, null, null, avatarShaper, null, null, null, null, null);
            ViewBindingAdapters.onClickCommand(this.avatarThree, thirdUserClickCommand);
            ImageBindingAdapter.loadImageUrl(this.avatarThree, thirdUserAvatar, null, null, null, null,
                    AppCompatResources.getDrawable(this.avatarThree.getContext(), R.drawable.svg_default_avatar),
                    null, null, null, null, avatarShaper, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.textA, firstUserName);
            TextViewBindingAdapter.setText(this.textB, secondUserName);
            TextViewBindingAdapter.setText(this.textC, thirdUserName);
        }
        // Under 0x11, the four visibilities and the three follow buttons (textD, textE and textF,
        // in user order) get their background, text and color.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.firstUserCard.setVisibility(firstUserCardVisibility);
            this.thirdUserCard.setVisibility(thirdUserCardVisibility);
            this.firstUserLayout.setVisibility(firstUserLayoutVisibility);
            this.secondUserCard.setVisibility(secondUserCardVisibility);
            ViewBindingAdapter.setBackground(this.textD, firstFollowBackground);
            TextViewBindingAdapter.setText(this.textD, firstFollowText);
            this.textD.setTextColor(firstFollowTextColor);
            ViewBindingAdapter.setBackground(this.textE, secondFollowBackground);
            TextViewBindingAdapter.setText(this.textE, secondFollowText);
            this.textE.setTextColor(secondFollowTextColor);
            ViewBindingAdapter.setBackground(this.textF, thirdFollowBackground);
            TextViewBindingAdapter.setText(this.textF, thirdFollowText);
            this.textF.setTextColor(thirdFollowTextColor);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // The follow bar takes the fragment's progress command built for progressBar. It is
            // replaced only when the fragment changes or on an invalidate.
            ViewBindingAdapters.onClickCommand(this.followBarLayout, progressCommand);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // Follow clicks are rewritten when the detail, fragment or invalidate bit is set, so a
            // new detail rebuilds commands for the new users.
            ViewBindingAdapters.onClickCommand(this.textD, firstUserFollowCommand);
            ViewBindingAdapters.onClickCommand(this.textE, secondUserFollowCommand);
            ViewBindingAdapters.onClickCommand(this.textF, thirdUserFollowCommand);
        }
    }
}
