/*
 * Binds the edit-shipping screen's views to an activity and a view model. Setters and LiveData
 * change callbacks set bits in a shared dirty mask under a lock and request a rebind.
 * executeBindings later takes and clears that mask and pushes only the affected values into the
 * views. The activity supplies click, focus and text-watch handlers plus the recycler's adapter,
 * divider, animator and layout manager. The view model supplies three watched LiveData slots: the
 * price label text, the shipping template list, and a loading flag that here decides whether the
 * list is shown.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.adapter.ShippingGroupAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.binding.TextViewBinding;
import com.talronex.model.ShippingData;
import com.talronex.ui.page.user.edit.EditShippingActivity;
import com.talronex.viewmodel.user.edit.EditShippingViewModel;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingAction;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewFocusListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class EditShippingActivityBinding extends EditShippingBinding {

    /*flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): shippingList
        flag 2 (0x4L): progress
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    
  
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray views = new SparseIntArray();
    static {
    // Maps the unit label, found by its id, to slot 6 of the seven-slot array built in the public
    // constructor; the private constructor hands bindings[6] on as that view.
    views.put(R.id.unitTv, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to the full-rebind
     * bit 0x20, which every apply mask in executeBindings includes, so the first pass applies
     * every block.
     */
    private long dirtyFlags = -1;


  public EditShippingActivityBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view
    , 7, includes, views));
  }
  private EditShippingActivityBinding(DataBindingComponent component, View root, Object[]bindings) {
    // The 3 is the number of LiveData slots watched through updateLiveDataRegistration (price
    // label 0, shipping list 1, loading 2); indices 5, 4, 3, 2 and 6 hand the button, recycler,
    // text field, label and unit views to the base class.
    super(component, root, 3
            , (AppCompatButton) bindings[5]
            , (RecyclerView) bindings[4]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
    // Each bound view's tag is cleared once the view has been located in the bindings array.
    this.submitButton.setTag(null);
    this.recyclerView.setTag(null);
    this.frameRoot = (android.widget.FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.constraintRoot.setTag(null);
    this.editText.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the setters and change callbacks use, so a bit set on another
    // thread is seen.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 16 and 29 are the activity and viewModel variables; any other id returns false so the
    // caller knows the variable is not part of this layout, and a wrongly typed object makes the
    // cast throw ClassCastException.
    if (16 == variableId) {
        setActivity((EditShippingActivity) variable);
    } else {
        if (29 != variableId) {
            return false;
        }
        setViewModel((EditShippingViewModel) variable);
    }
    return true;
  }

  @Override
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
    // 0, 1 and 2 must stay in step with those calls; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeStateLiveData((ObservableString) object, fieldId);
      case 1 :
        return onChangeShippingListLiveData((ObservableValue<List<ShippingData>>) object, fieldId);
      case 2 :
        return onChangeProgressLiveData((ObservableBoolean2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateLiveData(ObservableString LiveData, int fieldId) {
    // fieldId 0 means the whole LiveData value changed; only then is the price-label bit 0x1 set
    // and true returned to ask for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShippingListLiveData(ObservableValue<List<ShippingData>> LiveData, int fieldId) {
    // Same rule for the shipping list, marking bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgressLiveData(ObservableBoolean2 LiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable com.talronex.ui.page.user.edit.EditShippingActivity Activity) {
    // The field is set before bit 0x8 is raised so the next executeBindings reads the new
    // activity; 0x8 reaches the handler block (mask 0x28) and the list setup (mask 0x3a), but not
    // the price label or the visibility block.
    this.mActivity = Activity;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.talronex.viewmodel.user.edit.EditShippingViewModel ViewModel) {
    // Bit 0x10 is in the price-label (0x31), list (0x3a) and loading (0x34) masks, so swapping the
    // view model re-reads and re-registers all three LiveData slots.
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask in one locked step, so a change arriving while views are being
    // updated sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    EditShippingActivity activity = this.mActivity;
    EditShippingViewModel viewModel = this.mViewModel;
    // 0x3a covers shipping list, activity, view model and full rebind. For example, a
    // shipping-list change (0x2) alone enters this branch and fetches the adapter and layout
    // factory again, because the list setup call needs them together with the new list.
    long listDirtyFlags = dirtyFlags & 0x3aL;
    ListDividerDecoration activityDividerConfig;
    BindingAction activityPriceWatcher;
    BindingCommand activityToggleAllBinding;
    LayoutManagers.LayoutManagerFactory activityLayoutManagerFactory;
    BindingCommand activitySaveClickBinding;
    BindingCommand activityFocusBinding;
    ViewPositionListener activityChildToggleBinding;
    DefaultItemAnimator activityItemAnimator;
    ViewFocusListener activityFocusChangeBinding;
    ShippingGroupAdapter activityAdapter;
    if (listDirtyFlags != 0) {
        // The handler getters run only for an activity or full-rebind change (0x28). When only the
        // list or the view model changed they stay null, which does no harm because the block that
        // applies them checks the same mask; createPriceWatcher receives this binding's text
        // field.
        if ((dirtyFlags & 0x28L) != 0 && activity != null) {
            activityDividerConfig = activity.getDividerConfig();
            activityPriceWatcher = activity.createPriceWatcher(this.editText);
            activityToggleAllBinding = activity.getToggleAllBinding();
            activitySaveClickBinding = activity.getSaveClickBinding();
            activityFocusBinding = activity.getFocusBinding();
            activityChildToggleBinding = activity.getChildToggleBinding();
            activityItemAnimator = activity.getItemAnimator();
            activityFocusChangeBinding = activity.getFocusChangeBinding();
        } else {
            activityDividerConfig = null;
            activityPriceWatcher = null;
            activityToggleAllBinding = null;
            activitySaveClickBinding = null;
            activityFocusBinding = null;
            activityChildToggleBinding = null;
            activityItemAnimator = null;
            activityFocusChangeBinding = null;
        }
        if (activity != null) {
            activityAdapter = activity.getAdapter();
            activityLayoutManagerFactory = activity.getLayoutManagerFactory();
        } else {
            activityAdapter = null;
            activityLayoutManagerFactory = null;
        }
    } else {
        activitySaveClickBinding = null;
        activityFocusBinding = null;
        activityChildToggleBinding = null;
        activityDividerConfig = null;
        activityPriceWatcher = null;
        activityItemAnimator = null;
        activityToggleAllBinding = null;
        activityAdapter = null;
        activityLayoutManagerFactory = null;
        activityFocusChangeBinding = null;
    }
    String stateValue;
    Drawable toggleDrawable;
    List shippingListValue;
    int listVisibility;
    // 0x3f is any of the six named bits; 0x31 below means price label, view model or full rebind.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData viewModelState;
            if (viewModel != null) {
                viewModelState = viewModel.getPriceLabel();
            } else {
                viewModelState = null;
            }
            // Registering slot 0 on every such pass keeps the watch on whichever LiveData the
            // current view model returns, or on none when the view model is null.
            updateLiveDataRegistration(0, viewModelState);
            if (viewModelState != null) {
                stateValue = (String) viewModelState.getValue();
            } else {
                stateValue = null;
            }
        } else {
            stateValue = null;
        }
        if (listDirtyFlags != 0) {
            LiveData viewModelShippingList;
            if (viewModel != null) {
                viewModelShippingList = viewModel.getShippingTemplates();
            } else {
                viewModelShippingList = null;
            }
            updateLiveDataRegistration(1, viewModelShippingList);
            if (viewModelShippingList != null) {
                shippingListValue = (List) viewModelShippingList.getValue();
            } else {
                shippingListValue = null;
            }
        } else {
            shippingListValue = null;
        }
        // 0x34 means loading, view model or full rebind.
        long progressDirtyFlags = dirtyFlags & 0x34L;
        if (progressDirtyFlags != 0) {
            LiveData viewModelProgressLiveData;
            if (viewModel != null) {
                viewModelProgressLiveData = viewModel.getLoading();
            } else {
                viewModelProgressLiveData = null;
            }
            updateLiveDataRegistration(2, viewModelProgressLiveData);
            // safeUnbox turns a missing view model, LiveData or value into false. For example, a
            // null loading value gives expanded false: the list becomes GONE (8) and the label
            // shows the collapse icon.
            boolean expanded = ViewDataBinding.safeUnbox(viewModelProgressLiveData != null ? (Boolean) viewModelProgressLiveData.getValue() : null);
            if (progressDirtyFlags != 0) {
                long expandedFlags;
                long iconFlags;
                if (expanded) {
                    expandedFlags = dirtyFlags | 0x80L;
                    iconFlags = 512L;
                } else {
                    expandedFlags = dirtyFlags | 0x40L;
                    iconFlags = 256L;
                }
                dirtyFlags = expandedFlags | iconFlags;
            }
            // the same flag shows or hides the list and picks the arrow icon
            toggleDrawable = AppCompatResources.getDrawable(this.labelView.getContext(),
                    expanded ? R.drawable.svg_expanded : R.drawable.svg_collapse);
            listVisibility = expanded ? 0 : 8;
        } else {
            listVisibility = 0;
            toggleDrawable = null;
        }
    } else {
        listVisibility = 0;
        stateValue = null;
        shippingListValue = null;
        toggleDrawable = null;
    }
    // Handler wiring reruns only when the activity changed or on a full rebind. The submit
    // button's click, the recycler's divider, animator and item clicks, the container's click, and
    // the text field's focus, click and price watcher all come from the activity.
    if ((0x28L & dirtyFlags) != 0) {
        ViewBindingAdapters.viewClick(this.submitButton, activitySaveClickBinding);
        RecyclerBindingAdapters.divider(this.recyclerView, activityDividerConfig);
        RecyclerBindingAdapters.itemAnimator(this.recyclerView, activityItemAnimator);
        RecyclerBindingAdapters.itemClick(this.recyclerView, activityChildToggleBinding, null, Boolean.FALSE);
        ViewBindingAdapters.onClick(this.constraintRoot, activityToggleAllBinding);
        ViewBindingAdapters.onFocusChange(this.editText, activityFocusChangeBinding);
        ViewBindingAdapters.onClick(this.editText, activityFocusBinding);
        ColorBindingAdapter.addTextViewWatcher(this.editText, null, null, activityPriceWatcher);
    }
    // Uses the same 0x34 mask as the branch that computed listVisibility and toggleDrawable, so
    // the fallback values 0 and null set in the other branches are never applied.
    if ((dirtyFlags & 0x34L) != 0) {
        this.recyclerView.setVisibility(listVisibility);
        TextViewBinding.setDrawables(this.labelView, null, toggleDrawable, null, null, null);
    }
    // Adapter, list and layout factory are passed together; when the activity is null, the adapter
    // and factory are null while the list may still be set.
    if ((0x3aL & dirtyFlags) != 0) {
        RecyclerBindingAdapters.setup(this.recyclerView, activityAdapter, shippingListValue, activityLayoutManagerFactory, null, null, null);
    }
    // Writes the view model's price label into the editable field whenever the label, the view
    // model or everything changed, so text the user typed is replaced on those passes if it
    // differs.
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.editText, stateValue);
    }
  }
}
