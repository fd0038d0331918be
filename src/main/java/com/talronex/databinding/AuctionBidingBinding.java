/*
 * Connects an auction bidding screen's views to two variables: a host AuctionBidingActivity and a
 * BidInputViewModel. A bitmask of dirty flags makes each pass redo only the view updates whose
 * inputs changed. The setters and onFieldChange only set bits and ask for a rebind.
 * executeBindings later takes and clears the mask under the lock, reads values from the activity
 * and from five LiveData sources on the view model, and pushes them into text views and the
 * RecyclerView. invalidateAll must run once, as the constructor does, so the first pass fills
 * every view.
 */
package com.talronex.databinding;

import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridDividerDecoration;
import app.livedata.ObservableInt2;
import app.livedata.ObservableString;

import com.talronex.R;
import com.talronex.adapter.auction.AuctionBidingAdapter2;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.auction.InputInfo;
import com.talronex.ui.page.auction.AuctionBidingActivity;
import com.talronex.viewmodel.auction.BidInputViewModel;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers.LayoutManagerType;

import java.util.List;

public class AuctionBidingBinding extends ActivityAuctionBidingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 8 to 11 of the
     * bindings array, so mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.topLayout, 8);
        VIEW_ID_MAP.put(R.id.prefixTv, 9);
        VIEW_ID_MAP.put(R.id.dollarTv, 10);
        VIEW_ID_MAP.put(R.id.inputLayout, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Held here rather than in the superclass; executeBindings sets its decoration, item click
     * handler and adapter.
     */
    @NonNull
    private final RecyclerView recyclerView;

    /**
     * mapBindings walks root and fills a 12-slot array, and the private constructor casts each
     * slot to its view type; slots 8 to 11 come from VIEW_ID_MAP.
     */
    public AuctionBidingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }
    private AuctionBidingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding registers, matching cases 0 to 4 in
        // onFieldChange; the order of the array casts must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 5
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.currentPriceText.setTag(null);
        this.myBidText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.statusText.setTag(null);
        this.tipText.setTag(null);
        // setRootTag links root to this binding; invalidateAll then replaces the all-ones initial
        // mask with 0x80, so the first executeBindings updates every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAuctionActivity(@Nullable AuctionBidingActivity activity) {
        // Bit 0x20 marks the activity as changed; requestRebind asks for a later executeBindings
        // pass instead of updating views here.
        this.mAuctionActivity = activity;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setAuctionViewModel(@Nullable BidInputViewModel viewModel) {
        // Bit 0x40 marks the view model as changed. Every LiveData mask (0xc1 to 0xd0) includes
        // 0x40, so a new view model re-reads and re-registers all five LiveData sources.
        this.mAuctionViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x80 from invalidateAll, means executeBindings still has work
        // to do.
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
            // Assigns rather than ORs: every mask checked in executeBindings includes 0x80, so
            // this bit alone forces a full pass.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 16 and 29 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller learns that this layout has no such variable.
        if (16 == variableId) {
            setAuctionActivity((AuctionBidingActivity) variable);
        } else if (29 == variableId) {
            setAuctionViewModel((BidInputViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // buyerTips, 1 minPriceTip, 2 statusColor, 3 displayText, 4 hintText. Each handler sets
        // the matching low bit, so follow the slot number rather than the handler name.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityStatus((ObservableString) object, fieldId);
            case 1 :
                return onChangeActivityBid((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((ObservableInt2) object, fieldId);
            case 3 :
                return onChangeActivityTitle((ObservableString) object, fieldId);
            case 4 :
                return onChangeActivityAuction((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTitle(ObservableString ActivityTitle, int fieldId) {
        // Only field id 0, a change of the whole observed value, marks the bit; other ids return
        // false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityBid(ObservableString ActivityBid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityAuction(ObservableString ActivityAuction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableInt2 ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityStatus(ObservableString ActivityStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits that setters or observers set during this
        // pass survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuctionBidingActivity activity = mAuctionActivity;
        BidInputViewModel viewModel = mAuctionViewModel;
        // 0xe0 = 0x80 | 0x40 | 0x20, so the activity values and the list data are recomputed after
        // invalidateAll, a new view model or a new activity.
        long activityDirtyFlags = dirtyFlags & 0xe0L;
        GridDividerDecoration activityDividerDecoration;
        MovementMethod activityGetMovementMethod;
        BindingCommand activityGetConfirmClickHandler;
        LayoutManagerType activityLayoutManager;
        ViewPositionListener activityGetItemClickHandler;
        SpannableStringBuilder activityBidAgreementText;
        AuctionBidingAdapter2 activityAdapter;

        if (activityDirtyFlags != 0) {
            // 0xa0 leaves out the view-model bit, so a view model change alone does not re-read
            // these getters; with a null activity, the nulls below are passed to the binding
            // adapters.
            if ((dirtyFlags & 0xa0L) != 0 && activity != null) {
                activityDividerDecoration = activity.getDividerDecoration();
                activityGetMovementMethod = activity.getMovementMethod();
                activityGetConfirmClickHandler = activity.getConfirmClickHandler();
                activityGetItemClickHandler = activity.getItemClickHandler();
                activityBidAgreementText = activity.getBidAgreementText();
            } else {
                activityDividerDecoration = null;
                activityGetMovementMethod = null;
                activityGetConfirmClickHandler = null;
                activityGetItemClickHandler = null;
                activityBidAgreementText = null;
            }
            // The adapter and layout manager are read under the wider 0xe0 mask because
            // bindAdapter needs them together with the view model's input list, even when only the
            // view model changed.
            if (activity != null) {
                activityAdapter = activity.getAdapter();
                activityLayoutManager = activity.getLayoutManager();
            } else {
                activityAdapter = null;
                activityLayoutManager = null;
            }
        } else {
            activityGetItemClickHandler = null;
            activityBidAgreementText = null;
            activityDividerDecoration = null;
            activityGetMovementMethod = null;
            activityGetConfirmClickHandler = null;
            activityAdapter = null;
            activityLayoutManager = null;
        }

        String buyerTips;
        String minPriceTip;
        int statusColor;
        String displayText;
        String hintText;
        List<InputInfo> viewModelInputInfos;
        int hintVisibility;
        // 0xff covers all eight defined bits, and each LiveData block below checks its own mask.
        // For example, buyerTips uses 0xc1 = 0x80 | 0x40 | 0x1, so it is re-read after a full
        // invalidation, a new view model or a change in slot 0.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData buyerTipsLiveData;
                if (viewModel != null) {
                    buyerTipsLiveData = viewModel.getBuyerTips();
                } else {
                    buyerTipsLiveData = null;
                }
                // Registering even a null LiveData swaps the observer in slot 0 to the current
                // source or drops it, so a replaced view model stops feeding old values.
                updateLiveDataRegistration(0, buyerTipsLiveData);
                if (buyerTipsLiveData != null) {
                    buyerTips = (String) buyerTipsLiveData.getValue();
                } else {
                    buyerTips = null;
                }
            } else {
                buyerTips = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData minPriceTipLiveData;
                if (viewModel != null) {
                    minPriceTipLiveData = viewModel.getMinPriceTip();
                } else {
                    minPriceTipLiveData = null;
                }
                updateLiveDataRegistration(1, minPriceTipLiveData);
                if (minPriceTipLiveData != null) {
                    minPriceTip = (String) minPriceTipLiveData.getValue();
                } else {
                    minPriceTip = null;
                }
            } else {
                minPriceTip = null;
            }
            // The input list is a plain value, not LiveData, so it is re-read only under 0xe0;
            // later changes to it inside the view model are not observed by this binding.
            if (activityDirtyFlags != 0 && viewModel != null) {
                viewModelInputInfos = viewModel.getInputInfos();
            } else {
                viewModelInputInfos = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData statusColorLiveData;
                if (viewModel != null) {
                    statusColorLiveData = viewModel.getStatusColor();
                } else {
                    statusColorLiveData = null;
                }
                updateLiveDataRegistration(2, statusColorLiveData);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into 0,
                // so the colour setter gets an int.
                statusColor = safeUnbox(statusColorLiveData != null ? (Integer) statusColorLiveData.getValue() : null);
            } else {
                statusColor = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData displayTextLiveData;
                if (viewModel != null) {
                    displayTextLiveData = viewModel.getDisplayText();
                } else {
                    displayTextLiveData = null;
                }
                updateLiveDataRegistration(3, displayTextLiveData);
                if (displayTextLiveData != null) {
                    displayText = (String) displayTextLiveData.getValue();
                } else {
                    displayText = null;
                }
            } else {
                displayText = null;
            }
            long hintDirtyFlags = dirtyFlags & 0xd0L;
            if (hintDirtyFlags != 0) {
                LiveData hintTextLiveData;
                if (viewModel != null) {
                    hintTextLiveData = viewModel.getHintText();
                } else {
                    hintTextLiveData = null;
                }
                updateLiveDataRegistration(4, hintTextLiveData);
                if (hintTextLiveData != null) {
                    hintText = (String) hintTextLiveData.getValue();
                } else {
                    hintText = null;
                }
                boolean isHintEmpty;
                // A null hint counts as not empty, so myBidText stays VISIBLE with no text; only
                // an empty string hides it. Example: "" gives GONE, "12" gives VISIBLE.
                if (hintText != null) {
                    isHintEmpty = hintText.isEmpty();
                } else {
                    isHintEmpty = false;
                }
                if (hintDirtyFlags != 0) {
                    dirtyFlags |= isHintEmpty ? 0x200L : 0x100L;
                }
                hintVisibility = isHintEmpty ? View.GONE : View.VISIBLE;
            } else {
                // 0 equals View.VISIBLE, but this value is only applied under mask 0xd0, which is
                // zero on this branch.
                hintVisibility = 0;
                hintText = null;
            }
        } else {
            displayText = null;
            hintVisibility = 0;
            hintText = null;
            minPriceTip = null;
            statusColor = 0;
            buyerTips = null;
            viewModelInputInfos = null;
        }

        // Each view update below runs only under the mask of the values it uses, so a minPriceTip
        // change (bit 0x2) touches currentPriceText alone.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, activityBidAgreementText);
            TextColorBindingAdapter.setMovementMethod(this.titleText, activityGetMovementMethod);
            ViewBindingAdapters.setOnClickListener(this.subtitleText, activityGetConfirmClickHandler);
            RecyclerBindingAdapters.setItemDecoration(this.recyclerView, activityDividerDecoration);
            RecyclerBindingAdapters.setOnItemClick(this.recyclerView, activityGetItemClickHandler, null, Boolean.FALSE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.currentPriceText, minPriceTip);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.myBidText, hintText);
            this.myBidText.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Uses the same 0xe0 mask under which the adapter, layout manager and input list were
            // read, so all three are fresh (or null) together.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, activityAdapter, viewModelInputInfos, activityLayoutManager, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // statusText takes its text from slot 3 and its colour from slot 2, so either one can
            // change without redoing the other.
            TextViewBindingAdapter.setText(this.statusText, displayText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextColorBindingAdapter.setTextColor(this.statusText, statusColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, buyerTips);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buyerTips
        flag 1 (0x2L): viewModel.minPriceTip
        flag 2 (0x4L): viewModel.statusColor
        flag 3 (0x8L): viewModel.displayText
        flag 4 (0x10L): viewModel.hintText
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): hintText.isEmpty() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): hintText.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
