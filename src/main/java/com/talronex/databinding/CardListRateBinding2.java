/*
 * Fills the card-rate detail screen from a CardListRateActivity and a CardListRateViewModel.
 * Setting either variable, or a change in one of three LiveData values taken from the view model
 * (sorting options, pager item, rate detail), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags, reads only the sources whose bits are set,
 * and writes only the views that depend on them. The 0x20 bit set by invalidateAll forces every
 * branch, including the indicator and first-page setup that no other bit reaches.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableValue;

import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.CardPackBindingAdapter;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.model.Game;
import com.talronex.model.RateCardDetail;
import com.talronex.ui.page.detail.CardListRateActivity;
import com.talronex.ui.widget.CardImageView;
import com.talronex.viewmodel.detail.CardListRateViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingCallback;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.design.ui.adapter.pager.FragStatePagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;

import java.util.List;

import kotlin.Pair;
import indicator.PagerTabBindingAdapter;

public class CardListRateBinding2 extends CardListRateBinding  {

    /**
     * No included layouts, so mapBindings resolves views only by their binding tags or by the ids
     * in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array; the three container views found by id
        // land at indices 12 to 14, after the tagged views at 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.coordinatorView, 12);
        sViewsWithIds.put(com.talronex.R.id.clTop, 13);
        sViewsWithIds.put(com.talronex.R.id.clTab, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.TextView rarityView;
    // dirty flag bits: 0x1 tag list, 0x2 adapter, 0x4 detail, 0x8 activity, 0x10 view model, 0x20 all
    private long mDirtyFlags = -1L;

    /**
     * 15 is the size of the array mapBindings fills, one more than the highest index read in the
     * constructor below.
     */
    public CardListRateBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CardListRateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the local field ids 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (com.talronex.ui.widget.CardImageView) bindings[1]
            , (com.talronex.ui.widget.FilterTextView) bindings[10]
            , (com.talronex.base.ui.widget.SlideIndicatorView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.talronex.ui.widget.CopyTextView) bindings[2]
            , (com.talronex.ui.widget.CopyTextView) bindings[3]
            , (com.talronex.ui.widget.CopyTextView) bindings[4]
            , (com.talronex.ui.widget.ScoreView) bindings[6]
            , (com.vector.view.pager.ViewPager) bindings[11]
            );
        // mapBindings found these views through their tags; the tags are cleared once each view
        // sits in a field.
        this.cardImage.setTag(null);
        this.filterText.setTag(null);
        this.indicatorView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.rarityView = (android.widget.TextView) bindings[5];
        this.rarityView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.copyTextName.setTag(null);
        this.copyTextRarity.setTag(null);
        this.copyTextNumber.setTag(null);
        this.filterText.setTag(null);
        this.scoreView.setTag(null);
        this.pager.setTag(null);
        // Attaches this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        // Replaces the initial -1 with the single 0x20 bit and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the setters, onFieldChange and executeBindings, so a bit set on
        // another thread is not lost between snapshot and clear.
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter whose scheduled pass has not run yet,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 30 are the ids this class pairs with activity and viewModel; they match the ids
        // passed to notifyPropertyChanged in the two setters.
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.detail.CardListRateActivity) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.talronex.viewmodel.detail.CardListRateViewModel) variable);
        }
        else {
            // Unknown ids are left alone and reported as false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.detail.CardListRateActivity Activity) {
        // The field is stored before the bit is set and the rebind requested, so the scheduled
        // pass reads the new activity.
        this.activity = Activity;
        synchronized(this) {
            // 0x8 is in the masks 0x3b, 0x39, 0x28 and 0x3a but not 0x34, so an activity change
            // rebuilds the tag listener, click command, page callback and pager adapter while
            // leaving the detail views untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.detail.CardListRateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every view model mask (0x39, 0x3a, 0x32, 0x34), so a new view model
            // re-registers all three LiveData slots and refreshes every view bound to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the tag list, 1 for
        // the pager item, 2 for the detail.
        switch (localFieldId) {
            case 0 :
                return onChangeTagList((ObservableValue<List<Pair<String, String>>>) object, fieldId);
            case 1 :
                return onChangeAdapter((ObservableValue<PagerItem>) object, fieldId);
            case 2 :
                return onChangeDetail((ObservableValue<RateCardDetail>) object, fieldId);
        }
        // Slots outside 0 to 2 are not observed by this class and cause no rebind.
        return false;
    }
    private boolean onChangeTagList(ObservableValue<List<Pair<String, String>>> ViewModelTagList, int fieldId) {
        // fieldId 0 means the whole observed value changed; only then is bit 0x1 set and true
        // returned so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(ObservableValue<PagerItem> ViewModelAdapter, int fieldId) {
        // Same rule as onChangeTagList, marking the pager item with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(ObservableValue<RateCardDetail> ViewModelDetail, int fieldId) {
        // Marks the detail with bit 0x4, which the detail branch of executeBindings tests through
        // the 0x34 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardListRateActivity activity = this.activity;
        CardListRateViewModel viewModel = this.viewModel;
        BindingCallback activityPageCallback;
        BindingCommand activityImageClickCommand;
        FragStatePagerAdapter activityPagerAdapter;
        kotlin.jvm.functions.Function1<Pair<String, String>, kotlin.Unit> activityTagClickListener;

        // 0x3b covers every source bit except the detail bit 0x4. Example: a detail-only change
        // gives 0x4 & 0x3b = 0, so the activity is not read and its handlers stay null, yet none
        // of the activity-driven writes run either, because their masks 0x28, 0x39 and 0x3a also
        // lack 0x4.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x39L) != 0 && activity != null) {
                activityTagClickListener = activity.getPairSelectedHandler();
            } else {
                activityTagClickListener = null;
            }
            // Page callback and image click command depend only on the activity, hence the
            // narrower 0x28 mask of activity or full bind.
            if ((dirtyFlags & 0x28L) != 0 && activity != null) {
                activityPageCallback = activity.getVersionSelectHandler();
                // The command is built around the cardImage view, so a new one is created on each
                // activity change or full bind.
                activityImageClickCommand = activity.createImageClickHandler(cardImage);
            } else {
                activityPageCallback = null;
                activityImageClickCommand = null;
            }
            // 0x3a joins the activity's pager adapter with the view model's pager item because
            // both feed the same bindPagerAdapter call at the end.
            if ((dirtyFlags & 0x3aL) != 0 && activity != null) {
                activityPagerAdapter = activity.getPagerAdapter();
            } else {
                activityPagerAdapter = null;
            }
        } else {
            activityTagClickListener = null;
            activityPageCallback = null;
            activityImageClickCommand = null;
            activityPagerAdapter = null;
        }

        String viewModelDetailNameOri;
        boolean viewModelDetailRarityIsNull;
        List<Pair<String, String>> viewModelTagList;
        PagerItem viewModelAdapter;
        List<String> viewModelAdapterPageTitles;
        String viewModelDetailLan;
        String viewModelDetailGameShortName;
        String viewModelDetailNameCn;
        String viewModelDetailNumber;
        String viewModelDetailRarity;
        int viewModelDetailLanVisibility;
        int viewModelDetailGameVisibility;
        String viewModelDetailImage;
        Game viewModelDetailGame;
        Float viewModelDetailScoreNum;

        // 0x3f is the union of all six source bits; when none is set every view model value stays
        // null and no view model write below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {
                LiveData viewModelTagListData;
                if (viewModel != null) {
                    // read viewModel.tagList
                    viewModelTagListData = viewModel.getSortingOptions();
                } else {
                    viewModelTagListData = null;
                }
                // Points slot 0 at the current LiveData, replacing any earlier one, so
                // onChangeTagList follows the view model now in use; null clears the slot.
                updateLiveDataRegistration(0, viewModelTagListData);
                if (viewModelTagListData != null) {
                    // The LiveData may hold no value yet, in which case the tag list adapter later
                    // receives null.
                    viewModelTagList = (List<Pair<String, String>>) viewModelTagListData.getValue();
                } else {
                    viewModelTagList = null;
                }
            } else {
                viewModelTagList = null;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                LiveData viewModelAdapterData;
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapterData = viewModel.getPagerAdapter();
                } else {
                    viewModelAdapterData = null;
                }
                // Slot 1 ties this LiveData to onChangeAdapter.
                updateLiveDataRegistration(1, viewModelAdapterData);
                if (viewModelAdapterData != null) {
                    viewModelAdapter = (PagerItem) viewModelAdapterData.getValue();
                } else {
                    viewModelAdapter = null;
                }
                // Titles use the narrower 0x32 mask: an activity change alone (0x8) re-reads the
                // pager item but leaves titles unread and setTitles uncalled.
                if ((dirtyFlags & 0x32L) != 0 && viewModelAdapter != null) {
                    // read viewModel.adapter.pageTitles
                    viewModelAdapterPageTitles = viewModelAdapter.getTitles();
                } else {
                    viewModelAdapterPageTitles = null;
                }
            } else {
                viewModelAdapter = null;
                viewModelAdapterPageTitles = null;
            }
            // 0x34 is detail, view model or full bind; the same mask guards the detail view writes
            // further down.
            long detailDirtyFlags = dirtyFlags & 0x34L;
            if (detailDirtyFlags != 0) {
                LiveData viewModelDetailData;
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetailData = viewModel.getRateDetail();
                } else {
                    viewModelDetailData = null;
                }
                // Slot 2 ties the detail LiveData to onChangeDetail.
                updateLiveDataRegistration(2, viewModelDetailData);
                RateCardDetail viewModelDetail;
                if (viewModelDetailData != null) {
                    viewModelDetail = (RateCardDetail) viewModelDetailData.getValue();
                } else {
                    viewModelDetail = null;
                }

                // A null detail blanks every field below, which clears the texts and hides the
                // language, game and rarity views.
                if (viewModelDetail != null) {
                    viewModelDetailScoreNum = viewModelDetail.getScoreNum();
                    viewModelDetailLan = viewModelDetail.getLan();
                    viewModelDetailNameCn = viewModelDetail.getNameCn();
                    viewModelDetailImage = viewModelDetail.getImage();
                    viewModelDetailNumber = viewModelDetail.getNumber();
                    viewModelDetailGame = viewModelDetail.getGame();
                    viewModelDetailRarity = viewModelDetail.getRarity();
                    viewModelDetailNameOri = viewModelDetail.getNameOri();
                } else {
                    viewModelDetailNameOri = null;
                    viewModelDetailScoreNum = null;
                    viewModelDetailLan = null;
                    viewModelDetailNameCn = null;
                    viewModelDetailImage = null;
                    viewModelDetailNumber = null;
                    viewModelDetailGame = null;
                    viewModelDetailRarity = null;
                }

                boolean viewModelDetailLanIsNull = viewModelDetailLan == null;
                boolean viewModelDetailGameIsNull = viewModelDetailGame == null;
                viewModelDetailRarityIsNull = viewModelDetailRarity == null;

                if (detailDirtyFlags != 0) {
                    // Records which side of each null test was taken in high bits: 0x40 or 0x80
                    // for language, 0x1000 or 0x2000 for game, 0x400 or 0x800 for rarity; the
                    // empty test below reads 0x400.
                    dirtyFlags |= viewModelDetailLanIsNull ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= viewModelDetailGameIsNull ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelDetailRarityIsNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.detail.game == null ? null : viewModel.detail.game.shortName
                viewModelDetailGameShortName = viewModelDetailGame != null ? viewModelDetailGame.getShortName() : null;
                // Language and game views use GONE when their value is null, so they take no
                // layout space; an empty language string is not null and still shows.
                viewModelDetailLanVisibility = viewModelDetailLanIsNull ? View.GONE : View.VISIBLE;
                viewModelDetailGameVisibility = viewModelDetailGameIsNull ? View.GONE : View.VISIBLE;
            } else {
                // These placeholders are never written to views, since every detail write below
                // sits under the same 0x34 mask that is clear here.
                viewModelDetailNameOri = null;
                viewModelDetailScoreNum = null;
                viewModelDetailLanVisibility = 0;
                viewModelDetailLan = null;
                viewModelDetailGameVisibility = 0;
                viewModelDetailNumber = null;
                viewModelDetailRarity = null;
                viewModelDetailGameShortName = null;
                viewModelDetailNameCn = null;
                viewModelDetailImage = null;
                viewModelDetailGame = null;
                viewModelDetailRarityIsNull = false;
            }
        } else {
            viewModelDetailNameOri = null;
            viewModelDetailScoreNum = null;
            viewModelDetailLanVisibility = 0;
            viewModelDetailLan = null;
            viewModelDetailGameVisibility = 0;
            viewModelDetailNumber = null;
            viewModelDetailRarity = null;
            viewModelDetailGameShortName = null;
            viewModelDetailNameCn = null;
            viewModelDetailImage = null;
            viewModelDetailGame = null;
            viewModelDetailRarityIsNull = false;
            viewModelAdapter = null;
            viewModelAdapterPageTitles = null;
            viewModelTagList = null;
        }

        // rarity is hidden when it is null or empty
        boolean viewModelDetailRarityIsEmpty;
        // The empty test runs only when bit 0x400 (rarity not null) was set above. Examples: "R"
        // gives false and VISIBLE; "" gives true and GONE; null skips this test, then the null
        // check below forces true and GONE.
        if ((dirtyFlags & 0x400L) != 0 && viewModelDetailRarity != null) {
            viewModelDetailRarityIsEmpty = viewModelDetailRarity.isEmpty();
        } else {
            viewModelDetailRarityIsEmpty = false;
        }
        long rarityDirtyFlags = dirtyFlags & 0x34L;
        int viewModelDetailRarityVisibility;
        if (rarityDirtyFlags != 0) {
            if (viewModelDetailRarityIsNull) {
                viewModelDetailRarityIsEmpty = true;
            }
            if (rarityDirtyFlags != 0) {
                dirtyFlags |= viewModelDetailRarityIsEmpty ? 0x200L : 0x100L;
            }
            viewModelDetailRarityVisibility = viewModelDetailRarityIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            viewModelDetailRarityVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // Rebinds the image click and page callback only under the activity or full bit,
            // passing null for both when there is no activity.
            ViewBindingAdapters.bindClickCommand(this.cardImage, activityImageClickCommand);
            ViewPagerBindingAdapter.bindPageCallback(this.pager, null, null, activityPageCallback, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CardImageView cardImageView = this.cardImage;
            // The error drawable is resolved from the image view's context on each detail pass and
            // handed to the card image adapter together with the image value and the game.
            CardImageBindingAdapter.bindCardImage(cardImageView, viewModelDetailImage, null,
                    AppCompatResources.getDrawable(cardImageView.getContext(), com.talronex.R.drawable.bg_err_image),
                    viewModelDetailGame, null, null, null, null);
            // Text and visibility are set together, so a null or empty rarity leaves the view both
            // blank and GONE.
            TextViewBindingAdapter.setText(this.rarityView, viewModelDetailRarity);
            this.rarityView.setVisibility(viewModelDetailRarityVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewModelDetailGameShortName);
            this.titleText.setVisibility(viewModelDetailGameVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDetailLan);
            this.subtitleText.setVisibility(viewModelDetailLanVisibility);
            TextViewBindingAdapter.setText(this.copyTextName, viewModelDetailNameCn);
            TextViewBindingAdapter.setText(this.copyTextRarity, viewModelDetailNameOri);
            TextViewBindingAdapter.setText(this.copyTextNumber, viewModelDetailNumber);
            ScoreViewBindings.bindScore(this.scoreView, viewModelDetailScoreNum);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The tag list and its click listener share the 0x39 mask, so a change to either
            // source rebinds both in one call.
            CardPackBindingAdapter.bindTagList(this.filterText, viewModelTagList, 0, activityTagClickListener, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            PagerTabBindingAdapter.setTitles(this.indicatorView, viewModelAdapterPageTitles);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Indicator setup runs only on the full bit 0x20, that is the first pass after
            // construction or any later invalidateAll.
            PagerTabBindingAdapter.bindIndicator(this.indicatorView, com.talronex.R.id.viewPager, 0, 0, 13, 14,
                    null, null, null, null,
                    ViewDataBinding.getColorFromResource(this.indicatorView, com.talronex.R.color.jhs_lv_1),
                    ViewDataBinding.getColorFromResource(this.indicatorView, com.talronex.R.color.common_color_1),
                    null, 10, Boolean.FALSE, Boolean.TRUE, null, null, null, null, null, null);
            // Each full invalidation also returns the pager to page 0.
            ViewPagerBindingAdapter.setCurrentPage(this.pager, 0);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Receives both the activity's adapter and the view model's pager item in one call;
            // each is null when its source or its value is null.
            ViewPagerBindingAdapter.bindPagerAdapter(this.pager, null, activityPagerAdapter, viewModelAdapter, null, null);
        }
    }
}
