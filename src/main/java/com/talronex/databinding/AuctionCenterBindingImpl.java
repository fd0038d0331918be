/*
 * Wires an auction-center screen's views to handlers taken from its activity: the game filter
 * button gets a game-selection callback, and two tagged views get click commands. Setters record
 * what changed in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits and pushes the handlers to the views, so a setter must run before the pass that should see
 * its value.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talronex.R;
import com.talronex.binding.FilterBtnBindingAdapter;
import com.talronex.model.Game;
import com.talronex.ui.page.auction.AuctionCenterActivity;
import com.talronex.ui.widget.GameFilterBtn;
import com.talronex.viewmodel.auction.AuctionBaseViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AuctionCenterBindingImpl extends ActivityAuctionCenterBinding {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Only two views are found by id: the ll container in slot 4 and the fragment container in
        // slot 5. Slots 1 to 3 come from tagged views, and the constructor clears those tags after
        // mapping.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll, 4);
        viewIds.put(R.id.fragmentView, 5);
    }

    /**
     * Bit 0x1 means the activity changed and 0x4 means a full rebind. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView priceView;

    public AuctionCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: root 0, content layout 1, filter button 2, price
        // view 3, and the id-mapped views 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private AuctionCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange just returns
        // false. Slots 5, 2 and 4 go to the superclass fields.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[5], (GameFilterBtn) bindings[2], (LinearLayout) bindings[4]);
        this.filterButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 16 and 29 select the activity and the view model; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (16 == variableId) {
            setAuctionCenterActivity((AuctionCenterActivity) value);
        } else if (29 == variableId) {
            setAuctionViewModel((AuctionBaseViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAuctionCenterActivity(@Nullable AuctionCenterActivity AuctionCenterActivity) {
        this.mAuctionCenterActivity = AuctionCenterActivity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setAuctionViewModel(@Nullable AuctionBaseViewModel viewModel) {
        // Stores the view model only: no dirty bit is set and no rebind is requested, so this call
        // alone changes nothing on screen.
        this.mAuctionViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so a setter that runs during this pass marks a
        // fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionCenterActivity AuctionCenterActivity = this.mAuctionCenterActivity;
        Function1<Game, Unit> function1 = null;
        BindingCommand myBidsButton = null;
        BindingCommand bindingCommand = null;
        // 0x5 covers an activity change (0x1) and a full rebind (0x4). For example, after
        // invalidateAll the flags are 4, and 4 & 5 = 4 is non-zero. A null activity leaves all
        // three handlers null, and those nulls are still passed to the views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (AuctionCenterActivity != null) {
                function1 = AuctionCenterActivity.getGameSelectListener();
                myBidsButton = AuctionCenterActivity.getMyBidsButton();
                bindingCommand = AuctionCenterActivity.getAddCardButton();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            FilterBtnBindingAdapter.setOnGameSelected(this.filterButton, function1, null);
            ViewBindingAdapters.onClickCommand(this.contentLayout, myBidsButton);
            ViewBindingAdapters.onClickCommand(this.priceView, bindingCommand);
        }
    }
}
