/*
 * Binds a coin header: the balance string of the view model's user goes into the inherited text
 * view, and the activity's click command goes onto coinLabel. The user LiveData is the single
 * observed field (local id 0), while the activity and view model arrive through setVariable or the
 * setters. Each source ORs its own bit into dirtyFlags, and executeBindings consumes the bits and
 * refreshes only the views whose mask they hit.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.braritor.model.NLive;
import com.talronex.model.User;
import com.talronex.ui.page.user.CoinActivity;
import com.talronex.viewmodel.user.UserWalletViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class CoinBinding extends ViewHeaderCoinBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView coinLabel;
  /**
   * Bits: 0x1 user data changed, 0x2 activity set, 0x4 view model set, 0x8 full invalidation; -1
   * until the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1;

  public CoinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
      root, 3, includedLayouts, viewsWithIds));
  }

  private CoinBinding(DataBindingComponent bindingComponent,
                        View root,
                        Object[] bindings) {
    // 1 is the observed-field count, matching the single case in onFieldChange; slot 1 becomes the
    // inherited textView.
    super(bindingComponent, root, 1
    , (TextView) bindings[1]);
    // initialize
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.coinLabel = (TextView) bindings[2];
    this.coinLabel.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in both masks used by executeBindings (0xa and 0xd), so it refreshes the click
      // command and the text.
      dirtyFlags = 0x8L;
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
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the user LiveData registered in executeBindings.
        return onChangeUser((NLive<User>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUser(NLive<User> userNLive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CoinActivity activity = mActivity;
    UserWalletViewModel viewModel = mViewModel;
    CharSequence userBalanceStr = null;
    // 0xa is activity or invalidation: the click command depends only on the activity, so a user
    // change (0x1) leaves the listener untouched.
    long clickFlags = dirtyFlags & 0xaL;
    BindingCommand balanceClick = clickFlags != 0 && activity != null ? activity.getArticleClickListener() : null;
    // 0xd is user, view model or invalidation. Example: setting a new view model gives 0x4 & 0xd
    // == 0x4, so the user data is re-registered and its balance reread, while 0x4 & 0xa == 0 skips
    // the click binding.
    long userFlags = dirtyFlags & 0xdL;

    if (userFlags != 0) {
      LiveData viewModelUser = viewModel != null ? viewModel.getUser() : null;
      // Registering the user LiveData as field 0 sends later user updates to onChangeUser; a null
      // view model passes null and drops the registration.
      updateLiveDataRegistration(0, viewModelUser);
      // With no view model, no data or a null user, the balance stays null and null is passed to
      // setText.
      User user = viewModelUser != null ? (User) viewModelUser.getValue() : null;
      if (user != null) {
        // read user.balanceStr
        userBalanceStr = user.getBalanceStr();
      }
    }
    // batch finished
    if (clickFlags != 0) {
      ViewBindingAdapters.setOnClick(this.coinLabel, balanceClick);
    }
    if (userFlags != 0) {
      TextViewBindingAdapter.setText(this.textView, userBalanceStr);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 16 selects the activity and 29 the view model; other ids return false.
      if (16 == variableId) {
        setActivity((CoinActivity) variable);
      }
      else if (29 == variableId) {
        setViewModel((UserWalletViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable CoinActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable UserWalletViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
}
