/*
 * Binds an InputSingleActivity to a four-view layout: the edit field takes its maximum length,
 * content, text watcher and confirm listener from the activity, the title text mirrors the
 * activity's counter LiveData, and the hint text gets the confirm click. Setting the activity or
 * invalidating marks bits in dirtyFlags and requests a rebind. A change of the observed counter
 * LiveData arrives through onFieldChange and marks its own bit. executeBindings then takes and
 * clears those bits and touches only the views whose inputs they cover.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableString;

import com.talronex.ui.page.user.edit.InputSingleActivity;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.TextChangedCallback;

public class InputSingleActivityBinding extends SingleInputActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdIndexes;
  /**
   * Bit 0x1 is the observed counter LiveData, 0x2 the activity and 0x4 a full rebind; the
   * constructor's -1 is replaced by invalidateAll before any bind runs.
   */
  private long dirtyFlags;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final EditText inputEdit;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final TextView hintText;

  static {
    includedLayouts = null;
    viewIdIndexes = null;
  }

  public InputSingleActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexes));
  }

  private InputSingleActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observation slots; executeBindings fills slot 0 through
    // updateLiveDataRegistration.
    super(bindingComponent, root, 1
    );
    dirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // setTag(null) removes the layout tag that mapBindings used to locate each view.
    this.rootLayout.setTag(null);
    this.inputEdit = (EditText) bindings[1];
    this.inputEdit.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.hintText = (TextView) bindings[3];
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 16 is accepted; any other id leaves the binding unchanged and returns
    // false.
    if (16 == variableId) {
      setActivity((InputSingleActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable InputSingleActivity Activity) {
    this.mActivity = Activity;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Bit 0x2 makes the next executeBindings reread all four activity getters as well as the
    // counter LiveData.
    notifyPropertyChanged(16);
    super.requestRebind();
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
  public void invalidateAll() {
    synchronized (this) {
        // Assigned rather than ORed, because 0x4 alone satisfies both masks executeBindings tests
        // (0x7 and 0x6), so older bits add nothing.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  private boolean onInputChanged(ObservableString ObservableString, int fieldId) {
    switch (fieldId) {
      // fieldId 0 means the observed LiveData reported a change; any other id is ignored and
      // returns false.
      case 0: {
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onInputChanged((ObservableString) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change that arrives while views are being updated
      // sets fresh bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int activityGetLimitCount = 0;
    LiveData input = null;
    String activityGetContent = null;
    TextChangedCallback activityGetTextWatcher = null;
    BindingCommand activityGetConfirmListener = null;
    InputSingleActivity Activity = this.mActivity;
    String inputGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x6L) != 0) {
        if (Activity != null) {
          // read activity.getLimitCount()
          activityGetLimitCount = Activity.getLimitCount();
          // read activity.getContent()
          activityGetContent = Activity.getContent();
          // read activity.getTextWatcher()
          activityGetTextWatcher = Activity.getTextWatcher();
          // read activity.getConfirmListener()
          activityGetConfirmListener = Activity.getConfirmListener();
        }
      }
      // The counter LiveData is read on every bit, including 0x1 alone, because the title text
      // depends on it.
      if (Activity != null) {
        // read activity.getCounterText()
        input = Activity.getCounterText();
      }
      // Re-registers slot 0 against the current LiveData; if the activity returns a different
      // instance or null, the old one stops notifying and later emissions of the new one reach
      // onInputChanged.
      updateLiveDataRegistration(0, input);


      if (input != null) {
        // read activity.getCounterText().getValue()
        inputGetValue = (String) input.getValue();
      }
    }
    // Only activity or full bits reach this block; a counter-only pass (0x1 & 0x6 = 0) does not
    // re-set the edit content, length limit or watcher.
    if ((dirtyFlags & 0x6L) != 0) {
      ColorBindingAdapter.bindMaxLength(this.inputEdit, activityGetLimitCount);
      TextViewBindingAdapter.setText(this.inputEdit, activityGetContent);
      ColorBindingAdapter.bindTextChanged(this.inputEdit, null, activityGetTextWatcher, null);
      ViewBindingAdapters.bindClick(this.hintText, activityGetConfirmListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: the counter emits, flags become 0x1, and only this setText runs; with a null
      // activity the title is set to null.
      TextViewBindingAdapter.setText(this.titleText, inputGetValue);
    }
  }
}
