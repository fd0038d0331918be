/*
 * Binds one popup row from a TipPopupWindow: its text goes into titleText, its dismiss command
 * onto iconImage, and its compact flag into the visibility of the two inherited icons. The popup
 * is the only variable and nothing inside it is observed. Its values are read only when setPopup
 * or invalidateAll marks a bit, so later changes to the popup object show only after one of those
 * calls.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.ui.popupwindow.TipPopupWindow;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class PopupItemBinding extends ViewTextGuideBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.ImageView iconImage;
  @NonNull
  private final android.widget.TextView titleText;
  /**
   * Bits: 0x1 popup set, 0x2 full invalidation; -1 until invalidateAll runs in the constructor.
   */
  private long dirtyFlags = -1;

  public PopupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
      root, 5, includedLayouts, viewsWithIds));
  }

  private PopupItemBinding(DataBindingComponent bindingComponent,
                        View root,
                        Object[] bindings) {
    // 0 observed fields, which is why onFieldChange has nothing to route and returns false.
    super(bindingComponent, root, 0
    , (ImageView) bindings[4], (ImageView) bindings[1]);
    // initialize
    this.rightIcon.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconImage = (ImageView) bindings[2];
    this.iconImage.setTag(null);
    this.titleText = (TextView) bindings[3];
    this.titleText.setTag(null);
    this.leftIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 falls inside the 0x3 mask, so the next pass rereads the popup and rewrites all four
      // views.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults stand when the popup is null: no text, no dismiss command, compact false.
    boolean popupItemCompact = false;
    TipPopupWindow popupItem = this.mPopup;
    String popupItemText = null;
    int popupItemCompactViewGONEViewVisible = 0;
    BindingCommand popupItemDismissBinder = null;
    int popupItemCompactViewVisibleViewGONE = 0;

    // Either bit forces a full reread; all four views depend on the same popup, so there is no
    // finer split.
    if ((dirtyFlags & 0x3L) != 0) {


        // Example: a null popup keeps compact false, so leftIcon gets GONE, rightIcon VISIBLE, and
        // null is passed for the title text and the click command.
        if (popupItem != null) {
          // read popupItem.text
          popupItemText = popupItem.getText();
          // read popupItem.dismissBinder
          popupItemDismissBinder = popupItem.getDismissBinder();
          // read popupItem.compact
          popupItemCompact = popupItem.isCompact();
        }

      if ((dirtyFlags & 0x3L) != 0) {
        if (popupItemCompact) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (!popupItemCompact) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // read popupItem.compact ? View.VISIBLE : View.GONE
          popupItemCompactViewGONEViewVisible = (popupItemCompact) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

        // read !popupItem.compact ? View.VISIBLE : View.GONE
          popupItemCompactViewVisibleViewGONE = (!popupItemCompact) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Exactly one of the two icons is visible: compact shows leftIcon, otherwise rightIcon
      // shows.
      this.rightIcon.setVisibility(popupItemCompactViewVisibleViewGONE);
      ViewBindingAdapters.setOnClick(this.iconImage, popupItemDismissBinder);
      TextViewBindingAdapter.setText(this.titleText, popupItemText);
      this.leftIcon.setVisibility(popupItemCompactViewGONEViewVisible);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 16 is the only id handled here, and it stores the popup.
      if (16 == variableId) {
        setPopup((TipPopupWindow) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPopup(@Nullable TipPopupWindow popupItem) {
    // The popup's fields are read later in executeBindings, not here; this only stores the
    // reference, marks 0x1 and requests a rebind.
    this.mPopup = popupItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
}
