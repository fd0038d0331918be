/*
 * Keeps the card detail screen's chart header in step with its activity and view model: six tab
 * labels with five divider views between them, a date strip, an info panel and several text views.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the activity's click
 * commands and the view model's date price, tab index and title, and writes only the view groups
 * whose bits are set. Bit 0x1 is date price, 0x2 tab index, 0x4 title, 0x8 activity, 0x10 view
 * model and 0x20 a full invalidation.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.talronex.R;
import com.talronex.model.DatePrice;
import com.talronex.ui.page.detail.CardDetailActivity;
import com.talronex.viewmodel.detail.CardDetailViewModel;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class ActivityCardDetailBinding2 extends ViewDetailTabChartBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by plain id rather than by binding tag, each given a fixed slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 19 and 20 are the ones the private constructor casts to AAChartView and
        // LinearLayout for the superclass.
        sViewsWithIds.put(R.id.chartView, 19);
        sViewsWithIds.put(R.id.chartBot, 20);
    }

    @NonNull
    private final ConstraintLayout dateLayout;
    @NonNull
    private final TextView tab1;
    @NonNull
    private final TextView tab2;
    @NonNull
    private final TextView tab3;
    @NonNull
    private final TextView tab4;
    @NonNull
    private final TextView tab5;
    @NonNull
    private final TextView tab6;
    @NonNull
    private final ConstraintLayout infoPanel;
    @NonNull
    private final TextView priceLabel;
    @NonNull
    private final View indicator1;
    @NonNull
    private final View indicator2;
    @NonNull
    private final View indicator3;
    @NonNull
    private final View indicator4;
    @NonNull
    private final View indicator5;
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityCardDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 21 views under root into one array: tagged views by their tag index and the two
        // id-only views by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityCardDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching local field ids 0 to 2 that
        // onFieldChange handles and executeBindings registers.
        super(bindingComponent, root, 3, (LinearLayout) bindings[20], (AAChartView) bindings[19],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[17]);
        rootFrame = (FrameLayout) bindings[0];
        // Each setTag(null) clears the tag that was used to place the view in the bindings array.
        rootFrame.setTag(null);
        dateLayout = (ConstraintLayout) bindings[1];
        dateLayout.setTag(null);
        indicator1 = (View) bindings[10];
        indicator1.setTag(null);
        tab1 = (TextView) bindings[11];
        tab1.setTag(null);
        indicator2 = (View) bindings[12];
        indicator2.setTag(null);
        tab2 = (TextView) bindings[13];
        tab2.setTag(null);
        indicator3 = (View) bindings[14];
        indicator3.setTag(null);
        tab3 = (TextView) bindings[15];
        tab3.setTag(null);
        infoPanel = (ConstraintLayout) bindings[16];
        infoPanel.setTag(null);
        priceLabel = (TextView) bindings[18];
        priceLabel.setTag(null);
        tab4 = (TextView) bindings[5];
        tab4.setTag(null);
        indicator4 = (View) bindings[6];
        indicator4.setTag(null);
        tab5 = (TextView) bindings[7];
        tab5.setTag(null);
        indicator5 = (View) bindings[8];
        indicator5.setTag(null);
        tab6 = (TextView) bindings[9];
        tab6.setTag(null);
        this.textTitle.setTag(null);
        this.textUnit.setTag(null);
        this.textValue.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // Marks all inputs dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use to change the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask executeBindings tests (0x28, 0x31, 0x32, 0x34 and 0x37),
            // so a full invalidation refreshes every view group.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for date price, 1 for
        // tab index, 2 for title; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDatePrice((ObservableValue<DatePrice>) object, fieldId);
            case 1:
                return onChangeObservableInt((ObservableInt2) object, fieldId);
            case 2:
                return onChangeTitle((ObservableValue<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservableInt(ObservableInt2 o, int flag) {
        // Only field id 0, a change of the whole value, dirties the tab index bit; other field ids
        // return false and schedule no rebind.
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDatePrice(ObservableValue<DatePrice> o, int flag) {
        // Same rule for the date price, which sets bit 0x1.
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableValue<CharSequence> o, int flag) {
        // Same rule for the title, which sets bit 0x4.
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable CardDetailActivity activity) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // activity; 16 is the id that setVariable routes here.
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CardDetailViewModel viewModel) {
        // Same pattern for the view model with bit 0x10 and id 30; every LiveData-derived mask
        // includes 0x10, so a new view model re-reads and re-registers all three values.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardDetailActivity activity = mActivity;
        CardDetailViewModel viewModel = mViewModel;
        CharSequence viewModelTitle = null;
        BindingCommand activityTabClick4;
        BindingCommand activityTabClick5;
        BindingCommand activityTabClick1;
        BindingCommand activityTabClick2;
        BindingCommand activityTabClick3;
        BindingCommand activityTabClick6;
        BindingCommand activityInfoClick;
        // 0x28 is activity or full invalidation; with no activity every command stays null, and
        // those nulls are then handed to the click adapters.
        if ((dirtyFlags & 0x28L) != 0L && activity != null) {
            // Tab numbers are fetched per index; the pairing with views is not in view order, as
            // the click wiring below shows.
            activityTabClick4 = activity.getTabClick(4);
            activityTabClick3 = activity.getTabClick(3);
            activityTabClick6 = activity.getTabClick(6);
            activityTabClick5 = activity.getTabClick(5);
            activityTabClick1 = activity.getTabClick(1);
            activityTabClick2 = activity.getTabClick(2);
            activityInfoClick = activity.getInfoClick();
        } else {
            activityInfoClick = null;
            activityTabClick4 = null;
            activityTabClick3 = null;
            activityTabClick6 = null;
            activityTabClick5 = null;
            activityTabClick1 = null;
            activityTabClick2 = null;
        }
        String viewModelDatePriceValueTime;
        boolean tabIndexIs5;
        boolean tabIndexIs6;
        boolean tabIndexIs3;
        boolean tabIndexIs4;
        int infoPanelVisibility;
        int dateLayoutVisibility;
        boolean tabIndexIs1;
        boolean tabIndexIs2;
        // 0x37 covers every LiveData-driven input, so the whole block is skipped when only the
        // activity changed.
        if ((dirtyFlags & 0x37L) != 0L) {
            // 0x31 means the date price, the view model or a full invalidation changed.
            long datePriceFlags = dirtyFlags & 0x31L;
            if (datePriceFlags != 0L) {
                LiveData viewModelDatePrice;
                if (viewModel != null) {
                    viewModelDatePrice = viewModel.getDatePrice();
                } else {
                    viewModelDatePrice = null;
                }
                // Registers the LiveData under local field id 0, so later changes to its value
                // reach onChangeDatePrice.
                updateLiveDataRegistration(0, viewModelDatePrice);
                DatePrice viewModelDatePriceValue;
                if (viewModelDatePrice != null) {
                    viewModelDatePriceValue = (DatePrice) viewModelDatePrice.getValue();
                } else {
                    viewModelDatePriceValue = null;
                }
                boolean datePriceIsNull = viewModelDatePriceValue == null;
                if (datePriceFlags != 0L) {
                    if (datePriceIsNull) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                viewModelDatePriceValueTime = viewModelDatePriceValue != null ? viewModelDatePriceValue.getTime() : null;
                // Exactly one of the two groups shows: a present DatePrice shows dateLayout and
                // hides infoPanel, while a null one, including when there is no view model, shows
                // infoPanel instead.
                dateLayoutVisibility = datePriceIsNull ? View.GONE : View.VISIBLE;
                infoPanelVisibility = datePriceIsNull ? View.VISIBLE : View.GONE;
            } else {
                // These values are only written to views under the same 0x31 mask, so they never
                // reach a view.
                viewModelDatePriceValueTime = null;
                infoPanelVisibility = 0;
                dateLayoutVisibility = 0;
            }
            long tabIndexFlags = dirtyFlags & 0x32L;
            if (tabIndexFlags != 0L) {
                LiveData viewModelTabIndex;
                if (viewModel != null) {
                    viewModelTabIndex = viewModel.getTabIndex();
                } else {
                    viewModelTabIndex = null;
                }
                // Registers the tab index under local field id 1, matching the case that sets bit
                // 0x2.
                updateLiveDataRegistration(1, viewModelTabIndex);
                // safeUnbox turns a missing value into 0, which matches no tab, so every tab shows
                // unselected and every divider transparent.
                int tabIndex = ViewDataBinding.safeUnbox(
                        viewModelTabIndex != null ? (Integer) viewModelTabIndex.getValue() : null);
                // Index 1, 2 and 3 select tab4, tab5 and tab6, and index 4, 5 and 6 select tab1,
                // tab2 and tab3, the same pairing used for the click commands.
                tabIndexIs1 = tabIndex == 1;
                tabIndexIs5 = tabIndex == 5;
                tabIndexIs2 = tabIndex == 2;
                tabIndexIs6 = tabIndex == 6;
                tabIndexIs3 = tabIndex == 3;
                tabIndexIs4 = tabIndex == 4;
                if (tabIndexFlags != 0L) {
                    dirtyFlags |= tabIndexIs1 ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= tabIndexIs5 ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= tabIndexIs2 ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= tabIndexIs3 ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= tabIndexIs4 ? 0x800L : 0x400L;
                }
            } else {
                tabIndexIs3 = false;
                tabIndexIs5 = false;
                tabIndexIs6 = false;
                tabIndexIs4 = false;
                tabIndexIs1 = false;
                tabIndexIs2 = false;
            }
            // 0x34 means the title, the view model or a full invalidation changed; viewModelTitle
            // stays null when either the view model or its LiveData is missing.
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData viewModelTitleData;
                if (viewModel != null) {
                    viewModelTitleData = viewModel.getTitle();
                } else {
                    viewModelTitleData = null;
                }
                updateLiveDataRegistration(2, viewModelTitleData);
                if (viewModelTitleData != null) {
                    viewModelTitle = (CharSequence) viewModelTitleData.getValue();
                }
            }
        } else {
            viewModelDatePriceValueTime = null;
            tabIndexIs2 = false;
            dateLayoutVisibility = 0;
            tabIndexIs3 = false;
            tabIndexIs1 = false;
            tabIndexIs5 = false;
            tabIndexIs6 = false;
            tabIndexIs4 = false;
            infoPanelVisibility = 0;
        }
        // 0x32 means the tab index, the view model or a full invalidation changed.
        long tabColorFlags = dirtyFlags & 0x32L;
        int indicator3Color;
        int indicator2Color;
        int indicator4Color;
        int indicator1Color;
        int indicator5Color;
        if (tabColorFlags != 0L) {
            // each divider is filled when either of its two neighbouring tabs is selected
            boolean indicator1Filled = tabIndexIs3 || tabIndexIs4;
            // Worked case: tab index 4 selects tab1 and fills indicator1 (3 or 4) and indicator2
            // (4 or 5), leaving indicators 3 to 5 transparent.
            boolean indicator2Filled = tabIndexIs4 || tabIndexIs5;
            boolean indicator3Filled = tabIndexIs5 || tabIndexIs6;
            boolean indicator4Filled = tabIndexIs1 || tabIndexIs2;
            boolean indicator5Filled = tabIndexIs2 || tabIndexIs3;
            if (tabColorFlags != 0L) {
                dirtyFlags |= indicator1Filled ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                dirtyFlags |= indicator2Filled ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                dirtyFlags |= indicator3Filled ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                dirtyFlags |= indicator4Filled ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                dirtyFlags |= indicator5Filled ? 0x8000L : 0x4000L;
            }
            // Filled dividers take black_f2f2f4 and the rest transparent, with each color resolved
            // against that divider view.
            indicator1Color = indicator1Filled
                    ? ViewDataBinding.getColorFromResource(indicator1, R.color.black_f2f2f4)
                    : ViewDataBinding.getColorFromResource(indicator1, R.color.transparent);
            indicator2Color = indicator2Filled
                    ? ViewDataBinding.getColorFromResource(indicator2, R.color.black_f2f2f4)
                    : ViewDataBinding.getColorFromResource(indicator2, R.color.transparent);
            indicator3Color = indicator3Filled
                    ? ViewDataBinding.getColorFromResource(indicator3, R.color.black_f2f2f4)
                    : ViewDataBinding.getColorFromResource(indicator3, R.color.transparent);
            indicator4Color = indicator4Filled
                    ? ViewDataBinding.getColorFromResource(indicator4, R.color.black_f2f2f4)
                    : ViewDataBinding.getColorFromResource(indicator4, R.color.transparent);
            indicator5Color = indicator5Filled
                    ? ViewDataBinding.getColorFromResource(indicator5, R.color.black_f2f2f4)
                    : ViewDataBinding.getColorFromResource(indicator5, R.color.transparent);
        } else {
            indicator3Color = 0;
            indicator5Color = 0;
            indicator4Color = 0;
            indicator2Color = 0;
            indicator1Color = 0;
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            this.dateLayout.setVisibility(dateLayoutVisibility);
            this.infoPanel.setVisibility(infoPanelVisibility);
            // textTitle shows DatePrice.getTime(), and null text when there is no price.
            TextViewBindingAdapter.setText(this.textTitle, viewModelDatePriceValueTime);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // Each tab gets both the selected text color and the selected view state from the same
            // flag, so the two never disagree.
            ViewBindingAdapter.setBackground(this.indicator1, Converters.convertColorToDrawable(indicator1Color));
            TextColorBindingAdapter.setTextSelected(this.tab1, tabIndexIs4);
            ViewBindingAdapters.setViewSelected(this.tab1, tabIndexIs4);
            ViewBindingAdapter.setBackground(this.indicator2, Converters.convertColorToDrawable(indicator2Color));
            TextColorBindingAdapter.setTextSelected(this.tab2, tabIndexIs5);
            ViewBindingAdapters.setViewSelected(this.tab2, tabIndexIs5);
            ViewBindingAdapter.setBackground(this.indicator3, Converters.convertColorToDrawable(indicator3Color));
            TextColorBindingAdapter.setTextSelected(this.tab3, tabIndexIs6);
            ViewBindingAdapters.setViewSelected(this.tab3, tabIndexIs6);
            TextColorBindingAdapter.setTextSelected(this.tab4, tabIndexIs1);
            ViewBindingAdapters.setViewSelected(this.tab4, tabIndexIs1);
            ViewBindingAdapter.setBackground(this.indicator4, Converters.convertColorToDrawable(indicator4Color));
            TextColorBindingAdapter.setTextSelected(this.tab5, tabIndexIs2);
            ViewBindingAdapters.setViewSelected(this.tab5, tabIndexIs2);
            ViewBindingAdapter.setBackground(this.indicator5, Converters.convertColorToDrawable(indicator5Color));
            TextColorBindingAdapter.setTextSelected(this.tab6, tabIndexIs3);
            ViewBindingAdapters.setViewSelected(this.tab6, tabIndexIs3);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // priceLabel and the four text views from the superclass all share the info click
            // command, so tapping any of them fires the same action.
            ViewBindingAdapters.setOnClickCommand(this.tab1, activityTabClick4);
            ViewBindingAdapters.setOnClickCommand(this.tab2, activityTabClick5);
            ViewBindingAdapters.setOnClickCommand(this.tab3, activityTabClick6);
            ViewBindingAdapters.setOnClickCommand(this.priceLabel, activityInfoClick);
            ViewBindingAdapters.setOnClickCommand(this.tab4, activityTabClick1);
            ViewBindingAdapters.setOnClickCommand(this.tab5, activityTabClick2);
            ViewBindingAdapters.setOnClickCommand(this.tab6, activityTabClick3);
            ViewBindingAdapters.setOnClickCommand(this.textTitle, activityInfoClick);
            ViewBindingAdapters.setOnClickCommand(this.textUnit, activityInfoClick);
            ViewBindingAdapters.setOnClickCommand(this.textValue, activityInfoClick);
            ViewBindingAdapters.setOnClickCommand(this.textSubtitle, activityInfoClick);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // textUnit shows the view model's title, not the date.
            TextViewBindingAdapter.setText(this.textUnit, viewModelTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 16 and 30 are accepted; any other id returns false and leaves the binding
        // untouched.
        if (16 == variableId) {
            setActivity((CardDetailActivity) variable);
        } else if (30 == variableId) {
            setViewModel((CardDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
