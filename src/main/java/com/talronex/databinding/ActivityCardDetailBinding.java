/*
 * Binds the card detail screen's views to a CardDetailViewModel and a CardDetailActivity. The view
 * model supplies ten observed values: card views, indicator tabs, card detail, tab counter, list
 * objects, sort, conditions, status, game cards and title. The activity supplies click commands,
 * adapters, layout managers and tab callbacks. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those bits,
 * recomputes only the values whose inputs changed, and pushes them into views through static
 * binding adapters. Four included tab layouts get the same activity, view model and lifecycle
 * owner, and their pending bindings run at the end of each pass.
 */
package com.talronex.databinding;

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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.braritor.model.NLive;
import com.google.android.material.appbar.AppBarLayout;
import com.talronex.adapter.DetailListAdapter;
import com.talronex.adapter.GameCardAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.CardNameViewBinding;
import com.talronex.binding.IndicatorBindingAdapter;
import com.talronex.binding.ListStyleBindingAdapter;
import com.talronex.binding.RecyclerViewBindingAdapter;
import com.talronex.binding.ScoreNumBindingAdapter;
import com.talronex.binding.ScoreViewBindingAdapter;
import com.talronex.binding.SortIndicatorBindingAdapter;
import com.talronex.binding.TextDrawableBindingAdapter;
import com.talronex.model.CardDetailInfo;
import com.talronex.model.CardName;
import com.talronex.model.CardVersionInfo;
import com.talronex.model.ConditionInfo;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.model.GradeDetail;
import com.talronex.model.Pack;
import com.talronex.model.Ranking;
import com.talronex.model.auction.IndicatorTabData;
import com.talronex.ui.page.detail.CardDetailActivity;
import com.talronex.ui.page.detail.CardViewInfo;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.NestedRecyclerView;
import com.talronex.ui.widget.ScoreNumView;
import com.talronex.ui.widget.ScoreView;
import com.talronex.ui.widget.slideindicator.AuctionSortIndicatorView;
import com.talronex.ui.widget.slideindicator.LineNumIndicatorView;
import com.talronex.viewmodel.detail.CardDetailViewModel;
import com.vector.databinding.adapter.AppBarAdapter;
import com.vector.databinding.adapter.ImageViewAdapter;
import com.vector.databinding.adapter.ListViewAdapter;
import com.vector.databinding.adapter.ViewAdapter;
import com.vector.databinding.onBind.AppBarOffsetCommand;
import com.vector.databinding.onBind.AppBarStateCommand;
import com.vector.databinding.onBind.ClickCommand;
import com.vector.databinding.onBind.ListCommand;
import com.vector.databinding.onBind.ListScrollCommand;
import com.vector.databinding.onBind.LoadMoreCommand;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

import app.decoration.ListDividerDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * CardDetailBinding declares the shared view fields, and the super constructor fills them from the
 * bindings array. This class keeps its own references to the remaining bound views and to the four
 * included tab bindings.
 */
public class ActivityCardDetailBinding extends CardDetailBinding {

    /**
     * Describes the four tab layouts included inside the view at binding slot 23 (flContainer).
     * They take slots 41 to 44 in the order chart, effect, deck, review. 52 is the total number of
     * binding slots passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // The names, slot numbers and layout resource ids are parallel arrays paired by position.
        // Reordering one array without the others would attach a layout to the wrong slot and
        // break the casts in the private constructor.
        sIncludes.setIncludes(23, 
            new String[] {"view_detail_tab_chart", "view_detail_tab_effect", "view_detail_tab_deck", "view_detail_tab_review"},
            new int[] {41, 42, 43, 44},
            new int[] {com.talronex.R.layout.view_detail_tab_chart,
                com.talronex.R.layout.view_detail_tab_effect,
                com.talronex.R.layout.view_detail_tab_deck,
                com.talronex.R.layout.view_detail_tab_review});
        // Maps view ids to slots 45 to 51 for views that are found by id only. This lets
        // mapBindings place them in the bindings array, where the super constructor picks them up
        // (for example coordinatorView at 45 and llBot at 51).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.coordinatorView, 45);
        sViewsWithIds.put(com.talronex.R.id.thirdLayout, 46);
        sViewsWithIds.put(com.talronex.R.id.llScore, 47);
        sViewsWithIds.put(com.talronex.R.id.clTab, 48);
        sViewsWithIds.put(com.talronex.R.id.tvTopComments, 49);
        sViewsWithIds.put(com.talronex.R.id.shadowView, 50);
        sViewsWithIds.put(com.talronex.R.id.llBot, 51);
    }
    /**
     * Bit set of pending changes, guarded by synchronized(this). Bits 0x1 to 0x200 follow the ten
     * observed values by local field id, 0x400 marks the view model, 0x800 the activity and 0x1000
     * a full invalidation. It starts as all ones, and the constructor's invalidateAll then
     * replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final com.talronex.ui.widget.ScoreNumView scoreNumView;
    @NonNull
    private final android.widget.TextView tvCardName;
    @NonNull
    private final android.widget.TextView tvPackMore;
    @NonNull
    private final android.widget.TextView tvRankAll;
    @NonNull
    private final android.widget.TextView tvRankType;
    /**
     * Container at slot 23 that holds the four included tab layouts. Each tab's root visibility is
     * set separately in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout flContainer;
    /**
     * Chart tab binding at slot 41. Its root is visible only when the tab counter is 0, and it
     * receives activity, view model and lifecycle owner from this binding.
     */
    @Nullable
    private final com.talronex.databinding.ViewDetailTabChartBinding includeChart;
    /**
     * Effect tab binding at slot 42. Its root is visible only when the tab counter is 1.
     */
    @Nullable
    private final com.talronex.databinding.CardDetailTabEffectBinding includeEffect;
    /**
     * Review tab binding at slot 44. Its root is visible only when the status text equals the
     * card_bot_score string.
     */
    @Nullable
    private final com.talronex.databinding.ViewDetailTabReviewBinding includeReview;
    /**
     * Deck tab binding at slot 43. Its root is visible only when the status text equals the
     * common_deck_correlation string.
     */
    @Nullable
    private final com.talronex.databinding.ViewDetailTabDeckBinding includeDeck;
    /**
     * The divider and clBottom always share one visibility. Both are hidden when the game-card
     * list is null or empty.
     */
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    /**
     * Shows the view model's game-card list using the activity's cards adapter and layout manager.
     * Its list command also comes from the activity.
     */
    @NonNull
    private final com.talronex.ui.widget.NestedRecyclerView rvCards;
    /**
     * Slot 3. Shows the look_num_total text built from the number of card views, and is hidden
     * when there are none.
     */
    @NonNull
    private final android.widget.TextView tvComments;
    /**
     * Hidden when the sort value is 2 and visible for any other value.
     */
    @NonNull
    private final android.widget.LinearLayout llSort;
    /**
     * Visible only for sort value 0. Its items are the view model's conditions, and a selection
     * goes to the activity's onSortSelected.
     */
    @NonNull
    private final com.talronex.ui.widget.slideindicator.AuctionSortIndicatorView sortIndicator;
    /**
     * Visible only for sort value 1. Its items are the view model's sort titles, and it shares
     * onSortSelected with sortIndicator.
     */
    @NonNull
    private final com.talronex.ui.widget.slideindicator.AuctionSortIndicatorView sortIndicatorSecond;
    @NonNull
    private final android.widget.LinearLayout llTabs;
    @NonNull
    private final android.widget.ImageView ivSell;
    @NonNull
    private final android.widget.TextView tvSell;
    /**
     * Slot 9. It shares the activity's editClick command with the setText view, so both trigger
     * the same action.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clEdit;

    /**
     * mapBindings walks the inflated root and fills a 52-slot array using view tags, sIncludes and
     * sViewsWithIds. The private constructor then reads every view from that array by slot number.
     */
    public ActivityCardDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityCardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, matching the ten cases in onFieldChange and
        // registration slots 0 to 9 in executeBindings. Each cast argument is the view at the
        // given slot, in the order CardDetailBinding's constructor declares its fields, so slots
        // and order must stay in step with the layout.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[45]
            , (com.talronex.ui.widget.CardImageView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (com.talronex.ui.widget.slideindicator.LineNumIndicatorView) bindings[29]
            , (com.vector.view.scrollable.ListView) bindings[36]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[47]
            , (com.talronex.ui.widget.slideindicator.LineNumIndicatorView) bindings[21]
            , (com.talronex.ui.widget.ScoreView) bindings[11]
            , (android.view.View) bindings[50]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (com.talronex.ui.widget.CardNameView) bindings[4]
            , (com.talronex.ui.widget.CopyTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (com.talronex.ui.widget.ScoreView) bindings[10]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[26]
            );
        // Tags on bound views were used only to locate them during mapBindings. Each tag is reset
        // to null once the view reference is stored.
        this.cardImage.setTag(null);
        this.setText.setTag(null);
        this.secondLineIndicator.setTag(null);
        this.listView.setTag(null);
        this.infoLayout.setTag(null);
        this.infoDetailLayout.setTag(null);
        this.scoreLayout.setTag(null);
        this.lineIndicator.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.scoreNumView = (com.talronex.ui.widget.ScoreNumView) bindings[13];
        this.scoreNumView.setTag(null);
        this.tvCardName = (android.widget.TextView) bindings[15];
        this.tvCardName.setTag(null);
        this.tvPackMore = (android.widget.TextView) bindings[17];
        this.tvPackMore.setTag(null);
        this.tvRankAll = (android.widget.TextView) bindings[19];
        this.tvRankAll.setTag(null);
        this.tvRankType = (android.widget.TextView) bindings[20];
        this.tvRankType.setTag(null);
        this.flContainer = (android.widget.FrameLayout) bindings[23];
        this.flContainer.setTag(null);
        // Included bindings are registered as contained bindings of this one. Note that review
        // comes from slot 44 and deck from slot 43, following the sIncludes order rather than the
        // field order.
        this.includeChart = (com.talronex.databinding.ViewDetailTabChartBinding) bindings[41];
        setContainedBinding(this.includeChart);
        this.includeEffect = (com.talronex.databinding.CardDetailTabEffectBinding) bindings[42];
        setContainedBinding(this.includeEffect);
        this.includeReview = (com.talronex.databinding.ViewDetailTabReviewBinding) bindings[44];
        setContainedBinding(this.includeReview);
        this.includeDeck = (com.talronex.databinding.ViewDetailTabDeckBinding) bindings[43];
        setContainedBinding(this.includeDeck);
        this.viewDivider = (android.view.View) bindings[24];
        this.viewDivider.setTag(null);
        this.clBottom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
        this.clBottom.setTag(null);
        this.rvCards = (com.talronex.ui.widget.NestedRecyclerView) bindings[28];
        this.rvCards.setTag(null);
        this.tvComments = (android.widget.TextView) bindings[3];
        this.tvComments.setTag(null);
        this.llSort = (android.widget.LinearLayout) bindings[30];
        this.llSort.setTag(null);
        this.sortIndicator = (com.talronex.ui.widget.slideindicator.AuctionSortIndicatorView) bindings[31];
        this.sortIndicator.setTag(null);
        this.sortIndicatorSecond = (com.talronex.ui.widget.slideindicator.AuctionSortIndicatorView) bindings[32];
        this.sortIndicatorSecond.setTag(null);
        this.llTabs = (android.widget.LinearLayout) bindings[33];
        this.llTabs.setTag(null);
        this.ivSell = (android.widget.ImageView) bindings[34];
        this.ivSell.setTag(null);
        this.tvSell = (android.widget.TextView) bindings[35];
        this.tvSell.setTag(null);
        this.clEdit = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.clEdit.setTag(null);
        this.scoreView.setTag(null);
        this.conditionText.setTag(null);
        this.typeText.setTag(null);
        this.nameText.setTag(null);
        this.copyTextView.setTag(null);
        this.languageText.setTag(null);
        this.priceText.setTag(null);
        this.cardNameView.setTag(null);
        this.numberText.setTag(null);
        this.sellerText.setTag(null);
        this.rarityText.setTag(null);
        this.costText.setTag(null);
        this.secondScoreView.setTag(null);
        this.titleText.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind. Every mask tested in executeBindings includes 0x1000, so
        // the first pass computes and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The pending bits are replaced rather than ORed with 0x1000. Since 0x1000 is part of
        // every check in executeBindings, per-field bits set earlier no longer matter for the next
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty bits, so they are invalidated one by one. They
        // are flushed by executeBindingsOn at the end of executeBindings.
        includeChart.invalidateAll();
        includeEffect.invalidateAll();
        includeDeck.invalidateAll();
        includeReview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own bits. The included bindings are asked after it
        // is released, and any one of them with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeChart.hasPendingBindings()) {
            return true;
        }
        if (includeEffect.hasPendingBindings()) {
            return true;
        }
        if (includeDeck.hasPendingBindings()) {
            return true;
        }
        if (includeReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 30 goes to setViewModel and 16 to setActivity. Any other id is left alone
        // and reported with false. An object of the wrong type for id 30 or 16 fails its cast with
        // a ClassCastException.
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.talronex.viewmodel.detail.CardDetailViewModel) variable);
        }
        else if (16 == variableId) {
            setActivity((com.talronex.ui.page.detail.CardDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.detail.CardDetailActivity Activity) {
        // Stores the activity, marks bit 0x800, notifies property 16 and requests a rebind. No
        // view changes here; the activity's commands, adapters and callbacks are read and applied
        // in executeBindings.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.detail.CardDetailViewModel ViewModel) {
        // Marks bit 0x400, which is part of every LiveData mask in executeBindings. A new view
        // model therefore makes the next pass re-read and re-register all ten observed values and
        // push the model into the includes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all four includes so their LiveData observation follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        includeChart.setLifecycleOwner(lifecycleOwner);
        includeEffect.setLifecycleOwner(lifecycleOwner);
        includeDeck.setLifecycleOwner(lifecycleOwner);
        includeReview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 to
        // 9. A true result means a dirty bit was set and a rebind is needed; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardViews((com.braritor.model.NLive<java.util.List<com.talronex.ui.page.detail.CardViewInfo>>) object, fieldId);
            case 1 :
                return onChangeIndicatorTabs((app.livedata.ObservableValue<java.util.List<com.talronex.model.auction.IndicatorTabData>>) object, fieldId);
            case 2 :
                return onChangeCardDetail((com.braritor.model.NLive<com.talronex.model.CardDetailInfo>) object, fieldId);
            case 3 :
                return onChangeCounterLive((app.livedata.ObservableInt2) object, fieldId);
            case 4 :
                return onChangeListObjects((com.braritor.model.NLive<java.util.List<java.lang.Object>>) object, fieldId);
            case 5 :
                return onChangeSortLive((app.livedata.ObservableInt2) object, fieldId);
            case 6 :
                return onChangeConditions((app.livedata.ObservableValue<java.util.List<com.talronex.model.ConditionInfo>>) object, fieldId);
            case 7 :
                return onChangeStatusLive((app.livedata.ObservableString) object, fieldId);
            case 8 :
                return onChangeGameCards((com.braritor.model.NLive<java.util.List<com.talronex.model.GameCard>>) object, fieldId);
            case 9 :
                return onChangeTitleLive((app.livedata.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only when fieldId is 0, the id for a change of the observed value as a
     * whole, and then sets one bit. Card views use bit 0x1, which the 0x1401 mask picks up.
     */
    private boolean onChangeCardViews(com.braritor.model.NLive<java.util.List<com.talronex.ui.page.detail.CardViewInfo>> CardViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Indicator tabs use bit 0x2, picked up by mask 0x1c02 together with the view model, activity
     * and full-invalidation bits.
     */
    private boolean onChangeIndicatorTabs(app.livedata.ObservableValue<java.util.List<com.talronex.model.auction.IndicatorTabData>> IndicatorTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Card detail uses bit 0x4, picked up by mask 0x1404, which drives most of the header texts,
     * drawables and visibilities.
     */
    private boolean onChangeCardDetail(com.braritor.model.NLive<com.talronex.model.CardDetailInfo> CardDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The tab counter uses bit 0x8, picked up by mask 0x1408 for chart, effect and more-view
     * visibility.
     */
    private boolean onChangeCounterLive(app.livedata.ObservableInt2 CounterLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * List objects use bit 0x10, picked up by mask 0x1c10 for the items handed to listView.
     */
    private boolean onChangeListObjects(com.braritor.model.NLive<java.util.List<java.lang.Object>> ListObjects, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sort uses bit 0x20, picked up by mask 0x1420 for the sort layout, the two indicators and the
     * sell views.
     */
    private boolean onChangeSortLive(app.livedata.ObservableInt2 SortLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Conditions use bit 0x40, picked up by mask 0x1c40 for the first sort indicator.
     */
    private boolean onChangeConditions(app.livedata.ObservableValue<java.util.List<com.talronex.model.ConditionInfo>> Conditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Status uses bit 0x80, picked up by mask 0x1480 for review and deck visibility.
     */
    private boolean onChangeStatusLive(app.livedata.ObservableString StatusLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Game cards use bit 0x100, picked up by masks 0x1d00 for the adapter and 0x1500 for divider
     * and bottom visibility.
     */
    private boolean onChangeGameCards(com.braritor.model.NLive<java.util.List<com.talronex.model.GameCard>> GameCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Title uses bit 0x200, picked up by mask 0x1600 for titleText.
     */
    private boolean onChangeTitleLive(app.livedata.ObservableString TitleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and the field is cleared under the lock. A change arriving during
        // this pass sets fresh bits and causes another pass instead of being lost. The local copy
        // later gains high bits that record which branch each condition took; these never reach
        // mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works with a single view model and
        // activity even if a setter runs at the same time.
        CardDetailViewModel viewModel = this.mViewModel;
        CardDetailActivity activity = this.mActivity;
        Drawable gradeDrawable;
        int deckVisibility;
        int reviewVisibility;
        String commentsNumText;
        Drawable collectDrawable;
        String number;
        int sortSecondVisibility;
        List<String> sortTitles;
        String sellText;
        Drawable sellDrawable;
        int sortLayoutVisibility;
        int sortVisibility;
        boolean rarityMissing;
        Game game;
        String img;
        int gameVisibility;
        Drawable likeDrawable;
        List listObjects;
        boolean isTabTwo;
        List indicatorTabs;
        String gradeTotalStr;
        String lan;
        List<CardName> cardNames;
        int lanVisibility;
        List conditions;
        String titleText;
        List gameCards;
        int tabIndex;
        String likeCountStr;
        String gameName;
        String desireCountStr;
        String rankAllStr;
        String nameCN;
        List<GradeDetail> gradeDetail;
        String versionsText;
        Integer gradeUserTotal;
        int rankVisibility;
        String rankTypeName;
        String rarity;
        Float scoreNum;
        int effectVisibility;
        int chartVisibility;
        String cardViewsText;
        int commentsVisibility;
        int gameCardsVisibility;
        // 0x1fff covers the ten observed values, the view model, the activity and full
        // invalidation. If none is set, every value takes its default in the else branch, and
        // every apply block below is skipped because each apply mask lies within these bits.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // Mask 0x1401 combines card views, the view model and full invalidation. Registering
            // under slot 0 each time keeps observation on whichever LiveData the current view
            // model returns.
            long cardViewsDirty = dirtyFlags & 0x1401L;
            if (cardViewsDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCardViews();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                List cardViews;
                if (data != null) {
                    cardViews = (List) data.getValue();
                } else {
                    cardViews = null;
                }
                // A null view model, null LiveData and null list all count as size 0.
                int size;
                if (cardViews != null) {
                    size = cardViews.size();
                } else {
                    size = 0;
                }
                // Example: three card views give look_num_total formatted with 3 and
                // commentsVisibility 0 (View.VISIBLE). An empty or null list gives 8 (View.GONE).
                cardViewsText = tvComments.getResources().getString(com.talronex.R.string.look_num_total, Integer.valueOf(size));
                boolean hasCardViews = size > 0;
                if (cardViewsDirty != 0L) {
                    // High bits set on the local copy record which branch a condition took. Bits
                    // 0x20000 and 0x8000000000000 are tested further down.
                    dirtyFlags |= hasCardViews ? 16384L : 8192L;
                }
                commentsVisibility = hasCardViews ? 0 : 8;
            } else {
                commentsVisibility = 0;
                cardViewsText = null;
            }
            // This mask includes the activity bit because the tabs are applied together with the
            // activity's onDetailTabSelected callback in one call.
            if ((dirtyFlags & 0x1c02L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getIndicatorTabs();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    indicatorTabs = (List) data.getValue();
                } else {
                    indicatorTabs = null;
                }
            } else {
                indicatorTabs = null;
            }
            // The card detail feeds the image, names, scores, counts, icons and several
            // visibilities, all applied together under mask 0x1404.
            long cardDetailDirty = dirtyFlags & 0x1404L;
            if (cardDetailDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCardDetail();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                CardDetailInfo cardDetail;
                if (data != null) {
                    cardDetail = (CardDetailInfo) data.getValue();
                } else {
                    cardDetail = null;
                }
                Pack pack;
                Boolean grade;
                Boolean like;
                int gradeUserTotalNum;
                Ranking ranking;
                Boolean desire;
                List<CardVersionInfo> cardVersions;
                // Copies every field the views need. When the detail is null, every reference
                // stays null and gradeUserTotalNum is 0.
                if (cardDetail != null) {
                    gradeTotalStr = cardDetail.getGradeTotalStr();
                    scoreNum = cardDetail.getScoreNum();
                    likeCountStr = cardDetail.getLikeCountStr();
                    lan = cardDetail.getLan();
                    gradeDetail = cardDetail.getGradeDetail();
                    pack = cardDetail.getPack();
                    game = cardDetail.getGame();
                    grade = cardDetail.isGrade();
                    cardNames = cardDetail.getCardNames();
                    like = cardDetail.isLike();
                    gradeUserTotalNum = cardDetail.gradeUserTotalNum();
                    rarity = cardDetail.getRarity();
                    desireCountStr = cardDetail.getDesireCountStr();
                    img = cardDetail.getImg();
                    ranking = cardDetail.getRanking();
                    gradeUserTotal = cardDetail.getGradeUserTotal();
                    number = cardDetail.getNumber();
                    desire = cardDetail.isDesire();
                    cardVersions = cardDetail.getCardVersions();
                } else {
                    cardVersions = null;
                    gradeTotalStr = null;
                    scoreNum = null;
                    likeCountStr = null;
                    lan = null;
                    gradeDetail = null;
                    pack = null;
                    game = null;
                    grade = null;
                    cardNames = null;
                    like = null;
                    gradeUserTotalNum = 0;
                    rarity = null;
                    desireCountStr = null;
                    img = null;
                    ranking = null;
                    gradeUserTotal = null;
                    number = null;
                    desire = null;
                }
                // A missing language or game hides its text view, and a missing ranking hides
                // scoreLayout. safeUnbox turns a null Boolean into false, so an unknown grade,
                // like or desire state picks the same drawable as false.
                boolean lanMissing = lan == null;
                boolean gameMissing = game == null;
                boolean graded = safeUnbox(grade);
                boolean liked = safeUnbox(like);
                // Example: a gradeUserTotalNum of 12 formats card_comments_num with 12 for
                // sellerText. A null detail formats it with 0.
                commentsNumText = this.sellerText.getResources()
                        .getString(com.talronex.R.string.card_comments_num, Integer.valueOf(gradeUserTotalNum));
                rarityMissing = rarity == null;
                boolean rankingMissing = ranking == null;
                boolean desired = safeUnbox(desire);
                if (cardDetailDirty != 0L) {
                    dirtyFlags |= lanMissing ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x1404L) != 0L) {
                    dirtyFlags |= gameMissing ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x1404L) != 0L) {
                    dirtyFlags |= graded ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x1404L) != 0L) {
                    dirtyFlags |= liked ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x1404L) != 0L) {
                    if (rarityMissing) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1404L) != 0L) {
                    dirtyFlags |= rankingMissing ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x1404L) != 0L) {
                    dirtyFlags |= desired ? 70368744177664L : 35184372088832L;
                }
                // Nested values are read only when their parent exists. A null pack, game or
                // ranking leaves the derived text null.
                if (pack != null) {
                    nameCN = pack.getNameCN();
                } else {
                    nameCN = null;
                }
                if (game != null) {
                    gameName = game.getGameName();
                } else {
                    gameName = null;
                }
                if (ranking != null) {
                    rankTypeName = ranking.getRankTypeName();
                    rankAllStr = ranking.getRankAllStr();
                } else {
                    rankAllStr = null;
                    rankTypeName = null;
                }
                // Example: five card versions give card_pack_more_b formatted with 5 for
                // tvPackMore; null versions give 0.
                int versionCount = cardVersions != null ? cardVersions.size() : 0;
                lanVisibility = lanMissing ? 8 : 0;
                gameVisibility = gameMissing ? 8 : 0;
                // Each flag picks one of two drawables for its text view. Graded picks
                // svg_card_score_, liked picks svg_favour_m_ and desired picks svg_collect_dy_; a
                // false flag picks the name without the trailing underscore.
                gradeDrawable = AppCompatResources.getDrawable(this.costText.getContext(),
                        graded ? com.talronex.R.drawable.svg_card_score_ : com.talronex.R.drawable.svg_card_score);
                likeDrawable = AppCompatResources.getDrawable(this.priceText.getContext(),
                        liked ? com.talronex.R.drawable.svg_favour_m_ : com.talronex.R.drawable.svg_favour_m);
                rankVisibility = rankingMissing ? 8 : 0;
                collectDrawable = AppCompatResources.getDrawable(this.conditionText.getContext(),
                        desired ? com.talronex.R.drawable.svg_collect_dy_ : com.talronex.R.drawable.svg_collect_dy);
                versionsText = this.tvPackMore.getResources()
                        .getString(com.talronex.R.string.card_pack_more_b, Integer.valueOf(versionCount));
            } else {
                versionsText = null;
                likeDrawable = null;
                gradeDrawable = null;
                rankVisibility = 0;
                commentsNumText = null;
                rarityMissing = false;
                collectDrawable = null;
                nameCN = null;
                gradeTotalStr = null;
                scoreNum = null;
                likeCountStr = null;
                lan = null;
                gradeDetail = null;
                gameName = null;
                game = null;
                cardNames = null;
                rarity = null;
                desireCountStr = null;
                img = null;
                rankAllStr = null;
                gradeUserTotal = null;
                number = null;
                rankTypeName = null;
                lanVisibility = 0;
                gameVisibility = 0;
            }
            // The tab index comes from the counter LiveData. A null view model, LiveData or value
            // unboxes to 0, which selects the chart tab.
            long tabDirty = dirtyFlags & 0x1408L;
            if (tabDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCounterLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                tabIndex = safeUnbox(data != null ? (Integer) data.getValue() : null);
                boolean isTabOne = tabIndex == 1;
                isTabTwo = tabIndex == 2;
                // Example: index 0 shows the chart and hides the effect, index 1 does the reverse,
                // and index 2 or any other value hides both. Index 2 also feeds the more-view
                // decision below.
                boolean isTabZero = tabIndex == 0;
                if (tabDirty != 0L) {
                    dirtyFlags |= isTabOne ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x1408L) != 0L) {
                    if (isTabTwo) {
                        // Bit 0x8000000000000 means "not tab two". It is tested later to decide
                        // whether index 3 shows copyTextView.
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x1408L) != 0L) {
                    dirtyFlags |= isTabZero ? 4294967296L : 2147483648L;
                }
                effectVisibility = isTabOne ? 0 : 8;
                chartVisibility = isTabZero ? 0 : 8;
            } else {
                tabIndex = 0;
                effectVisibility = 0;
                isTabTwo = false;
                chartVisibility = 0;
            }
            // The list objects mask includes the activity bit because the items are applied with
            // the activity's list adapter in one call.
            if ((dirtyFlags & 0x1c10L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getListObjects();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    listObjects = (List) data.getValue();
                } else {
                    listObjects = null;
                }
            } else {
                listObjects = null;
            }
            // Sort state drives the sort layout, the two indicators and the sell icon and text,
            // all under mask 0x1420.
            long sortDirty = dirtyFlags & 0x1420L;
            if (sortDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSortLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                // A null sort value counts as 0.
                int sortType = safeUnbox(data != null ? (Integer) data.getValue() : null);
                boolean isSortTwo = sortType == 2;
                boolean isSortOne = sortType == 1;
                boolean isSortZero = sortType == 0;
                if (sortDirty != 0L) {
                    dirtyFlags |= isSortTwo ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x1420L) != 0L) {
                    dirtyFlags |= isSortOne ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x1420L) != 0L) {
                    if (isSortZero) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000000L | 17592186044416L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000000L | 8796093022208L;
                    }
                }
                // Example: sort 0 shows llSort and sortIndicator and hides sortIndicatorSecond.
                // Sort 1 shows llSort and sortIndicatorSecond. Sort 2 hides llSort and both
                // indicators. Sort 3 keeps llSort visible with both indicators hidden.
                sortLayoutVisibility = isSortTwo ? 8 : 0;
                sortSecondVisibility = isSortOne ? 0 : 8;
                if (isSortZero) {
                    sellText = tvSell.getResources().getString(com.talronex.R.string.want_sell);
                } else {
                    sellText = tvSell.getResources().getString(com.talronex.R.string.want_sell);
                }
                sortVisibility = isSortZero ? 0 : 8;
                // The sell icon is the same svg_want_selling drawable for every sort value. It is
                // resolved only when a sort-related bit is set.
                sellDrawable = AppCompatResources.getDrawable(ivSell.getContext(), com.talronex.R.drawable.svg_want_selling);
            } else {
                sellText = null;
                sellDrawable = null;
                sortLayoutVisibility = 0;
                sortVisibility = 0;
                sortSecondVisibility = 0;
            }
            // Sort titles come from a plain getter, not an observed value. They are re-read only
            // when the view model, activity or full-invalidation bit is set.
            if ((dirtyFlags & 0x1c00L) != 0L && viewModel != null) {
                sortTitles = viewModel.getSortTitles();
            } else {
                sortTitles = null;
            }
            // The conditions mask includes the activity bit because the conditions are applied
            // with the activity's onSortSelected callback.
            if ((dirtyFlags & 0x1c40L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getConditions();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    conditions = (List) data.getValue();
                } else {
                    conditions = null;
                }
            } else {
                conditions = null;
            }
            // The status text selects which of the review and deck tabs is shown.
            long statusDirty = dirtyFlags & 0x1480L;
            if (statusDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStatusLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                String status;
                if (data != null) {
                    status = (String) data.getValue();
                } else {
                    status = null;
                }
                // The selected label picks which tab (review or deck) is shown
                boolean isBotScore = getRoot().getResources().getString(com.talronex.R.string.card_bot_score).equals(status);
                // Both comparisons call equals on the resource string with the status as argument.
                // A null status matches neither, so review and deck are both hidden.
                boolean isDeck = getRoot().getResources().getString(com.talronex.R.string.common_deck_correlation).equals(status);
                if (statusDirty != 0L) {
                    dirtyFlags |= isBotScore ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x1480L) != 0L) {
                    dirtyFlags |= isDeck ? 18014398509481984L : 9007199254740992L;
                }
                reviewVisibility = isBotScore ? 0 : 8;
                deckVisibility = isDeck ? 0 : 8;
            } else {
                deckVisibility = 0;
                reviewVisibility = 0;
            }
            // 0x1d00 adds the activity bit because the list is applied together with the
            // activity's adapter. Visibility depends only on the list, so it uses the narrower
            // 0x1500 mask.
            if ((dirtyFlags & 0x1d00L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getGameCards();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    gameCards = (List) data.getValue();
                } else {
                    gameCards = null;
                }
                long gameCardsDirty = dirtyFlags & 0x1500L;
                if (gameCardsDirty != 0L) {
                    // Example: a list of two game cards keeps the divider and clBottom visible
                    // (0). A null or empty list hides both (8).
                    boolean hasGameCards = (gameCards != null ? gameCards.size() : 0) > 0;
                    if (gameCardsDirty != 0L) {
                        dirtyFlags |= hasGameCards ? 1048576L : 524288L;
                    }
                    gameCardsVisibility = hasGameCards ? 0 : 8;
                } else {
                    gameCardsVisibility = 0;
                }
            } else {
                gameCards = null;
                gameCardsVisibility = 0;
            }
            // The title text goes straight into titleText. A null view model or LiveData gives a
            // null text.
            if ((dirtyFlags & 0x1600L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTitleLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    titleText = (String) data.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
        } else {
            // No input changed, so defaults are assigned only to give every local a value. None of
            // them is applied, because every apply block below is gated on bits that are clear
            // here.
            gameName = null;
            gradeUserTotal = null;
            gradeDetail = null;
            tabIndex = 0;
            rankAllStr = null;
            rankVisibility = 0;
            versionsText = null;
            rarity = null;
            nameCN = null;
            scoreNum = null;
            desireCountStr = null;
            rankTypeName = null;
            effectVisibility = 0;
            chartVisibility = 0;
            cardViewsText = null;
            gameCards = null;
            commentsVisibility = 0;
            listObjects = null;
            gradeTotalStr = null;
            titleText = null;
            sellText = null;
            sellDrawable = null;
            rarityMissing = false;
            isTabTwo = false;
            img = null;
            game = null;
            cardNames = null;
            conditions = null;
            likeCountStr = null;
            lanVisibility = 0;
            indicatorTabs = null;
            lan = null;
            gameVisibility = 0;
            likeDrawable = null;
            gradeDrawable = null;
            reviewVisibility = 0;
            deckVisibility = 0;
            gameCardsVisibility = 0;
            sortLayoutVisibility = 0;
            sortVisibility = 0;
            sortSecondVisibility = 0;
            commentsNumText = null;
            collectDrawable = null;
            number = null;
            sortTitles = null;
        }
        ListCommand cardsListCommand;
        DetailListAdapter listAdapter;
        ClickCommand packClick;
        ClickCommand gradeClick;
        ClickCommand versionsClick;
        ClickCommand tabMoreClick;
        Function1<Integer, Unit> onSortSelected;
        GameCardAdapter cardsAdapter;
        ClickCommand tabsClick;
        ClickCommand collectClick;
        List<String> tabTitles;
        ListCommand listCommand;
        Function1<Integer, Unit> onDetailTabSelected;
        LoadMoreCommand loadMore;
        ListScrollCommand listScrollCommand;
        LayoutManagers.LayoutManagerFactory cardsLayoutManager;
        AppBarOffsetCommand appBarOffsetCommand;
        Function1<Integer, Unit> onTabSelected;
        ClickCommand editClick;
        ClickCommand cardImageClick;
        AppBarStateCommand appBarStateCommand;
        ClickCommand likeClick;
        ClickCommand moreCardsClick;
        LayoutManagers.LayoutManagerFactory listLayoutManager;
        ListDividerDecoration listDecoration;
        ClickCommand rankClick;
        // 0x1d52 is the union of every mask below that needs something from the activity. Each
        // activity value is fetched under the same mask as the block that applies it, so that
        // block never gets a stale null.
        if ((dirtyFlags & 0x1d52L) != 0L) {
            // Click commands, app bar commands, tab titles and list configuration depend only on
            // the activity. With a null activity every one of them is null and is passed to the
            // adapters as null.
            if ((dirtyFlags & 0x1800L) != 0L && activity != null) {
                appBarStateCommand = activity.getAppBarStateCommand();
                likeClick = activity.getLikeClick();
                tabsClick = activity.getTabsClick();
                rankClick = activity.getRankClick();
                collectClick = activity.getCollectClick();
                // The image click command is built for the cardImage view itself.
                cardImageClick = activity.getCardImageClick(this.cardImage);
                moreCardsClick = activity.getMoreCardsClick();
                tabTitles = activity.getTabTitles();
                listLayoutManager = activity.getListLayoutManager();
                appBarOffsetCommand = activity.getAppBarOffsetCommand();
                listDecoration = activity.getListDecoration();
                packClick = activity.getPackClick();
                cardsListCommand = activity.getCardsListCommand();
                gradeClick = activity.getGradeClick();
                loadMore = activity.getLoadMore();
                versionsClick = activity.getVersionsClick();
                listScrollCommand = activity.getListScrollCommand();
                listCommand = activity.getListCommand();
                tabMoreClick = activity.getTabMoreClick();
                onTabSelected = activity.getOnTabSelected();
                editClick = activity.getEditClick();
            } else {
                cardImageClick = null;
                appBarStateCommand = null;
                likeClick = null;
                tabsClick = null;
                rankClick = null;
                collectClick = null;
                moreCardsClick = null;
                tabTitles = null;
                listLayoutManager = null;
                appBarOffsetCommand = null;
                listDecoration = null;
                packClick = null;
                cardsListCommand = null;
                gradeClick = null;
                loadMore = null;
                versionsClick = null;
                listScrollCommand = null;
                listCommand = null;
                tabMoreClick = null;
                onTabSelected = null;
                editClick = null;
            }
            // Fetched under the list objects mask so setItems below always receives the adapter
            // together with the current items.
            listAdapter = (dirtyFlags & 0x1c10L) != 0L && activity != null ? activity.getListAdapter() : null;
            if ((dirtyFlags & 0x1c02L) != 0L && activity != null) {
                onDetailTabSelected = activity.getOnDetailTabSelected();
            } else {
                onDetailTabSelected = null;
            }
            if ((dirtyFlags & 0x1c40L) != 0L && activity != null) {
                onSortSelected = activity.getOnSortSelected();
            } else {
                onSortSelected = null;
            }
            if ((dirtyFlags & 0x1d00L) != 0L && activity != null) {
                cardsAdapter = activity.getCardsAdapter();
                cardsLayoutManager = activity.getCardsLayoutManager();
            } else {
                cardsAdapter = null;
                cardsLayoutManager = null;
            }
        } else {
            appBarStateCommand = null;
            listLayoutManager = null;
            editClick = null;
            listCommand = null;
            loadMore = null;
            listDecoration = null;
            cardImageClick = null;
            listScrollCommand = null;
            versionsClick = null;
            packClick = null;
            rankClick = null;
            likeClick = null;
            moreCardsClick = null;
            collectClick = null;
            tabsClick = null;
            cardsListCommand = null;
            appBarOffsetCommand = null;
            cardsAdapter = null;
            cardsLayoutManager = null;
            onDetailTabSelected = null;
            onSortSelected = null;
            listAdapter = null;
            tabTitles = null;
            onTabSelected = null;
            gradeClick = null;
            tabMoreClick = null;
        }
        boolean rarityEmpty;
        // Bit 0x20000 is set only when rarity is non-null, so isEmpty is called only on a real
        // string. Otherwise rarityEmpty starts as false.
        if ((dirtyFlags & 0x20000L) != 0L && rarity != null) {
            rarityEmpty = rarity.isEmpty();
        } else {
            rarityEmpty = false;
        }
        // copyTextView is shown when the tab index is 3 and bit 0x8000000000000 (not tab two) is
        // set, or when the index is 2 via the isTabTwo check below. Index 0 or 1 leaves it hidden.
        boolean showTabMore = (dirtyFlags & 0x8000000000000L) != 0L && tabIndex == 3;
        long cardDetailDirty = dirtyFlags & 0x1404L;
        int rarityVisibility;
        if (cardDetailDirty != 0L) {
            // A null rarity counts as empty. Example: null gives rarityVisibility 8, an empty
            // string gives 8, and "R" gives 0.
            if (rarityMissing) {
                rarityEmpty = true;
            }
            if (cardDetailDirty != 0L) {
                dirtyFlags |= rarityEmpty ? 281474976710656L : 140737488355328L;
            }
            rarityVisibility = rarityEmpty ? 8 : 0;
        } else {
            rarityVisibility = 0;
        }
        long tabDirty = dirtyFlags & 0x1408L;
        int tabMoreVisibility;
        if (tabDirty != 0L) {
            // Example: index 2 sets showTabMore here; index 3 already set it above. Either way
            // tabMoreVisibility becomes 0.
            if (isTabTwo) {
                showTabMore = true;
            }
            if (tabDirty != 0L) {
                dirtyFlags |= showTabMore ? 16777216L : 8388608L;
            }
            tabMoreVisibility = showTabMore ? 0 : 8;
        } else {
            tabMoreVisibility = 0;
        }
        // Applied on an activity change or full invalidation. This block wires click commands,
        // titles for secondLineIndicator, listView configuration and app bar commands, and passes
        // the activity to the four includes.
        if ((dirtyFlags & 0x1800L) != 0L) {
            ViewAdapter.onClickCommand(this.cardImage, cardImageClick);
            ViewAdapter.onClickCommand(this.setText, editClick);
            // secondLineIndicator gets plain string titles with onTabSelected, while lineIndicator
            // below gets IndicatorTabData items with onDetailTabSelected.
            IndicatorBindingAdapter.setTabs(this.secondLineIndicator, tabTitles, null, onTabSelected, null, null, null, null, null,
                    null, null, null, null, null);
            ListViewAdapter.setDecoration(listView, listDecoration);
            ListViewAdapter.setLoadMore(listView, loadMore);
            ListViewAdapter.setListCommand(listView, listCommand, null, null);
            ListViewAdapter.setLayoutManager(listView, listLayoutManager, false);
            ListViewAdapter.setScrollCommand(listView, listScrollCommand, null);
            ViewAdapter.onClickCommand(this.infoLayout, packClick);
            ViewAdapter.onClickCommand(this.infoDetailLayout, versionsClick);
            ViewAdapter.onClickCommand(this.scoreLayout, rankClick);
            AppBarAdapter.setStateCommand(appBarLayout, appBarStateCommand);
            AppBarAdapter.setOffsetCommand(appBarLayout, appBarOffsetCommand);
            includeChart.setActivity(activity);
            includeEffect.setActivity(activity);
            includeReview.setActivity(activity);
            includeDeck.setActivity(activity);
            RecyclerViewBindingAdapter.setListCommand(rvCards, cardsListCommand, null, null);
            ViewAdapter.onClickCommand(llTabs, tabsClick);
            ViewAdapter.onClickCommand(clEdit, editClick);
            // conditionText and priceText are wired with onTextClickCommand, while the other views
            // use onClickCommand.
            ViewAdapter.onTextClickCommand(this.conditionText, collectClick);
            ViewAdapter.onClickCommand(this.nameText, moreCardsClick);
            ViewAdapter.onClickCommand(this.copyTextView, tabMoreClick);
            ViewAdapter.onTextClickCommand(this.priceText, likeClick);
            ViewAdapter.onClickCommand(this.costText, gradeClick);
        }
        // Applied whenever the card detail, view model or full-invalidation bit is set. The
        // bg_err_image drawable is resolved each time and passed with the image url and game to
        // loadImage.
        if ((dirtyFlags & 0x1404L) != 0L) {
            CardImageView cardImage = this.cardImage;
            CardImageBindingAdapter.loadImage(cardImage, img, null,
                    AppCompatResources.getDrawable(cardImage.getContext(), com.talronex.R.drawable.bg_err_image), game,
                    null, null, null, null);
            this.scoreLayout.setVisibility(rankVisibility);
            ScoreNumBindingAdapter.setScore(scoreNumView, gradeUserTotal, gradeDetail);
            TextViewBindingAdapter.setText(this.tvCardName, nameCN);
            TextViewBindingAdapter.setText(this.tvPackMore, versionsText);
            TextViewBindingAdapter.setText(this.tvRankAll, rankAllStr);
            TextViewBindingAdapter.setText(tvRankType, rankTypeName);
            // scoreView and secondScoreView both show the same scoreNum.
            ScoreViewBindingAdapter.setScore(scoreView, scoreNum);
            TextViewBindingAdapter.setText(this.conditionText, desireCountStr);
            TextDrawableBindingAdapter.setDrawables(this.conditionText, null, collectDrawable, null, null, null);
            TextViewBindingAdapter.setText(this.typeText, gameName);
            this.typeText.setVisibility(gameVisibility);
            TextViewBindingAdapter.setText(this.languageText, lan);
            this.languageText.setVisibility(lanVisibility);
            TextViewBindingAdapter.setText(this.priceText, likeCountStr);
            TextDrawableBindingAdapter.setDrawables(this.priceText, null, likeDrawable, null, null, null);
            CardNameViewBinding.setCardNames(cardNameView, cardNames, null);
            TextViewBindingAdapter.setText(this.numberText, number);
            TextViewBindingAdapter.setText(this.sellerText, commentsNumText);
            TextViewBindingAdapter.setText(this.rarityText, rarity);
            this.rarityText.setVisibility(rarityVisibility);
            TextViewBindingAdapter.setText(this.costText, gradeTotalStr);
            TextDrawableBindingAdapter.setDrawables(this.costText, null, gradeDrawable, null, null, null);
            ScoreViewBindingAdapter.setScore(this.secondScoreView, scoreNum);
        }
        // Applied only on full invalidation because these values never change: the edit icon,
        // listView settings (refresh off, load more on, divider 1, no header), svg_detail_right
        // drawables on three texts, and a null item decoration for rvCards.
        if ((0x1000L & dirtyFlags) != 0L) {
            TextView editView = this.setText;
            TextDrawableBindingAdapter.setDrawables(editView, null,
                    AppCompatResources.getDrawable(editView.getContext(), com.talronex.R.drawable.svg_card_edit), null,
                    null, null);
            ListViewAdapter.setRefreshEnabled(listView, false);
            ListViewAdapter.setHeader(listView, null);
            ListViewAdapter.setLoadMoreEnabled(listView, true);
            ListStyleBindingAdapter.setDivider(listView, 1, null, null, null);
            TextView cardNameText = this.tvCardName;
            TextDrawableBindingAdapter.setDrawables(cardNameText, null, null, null,
                    AppCompatResources.getDrawable(cardNameText.getContext(), com.talronex.R.drawable.svg_detail_right), null);
            TextView packMoreText = this.tvPackMore;
            TextDrawableBindingAdapter.setDrawables(packMoreText, null, null, null,
                    AppCompatResources.getDrawable(packMoreText.getContext(), com.talronex.R.drawable.svg_detail_right), null);
            TextView rankAllText = this.tvRankAll;
            TextDrawableBindingAdapter.setDrawables(rankAllText, null, null, null,
                    AppCompatResources.getDrawable(rankAllText.getContext(), com.talronex.R.drawable.svg_detail_right), null);
            RecyclerViewBindingAdapter.setItemDecoration(rvCards, null);
        }
        if ((dirtyFlags & 0x1c10L) != 0L) {
            // Items are set together with the activity's adapter; view_common_empty is the layout
            // given for the empty state.
            ListViewAdapter.setItems(listView, listAdapter, null, listObjects, null, null,
                    com.talronex.R.layout.view_common_empty, null);
        }
        if ((dirtyFlags & 0x1c02L) != 0L) {
            // The detail tabs at the top come from IndicatorTabData, and the activity's
            // onDetailTabSelected receives the selection.
            IndicatorBindingAdapter.setTabs(this.lineIndicator, null, indicatorTabs, onDetailTabSelected, null, null, null,
                    null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1408L) != 0L) {
            // Chart and effect follow the tab index, while review and deck follow the status text.
            // The two pairs are set independently, so one of each can be visible at the same time.
            includeChart.getRoot().setVisibility(chartVisibility);
            includeEffect.getRoot().setVisibility(effectVisibility);
            this.copyTextView.setVisibility(tabMoreVisibility);
        }
        if ((0x1400L & dirtyFlags) != 0L) {
            // The includes learn about a new view model only through these setters. The setters
            // run before executeBindingsOn, so the includes bind with the current model in this
            // pass.
            includeChart.setViewModel(viewModel);
            includeEffect.setViewModel(viewModel);
            includeReview.setViewModel(viewModel);
            includeDeck.setViewModel(viewModel);
        }
        if ((0x1480L & dirtyFlags) != 0L) {
            includeReview.getRoot().setVisibility(reviewVisibility);
            includeDeck.getRoot().setVisibility(deckVisibility);
        }
        if ((0x1500L & dirtyFlags) != 0L) {
            // The divider and bottom bar are hidden together, so clBottom never shows without its
            // divider.
            viewDivider.setVisibility(gameCardsVisibility);
            clBottom.setVisibility(gameCardsVisibility);
        }
        if ((dirtyFlags & 0x1d00L) != 0L) {
            // The adapter, list and layout manager are passed together, so a change to any of them
            // resets all three on rvCards.
            RecyclerViewBindingAdapter.setAdapter(rvCards, cardsAdapter, gameCards, cardsLayoutManager, null, null, null);
        }
        if ((0x1401L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvComments, cardViewsText);
            // The comment count text and its visibility come from the same card-view list size.
            tvComments.setVisibility(commentsVisibility);
        }
        if ((dirtyFlags & 0x1420L) != 0L) {
            llSort.setVisibility(sortLayoutVisibility);
            sortIndicator.setVisibility(sortVisibility);
            sortIndicatorSecond.setVisibility(sortSecondVisibility);
            // The sell icon and text are applied with the sort visibilities under the same mask.
            ImageViewAdapter.setImageDrawable(ivSell, sellDrawable);
            TextViewBindingAdapter.setText(tvSell, sellText);
        }
        if ((dirtyFlags & 0x1c40L) != 0L) {
            // Both indicators share onSortSelected and the same numeric and color arguments; only
            // their item lists differ. The first lists the conditions and the second the sort
            // titles.
            SortIndicatorBindingAdapter.setConditions(sortIndicator, conditions, onSortSelected, 12, 12, 9, null, null, null,
                    getColorFromResource(sortIndicator, com.talronex.R.color.jhs_page_bg), 4, 9);
        }
        if ((0x1c00L & dirtyFlags) != 0L) {
            SortIndicatorBindingAdapter.setConditions(sortIndicatorSecond, sortTitles, onSortSelected, 12, 12, 9, null, null,
                    null, getColorFromResource(sortIndicatorSecond, com.talronex.R.color.jhs_page_bg), 4, 9);
        }
        if ((dirtyFlags & 0x1600L) != 0L) {
            // Applied only when the title, view model or full-invalidation bit is set.
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        // Runs each included binding after all values have been pushed into it, so its own pending
        // changes take effect in this same pass.
        executeBindingsOn(includeChart);
        executeBindingsOn(includeEffect);
        executeBindingsOn(includeDeck);
        executeBindingsOn(includeReview);
    }
}
