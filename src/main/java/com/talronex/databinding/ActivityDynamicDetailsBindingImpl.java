/*
 * Binds the dynamic-details screen's views to a DynamicDetailsActivity, which supplies click
 * handlers, listeners and the review adapter, and to a DynamicDetailsViewModel, which exposes five
 * LiveData values: sort types, detail, reviews, remark shown and bottom layout shown. Setters and
 * LiveData callbacks only set bits in a shared dirty-flag word under a lock and request a rebind.
 * executeBindings later takes and clears that word, reads only the inputs whose bits are set,
 * re-registers the LiveData observers and pushes the results through the binding adapters. A full
 * invalidation sets one bit that every mask contains, so the first pass applies everything,
 * including the one-time list settings.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.image.CircleShaper;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.ReviewListAdapter;
import com.talronex.binding.CardPackBindingAdapter;
import com.talronex.binding.DynamicBannerViewBindings;
import com.talronex.binding.GroupIVClickType;
import com.talronex.binding.IconFontBindingAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.RemarkEditViewBindingAdapter;
import com.talronex.mmkv.UserSession;
import com.talronex.model.DynamicDetail;
import com.talronex.model.ReviewListInfo;
import com.talronex.model.User;
import com.talronex.ui.page.dynamic.DynamicDetailsActivity;
import com.talronex.ui.widget.RemarkEditView;
import com.talronex.viewmodel.dynamic.DynamicDetailsViewModel;
import com.vector.databinding.adapter.AppBarBindingAdapter;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.AppBarStateListener;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.util.LayoutManagers;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class ActivityDynamicDetailsBindingImpl extends DynamicDetailsActivityBinding {

    /**
     * Null because the layout has no included sub-layouts to map, so hasPendingBindings has no
     * child bindings to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to array slots, so mapBindings can
     * still hand them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 22–27 sit after every bound view's slot (0–21), and the array has 28 entries,
        // which leaves each slot used once.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorView, 22);
        sViewsWithIds.put(R.id.cl, 23);
        sViewsWithIds.put(R.id.llGame, 24);
        sViewsWithIds.put(R.id.locationIcon, 25);
        sViewsWithIds.put(R.id.shadowView, 26);
        sViewsWithIds.put(R.id.clBot, 27);
    }
    /**
     * Root of the layout (slot 0). It is held only here, because the base class receives no
     * reference to it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Slot 12; its visibility follows whether the review list is non-empty.
     */
    @NonNull
    private final ConstraintLayout mainLayout;
    /**
     * Slot 21; its visibility follows the view model's bottom-layout flag.
     */
    @NonNull
    private final LinearLayout bottomLayout;

    /**
     * Walks the inflated hierarchy once and collects its views into a 28-slot array indexed by
     * binding position, then delegates to the private constructor.
     */
    public ActivityDynamicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the base class is the number of local observable slots, matching the cases
     * 0–4 in onFieldChange and the updateLiveDataRegistration calls in executeBindings.
     */
    private ActivityDynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.vector.network.image.NImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
            , (com.talronex.ui.widget.dynamicbanner.DynamicBannerView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.talronex.ui.widget.FilterTextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.vector.view.scrollable.ListView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (com.talronex.ui.widget.RemarkEditView) bindings[20]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (com.talronex.ui.widget.textview.IconFontTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (com.talronex.ui.widget.textview.IconFontTextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            );
        // mapBindings has already used each view's tag to place it at its index, so the tags are
        // cleared once the views are wired.
        this.appBarLayout.setTag(null);
        this.imageView.setTag(null);
        this.bannerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.filterView.setTag(null);
        this.iconView.setTag(null);
        this.listView.setTag(null);
        this.footerLayout.setTag(null);
        // The root and the two layouts below get private fields here because their slots (0, 12,
        // 21) are not among the views passed to the base constructor.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mainLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[21];
        this.bottomLayout.setTag(null);
        this.remarkView.setTag(null);
        this.timeView.setTag(null);
        this.iconTextView.setTag(null);
        this.nameView.setTag(null);
        this.countView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.actionIconView.setTag(null);
        this.actionView.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must run last: it replaces the field's initial all-ones value with only the full-refresh
        // bit and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Has no included bindings, so any set dirty bit alone means work is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x80 is contained in every mask executeBindings tests, so one pass after this re-reads and
     * re-applies every input. It overwrites rather than ORs, which is safe because 0x80 already
     * covers every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Called when an observed slot changes; localFieldId is the slot passed to
     * updateLiveDataRegistration. Returning true tells the base class to schedule a rebind, and
     * unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((ObservableValue<List<Pair<String, String>>>) object, fieldId);
            case 1 :
                return onChangeDetail((ObservableValue<DynamicDetail>) object, fieldId);
            case 2 :
                return onChangeReviewList((NLive<List<ReviewListInfo>>) object, fieldId);
            case 3 :
                return onChangeCounter(object, fieldId);
            case 4 :
                return onChangeShowBottomLayout(object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the view model's getSortTypes LiveData. Only a whole-value change (fieldId 0)
     * marks bit 0x1, which later re-runs the filter binding.
     */
    private boolean onChangeTitles(ObservableValue<List<Pair<String, String>>> ObservableTitles, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds getDetail. Bit 0x2 triggers the masks 0xc2, which redraw the banner, counts,
     * drawables and texts.
     */
    private boolean onChangeDetail(ObservableValue<DynamicDetail> ObservableDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds getReviews. Bit 0x4 rebinds the list adapter and the main layout's visibility.
     */
    private boolean onChangeReviewList(NLive<List<ReviewListInfo>> NReviewList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds getShowRemark, not a counter. Bit 0x8 re-applies the remark view's expanded
     * state and visibility.
     */
    private boolean onChangeCounter(Object ObservableCounter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds getShowBottomLayout. Bit 0x10 re-applies the bottom layout's visibility.
     */
    private boolean onChangeShowBottomLayout(Object ObservableShowBottomLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. The ids 16 and 29 are the same ones the setters
     * pass to notifyPropertyChanged. Any other id returns false, so the caller knows this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((DynamicDetailsActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((DynamicDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the activity marks 0x20, which is part of every activity-derived mask (0xe1, 0xa0,
     * 0xe4). A new activity therefore re-fetches all handlers, the avatar and the review adapter
     * on the next pass.
     */
    @Override
    public void setActivity(@Nullable DynamicDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every view-model mask, so a new view model re-registers all five LiveData
     * slots against its getters and re-reads their values. The masks 0xa0 skip it, so click
     * handlers are not re-fetched.
     */
    @Override
    public void setViewModel(@Nullable DynamicDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Runs the pending updates. Each block is gated by a mask of the bits that can change its
     * inputs, and values computed under one mask are only applied under that same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means any change that arrives during this pass sets
        // fresh bits and leads to another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicDetailsActivity activity = this.mActivity;
        DynamicDetailsViewModel viewModel = this.mViewModel;
        Function3<View, Integer, GroupIVClickType, Unit> pagerImageClickListener;
        ReviewListAdapter reviewAdapter;
        BindingCommand replyClickHandler;
        LayoutManagers.LayoutManagerType layoutManagerType;
        RemarkEditView.AllViewListener remarkListener;
        BindingCommand likeClickHandler;
        AppBarStateListener appBarStateHandler;
        LoadMoreStateListener loadMoreStateListener;
        BindingCommand locationClickHandler;
        MovementMethod contentMovementMethod;
        BindingCommand favoriteClickHandler;
        BindingCommand reviewCountClickHandler;
        BindingCommand moreMenuClickHandler;
        CircleShaper circleShaper;
        BindingCommand dislikeClickHandler;
        Function1<Pair<String, String>, Unit> sortTypesChangedHandler;

        // 0xe5 is the union of the three activity masks below. When none of them is hit, the
        // handlers stay null but none of the apply blocks that use them run either.
        if ((dirtyFlags & 0xe5L) != 0) {
            // Example: only sort types changed (0x1). This branch re-reads the change handler,
            // while the 0xa0 and 0xe4 branches fall back to null and their apply blocks are
            // skipped.
            if ((dirtyFlags & 0xe1L) != 0 && activity != null) {
                sortTypesChangedHandler = activity.getSortTypesChangedHandler();
            } else {
                sortTypesChangedHandler = null;
            }
            // 0xa0 is activity-or-full-refresh. These handlers are read from the activity only, so
            // a view-model change alone leaves the views' existing listeners in place.
            if ((dirtyFlags & 0xa0L) != 0 && activity != null) {
                pagerImageClickListener = activity.getPagerImageClickListener();
                replyClickHandler = activity.getReplyClickHandler();
                layoutManagerType = activity.getLayoutManagerType();
                remarkListener = activity.getRemarkListener();
                likeClickHandler = activity.getLikeClickHandler();
                appBarStateHandler = activity.getAppBarStateHandler();
                loadMoreStateListener = activity.getLoadMoreStateListener();
                locationClickHandler = activity.getLocationClickHandler();
                contentMovementMethod = activity.getContentMovementMethod();
                favoriteClickHandler = activity.getFavoriteClickHandler();
                reviewCountClickHandler = activity.getReviewCountClickHandler();
                moreMenuClickHandler = activity.getMoreMenuClickHandler();
                circleShaper = activity.getCircleShaper();
                dislikeClickHandler = activity.getDislikeClickHandler();
            } else {
                pagerImageClickListener = null;
                replyClickHandler = null;
                layoutManagerType = null;
                remarkListener = null;
                likeClickHandler = null;
                appBarStateHandler = null;
                loadMoreStateListener = null;
                locationClickHandler = null;
                contentMovementMethod = null;
                favoriteClickHandler = null;
                reviewCountClickHandler = null;
                moreMenuClickHandler = null;
                circleShaper = null;
                dislikeClickHandler = null;
            }
            // The adapter is re-read whenever reviews change as well, because bindAdapter at the
            // end is called with the adapter and the list together.
            if ((dirtyFlags & 0xe4L) != 0 && activity != null) {
                reviewAdapter = activity.getReviewAdapter();
            } else {
                reviewAdapter = null;
            }
        } else {
            replyClickHandler = null;
            sortTypesChangedHandler = null;
            pagerImageClickListener = null;
            layoutManagerType = null;
            reviewAdapter = null;
            remarkListener = null;
            likeClickHandler = null;
            appBarStateHandler = null;
            loadMoreStateListener = null;
            locationClickHandler = null;
            contentMovementMethod = null;
            favoriteClickHandler = null;
            reviewCountClickHandler = null;
            moreMenuClickHandler = null;
            circleShaper = null;
            dislikeClickHandler = null;
        }

        User user;
        String avatar;
        // The avatar comes from the UserSession singleton, which is not observed. A new user only
        // shows after the activity is set again or after invalidateAll; a null user passes a null
        // URL, leaving the default avatar.
        if ((dirtyFlags & 0xa0L) != 0 && (user = UserSession.INSTANCE.getUser()) != null) {
            avatar = user.getAvatar();
        } else {
            avatar = null;
        }

        // Starts at 0 so the banner call has a defined width even on paths where the detail block
        // leaves it unassigned.
        float virtualWidth = 0f;
        int reviewsVisibility;
        int bottomLayoutVisibility;
        String reviewCountStr;
        String diffTime;
        List<String> images;
        String location;
        List reviews;
        Drawable favoriteDrawable;
        String title;
        List sortTypes;
        float virtualHeight;
        Boolean showRemark;
        int remarkVisibility;
        Drawable dislikeDrawable;
        int locationVisibility;
        CharSequence handleContent;
        String favoriteCountStr;
        String gameName;
        String likeCountStr;
        Drawable likeDrawable;

        // 0xff covers every input bit. When none is set, all view values are nulls and zeros, and
        // no apply block below runs.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xe1L) != 0) {
                LiveData sortTypesData;
                if (viewModel != null) {
                    sortTypesData = viewModel.getSortTypes();
                } else {
                    sortTypesData = null;
                }
                // Re-registering on each qualifying pass moves the observer to the current view
                // model's LiveData. When that is null, slot 0 stops observing and sortTypes
                // becomes null.
                updateLiveDataRegistration(0, sortTypesData);
                if (sortTypesData != null) {
                    sortTypes = (List) sortTypesData.getValue();
                } else {
                    sortTypes = null;
                }
            } else {
                sortTypes = null;
            }

            // Kept in a local so the branch choice below tests the same mask the apply block at
            // the end uses.
            long detailDirty = dirtyFlags & 0xc2L;
            if (detailDirty != 0) {
                LiveData detailData;
                if (viewModel != null) {
                    detailData = viewModel.getDetail();
                } else {
                    detailData = null;
                }
                updateLiveDataRegistration(1, detailData);
                DynamicDetail detail;
                if (detailData != null) {
                    detail = (DynamicDetail) detailData.getValue();
                } else {
                    detail = null;
                }
                Boolean like;
                Boolean favorite;
                Float virtualHeightValue;
                Boolean dislike;
                Float virtualWidthValue;
                if (detail != null) {
                    like = detail.isLike();
                    handleContent = detail.getHandleContent(Boolean.TRUE);
                    reviewCountStr = detail.getReviewCountStr();
                    gameName = detail.getGameName();
                    favorite = detail.isFavorite();
                    virtualHeightValue = detail.getVirtualHeight();
                    diffTime = detail.getDiffTime();
                    images = detail.getImages();
                    likeCountStr = detail.getLikeCountStr();
                    location = detail.getLocation();
                    dislike = detail.isDislike();
                    virtualWidthValue = detail.getVirtualWidth();
                    title = detail.getTitle();
                    favoriteCountStr = detail.getFavoriteCountStr();
                } else {
                    favoriteCountStr = null;
                    handleContent = null;
                    like = null;
                    reviewCountStr = null;
                    gameName = null;
                    favorite = null;
                    virtualHeightValue = null;
                    diffTime = null;
                    images = null;
                    likeCountStr = null;
                    location = null;
                    dislike = null;
                    virtualWidthValue = null;
                    title = null;
                }
                // safeUnbox turns a null Boolean or Float into false or 0f, so a missing detail or
                // an unset field shows the un-toggled drawables and a zero banner size rather than
                // throwing.
                boolean isLike = ViewDataBinding.safeUnbox(like);
                boolean isFavorite = ViewDataBinding.safeUnbox(favorite);
                virtualHeight = ViewDataBinding.safeUnbox(virtualHeightValue);
                boolean locationMissing = location == null;
                boolean isDislike = ViewDataBinding.safeUnbox(dislike);
                virtualWidth = ViewDataBinding.safeUnbox(virtualWidthValue);
                if (detailDirty != 0) {
                    dirtyFlags |= isLike ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= isFavorite ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= locationMissing ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= isDislike ? 0x800L : 0x400L;
                }
                // Each toggle picks between two drawables. For example, isLike true selects
                // svg_favour_m_ and false selects svg_favour_m, loaded with the context of the
                // view that shows it.
                likeDrawable = AppCompatResources.getDrawable(countView.getContext(), isLike ? R.drawable.svg_favour_m_ : R.drawable.svg_favour_m);
                favoriteDrawable = AppCompatResources.getDrawable(timeView.getContext(), isFavorite ? R.drawable.svg_collect_dy_ : R.drawable.svg_collect_dy);
                // Only null hides the footer. An empty location string still shows it, with an
                // empty text in priceView.
                locationVisibility = locationMissing ? View.GONE : View.VISIBLE;
                dislikeDrawable = AppCompatResources.getDrawable(actionView.getContext(), isDislike ? R.drawable.svg_tread_m_ : R.drawable.svg_tread_m);
            } else {
                likeDrawable = null;
                favoriteDrawable = null;
                dislikeDrawable = null;
                favoriteCountStr = null;
                handleContent = null;
                locationVisibility = 0;
                reviewCountStr = null;
                gameName = null;
                virtualHeight = 0f;
                diffTime = null;
                images = null;
                likeCountStr = null;
                location = null;
                title = null;
            }

            // Reviews are re-read for 0xe4 because the activity-driven adapter rebind also needs
            // the current list, even when only the activity changed.
            if ((dirtyFlags & 0xe4L) != 0) {
                LiveData reviewsData;
                if (viewModel != null) {
                    reviewsData = viewModel.getReviews();
                } else {
                    reviewsData = null;
                }
                updateLiveDataRegistration(2, reviewsData);
                if (reviewsData != null) {
                    reviews = (List) reviewsData.getValue();
                } else {
                    reviews = null;
                }
                // Visibility uses the narrower 0xc4 because it depends only on the list, not on
                // the activity.
                long reviewsDirty = dirtyFlags & 0xc4L;
                if (reviewsDirty != 0) {
                    // A null list counts as size 0. For example, 3 reviews give VISIBLE for the
                    // main layout, while null or empty gives GONE.
                    boolean hasReviews = (reviews != null ? reviews.size() : 0) > 0;
                    if (reviewsDirty != 0) {
                        dirtyFlags |= hasReviews ? 0x8000L : 0x4000L;
                    }
                    reviewsVisibility = hasReviews ? View.VISIBLE : View.GONE;
                } else {
                    reviewsVisibility = 0;
                }
            } else {
                reviews = null;
                reviewsVisibility = 0;
            }

            // The remark value itself is kept, not just its visibility, because setExpanded
            // receives the raw possibly-null Boolean.
            long remarkDirty = dirtyFlags & 0xc8L;
            if (remarkDirty != 0) {
                LiveData showRemarkData;
                if (viewModel != null) {
                    showRemarkData = viewModel.getShowRemark();
                } else {
                    showRemarkData = null;
                }
                updateLiveDataRegistration(3, showRemarkData);
                if (showRemarkData != null) {
                    showRemark = (Boolean) showRemarkData.getValue();
                } else {
                    showRemark = null;
                }
                // Null or false hides the remark view; only true shows it.
                boolean remarkShown = ViewDataBinding.safeUnbox(showRemark);
                if (remarkDirty != 0) {
                    dirtyFlags |= remarkShown ? 0x80000L : 0x40000L;
                }
                remarkVisibility = remarkShown ? View.VISIBLE : View.GONE;
            } else {
                showRemark = null;
                remarkVisibility = 0;
            }

            // 0xd0 is full refresh, view model or the bottom-layout slot.
            long bottomDirty = dirtyFlags & 0xd0L;
            if (bottomDirty != 0) {
                LiveData showBottomLayoutData;
                if (viewModel != null) {
                    showBottomLayoutData = viewModel.getShowBottomLayout();
                } else {
                    showBottomLayoutData = null;
                }
                updateLiveDataRegistration(4, showBottomLayoutData);
                // A missing LiveData or an unset value both unbox to false, so the bottom layout
                // starts GONE until the view model posts true.
                boolean bottomShown = ViewDataBinding.safeUnbox(showBottomLayoutData != null ? (Boolean) showBottomLayoutData.getValue() : null);
                if (bottomDirty != 0) {
                    dirtyFlags |= bottomShown ? 0x200L : 0x100L;
                }
                bottomLayoutVisibility = bottomShown ? View.VISIBLE : View.GONE;
            } else {
                bottomLayoutVisibility = 0;
            }
        } else {
            likeDrawable = null;
            virtualWidth = 0f;
            favoriteDrawable = null;
            likeCountStr = null;
            locationVisibility = 0;
            images = null;
            virtualHeight = 0f;
            gameName = null;
            favoriteCountStr = null;
            handleContent = null;
            remarkVisibility = 0;
            showRemark = null;
            sortTypes = null;
            reviews = null;
            dislikeDrawable = null;
            diffTime = null;
            reviewsVisibility = 0;
            bottomLayoutVisibility = 0;
            reviewCountStr = null;
            location = null;
            title = null;
        }

        // Wires the listeners, handlers and avatar that come from the activity. When the activity
        // is null they are all passed as null.
        if ((dirtyFlags & 0xa0L) != 0) {
            AppBarBindingAdapter.setStateListener(this.appBarLayout, appBarStateHandler);
            // The default avatar is passed as the placeholder or error image for loadImage, with
            // the activity's circleShaper for the shape.
            Drawable defaultAvatar = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(this.imageView, avatar, null, null, null, null, defaultAvatar, null, null, null, null, circleShaper, null, null, null, null, null);
            DynamicBannerViewBindings.bindPagerImageClick(this.bannerView, pagerImageClickListener);
            ViewBindingAdapters.bindClickHandler(this.titleView, replyClickHandler);
            ViewBindingAdapters.bindClickHandler(this.subtitleView, replyClickHandler);
            ViewBindingAdapters.bindClickCommand(this.iconView, moreMenuClickHandler);
            ListViewBindingAdapter.setLoadMoreStateListener(this.listView, loadMoreStateListener);
            ListViewBindingAdapter.setLayoutManager(this.listView, layoutManagerType, false);
            RemarkEditViewBindingAdapter.setRemarkListener(this.remarkView, remarkListener);
            ViewBindingAdapters.bindClickCommand(this.timeView, favoriteClickHandler);
            TextColorBindingAdapter.setMovementMethod(this.iconTextView, contentMovementMethod);
            ViewBindingAdapters.bindClickCommand(this.countView, likeClickHandler);
            ViewBindingAdapters.bindClickHandler(this.priceView, locationClickHandler);
            ViewBindingAdapters.bindClickHandler(this.dateView, reviewCountClickHandler);
            ViewBindingAdapters.bindClickCommand(this.actionView, dislikeClickHandler);
        }
        // Pushes every detail-derived value. When the detail is null, texts and images become
        // null, the footer is hidden and the drawables revert to their un-toggled forms.
        if ((dirtyFlags & 0xc2L) != 0) {
            DynamicBannerViewBindings.bindImages(this.bannerView, images, virtualWidth, virtualHeight);
            this.footerLayout.setVisibility(locationVisibility);
            TextViewBindingAdapter.setDrawableStart(this.timeView, favoriteDrawable);
            TextViewBindingAdapter.setText(this.timeView, favoriteCountStr);
            TextViewBindingAdapter.setText(this.iconTextView, handleContent);
            TextViewBindingAdapter.setText(this.nameView, gameName);
            TextViewBindingAdapter.setDrawableStart(this.countView, likeDrawable);
            TextViewBindingAdapter.setText(this.countView, likeCountStr);
            TextViewBindingAdapter.setText(this.priceView, location);
            TextViewBindingAdapter.setText(this.dateView, reviewCountStr);
            TextViewBindingAdapter.setText(this.statusView, diffTime);
            TextViewBindingAdapter.setText(this.actionIconView, title);
            TextViewBindingAdapter.setDrawableStart(this.actionView, dislikeDrawable);
        }
        // Rebuilt when either the list of sort types or the activity's change handler may differ.
        if ((dirtyFlags & 0xe1L) != 0) {
            CardPackBindingAdapter.bindFilter(this.filterView, sortTypes, 0, sortTypesChangedHandler, null);
        }
        // Settings that never depend on data, applied only on a full refresh: refresh is off, the
        // item animator is removed, load-more is on, and an item decoration and icon font are set.
        if ((dirtyFlags & 0x80L) != 0) {
            ListViewBindingAdapter.setRefreshEnabled(this.listView, false);
            ListViewBindingAdapter.setItemAnimator(this.listView, null);
            ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
            ListBindingAdapter.setItemDecoration(this.listView, 1, null, null, null);
            IconFontBindingAdapter.setIconFontEnabled(this.actionIconView, true);
        }
        // Passes the activity's adapter together with the current review list. A null list reaches
        // the adapter binding as null.
        if ((dirtyFlags & 0xe4L) != 0) {
            ListViewBindingAdapter.bindAdapter(this.listView, reviewAdapter, null, reviews, null, null, null, null);
        }
        // Shown only when at least one review exists, per the hasReviews computation above.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mainLayout.setVisibility(reviewsVisibility);
        }
        // Gated separately so the bottom layout updates without touching the review or detail
        // views.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        // The expanded state is applied before visibility, both from the same showRemark read.
        if ((dirtyFlags & 0xc8L) != 0) {
            RemarkEditViewBindingAdapter.setExpanded(this.remarkView, showRemark);
            this.remarkView.setVisibility(remarkVisibility);
        }
    }

    /*
        dirty flags:
        0x1L sort types, 0x2L detail, 0x4L reviews, 0x8L remark shown, 0x10L bottom layout shown,
        0x20L activity, 0x40L viewModel, 0x80L initial binding;
        higher bits record the branch taken by each conditional value during executeBindings.
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
