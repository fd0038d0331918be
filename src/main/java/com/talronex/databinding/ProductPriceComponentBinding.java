/*
 * Binds a price-editing ConstraintLayout to a ProductPriceComponent. It finds the layout's views
 * once, then on each executeBindings reads LiveData from the component's three view models
 * (getPriceViewModel, getEditViewModel, getViewModel). From those values it sets texts, text
 * colors, enabled and focus state, click commands, input formatters and group visibility.
 * setPriceComponent and the per-slot change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the mask, then rewrites only the views whose bits are
 * set, or every view when the component bit 0x1000 or the invalidate bit 0x2000 is set.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.binding.CardPriceBindingAdapter;
import com.talronex.model.CardProductNew;
import com.talronex.ui.page.shop.components.editproduct.ProductPriceComponent;
import com.talronex.ui.widget.NumberView;
import com.talronex.viewmodel.shop.AuctionViewModel;
import com.talronex.viewmodel.shop.components.editproduct.AuctionCardVersionViewModel;
import com.talronex.viewmodel.shop.components.editproduct.ShippingRateViewModel;
import com.vector.databinding.adapter.EditTextBindingAdapters;
import com.vector.databinding.adapter.TextStyleBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import formatter.PriceFormatter;
import input.QuantityInputState;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

/**
 * The superclass constructor receives the typed view references as fields such as textView2 and
 * editText1. This subclass keeps the root and the three Group views itself, along with all
 * dirty-bit bookkeeping.
 */
public class ProductPriceComponentBinding extends ViewstubProductEditPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null and resolves only views in this layout.
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots 16–28 of the array filled
        // by mapBindings. Views that do carry expressions take the lower slots, which is why the
        // constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceTitle, 16);
        sViewsWithIds.put(R.id.typePriceTitleTv, 17);
        sViewsWithIds.put(R.id.priceTitleTv, 18);
        sViewsWithIds.put(R.id.yuanTv, 19);
        sViewsWithIds.put(R.id.officialPriceTitleTv, 20);
        sViewsWithIds.put(R.id.minPriceTitleTv, 21);
        sViewsWithIds.put(R.id.numberTitleTv, 22);
        sViewsWithIds.put(R.id.auctionStartPriceTtileTv, 23);
        sViewsWithIds.put(R.id.yuanTv2, 24);
        sViewsWithIds.put(R.id.auctionStartTimeTitleTv, 25);
        sViewsWithIds.put(R.id.auctionEndTimeTitleTv, 26);
        sViewsWithIds.put(R.id.buyerConfirmGoldTitleTv, 27);
        sViewsWithIds.put(R.id.yuanTv3, 28);
    }

    /**
     * Slot 0 of the bindings array; this binding's root view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 10; shown only when the getMinPrice value of the edit view model is 0, and hidden
     * otherwise.
     */
    @NonNull
    private final Group firstGroup;
    /**
     * Slot 15; the mirror of firstGroup, visible whenever that value is not 0.
     */
    @NonNull
    private final Group secondGroup;
    /**
     * Slot 9; visible only when the ZeroCounter value is 0 and the getMinPrice value is also 0
     * (see the showThirdGroup step).
     */
    @NonNull
    private final Group thirdGroup;
    // Bits 0x1-0x800: observed LiveData fields, 0x1000: priceComponent, 0x2000: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * 29 is the bindings array size, which covers slot indexes 0 through 28; the highest index in
     * sViewsWithIds is 28, so the array must not be made smaller.
     */
    public ProductPriceComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        29,
                        sIncludes,
                        sViewsWithIds));
    }

    private ProductPriceComponentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 12 is the number of observable slots, matching localFieldId 0–11 in onFieldChange.
        // Arguments are ordered by the superclass's parameter list, not by slot index. A changed
        // slot or cast here would hand the wrong view to a field, or fail the cast at runtime.
        super(
                bindingComponent,
                root,
                12,
                (TextView) bindings[26],
                (TextView) bindings[13],
                (TextView) bindings[1],
                (TextView) bindings[23],
                (TextView) bindings[25],
                (TextView) bindings[12],
                (TextView) bindings[3],
                (EditText) bindings[14],
                (TextView) bindings[27],
                (TextView) bindings[21],
                (TextView) bindings[7],
                (TextView) bindings[22],
                (NumberView) bindings[8],
                (TextView) bindings[20],
                (TextView) bindings[6],
                (EditText) bindings[4],
                (TextView) bindings[16],
                (TextView) bindings[18],
                (TextView) bindings[5],
                (EditText) bindings[11],
                (TextView) bindings[17],
                (TextView) bindings[2],
                (TextView) bindings[19],
                (TextView) bindings[24],
                (TextView) bindings[28]);

        // Clears the binding tags mapBindings used to find these views. setRootTag then ties the
        // root to this binding so it can be looked up from the view.
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.editText1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstGroup = (Group) bindings[10];
        this.firstGroup.setTag(null);
        this.secondGroup = (Group) bindings[15];
        this.secondGroup.setTag(null);
        this.thirdGroup = (Group) bindings[9];
        this.thirdGroup.setTag(null);
        this.textView10.setTag(null);
        this.numberView.setTag(null);
        this.textView13.setTag(null);
        this.editText2.setTag(null);
        this.textView16.setTag(null);
        this.editText3.setTag(null);
        this.textView18.setTag(null);

        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the first executeBindings fills every
        // view before any LiveData has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000. It replaces the mask rather than OR-ing into it. That is enough
            // because every mask tested against the stored flags in executeBindings includes
            // 0x2000, so one pass redoes all of them.
            this.mDirtyFlags = 8192L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, slot or component or invalidate, is still waiting for
            // executeBindings to clear it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16, the same id notified in setPriceComponent, is accepted. Any other
        // id returns false so the caller knows the variable was not taken.
        if (16 == variableId) {
            setPriceComponent((ProductPriceComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceComponent(@Nullable ProductPriceComponent PriceComponent) {
        // The component is stored before bit 0x1000 is raised, so the pass that the bit triggers
        // reads the new component. That bit is in every write mask, so all views are refreshed
        // from it.
        this.mPriceComponent = PriceComponent;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        // Tells observers of this binding that property 16 changed, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and each slot n
        // sets bit 1<<n: slot 0 sets 0x1, slot 5 sets 0x20, slot 11 sets 0x800. Returning true
        // asks for a rebind, and an unknown slot returns false so nothing happens.
        switch (localFieldId) {
            case 0:
                return onChangeShopFlag((ObservableBoolean2) object, fieldId);
            case 1:
                return onChangeTitleText((ObservableString) object, fieldId);
            case 2:
                return onChangeNumberText((ObservableString) object, fieldId);
            case 3:
                return onChangeSelectedFlag((ObservableBoolean2) object, fieldId);
            case 4:
                return onChangeDescriptionText((ObservableString) object, fieldId);
            case 5:
                return onChangeComponentState((ObservableInt2) object, fieldId);
            case 6:
                return onChangeMinPriceValue((ObservableInt2) object, fieldId);
            case 7:
                return onChangeMaxPriceValue((ObservableInt2) object, fieldId);
            case 8:
                return onChangeTypeValue((ObservableInt2) object, fieldId);
            case 9:
                return onChangeCardProduct((ObservableValue) object, fieldId);
            case 10:
                return onChangeSubtitleText((ObservableString) object, fieldId);
            case 11:
                return onChangeAuctionText((ObservableString) object, fieldId);
        }
        return false;
    }

    /**
     * Like every onChange handler below, this reacts only to BR._all, the field id for a
     * whole-value change, and ignores other field ids. It does not read the observable;
     * executeBindings reads the current value later.
     */
    private boolean onChangeShopFlag(ObservableBoolean2 observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableString observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNumberText(ObservableString observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedFlag(ObservableBoolean2 observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescriptionText(ObservableString observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentState(ObservableInt2 observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMinPriceValue(ObservableInt2 observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMaxPriceValue(ObservableInt2 observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTypeValue(ObservableInt2 observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 handler; its bit 0x200 drives the card product texts in textView10 and textView13.
     */
    private boolean onChangeCardProduct(ObservableValue<CardProductNew> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleText(ObservableString observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuctionText(ObservableString observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Locals start unassigned; every branch below gives each one a value before the
        // view-writing blocks use it.
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass raises fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductPriceComponent priceComponent = this.mPriceComponent;
        LiveData typeLiveData;
        Integer typeValue;
        boolean typeLocked;
        String priceText;
        int priceTextLength;
        PriceFormatter priceComponentPriceInputState;
        BindingCommand priceRuleClick;
        NumberView.NumberChangePrice priceComponentGetQuantityListener;
        String cardProductAvf;
        String endDateText;
        int typeOtherVisibility;
        BindingCommand typePriceClick;
        Integer minPriceValue;
        BindingCommand auctionTypeClick;
        String cardProductMin;
        int componentStateZero;
        boolean editable;
        BindingCommand endDateClick;
        Integer maxPriceValue;
        BindingCommand auctionRuleClick;
        QuantityInputState priceComponentQuantityInputState;
        AuctionCardVersionViewModel priceViewModel;
        String buyerConfirmGoldText;
        int typeZeroVisibility;
        BindingCommand priceComponentStartDateClick;
        String startPriceText;
        String startDateText;
        boolean typeOne;
        boolean typeZero;
        boolean typeEnabled;
        // 0x3fff covers all slot bits plus 0x1000 and 0x2000. If none is set, every local takes
        // its default in the final else and no view is written, because each write block below
        // tests a mask containing 0x3000.
        if ((0x3fffL & dirtyFlags) != 0L) {
            // 0x3120 is the component and invalidate bits plus slot 5 (0x20) and slot 8 (0x100). A
            // null component, view model or value unboxes to 0, so componentStateZero becomes 1.
            // For example, with no component set, stateLiveData is null, safeUnbox(null) gives 0,
            // and the counter counts as zero.
            long stateFlags = dirtyFlags & 0x3120L;
            if (stateFlags != 0L) {
                ShippingRateViewModel editProductViewModel;
                if (priceComponent != null) {
                    editProductViewModel = priceComponent.getPriceViewModel();
                } else {
                    editProductViewModel = null;
                }
                LiveData stateLiveData;
                if (editProductViewModel != null) {
                    stateLiveData = editProductViewModel.getZeroCounter();
                } else {
                    stateLiveData = null;
                }
                // Registering slot 5 each time drops the observer on any LiveData held before and
                // observes the new one; registering null only removes the old one.
                updateLiveDataRegistration(5, stateLiveData);
                if (ViewDataBinding.safeUnbox(stateLiveData != null ? (Integer) stateLiveData.getValue() : null) == 0) {
                    componentStateZero = 1;
                } else {
                    componentStateZero = 0;
                }
                if (stateFlags != 0L) {
                    // Raises a local-only bit. 0x20000000 tells the second pass below to recompute
                    // typeZero, because the third group's visibility depends on it.
                    if (componentStateZero != 0) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                componentStateZero = 0;
            }
            // The commands and input states are plain getters with no observer, so they are
            // fetched again only when the component or invalidate bit is set.
            if ((dirtyFlags & 0x3000L) != 0L && priceComponent != null) {
                auctionRuleClick = priceComponent.getRuleClick();
                priceComponentStartDateClick = priceComponent.getStartDateClick();
                typePriceClick = priceComponent.getZeroModeClick();
                endDateClick = priceComponent.getEndDateClick();
                priceComponentPriceInputState = priceComponent.getPriceInputState();
                auctionTypeClick = priceComponent.getOneModeClick();
                priceComponentQuantityInputState = priceComponent.getQuantityInputState();
                priceRuleClick = priceComponent.getAvgPriceClick();
            } else {
                auctionRuleClick = null;
                priceComponentStartDateClick = null;
                typePriceClick = null;
                endDateClick = null;
                priceComponentPriceInputState = null;
                auctionTypeClick = null;
                priceComponentQuantityInputState = null;
                priceRuleClick = null;
            }
            // 0x3dd6 is the union of slots 1, 2, 4, 6, 7, 8, 10 and 11 plus 0x3000, which are all
            // the values read from getEditViewModel. If none changed, the view model is not even
            // fetched.
            if ((dirtyFlags & 0x3dd6L) != 0L) {
                if (priceComponent != null) {
                    priceViewModel = priceComponent.getEditViewModel();
                } else {
                    priceViewModel = null;
                }
                if ((dirtyFlags & 0x3002L) != 0L) {
                    LiveData endDateLiveData;
                    if (priceViewModel != null) {
                        endDateLiveData = priceViewModel.getCardName();
                    } else {
                        endDateLiveData = null;
                    }
                    // Slot 1 observes getCardName; its value goes to textView2's text.
                    updateLiveDataRegistration(1, endDateLiveData);
                    if (endDateLiveData != null) {
                        endDateText = (String) endDateLiveData.getValue();
                    } else {
                        endDateText = null;
                    }
                } else {
                    endDateText = null;
                }
                if ((dirtyFlags & 0x3004L) != 0L) {
                    LiveData priceLiveData;
                    if (priceViewModel != null) {
                        // Slot 2 observes getStatusText, whose text fills editText2.
                        priceLiveData = priceViewModel.getStatusText();
                    } else {
                        priceLiveData = null;
                    }
                    updateLiveDataRegistration(2, priceLiveData);
                    if (priceLiveData != null) {
                        priceText = (String) priceLiveData.getValue();
                    } else {
                        priceText = null;
                    }
                    // The length later sets editText2's selection, putting the cursor at the end
                    // of the new text. For example, "12.50" gives 5, and a null text gives 0.
                    if (priceText != null) {
                        priceTextLength = priceText.length();
                    } else {
                        priceTextLength = 0;
                    }
                } else {
                    priceText = null;
                    priceTextLength = 0;
                }
                if ((dirtyFlags & 0x3010L) != 0L) {
                    LiveData startDateLiveData;
                    if (priceViewModel != null) {
                        // Slot 4 observes getPriceText; the result fills textView6.
                        startDateLiveData = priceViewModel.getPriceText();
                    } else {
                        startDateLiveData = null;
                    }
                    updateLiveDataRegistration(4, startDateLiveData);
                    if (startDateLiveData != null) {
                        startDateText = (String) startDateLiveData.getValue();
                    } else {
                        startDateText = null;
                    }
                } else {
                    startDateText = null;
                }
                // Slots 6 and 7 are read together because bindNumber takes both values at once, so
                // a change to either one refreshes both.
                if ((dirtyFlags & 0x30c0L) != 0L) {
                    LiveData minLiveData;
                    LiveData maxLiveData;
                    if (priceViewModel != null) {
                        minLiveData = priceViewModel.getQuantity();
                        maxLiveData = priceViewModel.getMaxPrice();
                    } else {
                        minLiveData = null;
                        maxLiveData = null;
                    }
                    updateLiveDataRegistration(6, minLiveData);
                    updateLiveDataRegistration(7, maxLiveData);
                    if (minLiveData != null) {
                        minPriceValue = (Integer) minLiveData.getValue();
                    } else {
                        minPriceValue = null;
                    }
                    if (maxLiveData != null) {
                        maxPriceValue = (Integer) maxLiveData.getValue();
                    } else {
                        maxPriceValue = null;
                    }
                } else {
                    minPriceValue = null;
                    maxPriceValue = null;
                }
                // Slot 8's getMinPrice value selects the mode, and null unboxes to 0. For example,
                // 0 gives typeZero, firstGroup VISIBLE (0) and secondGroup GONE (8). A value of 1
                // gives typeOne with the groups swapped. A value of 2 sets neither flag and keeps
                // secondGroup visible.
                long typeFlags = dirtyFlags & 0x3100L;
                if (typeFlags != 0L) {
                    if (priceViewModel != null) {
                        typeLiveData = priceViewModel.getMinPrice();
                    } else {
                        typeLiveData = null;
                    }
                    updateLiveDataRegistration(8, typeLiveData);
                    if (typeLiveData != null) {
                        typeValue = (Integer) typeLiveData.getValue();
                    } else {
                        typeValue = null;
                    }
                    int type = ViewDataBinding.safeUnbox(typeValue);
                    if (type == 0) {
                        typeZero = true;
                    } else {
                        typeZero = false;
                    }
                    if (type == 1) {
                        typeOne = true;
                    } else {
                        typeOne = false;
                    }
                    if (typeFlags != 0L) {
                        long flagsWithType;
                        long visibilityFlag;
                        if (typeZero) {
                            flagsWithType = dirtyFlags | 0x80000L;
                            visibilityFlag = 134217728L;
                        } else {
                            flagsWithType = dirtyFlags | 0x40000L;
                            visibilityFlag = 67108864L;
                        }
                        dirtyFlags = flagsWithType | visibilityFlag;
                    }
                    // 0 and 8 are the platform's View.VISIBLE and View.GONE values.
                    typeZeroVisibility = typeZero ? 0 : 8;
                    if (typeZero) {
                        typeOtherVisibility = 8;
                    } else {
                        typeOtherVisibility = 0;
                    }
                } else {
                    // These defaults are never written to views. The blocks that use them test the
                    // same 0x3100 mask, which is clear in this branch, except for typeZero, which
                    // the second pass may recompute.
                    typeOne = false;
                    typeValue = null;
                    typeZeroVisibility = 0;
                    typeOtherVisibility = 0;
                    typeZero = false;
                    typeLiveData = null;
                }
                if ((dirtyFlags & 0x3400L) != 0L) {
                    LiveData buyerConfirmGoldLiveData;
                    if (priceViewModel != null) {
                        // Slot 10 observes getStartTimeText, and the result becomes editText1's
                        // text.
                        buyerConfirmGoldLiveData = priceViewModel.getStartTimeText();
                    } else {
                        buyerConfirmGoldLiveData = null;
                    }
                    updateLiveDataRegistration(10, buyerConfirmGoldLiveData);
                    if (buyerConfirmGoldLiveData != null) {
                        buyerConfirmGoldText = (String) buyerConfirmGoldLiveData.getValue();
                    } else {
                        buyerConfirmGoldText = null;
                    }
                } else {
                    buyerConfirmGoldText = null;
                }
                if ((dirtyFlags & 0x3800L) != 0L) {
                    LiveData startPriceLiveData;
                    if (priceViewModel != null) {
                        // Slot 11 observes getEndTimeText, and the result becomes editText3's
                        // text.
                        startPriceLiveData = priceViewModel.getEndTimeText();
                    } else {
                        startPriceLiveData = null;
                    }
                    updateLiveDataRegistration(11, startPriceLiveData);
                    if (startPriceLiveData != null) {
                        startPriceText = (String) startPriceLiveData.getValue();
                    } else {
                        startPriceText = null;
                    }
                } else {
                    startPriceText = null;
                }
            } else {
                startPriceText = null;
                buyerConfirmGoldText = null;
                startDateText = null;
                minPriceValue = null;
                maxPriceValue = null;
                endDateText = null;
                typeZeroVisibility = 0;
                typeOtherVisibility = 0;
                priceText = null;
                priceTextLength = 0;
                priceViewModel = null;
                typeZero = false;
                typeLiveData = null;
                typeOne = false;
                typeValue = null;
            }
            // The quantity listener is fetched only with slots 6 and 7, since bindNumber is its
            // only consumer.
            if ((dirtyFlags & 0x30c0L) != 0L && priceComponent != null) {
                priceComponentGetQuantityListener = priceComponent.getQuantityListener();
            } else {
                priceComponentGetQuantityListener = null;
            }
            // 0x3309 covers slots 0, 3, 8 and 9 plus 0x3000, the values read through getViewModel.
            // Slot 8 is included because the lock state and the mode are combined for the text
            // colors.
            if ((dirtyFlags & 0x3309L) != 0L) {
                AuctionViewModel auctionViewModel;
                if (priceComponent != null) {
                    auctionViewModel = priceComponent.getViewModel();
                } else {
                    auctionViewModel = null;
                }
                // Slot 0 observes getEdit, and null unboxes to false. A true value raises the
                // local bits 0x20000 and 0x200000, which make the second pass compute dimmed
                // colors for the two mode labels.
                long lockFlags = dirtyFlags & 0x3101L;
                if (lockFlags != 0L) {
                    LiveData lockedLiveData;
                    if (auctionViewModel != null) {
                        lockedLiveData = auctionViewModel.getEdit();
                    } else {
                        lockedLiveData = null;
                    }
                    updateLiveDataRegistration(0, lockedLiveData);
                    typeLocked = ViewDataBinding.safeUnbox(lockedLiveData != null ? (Boolean) lockedLiveData.getValue() : null);
                    if (lockFlags != 0L) {
                        if (typeLocked) {
                            dirtyFlags = dirtyFlags | 0x20000L | 0x200000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x3001L) != 0L) {
                        // The two mode labels, textView7 and textView18, are enabled exactly when
                        // getEdit is false.
                        typeEnabled = ViewDataBinding.safeUnbox(!typeLocked);
                    } else {
                        typeEnabled = false;
                    }
                } else {
                    typeLocked = false;
                    typeEnabled = false;
                }
                if ((dirtyFlags & 0x3008L) != 0L) {
                    LiveData editableLiveData;
                    if (auctionViewModel != null) {
                        editableLiveData = auctionViewModel.getLoadingState();
                    } else {
                        editableLiveData = null;
                    }
                    // Slot 3 observes getLoadingState. A null value leaves editable false, which
                    // disables textView2 and textView6 and makes editText1 and editText3
                    // unfocusable.
                    updateLiveDataRegistration(3, editableLiveData);
                    editable = ViewDataBinding.safeUnbox(editableLiveData != null ? (Boolean) editableLiveData.getValue() : null);
                } else {
                    editable = false;
                }
                if ((dirtyFlags & 0x3200L) != 0L) {
                    LiveData cardProductLiveData;
                    if (auctionViewModel != null) {
                        cardProductLiveData = auctionViewModel.getCardProductLive();
                    } else {
                        cardProductLiveData = null;
                    }
                    updateLiveDataRegistration(9, cardProductLiveData);
                    CardProductNew cardProduct;
                    if (cardProductLiveData != null) {
                        cardProduct = (CardProductNew) cardProductLiveData.getValue();
                    } else {
                        cardProduct = null;
                    }
                    // A null card product clears both textView10 and textView13 instead of keeping
                    // their old text.
                    if (cardProduct != null) {
                        cardProductMin = cardProduct.getMin();
                        cardProductAvf = cardProduct.getAvf();
                    } else {
                        cardProductAvf = null;
                        cardProductMin = null;
                    }
                } else {
                    cardProductAvf = null;
                    cardProductMin = null;
                }
            } else {
                cardProductAvf = null;
                typeLocked = false;
                typeEnabled = false;
                cardProductMin = null;
                editable = false;
            }
        } else {
            // Nothing relevant is dirty, so the locals only need some value; none of them reaches
            // a view in this pass.
            endDateClick = null;
            priceComponentPriceInputState = null;
            editable = false;
            priceComponentQuantityInputState = null;
            auctionTypeClick = null;
            componentStateZero = 0;
            auctionRuleClick = null;
            startDateText = null;
            priceComponentStartDateClick = null;
            typePriceClick = null;
            endDateText = null;
            priceRuleClick = null;
            startPriceText = null;
            minPriceValue = null;
            maxPriceValue = null;
            cardProductAvf = null;
            cardProductMin = null;
            buyerConfirmGoldText = null;
            typeOtherVisibility = 0;
            typeZeroVisibility = 0;
            priceViewModel = null;
            typeZero = false;
            typeLiveData = null;
            typeValue = null;
            typeLocked = false;
            priceText = null;
            priceTextLength = 0;
            typeOne = false;
            priceComponentGetQuantityListener = null;
            typeEnabled = false;
        }

        int typePriceDimmed;
        int auctionTypeDimmed;
        // Runs when getEdit was true (bits 0x20000 or 0x200000) or the ZeroCounter was 0 (bit
        // 0x20000000). It fetches the edit view model and slot 8 again, so the current mode is
        // used even when slot 8 itself did not change. If there is no component, it falls back to
        // the LiveData or value read earlier.
        if ((dirtyFlags & 0x20220000L) != 0L) {
            if (priceComponent != null) {
                priceViewModel = priceComponent.getEditViewModel();
            }
            LiveData typeData = priceViewModel != null ? priceViewModel.getMinPrice() : typeLiveData;
            updateLiveDataRegistration(8, typeData);
            int type = ViewDataBinding.safeUnbox(typeData != null ? (Integer) typeData.getValue() : typeValue);
            // The price-mode label textView18 is dimmed when getEdit is true and the mode is not
            // 0. For example, with getEdit true and mode 1, typePriceDimmed is 1.
            if ((dirtyFlags & 0x20000L) != 0L && type != 0) {
                typePriceDimmed = 1;
            } else {
                typePriceDimmed = 0;
            }
            // If only slot 5 changed, the slot 8 branch above was skipped and typeZero kept its
            // false default. This recomputation from the current mode keeps the third group's
            // visibility correct.
            if ((dirtyFlags & 0x20000000L) != 0L) {
                if (type == 0) {
                    typeZero = true;
                } else {
                    typeZero = false;
                }
                if ((dirtyFlags & 0x3100L) != 0L) {
                    long flagsWithType;
                    long visibilityFlag;
                    if (typeZero) {
                        flagsWithType = dirtyFlags | 0x80000L;
                        visibilityFlag = 134217728L;
                    } else {
                        flagsWithType = dirtyFlags | 0x40000L;
                        visibilityFlag = 67108864L;
                    }
                    dirtyFlags = flagsWithType | visibilityFlag;
                }
            }
            // The other label, textView7, is dimmed when getEdit is true and the mode is not 1.
            // With mode 1 it keeps full color, matching its selected state.
            if ((dirtyFlags & 0x200000L) != 0L) {
                auctionTypeDimmed = 1;
                if (type == 1) {
                    auctionTypeDimmed = 0;
                }
            } else {
                auctionTypeDimmed = 0;
            }
        } else {
            auctionTypeDimmed = 0;
            typePriceDimmed = 0;
        }

        // When getEdit is false, both dimming values are forced to 0, so both labels use jhs_lv_1.
        // When it is true, the unselected label gets jhs_lv_3. For example, with mode 0, textView7
        // is dimmed and textView18 is not.
        long colorFlags = dirtyFlags & 0x3101L;
        int auctionTypeColor;
        int typePriceColor;
        if (colorFlags != 0L) {
            if (!typeLocked) {
                typePriceDimmed = 0;
            }
            if (!typeLocked) {
                auctionTypeDimmed = 0;
            }
            if (colorFlags != 0L) {
                dirtyFlags |= typePriceDimmed != 0 ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x3101L) != 0L) {
                dirtyFlags |= auctionTypeDimmed != 0 ? 8388608L : 4194304L;
            }
            TextView typePriceView = this.textView18;
            typePriceColor = typePriceDimmed != 0 ? ViewDataBinding.getColorFromResource(typePriceView, R.color.jhs_lv_3)
                    : ViewDataBinding.getColorFromResource(typePriceView, R.color.jhs_lv_1);
            auctionTypeColor = auctionTypeDimmed != 0 ? ViewDataBinding.getColorFromResource(this.textView7, R.color.jhs_lv_3)
                    : ViewDataBinding.getColorFromResource(this.textView7, R.color.jhs_lv_1);
        } else {
            typePriceColor = 0;
            auctionTypeColor = 0;
        }

        // The third group shows only when both conditions hold. For example, counter 0 with mode 0
        // makes it VISIBLE, while counter 3, or mode 1, makes it GONE.
        long groupFlags = dirtyFlags & 0x3120L;
        int thirdGroupVisibility;
        if (groupFlags != 0L) {
            boolean showThirdGroup;
            if (componentStateZero != 0) {
                showThirdGroup = typeZero;
            } else {
                showThirdGroup = false;
            }
            if (groupFlags != 0L) {
                dirtyFlags |= showThirdGroup ? 33554432L : 16777216L;
            }
            thirdGroupVisibility = showThirdGroup ? 0 : 8;
        } else {
            thirdGroupVisibility = 0;
        }

        // editable also controls focusability of editText1 and editText3, so a disabled field
        // cannot take focus or the keyboard. editText2 is not changed by this flag.
        if ((dirtyFlags & 0x3008L) != 0L) {
            ViewBindingAdapters.setEnabled(this.textView2, editable);
            ViewBindingAdapters.setEnabled(this.textView6, editable);
            ViewBindingAdapters.setEnabled(this.editText1, editable);
            this.editText1.setFocusable(editable);
            this.editText1.setFocusableInTouchMode(editable);
            ViewBindingAdapters.setEnabled(this.editText3, editable);
            this.editText3.setFocusable(editable);
            this.editText3.setFocusableInTouchMode(editable);
        }
        // All three EditTexts get the same formatter object and the same input-state object from
        // the component. Each is rebound only when the component or invalidate bit is set.
        if ((dirtyFlags & 0x3000L) != 0L) {
            ViewBindingAdapters.bindClick(this.textView2, endDateClick);
            ViewBindingAdapters.bindClick(this.textView3, auctionRuleClick);
            ViewBindingAdapters.bindClick(this.textView6, priceComponentStartDateClick);
            ViewBindingAdapters.bindClickCommand(this.textView7, auctionTypeClick);
            EditTextBindingAdapters.setFormatter(this.editText1, priceComponentPriceInputState);
            EditTextBindingAdapters.setInputState(this.editText1, priceComponentQuantityInputState);
            EditTextBindingAdapters.setFormatter(this.editText2, priceComponentPriceInputState);
            EditTextBindingAdapters.setInputState(this.editText2, priceComponentQuantityInputState);
            ViewBindingAdapters.bindClickCommand(this.textView16, priceRuleClick);
            EditTextBindingAdapters.setFormatter(this.editText3, priceComponentPriceInputState);
            EditTextBindingAdapters.setInputState(this.editText3, priceComponentQuantityInputState);
            ViewBindingAdapters.bindClickCommand(this.textView18, typePriceClick);
        }
        // textView2 shows the slot 1 text; a null value clears it.
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.textView2, endDateText);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(this.textView6, startDateText);
        }
        // Colors are reapplied whenever getEdit, the mode or the component changes, since all
        // three feed the dimming decision.
        if ((dirtyFlags & 0x3101L) != 0L) {
            this.textView7.setTextColor(auctionTypeColor);
            this.textView18.setTextColor(typePriceColor);
        }
        // The mode selects bold text and the selected state on exactly one of the two labels, and
        // at the same time swaps the first and second groups.
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextStyleBindingAdapter.setBold(this.textView7, typeOne);
            ViewBindingAdapters.setSelected(this.textView7, typeOne);
            this.firstGroup.setVisibility(typeZeroVisibility);
            this.secondGroup.setVisibility(typeOtherVisibility);
            TextStyleBindingAdapter.setBold(this.textView18, typeZero);
            ViewBindingAdapters.setSelected(this.textView18, typeZero);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            ViewBindingAdapters.setEnabled(this.textView7, typeEnabled);
            ViewBindingAdapters.setEnabled(this.textView18, typeEnabled);
        }
        // editText1 shows the slot 10 text, which can overwrite what the user has typed whenever
        // that LiveData changes.
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(this.editText1, buyerConfirmGoldText);
        }
        if ((dirtyFlags & 0x3120L) != 0L) {
            this.thirdGroup.setVisibility(thirdGroupVisibility);
        }
        // The card product's getMin and getAvf values fill textView10 and textView13.
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(this.textView10, cardProductMin);
            TextViewBindingAdapter.setText(this.textView13, cardProductAvf);
        }
        if ((dirtyFlags & 0x30c0L) != 0L) {
            // The quantity is shown as the stepper's value, up to the max; both are null when the
            // price view model or its LiveData is absent. The last argument is always null here.
            CardPriceBindingAdapter.bindNumber(this.numberView, minPriceValue, maxPriceValue, priceComponentGetQuantityListener, null);
        }
        // setSelection follows setText so the cursor position is the length of the text just set,
        // not of the previous text.
        if ((dirtyFlags & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.editText2, priceText);
            EditTextBindingAdapters.setSelection(this.editText2, priceTextLength);
        }
        // editText3 shows the slot 11 text, and a null value clears the field.
        if ((dirtyFlags & 0x3800L) != 0L) {
            TextViewBindingAdapter.setText(this.editText3, startPriceText);
        }
    }

}
