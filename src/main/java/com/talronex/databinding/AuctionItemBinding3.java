/*
 * Binds an OrderActionDialog to a frame layout holding an image, a content text and a title text.
 * setAuctionItem and invalidateAll set dirty bits under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the content and the confirm and cancel
 * commands once, and pushes them into the views. The image view gets the cancel command and the
 * title view gets the confirm command.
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

import com.talronex.R;
import com.talronex.ui.page.auction.OrderActionDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class AuctionItemBinding3 extends AuctionWinDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // R.id.titleTv is looked up by id and stored in slot 4 of the five-slot array that mapBindings
    // fills.
    viewIds.put(R.id.titleTv, 4);
  }

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final TextView titleView;

  /**
   * Bit 0x1 means a new dialog was set and 0x2 means a full invalidate. Starting at -1 sets every
   * bit, so bindings count as pending until the constructor's invalidateAll replaces the value
   * with 0x2.
   */
  private long dirtyFlags = -1L;

  public AuctionItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private AuctionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // Each mapped view's tag is reset to null once the view has been taken from the bindings
    // array.
    this.imageView.setTag(null);
    this.textView1.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The assignment replaces any earlier bits with the single full-rebind bit.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 16 is accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (16 == variableId) {
      setAuctionItem((OrderActionDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAuctionItem(@Nullable OrderActionDialog AuctionItem) {
    this.mAuctionItem = AuctionItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared inside the lock. A setter call made while binding runs
      // therefore sets fresh bits and schedules another pass, and this pass does not wipe them
      // out.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String auctionItemContent = null;
    BindingCommand auctionItemConfirmListener = null;
    OrderActionDialog auctionItem = this.mAuctionItem;
    BindingCommand auctionItemCancelListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null dialog all three values stay null, so the text is cleared and both click
        // commands are bound as null.
        if (auctionItem != null) {
          // read auctionItem.content
          auctionItemContent = auctionItem.getContent();
          // read auctionItem.confirmListener
          auctionItemConfirmListener = auctionItem.getConfirmListener();
          // read auctionItem.cancelListener
          auctionItemCancelListener = auctionItem.getCancelListener();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.bindClick(this.imageView, auctionItemCancelListener);
      TextViewBindingAdapter.setText(this.textView1, auctionItemContent);
      ViewBindingAdapters.bindClick(this.titleView, auctionItemConfirmListener);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
