/*
 * Binds the express dialog's layout: four views are found by id, and the ExpressDialog can be
 * stored as the layout's one variable. Storing the dialog sets no dirty bit and requests no
 * rebind, since no expression reads it. executeBindings only clears the flags so that the binding
 * stops reporting pending work.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.ui.dialog.ExpressDialog;
import com.talronex.ui.widget.NoScrollListView;

/**
 * Binding of R.layout.dialog_express. The layout holds no expressions: its views are found by id,
 * and ExpressDialog fills them.
 */
public class DialogExpressBindingImpl extends DialogExpressBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to the constructor slot its view is cast from. Slot 0 is the root, so
    // mapBindings gets an array size of 5.
    sViewsWithIds.put(R.id.expressList, 1);
    sViewsWithIds.put(R.id.firstText, 2);
    sViewsWithIds.put(R.id.secondText, 3);
    sViewsWithIds.put(R.id.thirdText, 4);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogExpressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogExpressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (NoScrollListView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit this binding ever sets.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.owner == variableId) {
      // A value that is not an ExpressDialog throws ClassCastException.
      setExpressDialog((ExpressDialog) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setExpressDialog(@Nullable ExpressDialog expressDialog) {
    this.mExpressDialog = expressDialog;
    // Listeners added to this binding hear of the change, but the views are not touched.
    notifyPropertyChanged(BR.owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is written to the views. Zeroing the flags is what makes hasPendingBindings return
      // false after the first pass.
      mDirtyFlags = 0L;
    }
  }
}
