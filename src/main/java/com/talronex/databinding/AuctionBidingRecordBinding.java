/*
 * Binds the auction bid-record header: the activity's view model supplies a bid-info LiveData and
 * a record-count LiveData, and the activity supplies a page spec. executeBindings pushes these
 * into the container, the subtitle, the count text and an included record-item binding. A
 * dirty-flag word tracks what changed: bit 1 for the bid info, bit 2 for the count, bit 4 for the
 * activity and bit 8 for a full invalidation. The setter and the change callbacks only set bits;
 * views change only in executeBindings, which ends by binding the included layout.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.image.CircleShaper;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.model.auction.BidingInfo;
import com.talronex.ui.page.auction.AuctionBidingRecordActivity;
import com.talronex.viewmodel.auction.AuctionBidingRecordViewModel;

public class AuctionBidingRecordBinding extends ViewHeaderBidingRecordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        // Seven view slots are mapped; the include inside slot 2, the container, puts the item
        // layout's binding into slot 4.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(7);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(2, new String[]{"item_auction_biding_record"}, new int[]{4}, new int[]{R.layout.item_auction_biding_record});
        // Views with no binding expressions are found by id and placed in slots 5 and 6 so the
        // base class receives them.
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        sparseIntArray = sparseIntArray2;
        sparseIntArray2.put(R.id.allTitleTv, 5);
        sparseIntArray.put(R.id.allBid, 6);
    }

    /**
     * Starts all-set; the constructor's invalidateAll then replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView allBidText;

    @Nullable
    private final AuctionBidingRecordItemBinding includedRecordBinding;

    @NonNull
    private final FrameLayout rootLayout;

    public AuctionBidingRecordBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, includedLayouts, sparseIntArray));
    }

    private boolean onChangeBidingInfo(ObservableValue<BidingInfo> observableField, int i) {
        // Only change id 0 marks the bid info dirty (bit 1); any other id returns false, reporting
        // nothing changed.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeTitle(ObservableString baseLiveData, int i) {
        // Same rule for the record count, which is local field 1 and sets bit 2.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable AuctionBidingRecordActivity auctionBidingRecordActivity) {
        this.mActivity = auctionBidingRecordActivity;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Id 16 is the one setVariable routes to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included record binding also counts, even when this binding's own
        // flags are clear.
        if (!this.includedRecordBinding.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask executeBindings tests (15, 13, 14, 12), so all branches
            // run.
            mDirtyFlags = 8L;
        }
        this.includedRecordBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        CircleShaper pageSpec;
        BidingInfo bidingInfo;
        int i;
        int visibility;
        synchronized (this) {
            // Copied and cleared together under the lock, so a change arriving mid-bind sets bits
            // for the next pass.
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AuctionBidingRecordActivity auctionBidingRecordActivity = this.mActivity;
        // Mask 15 is any bit; 13 selects the bid info and visibility, 14 the count, 12 the page
        // spec. Example: a bid-info change alone gives j = 1, so only the 13 branch runs and the
        // count text and page spec are left untouched.
        if ((j & 15) != 0) {
            AuctionBidingRecordViewModel viewModel = auctionBidingRecordActivity != null ? auctionBidingRecordActivity.getViewModel() : null;
            if ((j & 13) != 0) {
                LiveData bidingInfo2 = viewModel != null ? viewModel.getBidingInfo() : null;
                // Re-registered each pass so the observer follows the current view model's
                // LiveData, or is dropped when that is null.
                updateLiveDataRegistration(0, bidingInfo2);
                if (bidingInfo2 != null) {
                    bidingInfo = (BidingInfo) bidingInfo2.getValue();
                } else {
                    bidingInfo = null;
                }
                boolean z = bidingInfo == null;
                if ((j & 13) != 0) {
                    j |= z ? 32L : 16L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so missing bid info hides the container
                // and subtitle.
                if (z) {
                    i = 8;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
                bidingInfo = null;
            }
            if ((j & 14) != 0) {
                LiveData count = viewModel != null ? viewModel.getRecordCount() : null;
                updateLiveDataRegistration(1, count);
                if (count != null) {
                    str = (String) count.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 12) != 0) {
                if (auctionBidingRecordActivity != null) {
                    pageSpec = auctionBidingRecordActivity.getPageSpec();
                } else {
                    pageSpec = null;
                }
            } else {
                pageSpec = null;
            }
            visibility = i;
        } else {
            bidingInfo = null;
            pageSpec = null;
            str = null;
            visibility = 0;
        }
        if ((j & 12) != 0) {
            this.includedRecordBinding.setViewModel(pageSpec);
        }
        if ((13 & j) != 0) {
            this.includedRecordBinding.setBidingInfo(bidingInfo);
            this.container.setVisibility(visibility);
            this.subtitleView.setVisibility(visibility);
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.allBidText, str);
        }
        // Runs after the page spec and bid info are handed over, so the included layout binds them
        // in this same pass.
        executeBindingsOn(this.includedRecordBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the included layout is observed with the same owner.
        this.includedRecordBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (16 != i) {
            return false;
        }
        setActivity((AuctionBidingRecordActivity) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeBidingInfo((ObservableValue<BidingInfo>) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeTitle((ObservableString) obj, i2);
    }

    private AuctionBidingRecordBinding(DataBindingComponent component, View view, Object[] viewsByIds) {
        // Slots 6, 5, 2 and 1 go to the base class's views; 2 is the count of observed fields, ids
        // 0 and 1.
        super(component, view, 2, (TextView) viewsByIds[6], (View) viewsByIds[5], (FrameLayout) viewsByIds[2], (TextView) viewsByIds[1]);
        this.rootLayout = (FrameLayout) viewsByIds[0];
        this.rootLayout.setTag(null);
        this.includedRecordBinding = (AuctionBidingRecordItemBinding) viewsByIds[4];
        setContainedBinding(this.includedRecordBinding);
        this.allBidText = (TextView) viewsByIds[3];
        this.allBidText.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        // Forces a full first bind.
        invalidateAll();
    }
}
