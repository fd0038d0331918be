/*
 * Binds the interaction message screen to an InteractMessageActivity and an
 * InteractCountViewModel: three clickable rows with unread badges over a pager. The activity
 * supplies the row click commands, pager adapter, pager item and page-change callback. The view
 * model's new-count LiveData supplies each badge's text and whether it shows. The setters and a
 * change in that LiveData set bits in a mask and request a rebind, and executeBindings takes and
 * clears the mask and updates only the marked groups. invalidateAll, called from the constructor,
 * sets the full-rebind bit, so the first pass also applies the fixed pager settings.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.model.InteractNewCount;
import com.talronex.ui.page.im.InteractMessageActivity;
import com.talronex.viewmodel.im.InteractCountViewModel;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.PageChangeCallback;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.view.pager.ViewPager;

public class InteractMessageActivityBinding extends InteractMessageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * indicator, replyTv, atTv and likeTv reach slots 8 to 11 through this map, which the static
     * block fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final LinearLayout replyLayout;

    @NonNull
    private final LinearLayout atLayout;

    @NonNull
    private final LinearLayout likeLayout;

    @NonNull
    private final UnreadCountTextView replyCountTv;

    @NonNull
    private final UnreadCountTextView atCountTv;

    @NonNull
    private final UnreadCountTextView likeCountTv;

    /**
     * Mask guarded by synchronizing on this: 0x1 new-count data changed, 0x2 activity set, 0x4
     * view model set, 0x8 full rebind. 0x10 to 0x200 are set only on the local copy during a pass.
     */
    private long dirtyFlags;

    public InteractMessageActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 slots: 0 to 7 are found by binding tags and 8 to 11 by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private InteractMessageActivityBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Declares one observable local field, the new-count LiveData at id 0. The base type
        // receives the views at slots 10, 8, 11, 9 and 1, in that order.
        super(bindingComponent, root, 1, (TextView) bindings[10], (LinearLayout) bindings[8], (TextView) bindings[11], (TextView) bindings[9], (ViewPager) bindings[1]);
        // -1 is replaced by the full-rebind bit when invalidateAll runs at the end.
        this.dirtyFlags = -1L;

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);

        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.replyLayout = linearLayout;
        linearLayout.setTag(null);

        UnreadCountTextView unreadCountTextView = (UnreadCountTextView) bindings[3];
        this.replyCountTv = unreadCountTextView;
        unreadCountTextView.setTag(null);

        LinearLayout linearLayout1 = (LinearLayout) bindings[4];
        this.atLayout = linearLayout1;
        linearLayout1.setTag(null);

        UnreadCountTextView unreadCountTextView1 = (UnreadCountTextView) bindings[5];
        this.atCountTv = unreadCountTextView1;
        unreadCountTextView1.setTag(null);

        LinearLayout linearLayout2 = (LinearLayout) bindings[6];
        this.likeLayout = linearLayout2;
        linearLayout2.setTag(null);

        UnreadCountTextView unreadCountTextView2 = (UnreadCountTextView) bindings[7];
        this.likeCountTv = unreadCountTextView2;
        unreadCountTextView2.setTag(null);

        this.viewPager.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0; only field id 0 marks bit 0x1, which
     * refreshes the three badges.
     */
    private boolean onChangeNewCount(NLive<InteractNewCount> newCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable InteractMessageActivity activity) {
        // Stores the activity before marking 0x2, so the next pass reads it;
        // notifyPropertyChanged(16) reports the variable change and requestRebind schedules the
        // pass.
        this.mActivity = activity;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable InteractCountViewModel viewModel) {
        // Same pattern with bit 0x4 and variable id 29; a new view model also re-registers the
        // count LiveData on the next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than ORing it, because every guard in executeBindings includes
            // that bit.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock; a change that lands during the pass sets fresh
            // bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        InteractMessageActivity activity = this.mActivity;
        InteractCountViewModel viewModel = this.mViewModel;

        BindingCommand atClick;
        BindingCommand replyClick;
        PagerItem pagerItem;
        FragPagerAdapter fragPagerAdapter;
        PageChangeCallback pageChangeBind;
        BindingCommand likeClick;

        // 0xA means the activity was set or a full rebind is due. Otherwise, or with a null
        // activity, every command and pager input is null; they are applied only under the same
        // mask.
        if ((dirtyFlags & 0xAL) != 0L && activity != null) {
            fragPagerAdapter = activity.getPagerAdapter();
            atClick = activity.getAtClick();
            pageChangeBind = activity.getPageChangeBinding();
            pagerItem = activity.getPagerItem();
            likeClick = activity.getLikeClick();
            replyClick = activity.getReplyClick();
        } else {
            replyClick = null;
            pageChangeBind = null;
            atClick = null;
            likeClick = null;
            fragPagerAdapter = null;
            pagerItem = null;
        }

        // 0xD means the count data changed, the view model was set, or a full rebind is due. An
        // activity change alone leaves the badges untouched.
        long newCountDirty = dirtyFlags & 0xDL;
        String likeNumStr;
        int replyVisibility;
        int atVisibility;
        int likeVisibility;
        String replyNumStr;
        String atNumStr;

        if (newCountDirty != 0L) {
            LiveData<InteractNewCount> newCount;
            if (viewModel != null) {
                newCount = viewModel.getNewCount();
            } else {
                newCount = null;
            }

            // Registers the new-count LiveData as local field 0 and replaces any earlier source,
            // so its updates come back through onFieldChange.
            updateLiveDataRegistration(0, newCount);

            InteractNewCount interactNewCount;
            if (newCount != null) {
                interactNewCount = newCount.getValue();
            } else {
                interactNewCount = null;
            }

            Integer newReply;
            Integer newAt;
            Integer newLike;
            if (interactNewCount != null) {
                newReply = interactNewCount.getNewReply();
                newAt = interactNewCount.getNewAt();
                replyNumStr = interactNewCount.getReplyNumStr();
                atNumStr = interactNewCount.getAtNumStr();
                newLike = interactNewCount.getNewLike();
                likeNumStr = interactNewCount.getLikeNumStr();
            } else {
                likeNumStr = null;
                newReply = null;
                newAt = null;
                replyNumStr = null;
                atNumStr = null;
                newLike = null;
            }

            // safeUnbox maps a null count to 0. For example, with no view model newReply is null,
            // replyCount is 0, and the reply badge gets visibility 8 with null text.
            int replyCount = ViewDataBinding.safeUnbox(newReply);
            int atCount = ViewDataBinding.safeUnbox(newAt);
            int likeCount = ViewDataBinding.safeUnbox(newLike);
            boolean noReply = replyCount == 0;
            boolean noAt = atCount == 0;
            boolean noLike = likeCount == 0;

            if (newCountDirty != 0L) {
                if (noReply) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 0xDL) != 0L) {
                if (noAt) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 0xDL) != 0L) {
                if (noLike) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // a badge is hidden (GONE) while its count is zero
            replyVisibility = noReply ? 8 : 0;
            atVisibility = noAt ? 8 : 0;
            likeVisibility = noLike ? 8 : 0;
        } else {
            // These defaults never reach the views: the badge updates below use the same 0xD mask
            // that chose this branch.
            likeNumStr = null;
            replyNumStr = null;
            atNumStr = null;
            replyVisibility = 0;
            atVisibility = 0;
            likeVisibility = 0;
        }

        // Row clicks and pager wiring are rebound only when the activity changes or on a full
        // rebind.
        if ((dirtyFlags & 0xAL) != 0L) {
            ViewBindingAdapters.bindClick(this.replyLayout, replyClick);
            ViewBindingAdapters.bindClick(this.atLayout, atClick);
            ViewBindingAdapters.bindClick(this.likeLayout, likeClick);
            ViewPagerBindingAdapter.setAdapter(this.viewPager, null, fragPagerAdapter, pagerItem, null, null);
            ViewPagerBindingAdapter.setOnPageChange(this.viewPager, null, null, pageChangeBind, null);
        }

        // Each badge gets its visibility and its preformatted count string together, so a hidden
        // badge also has its text reset.
        if ((dirtyFlags & 0xDL) != 0L) {
            this.replyCountTv.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.replyCountTv, replyNumStr);
            this.atCountTv.setVisibility(atVisibility);
            TextViewBindingAdapter.setText(this.atCountTv, atNumStr);
            this.likeCountTv.setVisibility(likeVisibility);
            TextViewBindingAdapter.setText(this.likeCountTv, likeNumStr);
        }

        // Fixed pager setup, applied only on a full rebind: scrolling turned off, offscreen limit
        // 0, and page 0 selected with the false flag.
        if ((dirtyFlags & 0x8L) != 0L) {
            ViewPagerBindingAdapter.setScrollable(this.viewPager, false);
            ViewPagerBindingAdapter.setOffscreenLimit(this.viewPager, 0);
            ViewPagerBindingAdapter.setCurrentItem(this.viewPager, 0, Boolean.FALSE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Routes variable id 16 to setActivity and id 29 to setViewModel; any other id returns
        // false, and a wrong value type throws ClassCastException.
        if (16 == variableId) {
            setActivity((InteractMessageActivity) value);
        } else if (29 == variableId) {
            setViewModel((InteractCountViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the new-count data) exists; other ids return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeNewCount((NLive<InteractNewCount>) object, fieldId);
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.replyTv, 9);
        sViewsWithIds.put(R.id.atTv, 10);
        sViewsWithIds.put(R.id.likeTv, 11);
    }
}
