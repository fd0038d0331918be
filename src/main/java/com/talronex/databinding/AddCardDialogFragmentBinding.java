/*
 * Binds the add-card dialog layout to an AddCardDialogFragment, which is the only variable. From
 * the fragment, executeBindings pulls seven LiveData values plus click commands, an adapter and a
 * layout manager, and writes them into the inflated views and into the included product-header
 * binding. Each source owns one bit of mDirtyFlags: setFragment, invalidateAll and the onChange
 * handlers record bits and ask for a rebind, and executeBindings later reads and clears those bits
 * under the lock and refreshes only the view groups whose masks match. The LiveData sources are
 * registered in local slots 1 to 7 while binding, so their later changes come back through
 * onFieldChange. The header binding gets every invalidate, pending check, lifecycle owner and
 * rebind passed on, so both stay in step.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.talronex.adapter.OnSellAdapter;
import com.talronex.binding.CardPriceBindingAdapter;
import com.talronex.model.CardPack;
import com.talronex.model.CardProductNew;
import com.talronex.model.GameCard;
import com.talronex.model.WantCard;
import com.talronex.ui.dialog.AddCardDialogFragment;
import com.talronex.ui.page.common.card.CardItemPresenter;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

/**
 * The superclass holds the public view fields and mFragment that the constructor passes up; this
 * class adds the views that have no public field, the dirty-flag bookkeeping and the binding
 * logic.
 */
public class AddCardDialogFragmentBinding extends DialogFragmentWantCardBinding {

    /**
     * Include table for 32 binding slots: slot 1, the ConstraintLayout, contains the
     * view_product_header layout, which is bound into slot 19 and reaches the superclass as the
     * toolbar field.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(32);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1
            , new String[] {"view_product_header"}
            , new int[] {19}
            , new int[] {com.talronex.R.layout.view_product_header});
        // Views that have ids but no binding expressions get slots 20 to 31, so mapBindings can
        // place them in the array and the constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.divider, 20);
        sViewsWithIds.put(com.talronex.R.id.versionTitle, 21);
        sViewsWithIds.put(com.talronex.R.id.divider2, 22);
        sViewsWithIds.put(com.talronex.R.id.countTitle, 23);
        sViewsWithIds.put(com.talronex.R.id.divider3, 24);
        sViewsWithIds.put(com.talronex.R.id.priceTitle, 25);
        sViewsWithIds.put(com.talronex.R.id.minPriceTv, 26);
        sViewsWithIds.put(com.talronex.R.id.avgPriceTv, 27);
        sViewsWithIds.put(com.talronex.R.id.yuanTv, 28);
        sViewsWithIds.put(com.talronex.R.id.divider4, 29);
        sViewsWithIds.put(com.talronex.R.id.remarkTv, 30);
        sViewsWithIds.put(com.talronex.R.id.ll, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mBoundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mBoundView1;
    @NonNull
    private final android.widget.TextView mBoundView12;
    @NonNull
    private final android.widget.TextView mBoundView13;
    @NonNull
    private final android.widget.TextView mBoundView18;
    @NonNull
    private final android.widget.TextView mBoundView2;
    @NonNull
    private final android.widget.TextView mBoundView5;

    public AddCardDialogFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 32 entries, indexed as in the
        // tables above, which the private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private AddCardDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots and matches the eight cases of
        // onFieldChange; each cast takes a fixed slot of the bindings array, so every index here
        // has to agree with the include and id tables.
        super(bindingComponent, root, 8
            , (com.talronex.ui.widget.NumberView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            , (com.vector.view.scrollable.ListView) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (com.talronex.databinding.ViewProductHeaderBinding) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            );
        // Views located through binding tags have those tags cleared once they are captured in
        // fields.
        this.numberView.setTag(null);
        this.listCards.setTag(null);
        this.mBoundView0 = (android.widget.FrameLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView12 = (android.widget.TextView) bindings[12];
        this.mBoundView12.setTag(null);
        this.mBoundView13 = (android.widget.TextView) bindings[13];
        this.mBoundView13.setTag(null);
        this.mBoundView18 = (android.widget.TextView) bindings[18];
        this.mBoundView18.setTag(null);
        this.mBoundView2 = (android.widget.TextView) bindings[2];
        this.mBoundView2.setTag(null);
        this.mBoundView5 = (android.widget.TextView) bindings[5];
        this.mBoundView5.setTag(null);
        this.editQuantity.setTag(null);
        this.textName.setTag(null);
        this.textSet.setTag(null);
        this.textRarity.setTag(null);
        this.textLanguage.setTag(null);
        this.editSearch.setTag(null);

        // Registers the header as a child binding, so rebind requests from the header are routed
        // through this binding.
        setContainedBinding(this.toolbar);
        this.imageCard.setTag(null);
        this.textMin.setTag(null);
        this.textMax.setTag(null);
        this.layoutFilter.setTag(null);
        // Stores this binding on the root view, then invalidateAll marks everything dirty so the
        // first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x200 instead of OR-ing it in. That bit is part of the top-level 0x3fe check and
        // of every section mask, so every value is recomputed; the header bit 0x1 is dropped
        // because the header is invalidated directly on the next line.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here or if the header binding has its own pending
        // changes; the lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.talronex.BR.fragment == variableId) {
            setFragment((AddCardDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AddCardDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.talronex.BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductHeaderBinding((com.talronex.databinding.ViewProductHeaderBinding) object, fieldId);
            case 1 :
                return onChangeCardProductLiveData((app.livedata.ObservableValue<com.talronex.model.CardProductNew>) object, fieldId);
            case 2 :
                return onChangeMinCountLiveData((app.livedata.ObservableInt2) object, fieldId);
            case 3 :
                return onChangeWantCardLiveData((com.braritor.model.NLive<com.talronex.model.WantCard>) object, fieldId);
            case 4 :
                return onChangeVersionSelectedLiveData((app.livedata.ObservableInt2) object, fieldId);
            case 5 :
                return onChangeMaxCountLiveData((app.livedata.ObservableInt2) object, fieldId);
            case 6 :
                return onChangeCardPackLiveData((app.livedata.ObservableValue<com.talronex.model.CardPack>) object, fieldId);
            case 7 :
                return onChangeViewTypeLiveData((app.livedata.ObservableInt2) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which no section mask in executeBindings contains, so such a change leads only to
     * the final executeBindingsOn(toolbar).
     */
    private boolean onChangeProductHeaderBinding(com.talronex.databinding.ViewProductHeaderBinding ProductHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new CardProductNew value gives dirtyFlags 0x2, which matches 0x3fe and 0x302 and
     * nothing else, so only the list, the two price texts, the header label and product, and
     * textMin visibility are refreshed.
     */
    private boolean onChangeCardProductLiveData(app.livedata.ObservableValue<com.talronex.model.CardProductNew> CardProductLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The quantity slot sets 0x4 and the upper-bound handler below sets 0x20. Both bits lie in
     * 0x324, so a change to either one rebinds numberView with both values.
     */
    private boolean onChangeMinCountLiveData(app.livedata.ObservableInt2 MinCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x308 section: the remark text, the Pri text and the visibility of the
     * view that carries deleteClick.
     */
    private boolean onChangeWantCardLiveData(com.braritor.model.NLive<com.talronex.model.WantCard> WantCardLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x310 section, which toggles textMax and layoutFilter.
     */
    private boolean onChangeVersionSelectedLiveData(app.livedata.ObservableInt2 VersionSelectedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxCountLiveData(app.livedata.ObservableInt2 MaxCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the 0x340 section, which only rewrites the pack version text.
     */
    private boolean onChangeCardPackLiveData(app.livedata.ObservableValue<com.talronex.model.CardPack> CardPackLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the 0x380 section, which picks one of the three quantity text views.
     */
    private boolean onChangeViewTypeLiveData(app.livedata.ObservableInt2 ViewTypeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once from the field after the flags are cleared; a setFragment
        // during this pass sets 0x100 again and is handled by the next pass.
        AddCardDialogFragment fragment = this.mFragment;
        String selectedPackVersion;
        CardProductNew cardProduct;
        String cardProductMin;
        String cardVersionDefaultImage;
        String cardProductAvf;
        boolean selectedCountIs3;
        BindingCommand quantityClick1;
        ViewPositionListener itemClickListener;
        LayoutManagers.LayoutManagerType layoutManagers;
        BindingCommand packPickClick;
        BindingCommand deleteClick;
        BindingCommand quantityClick3;
        BindingCommand quantityClick2;
        BindingCommand submitClick;
        BindingCommand resetQuantityClick;
        BindingCommand dismissClick;
        CardItemPresenter packSelector;
        String wantCardPri;
        OnSellAdapter cardAdapter;
        Integer minCount;
        List<GameCard> products;
        String submitText;
        Integer maxCount;
        boolean selectedCountIs1;
        int productsVisibility;
        int wantCardVisibility;
        String wantCardRemark;
        boolean ignoreVersionIs1;
        boolean ignoreVersionIs0;
        boolean selectedCountIs2;
        int conditionVisibility;
        // 0x3fe covers every bit except the header bit 0x1, so a pass caused only by the header
        // skips all reads.
        if ((dirtyFlags & 0x3feL) != 0) {
            // Starts as GONE and becomes VISIBLE only when a WantCard value exists, in the 0x308
            // section further down.
            wantCardVisibility = View.GONE;
            long cardProductDirty = dirtyFlags & 0x302L;
            if (cardProductDirty != 0) {
                LiveData cardProductLive;
                if (fragment != null) {
                    cardAdapter = fragment.getCardAdapter();
                    cardProductLive = fragment.getCardProductLive();
                } else {
                    cardAdapter = null;
                    cardProductLive = null;
                }
                // Slot 1 is pointed at whatever product LiveData the fragment returns now; a null
                // LiveData clears the slot, so no stale source keeps triggering rebinds.
                updateLiveDataRegistration(1, cardProductLive);
                if (cardProductLive != null) {
                    cardProduct = (CardProductNew) cardProductLive.getValue();
                } else {
                    cardProduct = null;
                }
                if (cardProduct != null) {
                    products = cardProduct.getProducts();
                    cardProductMin = cardProduct.getMin();
                    cardVersionDefaultImage = cardProduct.getCardVersionDefaultImage();
                    cardProductAvf = cardProduct.getAvf();
                } else {
                    products = null;
                    cardProductMin = null;
                    cardVersionDefaultImage = null;
                    cardProductAvf = null;
                }
                // A null list and an empty list both count as no products. For example, size 0
                // makes textMin GONE.
                boolean hasProducts = (products != null ? products.size() : 0) > 0;
                if (cardProductDirty != 0) {
                    dirtyFlags |= hasProducts ? 0x2000L : 0x1000L;
                }
                productsVisibility = hasProducts ? View.VISIBLE : View.GONE;
            } else {
                cardAdapter = null;
                cardProduct = null;
                productsVisibility = View.VISIBLE;
                products = null;
                cardProductMin = null;
                cardVersionDefaultImage = null;
                cardProductAvf = null;
            }
            // Mask 0x300 contains no LiveData bit: these values depend only on the fragment object
            // and are refreshed only after setFragment or invalidateAll.
            long fragmentDirty = dirtyFlags & 0x300L;
            if (fragmentDirty != 0) {
                boolean editMode;
                boolean hasCondition;
                if (fragment != null) {
                    editMode = fragment.getEditMode();
                    // quantityClick is called with 1, 2 and 3 to get separate commands, which are
                    // later bound to textName, textSet and textRarity in that order.
                    quantityClick1 = fragment.quantityClick(1);
                    itemClickListener = fragment.getItemClickListener();
                    layoutManagers = fragment.getLayoutManagers();
                    packPickClick = fragment.getPackPickClick();
                    deleteClick = fragment.getDeleteClick();
                    quantityClick3 = fragment.quantityClick(3);
                    quantityClick2 = fragment.quantityClick(2);
                    submitClick = fragment.getSubmitClick();
                    resetQuantityClick = fragment.getResetQuantityClick();
                    dismissClick = fragment.getDismissClick();
                    packSelector = fragment.getCardPackSelector();
                    hasCondition = fragment.getHasCondition();
                } else {
                    editMode = false;
                    quantityClick1 = null;
                    itemClickListener = null;
                    layoutManagers = null;
                    packPickClick = null;
                    deleteClick = null;
                    quantityClick3 = null;
                    quantityClick2 = null;
                    submitClick = null;
                    resetQuantityClick = null;
                    dismissClick = null;
                    packSelector = null;
                    hasCondition = false;
                }
                if (fragmentDirty != 0) {
                    dirtyFlags |= editMode ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    dirtyFlags |= hasCondition ? 0x8000L : 0x4000L;
                }
                // Example: in edit mode the submit view shows the common_save string, otherwise
                // shop_add_card; both are read from the submit view's own resources.
                if (editMode) {
                    submitText = this.mBoundView18.getResources().getString(com.talronex.R.string.common_save);
                } else {
                    submitText = this.mBoundView18.getResources().getString(com.talronex.R.string.shop_add_card);
                }
                // One value drives textName, textSet, textRarity and textLanguage; with a null
                // fragment hasCondition is false and all four are GONE.
                conditionVisibility = hasCondition ? View.VISIBLE : View.GONE;
            } else {
                submitText = null;
                conditionVisibility = View.VISIBLE;
                quantityClick1 = null;
                itemClickListener = null;
                layoutManagers = null;
                packPickClick = null;
                deleteClick = null;
                quantityClick3 = null;
                quantityClick2 = null;
                submitClick = null;
                resetQuantityClick = null;
                dismissClick = null;
                packSelector = null;
            }
            // The quantity and its upper bound are read and registered together (slots 2 and 5)
            // because bindNumber needs both. A change to either one passes both values again.
            if ((dirtyFlags & 0x324L) != 0) {
                LiveData minCountLive;
                LiveData maxCountLive;
                if (fragment != null) {
                    minCountLive = fragment.getQuantity();
                    maxCountLive = fragment.getMaxQuantity();
                } else {
                    minCountLive = null;
                    maxCountLive = null;
                }
                updateLiveDataRegistration(2, minCountLive);
                updateLiveDataRegistration(5, maxCountLive);
                if (minCountLive != null) {
                    minCount = (Integer) minCountLive.getValue();
                } else {
                    minCount = null;
                }
                if (maxCountLive != null) {
                    maxCount = (Integer) maxCountLive.getValue();
                } else {
                    maxCount = null;
                }
            } else {
                minCount = null;
                maxCount = null;
            }
            long wantCardDirty = dirtyFlags & 0x308L;
            if (wantCardDirty != 0) {
                LiveData wantCardLive;
                if (fragment != null) {
                    wantCardLive = fragment.getWantCardLive();
                } else {
                    wantCardLive = null;
                }
                updateLiveDataRegistration(3, wantCardLive);
                WantCard wantCard;
                if (wantCardLive != null) {
                    wantCard = (WantCard) wantCardLive.getValue();
                } else {
                    wantCard = null;
                }
                if (wantCard != null) {
                    wantCardRemark = wantCard.getRemark();
                    wantCardPri = wantCard.getPri();
                } else {
                    wantCardRemark = null;
                    wantCardPri = null;
                }
                // A missing WantCard, from a null LiveData or a null value, keeps
                // wantCardVisibility at GONE and writes null to the Pri and remark fields.
                boolean noWantCard = wantCard == null;
                if (wantCardDirty != 0) {
                    dirtyFlags |= noWantCard ? 0x800L : 0x400L;
                }
                if (!noWantCard) {
                    wantCardVisibility = View.VISIBLE;
                }
            } else {
                wantCardRemark = null;
                wantCardVisibility = View.VISIBLE;
                wantCardPri = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData ignoreVersionLive;
                if (fragment != null) {
                    ignoreVersionLive = fragment.getIgnoreVersion();
                } else {
                    ignoreVersionLive = null;
                }
                updateLiveDataRegistration(4, ignoreVersionLive);
                // safeUnbox turns a null LiveData or value into 0, so with no value layoutFilter
                // gets true and textMax false; only 0 and 1 set either flag, and any other number
                // leaves both false.
                int ignoreVersion = safeUnbox(ignoreVersionLive != null ? (Integer) ignoreVersionLive.getValue() : null);
                ignoreVersionIs1 = ignoreVersion == 1;
                ignoreVersionIs0 = ignoreVersion == 0;
            } else {
                ignoreVersionIs0 = false;
                ignoreVersionIs1 = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData selectedPackLive;
                if (fragment != null) {
                    selectedPackLive = fragment.getSelectedPackLive();
                } else {
                    selectedPackLive = null;
                }
                updateLiveDataRegistration(6, selectedPackLive);
                CardPack selectedPack;
                if (selectedPackLive != null) {
                    selectedPack = (CardPack) selectedPackLive.getValue();
                } else {
                    selectedPack = null;
                }
                if (selectedPack != null) {
                    selectedPackVersion = selectedPack.getVersionStr();
                } else {
                    selectedPackVersion = null;
                }
            } else {
                selectedPackVersion = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData selectedCountLive;
                if (fragment != null) {
                    selectedCountLive = fragment.getSelectedCount();
                } else {
                    selectedCountLive = null;
                }
                updateLiveDataRegistration(7, selectedCountLive);
                // Example: 2 sets only selectedCountIs2. A null value becomes 0, and 0 or any
                // number other than 1, 2 or 3 leaves all three false.
                int selectedCount = safeUnbox(selectedCountLive != null ? (Integer) selectedCountLive.getValue() : null);
                selectedCountIs1 = selectedCount == 1;
                selectedCountIs2 = selectedCount == 2;
                selectedCountIs3 = selectedCount == 3;
            } else {
                selectedCountIs2 = false;
                selectedCountIs1 = false;
                selectedCountIs3 = false;
            }
        } else {
            // Nothing but the header bit, or no bit at all, is dirty: every local gets a default,
            // but none is written because each write block needs a bit from 0x3fe.
            cardProduct = null;
            selectedPackVersion = null;
            selectedCountIs2 = false;
            minCount = null;
            cardAdapter = null;
            maxCount = null;
            products = null;
            wantCardRemark = null;
            ignoreVersionIs1 = false;
            ignoreVersionIs0 = false;
            conditionVisibility = View.VISIBLE;
            submitText = null;
            selectedCountIs1 = false;
            productsVisibility = View.VISIBLE;
            wantCardVisibility = View.VISIBLE;
            cardProductMin = null;
            cardVersionDefaultImage = null;
            cardProductAvf = null;
            selectedCountIs3 = false;
            quantityClick1 = null;
            itemClickListener = null;
            layoutManagers = null;
            packPickClick = null;
            deleteClick = null;
            quantityClick3 = null;
            quantityClick2 = null;
            submitClick = null;
            resetQuantityClick = null;
            dismissClick = null;
            packSelector = null;
            wantCardPri = null;
        }
        if ((dirtyFlags & 0x324L) != 0) {
            // minCount (the quantity) or maxCount can be null here when the fragment or its LiveData
            // is absent.
            CardPriceBindingAdapter.bindNumber(this.numberView, minCount, maxCount, null, Boolean.FALSE);
        }
        // 0x200 comes only from invalidateAll, so the list's loading state is reset to false on
        // the first bind and after each full invalidation, not on fragment or data changes.
        if ((dirtyFlags & 0x200L) != 0) {
            ListViewBindingAdapter.setLoading(this.listCards, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The adapter and the product list go to listCards together, Min and Avf go to the two
            // price texts, the default image string becomes the header label, and the whole
            // product is handed to the header.
            ListViewBindingAdapter.setListData(this.listCards, cardAdapter, null, products, null, null, null, null);
            TextViewBindingAdapter.setText(this.mBoundView12, cardProductMin);
            TextViewBindingAdapter.setText(this.mBoundView13, cardProductAvf);
            this.toolbar.setLabel(cardVersionDefaultImage);
            this.toolbar.setProduct(cardProduct);
            this.textMin.setVisibility(productsVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Binds every command that comes from the fragment. textName, textSet and textRarity
            // get conditionVisibility here, and when the 0x380 block also runs in the same pass,
            // its setVisible calls on those three views come after this.
            ListViewBindingAdapter.setOnPosition(this.listCards, itemClickListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listCards, layoutManagers, false);
            TextViewBindingAdapter.setText(this.mBoundView18, submitText);
            ViewBindingAdapters.setOnClick(this.mBoundView18, submitClick);
            ViewBindingAdapters.setOnClick(this.mBoundView2, deleteClick);
            ViewBindingAdapters.setOnClick(this.textName, quantityClick1);
            this.textName.setVisibility(conditionVisibility);
            ViewBindingAdapters.setOnClick(this.textSet, quantityClick2);
            this.textSet.setVisibility(conditionVisibility);
            ViewBindingAdapters.setOnClick(this.textRarity, quantityClick3);
            this.textRarity.setVisibility(conditionVisibility);
            this.textLanguage.setVisibility(conditionVisibility);
            this.toolbar.setHandler(packSelector);
            ViewBindingAdapters.setOnClick(this.imageCard, dismissClick);
            ViewBindingAdapters.setOnClick(this.textMax, resetQuantityClick);
            ViewBindingAdapters.setOnClick(this.layoutFilter, packPickClick);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The view that carries deleteClick is shown only while a WantCard exists; Pri fills
            // editQuantity and the remark fills editSearch.
            this.mBoundView2.setVisibility(wantCardVisibility);
            TextViewBindingAdapter.setText(this.editQuantity, wantCardPri);
            TextViewBindingAdapter.setText(this.editSearch, wantCardRemark);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mBoundView5, selectedPackVersion);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindingAdapters.setVisible(this.textName, selectedCountIs1);
            ViewBindingAdapters.setVisible(this.textSet, selectedCountIs2);
            ViewBindingAdapters.setVisible(this.textRarity, selectedCountIs3);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Exactly one of textMax and layoutFilter gets true for ignoreVersion 0 or 1; other
            // values give both false.
            ViewBindingAdapters.setVisible(this.textMax, ignoreVersionIs1);
            ViewBindingAdapters.setVisible(this.layoutFilter, ignoreVersionIs0);
        }
        // The header runs its own pending bindings last, after the label, product and handler
        // setters above have updated it.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): fragment.cardProductLive
        flag 2 (0x4L): fragment.quantity
        flag 3 (0x8L): fragment.wantCardLive
        flag 4 (0x10L): fragment.ignoreVersion
        flag 5 (0x20L): fragment.maxQuantity
        flag 6 (0x40L): fragment.selectedPackLive
        flag 7 (0x80L): fragment.selectedCount
        flag 8 (0x100L): fragment
        flag 9 (0x200L): null
    flag mapping end*/
}
