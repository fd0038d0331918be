/*
 * Binds an auction message dialog object to a layout with a close icon, two clickable text views
 * and two display texts, pulling listeners, texts and a hide-left flag from the dialog on each
 * rebind. setAuction or setVariable stores the dialog, marks bit 1 dirty and schedules a rebind,
 * and invalidateAll marks bit 2. executeBindings then takes and clears the flags under the
 * object's lock and pushes the values to the views. The dirty bits are shared across threads
 * through that lock, so every read or write of dirtyFlags stays inside synchronized (this).
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.ui.dialog.auction.AuctionMessageDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class AuctionDialogBinding extends DialogBidingConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bit 1 means the dialog variable changed and bit 2 means a full invalidate; any nonzero value
     * means a rebind is pending.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public AuctionDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated view tree and collects the six bound views into an array
        // indexed by binding tag, which the private constructor then casts to the expected widget
        // types.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void setAuction(@Nullable final AuctionMessageDialog auctionMessageDialog) {
        this.mAuction = auctionMessageDialog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 16 is the same id setVariable accepts, so observers of that property learn of the new
        // dialog.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setAuction that arrives
            // while views are being updated sets fresh bits and schedules another pass instead of
            // being lost.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        final AuctionMessageDialog auctionMessageDialog = this.mAuction;
        BindingCommand leftListener = null;
        String titleText = null;
        int visibility = 0;
        BindingCommand rightListener = null;
        BindingCommand closeListener = null;
        String contentText = null;
        // Masking with 3 keeps only bits 1 and 2, so either a new dialog or invalidateAll makes
        // every view refresh.
        final long n = l & 0x3L;
        int visibility2 = 0;
        if (n != 0L) {
            boolean hideLeft = false;
            if (auctionMessageDialog != null) {
                leftListener = auctionMessageDialog.getLeftListener();
                titleText = auctionMessageDialog.getTitleText();
                hideLeft = auctionMessageDialog.isHideLeft();
                contentText = auctionMessageDialog.getContentText();
                rightListener = auctionMessageDialog.getRightListener();
                closeListener = auctionMessageDialog.getCloseListener();
            }
            if (n != 0L) {
                l |= hideLeft ? 32L : 16L;
            }
            // View.GONE (8) hides the left text when the dialog asks for it, otherwise
            // View.VISIBLE (0).
            visibility2 = hideLeft ? 8 : 0;
            boolean titleEmpty;
            // A null title counts as not empty, so textCancel stays visible with no text; only an
            // empty string hides it, e.g. "" gives visibility 8.
            if (titleText != null) {
                titleEmpty = titleText.isEmpty();
            }
            else {
                titleEmpty = false;
            }
            if ((l & 0x3L) != 0x0L) {
                l |= titleEmpty ? 8L : 4L;
            }
            if (titleEmpty) {
                visibility = 8;
            }
        }
        if ((l & 0x3L) != 0x0L) {
            // With a null dialog every listener and text here is null, so the views get cleared
            // listeners and empty text rather than keeping old values.
            ViewBindingAdapters.bindClick(this.imageIcon, closeListener);
            TextViewBindingAdapter.setText(this.textTitle, contentText);
            ViewBindingAdapters.bindClick(this.textMessage, leftListener);
            this.textMessage.setVisibility(visibility2);
            ViewBindingAdapters.bindClick(this.textConfirm, rightListener);
            TextViewBindingAdapter.setText(this.textCancel, titleText);
            this.textCancel.setVisibility(visibility);
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (16 == n) {
            setAuction((AuctionMessageDialog) o);
            return true;
        }
        return false;
    }

    private AuctionDialogBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView) array[1], (TextView) array[3], (TextView) array[4], (TextView) array[5], (TextView) array[2]);
        // Every bit set marks the new binding as dirty; invalidateAll at the end narrows this to
        // bit 2 and schedules the first bind.
        dirtyFlags = -1L;
        // Each bound view's binding tag is cleared once mapBindings has used it to find the view.
        imageIcon.setTag(null);
        textTitle.setTag(null);
        textMessage.setTag(null);
        rootLayout = (FrameLayout) array[0];
        rootLayout.setTag(null);
        textConfirm.setTag(null);
        textCancel.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
