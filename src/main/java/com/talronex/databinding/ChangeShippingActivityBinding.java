/*
 * Binds the shipping-change screen's views to a ChangeShippingActivity. executeBindings reads the
 * money string, listeners and input helper from the activity and applies them to the amount field,
 * two radio buttons, the radio group and a clickable text view. A free-shipping LiveData sets the
 * visibility of a ConstraintLayout Group. Each source of change sets one bit in mDirtyFlags:
 * setActivity, invalidateAll, and the LiveData observer through onChangeLiveDataObservable. Each
 * executeBindings pass takes the bits it finds and refreshes only the views that depend on them.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import input.InputHelper;
import app.livedata.ObservableBoolean2;

import com.talronex.R;
import com.talronex.ui.page.user.ChangeShippingActivity;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.adapter.RadioGroupBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingAction;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.CheckedChangeListener;

/**
 * Fills the view fields declared by ActivityChangeShippingBinding from the mapped view array, and
 * keeps mRoot, mTextView and shippingGroup for itself.
 */
public class ChangeShippingActivityBinding extends ActivityChangeShippingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to array slots 7 to 9 so mapBindings can place views that have an id but
     * no binding tag into the same array as the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mRoot;
    @NonNull
    private final TextView mTextView;
    @NonNull
    private final Group shippingGroup;
    /**
     * Pending work as bits: 0x1 free-shipping LiveData changed, 0x2 activity replaced, 0x4 full
     * refresh. Bits 0x8 to 0x100 are set only on the local copy inside executeBindings, to record
     * which branch the money value took.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        ChangeShippingActivityBinding.sViewsWithIds.put(R.id.title1, 7);
        ChangeShippingActivityBinding.sViewsWithIds.put(R.id.title2, 8);
        ChangeShippingActivityBinding.sViewsWithIds.put(R.id.yuanTv3, 9);
    }

    public ChangeShippingActivityBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View navigationView) {
        // Ten slots in the array: indices 0 to 6 come from tagged views in the layout and 7 to 9
        // from sViewsWithIds.
        this(bindingComponent, navigationView, mapBindings(bindingComponent, navigationView, 10, ChangeShippingActivityBinding.sIncludes, ChangeShippingActivityBinding.sViewsWithIds));
    }

    private ChangeShippingActivityBinding(final DataBindingComponent bindingComponent, final View navigationView, final Object[] array) {
        // The 1 is the number of observable slots, matching the single LiveData registered at
        // index 0 in executeBindings.
        super(bindingComponent, navigationView, 1, (EditText)array[4], (RadioButton)array[2], (RadioGroup)array[1], (TextView)array[7], (TextView)array[8], (RadioButton)array[3], (TextView)array[9]);
        // All bits start set, and invalidateAll below then replaces them with 0x4, which still
        // satisfies every mask tested in executeBindings.
        this.mDirtyFlags = -1L;
        this.nameInput.setTag((Object)null);
        this.defaultRadio.setTag((Object)null);
        (this.mRoot = (FrameLayout)array[0]).setTag((Object)null);
        (this.shippingGroup = (Group)array[5]).setTag((Object)null);
        (this.mTextView = (TextView)array[6]).setTag((Object)null);
        this.radioGroup.setTag((Object)null);
        this.secondRadio.setTag((Object)null);
        this.setRootTag(navigationView);
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange when the LiveData in slot 0 reports a change. Field id 0 marks
     * bit 0x1 and returns true so the binding rebinds; any other id is ignored.
     */
    private boolean onChangeLiveDataObservable(final ObservableBoolean2 observableBoolean2, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because bit 0x4 alone is enough: every group in
            // executeBindings tests a mask that includes it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ChangeShippingActivity activity = this.activity;
        String s = null;
        boolean moneyIsNull = false;
        boolean moneyNotNull = false;
        int visibility = 0;
        BindingCommand clickListener = null;
        BindingAction moneyWatcher = null;
        CheckedChangeListener checkedChangeListener = null;
        InputHelper helper = null;
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                // With no activity every value stays null, so the money counts as absent and the
                // second option ends up checked.
                if (activity != null) {
                    moneyWatcher = activity.getMoneyWatcher();
                    clickListener = activity.getClickListener();
                    helper = activity.getHelper();
                    s = activity.getMoney();
                    checkedChangeListener = activity.getCheckedChangeListener();
                }
                moneyIsNull = s == null;
                moneyNotNull = s != null;
                // Bit 16 or 8 records null versus non-null money. Bit 8, together with 256 set
                // just below, later enables the isEmpty check.
                if ((mDirtyFlags & 0x6L) != 0x0L) {
                    if (moneyIsNull) {
                        mDirtyFlags |= 16L;
                    }
                    else {
                        mDirtyFlags |= 8L;
                    }
                }
                if ((mDirtyFlags & 0x6L) != 0x0L) {
                    if (moneyNotNull) {
                        mDirtyFlags |= 256L;
                    }
                    else {
                        mDirtyFlags |= 128L;
                    }
                }
            }
            LiveData<Boolean> liveData = null;
            if (activity != null) {
                liveData = activity.getFreeShippingFlag();
            }
            // Moves the slot 0 observer onto whatever LiveData the activity now returns, replacing
            // any earlier registration.
            this.updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a null LiveData or a null value into false, so the group stays
            // hidden until the flag is true.
            final boolean v0 = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (v0) {
                    mDirtyFlags |= 64L;
                }
                else {
                    mDirtyFlags |= 32L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            if (v0) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
        }
        boolean empty = false;
        boolean moneyNotEmpty = false;
        // Mask 0x108 means the money was non-null, and only then is isEmpty called; moneyNotEmpty
        // also needs bit 0x100. Example: money "" gives empty true, so defaultChecked is false and
        // secondChecked is true. Money "15" gives defaultChecked true and secondChecked false.
        if ((mDirtyFlags & 0x108L) != 0x0L) {
            if (s != null) {
                empty = s.isEmpty();
            }
            moneyNotEmpty = (mDirtyFlags & 0x100L) != 0x0L && !empty;
        }
        // The second option is checked without an amount, the default one with a non-empty amount.
        boolean secondChecked = false;
        boolean defaultChecked = false;
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            secondChecked = moneyIsNull || empty;
            defaultChecked = moneyNotNull && moneyNotEmpty;
        }
        // Runs only on an activity change or a full refresh. A bare free-shipping change leaves
        // these views alone, since their inputs were not re-read in that pass.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            ColorBindingAdapter.setInputHelper(this.nameInput, helper);
            TextViewBindingAdapter.setText(this.nameInput, s);
            ColorBindingAdapter.onTextChanged(this.nameInput, null, null, moneyWatcher);
            CompoundButtonBindingAdapter.setChecked(this.defaultRadio, defaultChecked);
            // The text colour is driven by the same checked value as the radio button, so the two
            // stay in step.
            TextColorBindingAdapter.applyTextColor(this.defaultRadio, defaultChecked);
            ViewBindingAdapters.onClick(this.mTextView, clickListener);
            RadioGroupBindingAdapter.onCheckedChanged(this.radioGroup, checkedChangeListener, null);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, secondChecked);
            TextColorBindingAdapter.applyTextColor(this.secondRadio, secondChecked);
        }
        // Runs on any of the three bits, including a lone LiveData change, so the Group follows
        // the flag without the activity being re-read.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            this.shippingGroup.setVisibility(visibility);
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0 exists here; other ids return false and cause no rebind.
        return n == 0 && this.onChangeLiveDataObservable((ObservableBoolean2)o, n2);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // 16 is the binding id of the activity variable. Any other id is not handled and false is
        // returned.
        if (16 == n) {
            this.setActivity((ChangeShippingActivity)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setActivity(@Nullable final ChangeShippingActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read every activity getter and re-register the
            // free-shipping LiveData.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }
}
