/*
 * Binds a deck theme screen's views to a DeckThemeActivity, which supplies listeners, layout
 * settings and a display mode, and to a DeckThemeViewModel, which supplies the deck list, the
 * theme header and two colour values as LiveData. Setters, LiveData callbacks and invalidateAll
 * each set bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings then
 * takes and clears those bits in one step and updates only the views whose inputs they cover. The
 * activity's show type picks which of rootLayout and tabLayout is shown, the tint and text
 * colours, and which view-model colour LiveData feeds the bottom layout background.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.image.CornerShaper;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.adapter.deck.DeckThemeAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.TextViewBinding;
import com.talronex.model.Deck;
import com.talronex.model.DeckThemeHeader;
import com.talronex.ui.page.deck.DeckThemeActivity;
import com.talronex.ui.widget.AnimUpDownConstraintLayout;
import com.talronex.viewmodel.deck.DeckThemeViewModel;
import com.vector.databinding.adapter.DrawableBindingAdapter;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.OnTopListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.network.image.NImageView;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class DeckThemeBindingImpl extends ActivityDeckThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to the array slots 13 to 16 that mapBindings fills, so views without binding
     * expressions can still be reached from the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBar, 13);
        sViewsWithIds.put(R.id.timeTv, 14);
        sViewsWithIds.put(R.id.countTip, 15);
        sViewsWithIds.put(R.id.percentageTip, 16);
    }

    /**
     * These three views are held only here, taken from slots 0, 2 and 6 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout headerLayout;
    @NonNull
    private final ConstraintLayout bottomLayout;
    @NonNull
    private final TextView titleTv;

    /**
     * Bits 0x1 to 0x8 follow LiveData registrations 0 to 3, 0x10 marks a new activity, 0x20 a new
     * view model and 0x40 a full invalidation; higher bits are set only inside executeBindings.
     * The -1 start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DeckThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 17 is the slot count: slots 0 to 12 for tagged views plus the four ids registered in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private DeckThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching localFieldId 0 to 3 in onFieldChange and
        // the indexes passed to updateLiveDataRegistration.
        super(
                bindingComponent,
                root,
                4,
                (AnimUpDownConstraintLayout) bindings[8],
                (ImageView) bindings[3],
                (TextView) bindings[15],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (FrameLayout) bindings[13],
                (NImageView) bindings[9],
                (ListView) bindings[1],
                (LinearLayout) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[16],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[4]
        );
        // Layout tags used to find the bound views are cleared once each view is held in a field.
        this.rootLayout.setTag(null);
        this.backgroundImage.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.bannerImage.setTag(null);
        this.themeList.setTag(null);
        this.tabLayout.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.titleTv = (TextView) bindings[6];
        this.titleTv.setTag(null);
        this.priceLabel.setTag(null);
        this.authorText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Queues a first pass in which every mask matches, so all views get their initial state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock every writer of mDirtyFlags uses.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x40 alone is enough because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is the level-1 colour,
        // 1 the white colour, 2 the deck list and 3 the theme header. A true result tells the base
        // class the change was taken and a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeActivityFlag((ObservableInt2) object, fieldId);
            case 1:
                return onChangeActivityMode((ObservableInt2) object, fieldId);
            case 2:
                return onChangeDecksData((ObservableValue<List<Deck>>) object, fieldId);
            case 3:
                return onChangeThemeHeader((ObservableValue<DeckThemeHeader>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityMode(ObservableInt2 activityItem, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; any other field id
        // is ignored and reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDecksData(ObservableValue<List<Deck>> observableDeckList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThemeHeader(ObservableValue<DeckThemeHeader> observableDeckThemeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityFlag(ObservableInt2 observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable DeckThemeActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 16 is the same id that setVariable routes to setActivity.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DeckThemeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Executes pending data binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take-and-clear under the lock, so changes arriving while views are updated set fresh
            // bits and trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeckThemeActivity activity = this.mActivity;
        DeckThemeViewModel viewModel = this.mViewModel;
        // These defaults stand whenever the activity or view model is null, which clears
        // listeners, texts and colours on the views.
        int headerHeight = 0;
        OnTopListener onTopListener = null;
        ViewPositionListener deckItemClickListener = null;
        BindingCommand onCloseHandler = null;
        String titleLabel = null;
        LayoutManagers.LayoutManagerType spanCount = null;
        ListDividerDecoration loadMoreConfig = null;
        int titleBackground = 0;
        LoadMoreStateListener loadMoreHandler = null;
        BindingCommand bannerPreviewHandler = null;
        BindingCommand onFilterHandle = null;
        int statBarHeight = 0;
        View tabView = null;
        DeckThemeAdapter themeDeckAdapter = null;
        boolean mode0 = false;
        int descriptionTextColor = 0;
        int backgroundImageColor = 0;
        int mode1Visibility = 0;
        int mode0Visibility = 0;
        CornerShaper imageShaper = null;

        // 0x7f covers every input bit, so this block is skipped only when the flags are empty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x50 is a new activity or a full invalidation; the values read here come only from
            // the activity.
            if ((dirtyFlags & 0x50L) != 0) {
                Integer backgroundImagePh = null;
                if (activity != null) {
                    headerHeight = activity.getTopImageHeight();
                    onTopListener = activity.getOnPositionChildEvent();
                    deckItemClickListener = activity.getOnItemDeckClick();
                    onCloseHandler = activity.getOnClickBack();
                    titleLabel = activity.getTitleText();
                    spanCount = activity.getThemeRecommendLayout();
                    loadMoreConfig = activity.getThemeRecommendDivider();
                    backgroundImagePh = activity.getBgImage();
                    loadMoreHandler = activity.getOnDeckThemeLoadMore();
                    bannerPreviewHandler = activity.onImageClick(bannerImage);
                    onFilterHandle = activity.getOnFilterClick();
                    statBarHeight = activity.getStatusBarHeight();
                }
                // A null background image resource becomes 0.
                titleBackground = safeUnbox(backgroundImagePh);
            }
            // The adapter and header view are read whenever the deck list is bound, since
            // bindItems takes all three together.
            if ((dirtyFlags & 0x74L) != 0
                    && activity != null) {
                tabView = activity.getHeadLayout();
                themeDeckAdapter = activity.getThemeRecommendAdapter();
            }
            // 0x73 adds both colour LiveData bits because the background colour chosen depends on
            // the mode.
            if ((dirtyFlags & 0x73L) != 0) {
                int mode = 0;
                if (activity != null) {
                    mode = activity.getShowType();
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    // Example: mode 1 gives white tint and text colours, rootLayout visible (0)
                    // and tabLayout gone (8); mode 0 gives jhs_lv_1 colours, rootLayout gone and
                    // tabLayout visible.
                    boolean mode1 = mode == 1;
                    if (mode1) {
                        dirtyFlags |= 0x100L | 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x800L | 0x2000L;
                    }
                    descriptionTextColor = mode1 ? getColorFromResource(descriptionText, R.color.white)
                            : getColorFromResource(descriptionText, R.color.jhs_lv_1);
                    backgroundImageColor = mode1 ? getColorFromResource(backgroundImage, R.color.white)
                            : getColorFromResource(backgroundImage, R.color.jhs_lv_1);
                    mode1Visibility = mode1 ? 0 : 8;
                }
                mode0 = mode == 0;
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= mode0 ? 0x400L : 0x200L;
                }
                // selects which view model colour is observed below
                if ((dirtyFlags & 0x73L) != 0) {
                    // Mode 0 sets 0x10000 so getLevel1Color is read; any other mode sets 0x8000 so
                    // getWhiteColor is read. With a null activity the mode stays 0.
                    if (mode0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    // With a mode other than 0 or 1, both rootLayout and tabLayout are gone (8).
                    mode0Visibility = mode0 ? 0 : 8;
                }
            }
            if ((dirtyFlags & 0x78L) != 0
                    && activity != null) {
                // The image shaper is read whenever the header image may be reloaded, because
                // loadImage needs both.
                imageShaper = activity.getImageShaper();
            }
        }

        List<Deck> deckList = null;
        String image = null;
        String number = null;
        String name = null;
        String yield = null;
        // 0x7c covers the deck list, the header, the activity, the view model and a full
        // invalidation.
        if ((dirtyFlags & 0x7cL) != 0) {
            if ((dirtyFlags & 0x74L) != 0) {
                LiveData deckListData = null;
                if (viewModel != null) {
                    deckListData = viewModel.getDecks();
                }
                // Registering under index 2 ties later changes of this LiveData to onFieldChange
                // case 2; passing null drops any earlier registration at that index.
                updateLiveDataRegistration(2, deckListData);
                if (deckListData != null) {
                    deckList = (List<Deck>) deckListData.getValue();
                }
            }
            if ((dirtyFlags & 0x78L) != 0) {
                LiveData themeHeaderData = null;
                if (viewModel != null) {
                    themeHeaderData = viewModel.getHeader();
                }
                updateLiveDataRegistration(3, themeHeaderData);
                DeckThemeHeader themeHeader = null;
                if (themeHeaderData != null) {
                    themeHeader = (DeckThemeHeader) themeHeaderData.getValue();
                }
                if (themeHeader != null) {
                    image = themeHeader.getImage();
                }
                // 0x68 leaves out the activity bit because these three texts depend only on the
                // header; the image also needs the activity's shaper, so it uses 0x78.
                if ((dirtyFlags & 0x68L) != 0
                        && themeHeader != null) {
                    yield = themeHeader.percentageStr();
                    name = themeHeader.getName();
                    number = themeHeader.countStr();
                }
            }
        }

        Integer mode0Background = null;
        Integer mode1Background = null;
        // 0x18000 is set only when the mode block above ran, so the colour LiveData is read only
        // when the background may change.
        if ((dirtyFlags & 0x18000L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {
                LiveData mode0Data = null;
                if (viewModel != null) {
                    mode0Data = viewModel.getLevel1Color();
                }
                updateLiveDataRegistration(0, mode0Data);
                if (mode0Data != null) {
                    mode0Background = (Integer) mode0Data.getValue();
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                LiveData mode1Data = null;
                if (viewModel != null) {
                    mode1Data = viewModel.getWhiteColor();
                }
                updateLiveDataRegistration(1, mode1Data);
                if (mode1Data != null) {
                    mode1Background = (Integer) mode1Data.getValue();
                }
            }
        }
        // When the chosen colour is null, safeUnbox gives 0. For example, mode 0 with no level-1
        // colour value yet sets the bottom layout background to 0.
        int layoutBackground = (dirtyFlags & 0x73L) != 0
                ? safeUnbox(mode0 ? mode0Background : mode1Background) : 0;

        // All activity-driven view settings are applied together, whenever the activity changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x50L) != 0) {
            rootLayout.setVisibility(mode1Visibility);
            DrawableBindingAdapter.setTint(backgroundImage, backgroundImageColor);
            ViewBindingAdapters.setOnClick(backgroundImage, onCloseHandler);
            ViewBindingAdapters.setOnSingleClick(countText, onFilterHandle);
            ViewBindingAdapters.setOnClick(bannerImage, bannerPreviewHandler);
            ListViewBindingAdapter.addItemDecoration(themeList, loadMoreConfig);
            ListViewBindingAdapter.setLoadMoreListener(themeList, loadMoreHandler);
            ListBindingAdapter.setHeaderHeight(themeList, headerHeight, null, null, null);
            ListViewBindingAdapter.setOnItemClick(themeList, deckItemClickListener, null, null);
            // spanCount holds the activity's layout manager type, not a number.
            ListViewBindingAdapter.setLayoutManager(themeList, spanCount, false);
            ListViewBindingAdapter.setOnTopListener(themeList, onTopListener, null);
            tabLayout.setVisibility(mode0Visibility);
            ViewBindingAdapter.setPaddingTop(bottomLayout, statBarHeight);
            ViewBindingAdapters.setBackground(titleTv, titleBackground);
            TextViewBindingAdapter.setText(titleTv, titleLabel);
            TextColorBindingAdapter.setTextColor(descriptionText, descriptionTextColor);
        }
        // The count, name and percentage strings come from the theme header and stay null when
        // there is none.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, number);
            TextViewBindingAdapter.setText(this.priceLabel, name);
            TextViewBindingAdapter.setText(authorText, yield);
        }
        // These constant settings depend on no variable, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBinding.setCompoundDrawables(countText, null,
                    AppCompatResources.getDrawable(countText.getContext(), R.drawable.svg_deck_filter), null,
                    null, null);
            ListViewBindingAdapter.setRefreshEnabled(themeList, true);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // The error drawable is fetched on each reload and shown when the header image cannot
            // be loaded.
            Drawable errorDrawable = AppCompatResources.getDrawable(bannerImage.getContext(),
                    R.drawable.bg_err_image);
            ImageBindingAdapter.loadImage(bannerImage, image, null, null, null, null, errorDrawable, null, null,
                    null, null, imageShaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // The adapter, the deck list and tabView as list header are passed in one call, so any
            // of the three changing rebinds the whole list.
            ListViewBindingAdapter.bindItems(themeList, themeDeckAdapter, null, deckList, tabView, null, null, null);
        }
        if ((dirtyFlags & 0x73L) != 0) {
            // This runs after the mode and colour have been resolved, which may include LiveData
            // values read in this same pass.
            ViewBindingAdapters.setBackground(bottomLayout, layoutBackground);
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        // Only ids 16 and 29 are known here; false tells the caller the variable does not belong
        // to this layout.
        switch (id) {
            case 16:
                setActivity((DeckThemeActivity) value);
                break;
            case 29:
                setViewModel((DeckThemeViewModel) value);
                break;
            default:
                return false;
        }
        return true;
    }
}
