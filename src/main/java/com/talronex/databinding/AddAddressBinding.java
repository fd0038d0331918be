/*
 * Binds the add-address screen's views to an AddAddressActivity held in mActivity. The constructor
 * finds thirteen view slots in the inflated layout and calls invalidateAll, so the first
 * executeBindings pass fills every view. After that, setActivity marks bit 0x2, and a change
 * reported by the observed phoneText marks bit 0x1. executeBindings reads and clears mDirtyFlags
 * under the lock and uses the masks 0x6 and 0x7 to choose what to re-read and rewrite. An activity
 * change rebinds texts, click commands and text-change actions, while a phoneText change only
 * rewrites phoneLabel's text.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.ObservableString;

import com.talronex.R;

/**
 * Fills the views and mActivity declared in ActivityAddAddressBinding; the superclass views are
 * handed over through the private constructor in the order that constructor takes them.
 */
public class AddAddressBinding extends ActivityAddAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only these six views are found by resource id, in slots 7 to 12 of the bindings array;
    // mapBindings finds slots 0 to 6 from the layout itself.
    sViewsWithIds.put(R.id.contactTv, 7);
    sViewsWithIds.put(R.id.phoneTv, 8);
    sViewsWithIds.put(R.id.phoneLayout, 9);
    sViewsWithIds.put(R.id.provinceTv, 10);
    sViewsWithIds.put(R.id.addressTv, 11);
    sViewsWithIds.put(R.id.btnSwitch, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mRoot;

  // bit 0: phone text changed, bit 1: activity changed, bit 2: invalidate all
  private long mDirtyFlags = -1;

  public AddAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the bindings array length, one more than the highest slot, 12, used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private AddAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, slot 0, which executeBindings fills with phoneText
    // and onFieldChange reads back.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    // Each bound view's tag is cleared after mapBindings has used it to find the view.
    this.nameInput.setTag(null);
    this.phoneLabel.setTag(null);
    this.phoneInput.setTag(null);
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.detailInput.setTag(null);
    this.subtitleText.setTag(null);
    this.addressText.setTag(null);
    setRootTag(root);
    // Construction ends with everything dirty, so the first pass reads the activity and sets every
    // view even before setActivity is called, using nulls while mActivity is unset.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 4 instead of OR-ing is enough, because bit 0x4 alone passes both the 0x6 and
        // 0x7 tests in executeBindings, so every block runs.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 16 is accepted, and a non-null value that is not an AddAddressActivity
      // fails the cast; any other id returns false so the caller knows nothing was set.
      if (16 == variableId) {
        setActivity((com.talronex.ui.page.order.AddAddressActivity) variable);
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.talronex.ui.page.order.AddAddressActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x2 makes the next pass call every activity getter again and rebind texts and
      // commands; notifyPropertyChanged informs property listeners, and requestRebind schedules
      // that pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePhoneText((ObservableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangePhoneText(ObservableString PhoneText, int fieldId) {
    switch (fieldId) {
      // Only the whole-object notification BR._all marks bit 0x1; any other field id returns
      // false, so no rebind is requested.
      case com.talronex.BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed in one locked step, so a bit set by a change that arrives
    // during this pass stays set and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vector.databinding.onBind.BindingCommand activityOnPhoneClick = null;
    com.vector.databinding.onBind.BindingCommand activityOnAddressClick = null;
    com.vector.databinding.onBind.BindingAction activityTextChangeAction = null;
    com.talronex.ui.page.order.AddAddressActivity activity = mActivity;
    java.lang.String addressModelGetValueAddressStr = null;
    com.vector.databinding.onBind.BindingCommand activityOnSaveClick = null;
    com.talronex.model.UserAddress activityAddressModel = null;
    ObservableString phoneText = null;
    java.lang.String addressModelAddress = null;
    java.lang.String addressModelPhone = null;
    java.lang.String addressModelName = null;
    java.lang.String activityPhoneText = null;


    // Example: after a phoneText change dirtyFlags is 1, so this block runs but the inner 0x6 test
    // fails; after setActivity it is 2, and after invalidateAll it is 4, and in both cases both
    // blocks run.
    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x6L) != 0) {

            // With a null activity, every command, action and model field stays null, and the
            // views below receive those nulls.
            if (activity != null) {
                // read activity.onSaveClick
                activityOnSaveClick = activity.getOnSaveClick();
                // read activity.addressModel
                activityAddressModel = activity.getAddressModel();
                // read activity.textChangeAction
                activityTextChangeAction = activity.getTextChangeAction();
                // read activity.onAddressClick
                activityOnAddressClick = activity.getOnAddressClick();
                // read activity.onPhoneClick
                activityOnPhoneClick = activity.getOnPhoneClick();
            }

            if ((activityAddressModel) != null) {
                // read activity.addressModel.address
                addressModelAddress = activityAddressModel.getAddress();
                // read activity.addressModel.phone
                addressModelPhone = activityAddressModel.getPhone();
                // read activity.addressModel.name
                addressModelName = activityAddressModel.getName();
                // read activity.addressModel.addressStr
                addressModelGetValueAddressStr = activityAddressModel.getAddressStr();
            }
        }

        if (activity != null) {
            // read activity.phoneText
            phoneText = activity.getPhoneText();
        }
        // Registers phoneText in slot 0 so its changes come back through onFieldChange;
        // registering null, when the activity or its phoneText is null, drops the previous
        // registration.
        updateLiveDataRegistration(0, phoneText);


        if (phoneText != null) {
            // read activity.phoneText.value
            activityPhoneText = phoneText.getValue();
        }
    }
    // The same textChangeAction is attached to the name, phone and address fields. phoneLabel
    // gets its click here, but its text is set below.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, addressModelAddress);
        com.vector.databinding.adapter.ColorBindingAdapter.addTextChangedAction(this.nameInput, null, null, activityTextChangeAction);
        com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.phoneLabel, activityOnPhoneClick);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, addressModelName);
        com.vector.databinding.adapter.ColorBindingAdapter.addTextChangedAction(this.phoneInput, null, null, activityTextChangeAction);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailInput, addressModelPhone);
        com.vector.databinding.adapter.ColorBindingAdapter.addTextChangedAction(this.detailInput, null, null, activityTextChangeAction);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, addressModelGetValueAddressStr);
        com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.subtitleText, activityOnAddressClick);
        com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.addressText, activityOnSaveClick);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // phoneLabel's text is the only view that follows phoneText. A null activity or
        // ObservableString sets null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, activityPhoneText);
    }
  }
}
