/*
 * Binds the deck detail screen's views to two variables: a screen object that supplies click
 * commands, list helpers and layout values, and a view model whose live values drive counts, icons
 * and visibility. Each setter or observed change ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and reruns only the steps whose mask overlaps
 * them. onFieldChange ties local field ids 0 to 8 to their bits, and the same ids are passed to
 * updateLiveDataRegistration when each live value is read. Bit 0x200 marks the screen object,
 * 0x400 the view model and 0x800 a full refresh, which also applies the one-time list settings.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.ReviewListAdapter;
import com.talronex.binding.RemarkEditViewBindingAdapter;
import com.talronex.mmkv.UserSession;
import com.talronex.model.Deck;
import com.talronex.model.ReviewListInfo;
import com.talronex.model.User;
import com.talronex.ui.page.deck.DeckDetailActivity;
import com.talronex.ui.widget.RemarkEditView;
import com.talronex.viewmodel.deck.DeckDetailViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ScrollChangeListener;
import androidx.recyclerview.widget.RecyclerView;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;
import app.decoration.ListDividerDecoration;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import java.util.List;

import kotlin.Pair;

public class DeckDetailBindingImpl extends DeckDetailBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions land in slots 16 and 17 of the mapped array and
        // go to the base class without any binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 16);
        sViewsWithIds.put(R.id.flParentFirst, 17);

    }


    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 0x800. Bit 1 << n marks local field n: 0x2 user, 0x4 like
     * pair, 0x8 favourite pair, 0x10 reviews, 0x20 remark flag, 0x40 deck and 0x100 dislike flag.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout layoutBottom;
    @NonNull
    private final TextView textFooter;


    public DeckDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 18 slots, each filled by binding tag or
        // by the id table above; the private constructor then casts each slot.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler follows one pattern: only fieldId 0, a whole-value change, sets that
     * field's bit and returns true so the base class schedules a rebind. Any other id returns
     * false and changes nothing.
     */
    private boolean onChangeModelStatus(ObservableInt2 field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelDecks(ObservableValue<Deck> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelFlag(ObservableBoolean2 field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelPairLiveA(ObservableValue<Pair<Boolean, Integer>> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelPairLiveB(ObservableValue<Pair<Boolean, Integer>> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelReviews(NLive<List<ReviewListInfo>> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelLoading(ObservableBoolean2 field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelRelated(ObservableBoolean2 field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelUser(ObservableValue<User> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable DeckDetailActivity Activity) {
        // Marks only the screen bit. The next pass rereads the screen getters and rebinds the list
        // adapter and reviews (mask 0xe10), but it does not reload the other view model values.
        this.mActivity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        // 16 is the same id that setVariable routes here; listeners on this binding get notified
        // before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DeckDetailViewModel ViewModel) {
        // The view model bit is in every live-value mask, so a new view model re-registers all its
        // live values and refreshes every derived view. The click commands bound under 0xa00 are
        // left as they are.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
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
            // Assigns rather than ORs, which drops any pending bits. The full-refresh bit alone is
            // enough because every mask in executeBindings includes 0x800.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that lands while the views are being updated
        // sets fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.ui.page.deck.DeckDetailActivity activity = this.mActivity;
        com.talronex.viewmodel.deck.DeckDetailViewModel viewModel = this.mViewModel;
        // Every local starts as null, 0 or false. A value is only applied to a view when its own
        // mask matches, so a default never reaches a view whose inputs were not reread.
        GradientDrawable activityLabelBackground = null;
        BindingCommand activityOnCommentClick = null;
        LayoutManagers.Factory activityLayoutManager = null;
        ReviewListAdapter activityAdapter = null;
        RemarkEditView.AllViewListener activityRemarkListener = null;
        BindingCommand activityOnFavourClick = null;
        LoadMoreStateListener activityLoadMoreListener = null;
        BindingCommand activityOnFooterClick = null;
        BindingCommand activityOnMoreClick = null;
        BindingCommand activityOnLabelClick = null;
        int activityStatusBarHeight = 0;
        RecyclerView.ItemDecoration activityDecoration = null;
        BindingCommand activityOnBackClick = null;
        ScrollChangeListener activityListEvents = null;
        BindingCommand activityOnCollectClick = null;
        BindingCommand activityOnReviewCountClick = null;
        BindingCommand activityOnTreadClick = null;
        View activityHeaderView = null;
        int viewModelStatusValue = 0;
        int ownerVisibility = 0;
        String viewModelCollectStringValue = null;
        Drawable viewModelFavourDrawable = null;
        String viewModelFlagStringValue = null;
        Drawable viewModelCollectDrawable = null;
        List viewModelReviews = null;
        Boolean viewModelRelatedValue = null;
        int remarkVisibility = 0;
        String viewModelDecksReviewCountStr = null;
        int deckVisibility = 0;
        int bottomVisibility = 0;
        Drawable treadDrawable = null;

        // 0xe10 covers reviews, screen, view model and full refresh. The many screen getters run
        // only on the screen or full-refresh bits (0xa00). The header view and adapter are fetched
        // on any of the four because the adapter step below uses the same mask.
        if ((dirtyFlags & 0xe10L) != 0) {
            if ((dirtyFlags & 0xa00L) != 0 && activity != null) {
                activityLabelBackground = activity.getGradient();
                activityOnCommentClick = activity.getMenuClickAction();
                activityLayoutManager = activity.getReviewLayoutManager();
                activityRemarkListener = activity.getRemarkCallback();
                activityOnFavourClick = activity.getLikeClickAction();
                activityLoadMoreListener = activity.getOnPairSelected();
                activityOnFooterClick = activity.getPublicClickAction();
                activityOnMoreClick = activity.getDeleteMenuClickAction();
                activityOnLabelClick = activity.getFollowClickAction();
                // The height is applied below as top padding on statusView.
                activityStatusBarHeight = activity.getStatusBarHeight();
                activityDecoration = activity.getCardDecoration();
                activityOnBackClick = activity.getBackClickAction();
                activityListEvents = activity.getLoadMoreDelegate();
                activityOnCollectClick = activity.getCollectClickAction();
                activityOnReviewCountClick = activity.getMoreClickAction();
                activityOnTreadClick = activity.getDislikeClickAction();
            }
            if (activity != null) {
                activityHeaderView = activity.getHeaderView();
                activityAdapter = activity.getReviewAdapter();
            }
        }
        // 0xc02 is the user, view model or full-refresh bit. The session id is read only in that
        // case; otherwise it stays 0 and goes unused.
        long userDirtyFlags = dirtyFlags & 0xc02L;
        int currentUserId = userDirtyFlags != 0 ? UserSession.INSTANCE.getUserId() : 0;
        if ((dirtyFlags & 0xfffL) != 0) {
            if (userDirtyFlags != 0) {
                // Registering on field 1 replaces any earlier observer, so after a view model swap
                // only the new owner live value triggers updates.
                LiveData viewModelUser = viewModel != null ? viewModel.getOwnerUser() : null;
                updateLiveDataRegistration(1, viewModelUser);
                User viewModelUserValue = viewModelUser != null ? (User) viewModelUser.getValue() : null;
                // textFooter is only shown when the bound user is the signed-in user
                boolean isCurrentUser = (viewModelUserValue != null ? viewModelUserValue.getId() : 0) == currentUserId;
                if (userDirtyFlags != 0) {
                    dirtyFlags |= isCurrentUser ? 0x8000L : 0x4000L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE; for example, owner id 42 with session id
                // 42 shows textFooter, and session id 7 hides it.
                ownerVisibility = isCurrentUser ? 0 : 8;
            }
            // Like pair on field 2: its first item picks firstLabel's start drawable and its
            // second is the number formatted into firstLabel's text through common_num_to_str.
            long favourDirtyFlags = dirtyFlags & 0xc04L;
            if (favourDirtyFlags != 0) {
                LiveData viewModelPairLiveB = viewModel != null ? viewModel.getLikeState() : null;
                updateLiveDataRegistration(2, viewModelPairLiveB);
                Pair viewModelPairLiveBValue = viewModelPairLiveB != null ? (Pair) viewModelPairLiveB.getValue() : null;
                Integer viewModelPairLiveBGetValue = null;
                Boolean viewModelPairLiveAValue = null;
                if (viewModelPairLiveBValue != null) {
                    viewModelPairLiveBGetValue = (Integer) viewModelPairLiveBValue.getSecond();
                    viewModelPairLiveAValue = (Boolean) viewModelPairLiveBValue.getFirst();
                }
                viewModelCollectStringValue = this.firstLabel.getResources().getString(R.string.common_num_to_str, viewModelPairLiveBGetValue);
                // safeUnbox turns a null flag, including a missing pair, into false, so
                // svg_favour_m is chosen. The pair (true, 12) instead gives svg_favour_m_ and the
                // formatted 12.
                boolean viewModelPairLiveAGet = ViewDataBinding.safeUnbox(viewModelPairLiveAValue);
                if (favourDirtyFlags != 0) {
                    dirtyFlags |= viewModelPairLiveAGet ? 0x2000000L : 0x1000000L;
                }
                viewModelFavourDrawable = (viewModelPairLiveAGet) ? AppCompatResources.getDrawable(this.firstLabel.getContext(), R.drawable.svg_favour_m_) : AppCompatResources.getDrawable(this.firstLabel.getContext(), R.drawable.svg_favour_m);
            }
            // Same scheme for the favourite pair on field 3 and titleView: (false, 3) gives
            // svg_collect_dy with the formatted 3, and (true, 3) gives svg_collect_dy_.
            long collectDirtyFlags = dirtyFlags & 0xc08L;
            if (collectDirtyFlags != 0) {
                LiveData viewModelPairLiveA = viewModel != null ? viewModel.getFavoriteState() : null;
                updateLiveDataRegistration(3, viewModelPairLiveA);
                Pair viewModelPairLiveAPair = viewModelPairLiveA != null ? (Pair) viewModelPairLiveA.getValue() : null;
                Integer viewModelPairLiveAGetValue = null;
                Boolean viewModelFlagValue = null;
                if (viewModelPairLiveAPair != null) {
                    viewModelPairLiveAGetValue = (Integer) viewModelPairLiveAPair.getSecond();
                    viewModelFlagValue = (Boolean) viewModelPairLiveAPair.getFirst();
                }
                viewModelFlagStringValue = this.titleView.getResources().getString(R.string.common_num_to_str, viewModelPairLiveAGetValue);
                boolean viewModelFlagValue1 = ViewDataBinding.safeUnbox(viewModelFlagValue);
                if (collectDirtyFlags != 0) {
                    dirtyFlags |= viewModelFlagValue1 ? 0x200000L : 0x100000L;
                }
                viewModelCollectDrawable = (viewModelFlagValue1) ? AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.svg_collect_dy_) : AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.svg_collect_dy);
            }
            // Reviews reload on the same 0xe10 mask as the adapter step, so a newly supplied
            // adapter always gets the current list together with it.
            if ((dirtyFlags & 0xe10L) != 0) {
                LiveData viewModelReviewsLive = viewModel != null ? viewModel.getReviews() : null;
                updateLiveDataRegistration(4, viewModelReviewsLive);
                viewModelReviews = viewModelReviewsLive != null ? (List) viewModelReviewsLive.getValue() : null;
            }
            // Field 5 holds the remark flag. A null flag unboxes to false, which hides remarkView
            // (8), while the raw Boolean, possibly null, is still what setShown receives below.
            long remarkDirtyFlags = dirtyFlags & 0xc20L;
            if (remarkDirtyFlags != 0) {
                LiveData viewModelRemark = viewModel != null ? viewModel.getShowRemark() : null;
                updateLiveDataRegistration(5, viewModelRemark);
                viewModelRelatedValue = viewModelRemark != null ? (Boolean) viewModelRemark.getValue() : null;
                boolean showRemark = ViewDataBinding.safeUnbox(viewModelRelatedValue);
                if (remarkDirtyFlags != 0) {
                    dirtyFlags |= showRemark ? 0x800000L : 0x400000L;
                }
                remarkVisibility = showRemark ? 0 : 8;
            }
            // The deck's isPublic drives both header and footer visibility. With no deck the flag
            // stays false, both layouts are hidden and the review count text becomes null.
            long deckDirtyFlags = dirtyFlags & 0xc40L;
            if (deckDirtyFlags != 0) {
                LiveData viewModelDecks = viewModel != null ? viewModel.getDeck() : null;
                updateLiveDataRegistration(6, viewModelDecks);
                Deck viewModelDecksValue = viewModelDecks != null ? (Deck) viewModelDecks.getValue() : null;
                boolean viewModelIsOwnerDeck = false;
                if (viewModelDecksValue != null) {
                    viewModelIsOwnerDeck = viewModelDecksValue.isPublic();
                    viewModelDecksReviewCountStr = viewModelDecksValue.getReviewCountStr();
                }
                if (deckDirtyFlags != 0) {
                    dirtyFlags |= viewModelIsOwnerDeck ? 0x80000L : 0x40000L;
                }
                deckVisibility = viewModelIsOwnerDeck ? 0 : 8;
            }
            // 0xd00 adds field 8, the dislike flag, which only swaps priceView's start drawable
            // between svg_tread_m_ (true) and svg_tread_m (false or null); no text is bound for it
            // here.
            long treadDirtyFlags = dirtyFlags & 0xd00L;
            if (treadDirtyFlags != 0) {
                LiveData viewModelRelated = viewModel != null ? viewModel.getDislikeState() : null;
                updateLiveDataRegistration(8, viewModelRelated);
                boolean treaded = ViewDataBinding.safeUnbox(viewModelRelated != null ? (Boolean) viewModelRelated.getValue() : null);
                if (treadDirtyFlags != 0) {
                    dirtyFlags |= treaded ? 0x2000L : 0x1000L;
                }
                treadDrawable = (treaded) ? AppCompatResources.getDrawable(this.priceView.getContext(), R.drawable.svg_tread_m_) : AppCompatResources.getDrawable(this.priceView.getContext(), R.drawable.svg_tread_m);
            }
        }
        // Each apply step below reuses the mask of the step that computed its values, so a view
        // changes only when its inputs were just reread.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.headerLayout.setVisibility(deckVisibility);
            this.footerLayout.setVisibility(deckVisibility);
            TextViewBindingAdapter.setText(this.totalView, viewModelDecksReviewCountStr);
        }
        // Wires every click command and list helper from the screen object. When activity is null
        // all of these are null and are passed to the adapters as null. bindTextClick is used for
        // the three counters that carry start drawables; bindClick is used for the rest.
        if ((dirtyFlags & 0xa00L) != 0) {
            ViewBindingAdapters.bindClick(this.thirdContainer, activityOnCommentClick);
            ListViewBindingAdapter.setDecoration(this.cardListView, activityDecoration);
            ListViewBindingAdapter.setLoadMoreListener(this.cardListView, activityLoadMoreListener);
            ListViewBindingAdapter.setLayoutManager(this.cardListView, activityLayoutManager, false);
            ListViewBindingAdapter.setOnScroll(this.cardListView, activityListEvents, null);
            ViewBindingAdapters.bindClick(this.textFooter, activityOnFooterClick);
            ViewBindingAdapters.bindClick(this.secondIcon, activityOnMoreClick);
            ViewBindingAdapter.setBackground(this.countView, activityLabelBackground);
            ViewBindingAdapters.bindClick(this.countView, activityOnLabelClick);
            RemarkEditViewBindingAdapter.setListener(this.remarkView, activityRemarkListener);
            ViewBindingAdapters.bindClick(this.firstIcon, activityOnBackClick);
            ViewBindingAdapter.setPaddingTop(this.statusView, activityStatusBarHeight);
            ViewBindingAdapters.bindTextClick(this.titleView, activityOnCollectClick);
            ViewBindingAdapters.bindTextClick(this.firstLabel, activityOnFavourClick);
            ViewBindingAdapters.bindClick(this.totalView, activityOnReviewCountClick);
            ViewBindingAdapters.bindTextClick(this.priceView, activityOnTreadClick);
        }
        // Only the full-refresh bit runs this. Refresh is turned off and load-more on once after
        // construction or invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x800L) != 0) {
            ListViewBindingAdapter.setRefreshEnabled(this.cardListView, false);
            ListViewBindingAdapter.setOnRefresh(this.cardListView, null);
            ListViewBindingAdapter.setLoadMoreEnabled(this.cardListView, true);
        }
        if ((dirtyFlags & 0xe10L) != 0) {
            // The adapter, the current review list and the header view are bound together.
            // view_empty_wrap_48 is the one layout resource given, and the remaining optional
            // slots get null.
            ListViewBindingAdapter.bindAdapter(this.cardListView, activityAdapter, null, viewModelReviews, activityHeaderView, null, R.layout.view_empty_wrap_48, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.textFooter.setVisibility(ownerVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            RemarkEditViewBindingAdapter.setShown(this.remarkView, viewModelRelatedValue);
            this.remarkView.setVisibility(remarkVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.titleView, viewModelCollectDrawable);
            TextViewBindingAdapter.setText(this.titleView, viewModelFlagStringValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.firstLabel, viewModelFavourDrawable);
            TextViewBindingAdapter.setText(this.firstLabel, viewModelCollectStringValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.priceView, treadDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids it does not know, so a caller can tell that the variable is not
        // part of this layout. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.deck.DeckDetailActivity) variable);
        } else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.deck.DeckDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration in
        // executeBindings, so each case here must stay in step with those ids and with the bit its
        // handler sets.
        switch (localFieldId) {
            case 0:
                return onChangeModelStatus((ObservableInt2) object, fieldId);
            case 1:
                return onChangeModelUser((ObservableValue<User>) object, fieldId);
            case 2:
                return onChangeModelPairLiveB((ObservableValue<Pair<Boolean, Integer>>) object, fieldId);
            case 3:
                return onChangeModelPairLiveA((ObservableValue<Pair<Boolean, Integer>>) object, fieldId);
            case 4:
                return onChangeModelReviews((NLive<List<ReviewListInfo>>) object, fieldId);
            case 5:
                return onChangeModelLoading((ObservableBoolean2) object, fieldId);
            case 6:
                return onChangeModelDecks((ObservableValue<Deck>) object, fieldId);
            case 7:
                return onChangeModelFlag((ObservableBoolean2) object, fieldId);
            case 8:
                return onChangeModelRelated((ObservableBoolean2) object, fieldId);
        }
        return false;
    }

    private DeckDetailBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] otherBindings) {
        // 9 is the number of local observed fields, ids 0 to 8. The slots must follow the base
        // constructor's parameter order, and slots 16 and 17 are the id-only views.
        super(dataBindingComponent, root, 9
                , (LinearLayout) otherBindings[8]
                , (TextView) otherBindings[9]
                , (FrameLayout) otherBindings[16] // static
                , (FrameLayout) otherBindings[17] // static
                , (FrameLayout) otherBindings[6]
                , (ListView) otherBindings[5]
                , (ImageView) otherBindings[4]
                , (TextView) otherBindings[2]
                , (RemarkEditView) otherBindings[14]
                , (ImageView) otherBindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) otherBindings[1]
                , (TextView) otherBindings[13]
                , (TextView) otherBindings[10]
                , (TextView) otherBindings[12]
                , (TextView) otherBindings[11]
        );
        // The tags were only needed for mapBindings to find each view; clearing them leaves no
        // binding tag on the views.
        this.headerLayout.setTag(null);
        this.thirdContainer.setTag(null);
        this.footerLayout.setTag(null);
        this.cardListView.setTag(null);
        // The root and the two views kept only by this class come from slots 0, 15 and 7.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) otherBindings[0];
        this.rootLayout.setTag(null);
        this.layoutBottom = (LinearLayout) otherBindings[15];
        this.layoutBottom.setTag(null);
        this.textFooter = (TextView) otherBindings[7];
        this.textFooter.setTag(null);
        this.secondIcon.setTag(null);
        this.countView.setTag(null);
        this.remarkView.setTag(null);
        this.firstIcon.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        this.firstLabel.setTag(null);
        this.totalView.setTag(null);
        this.priceView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass with bit 0x800.
        setRootTag(root);
        invalidateAll();
    }
}
