/*
 * Binds the hot-deck screen's header, tab indicator and fragment pager to a HotDeckActivity and a
 * DeckEnvironmentViewModel. The activity provides the pager adapter, the status-bar padding and
 * the back command. The view model provides five LiveData values, observed in slots 0 to 4, that
 * drive two visibilities, the indicator's mode value, the pager items with their titles, and the
 * title text. Setters and change callbacks only set bits, and executeBindings clears them and
 * updates just the views whose masks match.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.deck.HotDeckActivity;
import com.talronex.viewmodel.deck.DeckEnvironmentViewModel;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.design.ui.adapter.pager.FragStatePagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.view.pager.ViewPager;

import java.util.List;

/**
 * Keeps three views private; the remaining mapped views are cast and handed to the superclass.
 */
public class ActivityHotDeckBinding2 extends ActivityHotDeckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only titleTv is found by id, at slot 6; the other slots come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout firstLinearLayout;

    @NonNull
    private final LinearLayout secondLinearLayout;

    @NonNull
    private final SlideIndicatorView slideIndicator;
    // Bits 0-3: observed LiveData fields, 4: activity, 5: view model, 6: full rebind, 7: title (field 4).
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleTv, 6);
    }

    public ActivityHotDeckBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // There are 7 slots: 0 to 5 for tagged views and 6 for titleTv.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityHotDeckBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The 5 is the number of observed fields, matching registration slots 0-4.
        super(dataBindingComponent, view, 5, (FrameLayout) objects[2], (ImageView) objects[3], (TextView) objects[6], (ViewPager) objects[5]);
        // Every bit starts set until invalidateAll narrows this to the full-rebind bit 64.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.frameLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objects[0];
        this.firstLinearLayout = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objects[1];
        this.secondLinearLayout = linearLayout2;
        linearLayout2.setTag(null);
        SlideIndicatorView slideIndicatorView = (SlideIndicatorView) objects[4];
        this.slideIndicator = slideIndicatorView;
        slideIndicatorView.setTag(null);
        this.viewPager.setTag(null);
        // Tags the root view with this binding so that the binding can be looked up from the view
        // later.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Called for slot 0. Bit 1 makes the next pass reapply secondLinearLayout's visibility.
     */
    private boolean onChangeViewModelPage(ObservableInt2 observableInt2, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 3, the pager items. Bit 8 lies in both the adapter mask 120 and the titles
     * mask 104, so a new PagerItem rebinds both the pager and the titles.
     */
    private boolean onChangePagerAdapter(ObservableValue<PagerItem> observableValue, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 2, the accent-colour value. Bit 4 makes the next pass re-run the indicator
     * setup.
     */
    private boolean onChangeViewModelMode(ObservableInt2 observableInt2, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 1. Bit 2 makes the next pass reapply slideIndicator's visibility.
     */
    private boolean onChangeViewModelCount(ObservableInt2 observableInt2, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 lies in masks 120 and 80, so the pager adapter, the top padding and the back command
     * are refreshed.
     */
    @Override
    public void setActivity(@Nullable HotDeckActivity hotDeckActivity) {
        this.activity = hotDeckActivity;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 32 lies in every view-model mask and in 224, so the next pass renews all five LiveData
     * registrations.
     */
    @Override
    public void setViewModel(@Nullable DeckEnvironmentViewModel deckEnvironmentViewModel) {
        this.viewModel = deckEnvironmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * There is no included layout, so only this binding's own bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Bit 64 lies in every mask tested in executeBindings, including the title mask 224, so one
     * pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock, then runs each block whose mask meets the
     * copy. The title block stands apart because bit 128 lies outside the 127 mask.
     */
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HotDeckActivity hotDeckActivity = this.activity;
        DeckEnvironmentViewModel deckEnvironmentViewModel = this.viewModel;
        // 120 is pager items, activity, view model and full combined. The adapter is fetched even
        // when only the pager items changed, because both go into one setFragmentAdapter call.
        long j2 = j & 120;
        int statusBarHeight;
        BindingCommand backCommand;
        FragStatePagerAdapter fragStatePagerAdapter;
        if (j2 != 0) {
            if (hotDeckActivity != null) {
                fragStatePagerAdapter = hotDeckActivity.getPagerAdapter();
            } else {
                fragStatePagerAdapter = null;
            }
            // Padding and the back command depend only on the activity or the full bit (mask 80);
            // a null activity gives 0 padding and a null command.
            if ((j & 80) != 0 && hotDeckActivity != null) {
                statusBarHeight = hotDeckActivity.getStatusBarHeight();
                backCommand = hotDeckActivity.getBackBinding();
            } else {
                backCommand = null;
                statusBarHeight = 0;
            }
        } else {
            backCommand = null;
            statusBarHeight = 0;
            fragStatePagerAdapter = null;
        }
        int page;
        int count;
        PagerItem pagerItem;
        Integer mode;
        List<String> list;
        if ((j & 127) != 0) {
            if ((j & 97) != 0) {
                LiveData data;
                if (deckEnvironmentViewModel != null) {
                    data = deckEnvironmentViewModel.getTabVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                // safeUnbox maps a missing view model, LiveData or value to 0 before the value is
                // passed to setVisibility.
                page = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                page = 0;
            }
            if ((j & 98) != 0) {
                LiveData data;
                if (deckEnvironmentViewModel != null) {
                    data = deckEnvironmentViewModel.getTabVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                count = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                count = 0;
            }
            if ((j & 100) != 0) {
                LiveData data;
                if (deckEnvironmentViewModel != null) {
                    data = deckEnvironmentViewModel.getAccentColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    // Kept as a boxed Integer, so a missing value reaches setupIndicator as null
                    // rather than 0.
                    mode = (Integer) data.getValue();
                } else {
                    mode = null;
                }
            } else {
                mode = null;
            }
            if (j2 != 0) {
                LiveData data;
                if (deckEnvironmentViewModel != null) {
                    data = deckEnvironmentViewModel.getPagerItems();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    pagerItem = (PagerItem) data.getValue();
                } else {
                    pagerItem = null;
                }
                // Titles are read only for mask 104, so a change to the activity alone leaves them
                // untouched; pagerItem is still read because the adapter call needs it.
                if ((j & 104) != 0 && pagerItem != null) {
                    list = pagerItem.getTitles();
                } else {
                    list = null;
                }
            } else {
                pagerItem = null;
                list = null;
            }
        } else {
            pagerItem = null;
            page = 0;
            list = null;
            count = 0;
            mode = null;
        }
        if ((j & 80) != 0) {
            // Pads imageView's top by the activity's status-bar height.
            com.vector.databinding.adapter.ViewBindingAdapter.setPaddingTop(this.imageView, statusBarHeight);
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.frameLayout, backCommand);
        }
        if ((j & 97) != 0) {
            com.vector.databinding.adapter.ViewBindingAdapter.setVisibility(this.secondLinearLayout, page);
        }
        if ((j & 98) != 0) {
            com.vector.databinding.adapter.ViewBindingAdapter.setVisibility(this.slideIndicator, count);
        }
        if ((j & 104) != 0) {
            indicator.PagerTabBindingAdapter.setTitles(this.slideIndicator, list);
        }
        if ((j & 100) != 0) {
            // Re-run only for accent-value, view-model or full changes. The indicator is linked to
            // the view with id viewPager and given the white colour resource and the mode value.
            indicator.PagerTabBindingAdapter.setupIndicator(this.slideIndicator, R.id.viewPager, null, 0, 12, 13, null, null, null, null, ViewDataBinding.getColorFromResource(this.slideIndicator, R.color.white), mode, null, 10, Boolean.FALSE, null, null, null, null, null, 13, null);
        }
        if ((j & 224) != 0) {
            // The title the view model takes from the game's key.
            LiveData data = deckEnvironmentViewModel != null ? deckEnvironmentViewModel.getTitle() : null;
            // Registering slot 4 here keeps the title observed; a null source leaves the text
            // null.
            updateLiveDataRegistration(4, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, data != null ? (String) data.getValue() : null);
        }
        if (j2 != 0) {
            // Sets the fragment adapter and the current PagerItem on the ViewPager together.
            com.vector.databinding.adapter.ViewPagerBindingAdapter.setFragmentAdapter(this.viewPager, null, fragStatePagerAdapter, pagerItem, null, null);
        }
    }

    /**
     * Routes variable id 16 to setActivity and id 29 to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (16 == i) {
            setActivity((HotDeckActivity) obj);
            return true;
        } else if (29 != i) {
            return false;
        } else {
            setViewModel((DeckEnvironmentViewModel) obj);
            return true;
        }
    }

    /**
     * Slot 4 is handled inline with bit 128, slots 0 to 3 go to their handlers, and any other slot
     * returns false. In every case only change id 0 sets a bit.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 4) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return onChangeViewModelMode((ObservableInt2) obj, i2);
                }
                if (i != 3) {
                    return false;
                }
                return onChangePagerAdapter((ObservableValue) obj, i2);
            }
            return onChangeViewModelCount((ObservableInt2) obj, i2);
        }
        return onChangeViewModelPage((ObservableInt2) obj, i2);
    }
}
