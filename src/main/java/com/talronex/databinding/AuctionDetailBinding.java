/*
 * Binds the auction detail screen, a root FrameLayout with a BottomButton, three TextViews and six
 * ViewStubProxy sections, to an AuctionDetailActivity and an AuctionDetailViewModel. The activity
 * supplies two click commands. The view model supplies a winFlag LiveData and an auction-info
 * LiveData, observed in slots 0 and 1. executeBindings turns these into visibilities, the order
 * text and the bid and interval strings, ORing extra bits into its local copy of the flags to
 * record which branch each condition took. After its own views, it runs the bindings of every stub
 * that has been inflated.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableBoolean2;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.binding.BottomButtonBindingAdapter;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.ui.page.auction.AuctionDetailActivity;
import com.talronex.ui.widget.BottomButton;
import com.talronex.viewmodel.auction.AuctionDetailViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class AuctionDetailBinding extends ActivityAuctionDetailBinding {

    /**
     * Null means this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block so mapBindings can locate the six ViewStubs by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each put pairs a layout id with a slot; slots 5 to 10 are the ViewStubs wrapped in
        // proxies for the base constructor.
        sViewsWithIds.put(R.id.productLayout, 5);
        sViewsWithIds.put(R.id.auctionInfoLayout, 6);
        sViewsWithIds.put(R.id.productDescLayout, 7);
        sViewsWithIds.put(R.id.ownerInfoLayout, 8);
        sViewsWithIds.put(R.id.auctionMoreLayout, 9);
        sViewsWithIds.put(R.id.auctionBidingLayout, 10);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final BottomButton bottomButton;
    @NonNull
    private final TextView actionTextView;
    @NonNull
    private final TextView pendingTextView;
    @NonNull
    private final TextView finishTextView;

    public AuctionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 4 the button and text views, 5 to 10 the ViewStubs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AuctionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slots 0 and 1 used for winFlag and the
        // auction info.
        super(bindingComponent, root, 2
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[9])
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[7])
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        // Links each proxy to this binding, so that a stub's binding, once inflated, can be
        // reached through getBinding() at the end of executeBindings.
        this.firstStub.setContainingBinding(this);
        this.secondStub.setContainingBinding(this);
        this.thirdStub.setContainingBinding(this);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.bottomButton = (BottomButton) bindings[1];
        this.bottomButton.setTag(null);
        this.actionTextView = (TextView) bindings[2];
        this.actionTextView.setTag(null);
        this.pendingTextView = (TextView) bindings[3];
        this.pendingTextView.setTag(null);
        this.finishTextView = (TextView) bindings[4];
        this.finishTextView.setTag(null);
        this.fourthStub.setContainingBinding(this);
        this.fifthStub.setContainingBinding(this);
        this.sixthStub.setContainingBinding(this);
        setRootTag(root);
        // Forces a full first bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x10, so this single bit selects all
            // blocks.
            mDirtyFlags = 0x10L;
        } 
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked; the stub bindings are not consulted here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 goes to the activity and 29 to the view model; any other id returns
        // false.
        if (16 == variableId) {
            setActivity((AuctionDetailActivity) variable);
        }
        else 
        if (29 == variableId) {
            setViewModel((AuctionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AuctionDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so a new activity re-reads just the two click
            // commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AuctionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1b, so a new view model re-reads and
            // re-registers both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is winFlag and 1 the auction info, the slots used by
                // updateLiveDataRegistration below.
                return onChangeViewModelState((ObservableBoolean2) object, fieldId);
            case 1 :
                return onChangeAuctionLive((NLive<AuctionInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(ObservableBoolean2 ViewModelState, int fieldId) {
        // Field id 0 is a change of the whole value; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuctionLive(NLive<AuctionInfo> AuctionLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes during binding schedule another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionDetailActivity activity = this.mActivity;
        AuctionDetailViewModel viewModel = this.mViewModel;
        BindingCommand orderCommand;
        BindingCommand bottomButtonCommand;

        // Commands are re-read only for a new activity or a full refresh; a null activity leaves
        // both null.
        if ((dirtyFlags & 0x14L) != 0 && activity != null) {
            // read activity.orderCommand
            orderCommand = activity.getOrderCommand();
            // read activity.bottomButtonCommand
            bottomButtonCommand = activity.getBottomButtonCommand();
        }
        else {
            bottomButtonCommand = null;
            orderCommand = null;
        }
        // Kept as a local for the finish text visibility computed after the main block.
        int goneVisibility = View.GONE;
        LiveData winFlagLive;
        Boolean winFlagValue;
        int pendingVisibility;
        String orderText;
        int bottomButtonVisibility;
        boolean finish;
        int actionVisibility;
        String intervalStr;
        String maxBidStr;
        // Mask 0x1b covers winFlag, auction info, view model and full refresh; an activity change
        // alone skips all the data work.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Mask 0x19 leaves out the auction-info bit, so a change to the auction info alone
            // does not re-read winFlag here.
            long winFlagDirty = dirtyFlags & 0x19L;
            if (winFlagDirty != 0) {
                if (viewModel != null) {
                    // read viewModel.winFlag
                    winFlagLive = viewModel.getWinFlag();
                }
                else {
                    winFlagLive = null;
                }
                updateLiveDataRegistration(0, winFlagLive);
                if (winFlagLive != null) {
                    // read viewModel.winFlag.getValue()
                    winFlagValue = (Boolean) winFlagLive.getValue();
                }
                else {
                    winFlagValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // hides the action text.
                boolean winFlag = ViewDataBinding.safeUnbox(winFlagValue);
                if (winFlagDirty != 0) {
                    if (winFlag) {
                        // The branch bits go only into the local copy; mDirtyFlags is not touched.
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read winFlag ? View.VISIBLE : View.GONE
                actionVisibility = winFlag ? View.VISIBLE : View.GONE;
            }
            else {
                // Skipped values stay 0 here, but their setVisibility call below is guarded by the
                // same 0x19 mask, so the 0 is never applied.
                winFlagLive = null;
                winFlagValue = null;
                actionVisibility = 0;
            }
            LiveData auctionInfoLive;
            // Read on any 0x1b pass, even when only winFlag changed, because the finish flag below
            // needs the current auction info.
            if (viewModel != null) {
                // read viewModel.auctionInfoLive
                auctionInfoLive = viewModel.getAuctionInfoLive();
            }
            else {
                auctionInfoLive = null;
            }
            // Re-registering slot 1 follows a replaced LiveData object.
            updateLiveDataRegistration(1, auctionInfoLive);
            AuctionInfo auctionInfo;
            if (auctionInfoLive != null) {
                // read viewModel.auctionInfoLive.getValue()
                auctionInfo = (AuctionInfo) auctionInfoLive.getValue();
            }
            else {
                auctionInfo = null;
            }
            // Mask 0x1a covers auction info, view model and full refresh.
            long auctionInfoDirty = dirtyFlags & 0x1aL;
            if (auctionInfoDirty != 0) {
                boolean auctionPending;
                boolean trading;
                boolean auctionGoing;
                // A null auction info makes all three flags false, so the pending text and the
                // bottom button are GONE.
                if (auctionInfo != null) {
                    auctionPending = auctionInfo.isAuctionPending();
                    intervalStr = auctionInfo.getIntervalStr();
                    trading = auctionInfo.isTrading();
                    maxBidStr = auctionInfo.getMaxBidStr();
                    auctionGoing = auctionInfo.isAuctionGoing();
                }
                else {
                    auctionPending = false;
                    intervalStr = null;
                    trading = false;
                    maxBidStr = null;
                    auctionGoing = false;
                }
                if (auctionInfoDirty != 0) {
                    // Bit 0x1000 or 0x800 records the pending branch in the local copy only.
                    dirtyFlags |= auctionPending ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= trading ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= auctionGoing ? 0x10000L : 0x8000L;
                }
                pendingVisibility = auctionPending ? View.VISIBLE : View.GONE;
                // Trading picks the go_deal_auction_order string, otherwise go_watch_order.
                orderText = actionTextView.getResources()
                        .getString(trading ? R.string.go_deal_auction_order
                        : R.string.go_watch_order);
                bottomButtonVisibility = auctionGoing ? View.VISIBLE : View.GONE;
            }
            else {
                pendingVisibility = 0;
                orderText = null;
                bottomButtonVisibility = 0;
                intervalStr = null;
                maxBidStr = null;
            }
            // The finish flag is read on every 0x1b pass, not only when the auction info changed.
            if (auctionInfo != null) {
                finish = auctionInfo.isFinish();
            }
            else {
                finish = false;
            }
            // Bit 0x100 marks finish as true; it is the only branch bit tested later, and it gates
            // the winFlag re-read for the finish text.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (finish) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            finish = false;
            pendingVisibility = 0;
            orderText = null;
            bottomButtonVisibility = 0;
            winFlagLive = null;
            winFlagValue = null;
            actionVisibility = 0;
            intervalStr = null;
            maxBidStr = null;
        }
        int finishVisibility;
        boolean showFinish;
        // Re-reads winFlag when the auction is finished, because an auction-info-only pass left
        // winFlagValue null.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // With a null view model, winFlagLive keeps whatever the earlier block left in it.
                winFlagLive = viewModel.getWinFlag();
            }
            finishVisibility = 0;
            updateLiveDataRegistration(0, winFlagLive);
            // The live value wins; winFlagValue is used only when there is no LiveData.
            boolean winFlag = ViewDataBinding.safeUnbox(winFlagLive != null ? (Boolean) winFlagLive.getValue() : winFlagValue);
            if ((dirtyFlags & 0x19L) != 0) {
                if (winFlag) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: finish true and winFlag false gives showFinish true; winFlag true gives
            // false.
            showFinish = !winFlag;
        }
        else {
            finishVisibility = 0;
            showFinish = false;
        }
        // Mask 0x1b decides whether the finish text is recomputed; showFinish then holds finish &&
        // !winFlag.
        long finishDirty = dirtyFlags & 0x1bL;
        if (finishDirty != 0) {
            // read finish && !winFlag
            if (!finish) {
                // Without finish, bit 0x100 was not set and showFinish is already false; this
                // keeps the AND explicit.
                showFinish = false;
            }
            if (finishDirty != 0) {
                dirtyFlags |= showFinish ? 0x400L : 0x200L;
            }
            // Example: finished and not won makes the finish text VISIBLE; won or not finished
            // makes it GONE.
            finishVisibility = showFinish ? View.VISIBLE : goneVisibility;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Button visibility, bid and interval strings, order text and pending visibility all
            // come from the auction info, so they share mask 0x1a.
            this.bottomButton.setVisibility(bottomButtonVisibility);
            BottomButtonBindingAdapter.setMaxBid(this.bottomButton, maxBidStr);
            BottomButtonBindingAdapter.setInterval(this.bottomButton, intervalStr);
            TextViewBindingAdapter.setText(this.actionTextView, orderText);
            this.pendingTextView.setVisibility(pendingVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both commands come from the activity, so they are applied together under mask 0x14.
            BottomButtonBindingAdapter.setClickCommand(this.bottomButton, bottomButtonCommand, null);
            ViewBindingAdapters.setOnClickCommand(this.actionTextView, orderCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Action visibility depends only on winFlag, so it is applied under mask 0x19.
            this.actionTextView.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Finish visibility depends on both LiveData values, so it uses the wider 0x1b mask.
            this.finishTextView.setVisibility(finishVisibility);
        }
        // A stub that has not been inflated returns null here, so its bindings run only after
        // inflation.
        if (firstStub.getBinding() != null) {
            executeBindingsOn(firstStub.getBinding());
        }
        if (secondStub.getBinding() != null) {
            executeBindingsOn(secondStub.getBinding());
        }
        if (thirdStub.getBinding() != null) {
            executeBindingsOn(thirdStub.getBinding());
        }
        if (fourthStub.getBinding() != null) {
            executeBindingsOn(fourthStub.getBinding());
        }
        if (fifthStub.getBinding() != null) {
            executeBindingsOn(fifthStub.getBinding());
        }
        if (sixthStub.getBinding() != null) {
            executeBindingsOn(sixthStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.winFlag
        flag 1 (0x2L): viewModel.auctionInfoLive
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag mapping end*/
}
