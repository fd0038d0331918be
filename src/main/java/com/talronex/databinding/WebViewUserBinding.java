/*
 * Binds a web page screen made of a top bar (back icon, title, avatar, fee and rate texts), a
 * progress bar, a sized frame and a WebViewEx. The activity supplies the web callbacks, click
 * commands, a user-info switch and a progress LiveData. The view model supplies the status bar,
 * title, icon, colour and user values, seven of them as LiveData. Setters and LiveData changes
 * only OR bits into a shared dirty mask. executeBindings snapshots and clears that mask, reads
 * just the sources whose bits are set, registers LiveData in slots 0 to 7, then writes each view
 * under the mask of bits that feed it.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.User;
import com.talronex.ui.page.web.CommonWebViewActivity;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.OnBindAdapterData;
import com.vector.databinding.onBind.OnBindTextData;
import com.vector.databinding.onBind.StringConsumer;
import com.vector.databinding.onBind.WebPageFinishedListener;
import com.vector.databinding.onBind.WebUrlInterceptor;
import com.vector.databinding.onBind.WebUrlListener;
import com.vector.network.image.NImageView;
import com.vector.view.WebViewEx;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableString;
import app.viewmodel.MainViewModel;

@SuppressWarnings("unchecked")
public class WebViewUserBinding extends CommonWebViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray sparseIntArray;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final NImageView avatarImage;
  @NonNull
  private final LinearLayout paddingLayout;
  @NonNull
  private final TextView feeRateText;
  @NonNull
  private final TextView cmrText;
  @NonNull
  private final TextView lmrText;
  @NonNull
  private final FrameLayout frameLayout;
  // 0x1-0x80: observed LiveData fields, 0x100: activity, 0x200: view model, 0x400: invalidate all
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    sparseIntArray = null;
  }

  public WebViewUserBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
    // Twelve tagged views are mapped; indices 1, 2, 10 and 11 go to fields of the base class and
    // the rest are kept here.
    this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 12, includedLayouts, sparseIntArray));
  }

  private WebViewUserBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    // The 8 is the number of observed local fields, matching LiveData slots 0 to 7 registered in
    // executeBindings; bindings 1, 2, 11 and 10 become the base container, back image, progress
    // bar and web view.
    super(dataBindingComponent, root, 8
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[11]
        , (WebViewEx) bindings[10]
        );
    this.container.setTag(null);
    this.imageView.setTag(null);
    this.progressBar.setTag(null);
    rootLayout = (LinearLayout)bindings[0];
    rootLayout.setTag(null);
    titleText = (TextView)bindings[3];
    titleText.setTag(null);
    avatarImage = (NImageView)bindings[4];
    avatarImage.setTag(null);
    paddingLayout = (LinearLayout)bindings[5];
    paddingLayout.setTag(null);
    feeRateText = (TextView)bindings[6];
    feeRateText.setTag(null);
    cmrText = (TextView)bindings[7];
    cmrText.setTag(null);
    lmrText = (TextView)bindings[8];
    lmrText.setTag(null);
    frameLayout = (FrameLayout)bindings[9];
    frameLayout.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Each onChange handler reacts only to fieldId 0 and sets bit 1 << localFieldId for the slot
   * onFieldChange routes to it: slot 7 sets 0x80, which under mask 0x580 refreshes progress bar
   * visibility.
   */
  private boolean onChangeViewModelCount(ObservableInt2 item, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          dirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
  }

  /**
   * Slot 5 sets 0x20, which under mask 0x620 refreshes the container's visibility from the nav-bar
   * LiveData.
   */
  private boolean onChangeViewModelEnabled(ObservableBoolean2 item, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }

  /**
   * Slot 3 sets 0x8, which under mask 0x608 reloads the back image resource.
   */
  private boolean onChangeViewModelStatus(ObservableInt2 item, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  /**
   * Slot 6 sets 0x40, which under mask 0x640 reapplies the light status bar flag to the web view.
   */
  private boolean onChangeViewModelVisible(ObservableBoolean2 item, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          dirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }

  /**
   * Slot 0 sets 0x1, which under mask 0x601 recomputes the avatar's visibility from the status-bar
   * LiveData.
   */
  private boolean onChangeViewModelLoading(ObservableBoolean2 item, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Slot 1 sets 0x2, which under mask 0x602 reloads the avatar image from its URL.
   */
  private boolean onChangeViewModelTitle(ObservableString item, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  /**
   * Slot 2 sets 0x4, which under mask 0x604 rewrites the title text.
   */
  private boolean onChangeViewModelSubtitle(ObservableString item, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  /**
   * Slot 4 sets 0x10, which under mask 0x610 reapplies the title text colour.
   */
  private boolean onChangeViewModelRate(ObservableInt2 item, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable CommonWebViewActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // 0x100 falls inside masks 0x780, 0x700, 0x580 and 0x500, so a new activity re-reads the
      // user-info switch, every web callback and the progress LiveData, but no view model value.
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MainViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x200 falls inside every 0x6xx mask and 0x700, so a new view model re-reads all seven view
      // model LiveData, status bar height, colorOf(8), the current user and the user-info switch.
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
      // The lone 0x400 bit passes every mask below, including the one-time scroll disabling, so
      // one pass rebinds the whole screen.
      dirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and cleared under the lock so changes arriving during the bind set
      // new bits for a later pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CommonWebViewActivity activity = this.mActivity;
    MainViewModel viewModel = this.mViewModel;
    boolean activityUserInfoShown;
    int userInfoVisibility;
    WebUrlInterceptor activityUrlInterceptor;
    StringConsumer activityCallbackConsumer;
    OnBindTextData activityJsToNativeTextData;
    BindingCommand activityOnBackCommand;
    WebUrlListener activityNativeToJsListener;
    WebPageFinishedListener activityPageFinishedListener;
    OnBindAdapterData activityJsAdapterData;
    BindingCommand activityOnUserCommand;
    int progress;

    // Activity-side values are computed only when the activity, view model, invalidate or progress
    // bit is set; otherwise they all take the defaults in the else branch.
    if ((dirtyFlags & 0x780L) != 0) {
        long userInfoFlags = dirtyFlags & 0x700L;
        if (userInfoFlags != 0) {
            if (activity != null) {
              activityUserInfoShown = activity.isUserInfoShown();
            }
            else {
              activityUserInfoShown = false;
            }
            if (userInfoFlags != 0) {
                // Bits from 0x800 upward only record which branch was taken, and only in the local
                // copy; of these, 0x4000 (user info shown) is read again before the frame height
                // is chosen.
                if (activityUserInfoShown) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x500L) != 0) {
                dirtyFlags |= activityUserInfoShown ? 0x10000L : 0x8000L;
            }
            // The padding layout is hidden only on an activity or invalidate pass with user info
            // off; a view-model-only pass computes VISIBLE, but that value is never applied
            // because the layout is written only under 0x500.
            if ((dirtyFlags & 0x500L) != 0 && !activityUserInfoShown) {
                userInfoVisibility = View.GONE;
            }
            else {
                userInfoVisibility = View.VISIBLE;
            }
        }
        else {
            activityUserInfoShown = false;
            userInfoVisibility = 0;
        }
        // Web callbacks and click commands are fetched under the same 0x500 mask that applies
        // them, so a pass without the activity or invalidate bit leaves the web view's existing
        // listeners in place.
        if ((dirtyFlags & 0x500L) != 0 && activity != null) {
            activityUrlInterceptor = activity.getUrlInterceptor();
            activityCallbackConsumer = activity.getCallbackConsumer();
            activityJsToNativeTextData = activity.getJsToNativeTextData();
            activityOnBackCommand = activity.getOnBackCommand();
            activityNativeToJsListener = activity.getNativeToJsListener();
            activityPageFinishedListener = activity.getPageFinishedListener();
            activityJsAdapterData = activity.getJsAdapterData();
            activityOnUserCommand = activity.getOnUserCommand();
        }
        else {
            activityUrlInterceptor = null;
            activityCallbackConsumer = null;
            activityJsToNativeTextData = null;
            activityOnBackCommand = null;
            activityNativeToJsListener = null;
            activityPageFinishedListener = null;
            activityJsAdapterData = null;
            activityOnUserCommand = null;
        }
        if ((dirtyFlags & 0x580L) != 0) {
            LiveData<Integer> activityProgressVisibility;
            if (activity != null) {
                activityProgressVisibility = activity.getProgressVisibility();
            }
            else {
                activityProgressVisibility = null;
            }
            // Slot 7 is re-registered on each qualifying pass; with no activity, null is passed
            // and any earlier progress observation is dropped.
            updateLiveDataRegistration(7, activityProgressVisibility);
            // safeUnbox turns a missing LiveData or a null value into 0, which setVisibility
            // treats as View.VISIBLE; the value goes straight to setVisibility, so it has to be
            // one of the View visibility constants.
            progress = ViewDataBinding.safeUnbox(activityProgressVisibility != null ? activityProgressVisibility.getValue() : null);
        }
        else {
            progress = 0;
        }
    }
    else {
        progress = 0;
        activityUserInfoShown = false;
        userInfoVisibility = 0;
        activityUrlInterceptor = null;
        activityCallbackConsumer = null;
        activityJsToNativeTextData = null;
        activityOnBackCommand = null;
        activityNativeToJsListener = null;
        activityPageFinishedListener = null;
        activityJsAdapterData = null;
        activityOnUserCommand = null;
    }

    int viewModelStatusHeightViewModelColorOf8;
    boolean viewModelLightStatusBarGetValue;
    int avatarVisibility;
    Integer viewModelBackIcon;
    String userFeeRate;
    int titleColor;
    String viewModelImageUrl;
    String viewModelTitle;
    CharSequence userLMRStr;
    int navBarVisibility;
    CharSequence userCMRStr;
    int viewModelColorOf8;

    // Mask 0x67f covers the view model and invalidate bits plus slots 0 to 6; with none of them
    // set, every view model value keeps the defaults in the else branch.
    if ((dirtyFlags & 0x67fL) != 0) {
        long statusBarFlags = dirtyFlags & 0x601L;
        if (statusBarFlags != 0) {
            LiveData<Boolean> viewModelStatusBarVisible;
            if (viewModel != null) {
                viewModelStatusBarVisible = viewModel.getStatusBarVisible();
            }
            else {
                viewModelStatusBarVisible = null;
            }
            updateLiveDataRegistration(0, viewModelStatusBarVisible);
            // A missing LiveData or null value unboxes to false, which makes the avatar INVISIBLE,
            // so it keeps its space in the layout, unlike GONE.
            boolean statusBarVisible = ViewDataBinding.safeUnbox(viewModelStatusBarVisible != null ? viewModelStatusBarVisible.getValue() : null);
            if (statusBarFlags != 0) {
                dirtyFlags |= statusBarVisible ? 0x40000L : 0x20000L;
            }
            if (!statusBarVisible) {
                avatarVisibility = View.INVISIBLE;
            }
            else {
                avatarVisibility = View.VISIBLE;
            }
        }
        else {
            avatarVisibility = 0;
        }
        if ((dirtyFlags & 0x602L) != 0) {
            LiveData<String> imageUrlData;
            if (viewModel != null) {
                imageUrlData = viewModel.getImageUrl();
            }
            else {
                imageUrlData = null;
            }
            // Each view model LiveData is registered in its own slot, so a change to it sets only
            // its own bit and refreshes only its own view.
            updateLiveDataRegistration(1, imageUrlData);
            if (imageUrlData != null) {
                viewModelImageUrl = imageUrlData.getValue();
            }
            else {
                viewModelImageUrl = null;
            }
        }
        else {
            viewModelImageUrl = null;
        }
        if ((dirtyFlags & 0x604L) != 0) {
            LiveData<String> titleData;
            if (viewModel != null) {
                titleData = viewModel.getTitle();
            }
            else {
                titleData = null;
            }
            updateLiveDataRegistration(2, titleData);
            if (titleData != null) {
                viewModelTitle = titleData.getValue();
            }
            else {
                viewModelTitle = null;
            }
        }
        else {
            viewModelTitle = null;
        }
        if ((dirtyFlags & 0x608L) != 0) {
            LiveData<Integer> backIconData;
            if (viewModel != null) {
                backIconData = viewModel.getBackIcon();
            }
            else {
                backIconData = null;
            }
            updateLiveDataRegistration(3, backIconData);
            if (backIconData != null) {
                viewModelBackIcon = backIconData.getValue();
            }
            else {
                viewModelBackIcon = null;
            }
        }
        else {
            viewModelBackIcon = null;
        }
        if ((dirtyFlags & 0x610L) != 0) {
            LiveData<Integer> titleColorData;
            if (viewModel != null) {
                titleColorData = viewModel.getTitleColor();
            }
            else {
                titleColorData = null;
            }
            updateLiveDataRegistration(4, titleColorData);
            titleColor = ViewDataBinding.safeUnbox(titleColorData != null ? titleColorData.getValue() : null);
        }
        else {
            titleColor = 0;
        }
        // Status bar height, colorOf(8) and the current user are plain values, not LiveData, so a
        // change to them shows only after the view model is set again or invalidateAll runs.
        if ((dirtyFlags & 0x600L) != 0) {
            int viewModelStatusHeight;
            User user;
            if (viewModel != null) {
                viewModelStatusHeight = viewModel.getStatusBarHeight();
                viewModelColorOf8 = viewModel.colorOf(8);
                user = viewModel.getCurrentUser();
            }
            else {
                user = null;
                viewModelStatusHeight = 0;
                viewModelColorOf8 = 0;
            }
            // The container's top padding is the sum of the two values: a status bar height of 24
            // and colorOf(8) of 16 give 40.
            viewModelStatusHeightViewModelColorOf8 = viewModelStatusHeight + viewModelColorOf8;
            if (user != null) {
                userLMRStr = user.getLMRStr();
                userFeeRate = user.getFeeRate();
                userCMRStr = user.getCMRStr();
            }
            else {
                userCMRStr = null;
                userLMRStr = null;
                userFeeRate = null;
            }
        }
        else {
            userCMRStr = null;
            viewModelStatusHeightViewModelColorOf8 = 0;
            viewModelColorOf8 = 0;
            userLMRStr = null;
            userFeeRate = null;
        }
        long navBarFlags = dirtyFlags & 0x620L;
        if (navBarFlags != 0) {
            LiveData<Boolean> viewModelNavBarVisible;
            if (viewModel != null) {
                viewModelNavBarVisible = viewModel.getNavBarVisible();
            }
            else {
                viewModelNavBarVisible = null;
            }
            updateLiveDataRegistration(5, viewModelNavBarVisible);
            // A missing LiveData or null value unboxes to false, which hides the container with
            // GONE so it takes no space.
            boolean navBarVisible = ViewDataBinding.safeUnbox(viewModelNavBarVisible != null ? viewModelNavBarVisible.getValue() : null);
            if (navBarFlags != 0) {
                dirtyFlags |= navBarVisible ? 0x1000L : 0x800L;
            }
            if (!navBarVisible) {
                navBarVisibility = View.GONE;
            }
            else {
                navBarVisibility = View.VISIBLE;
            }
        }
        else {
            navBarVisibility = 0;
        }
        if ((dirtyFlags & 0x640L) != 0) {
            LiveData<Boolean> viewModelLightStatusBar;
            if (viewModel != null) {
                viewModelLightStatusBar = viewModel.getLightStatusBar();
            }
            else {
                viewModelLightStatusBar = null;
            }
            updateLiveDataRegistration(6, viewModelLightStatusBar);
            viewModelLightStatusBarGetValue = ViewDataBinding.safeUnbox(viewModelLightStatusBar != null ? viewModelLightStatusBar.getValue() : null);
        }
        else {
            viewModelLightStatusBarGetValue = false;
        }
    }
    else {
        userCMRStr = null;
        viewModelBackIcon = null;
        navBarVisibility = 0;
        userFeeRate = null;
        userLMRStr = null;
        viewModelStatusHeightViewModelColorOf8 = 0;
        viewModelColorOf8 = 0;
        avatarVisibility = 0;
        titleColor = 0;
        viewModelTitle = null;
        viewModelImageUrl = null;
        viewModelLightStatusBarGetValue = false;
    }
    // 0x4000 is set only in this pass, when user-info bits were set and isUserInfoShown returned
    // true, so colorOf(8) is reloaded even on an activity-only pass that skipped the 0x600 block.
    if ((dirtyFlags & 0x4000L) != 0 && viewModel != null) {
        viewModelColorOf8 = viewModel.colorOf(8);
    }
    long userInfoFlags = dirtyFlags & 0x700L;
    // The frame height becomes 0 unless user info is shown: shown with colorOf(8) at 16 gives 16,
    // hidden gives 0. The padding sum was taken earlier, so it still includes colorOf(8).
    if (userInfoFlags == 0 || !activityUserInfoShown) {
        viewModelColorOf8 = 0;
    }
    if ((dirtyFlags & 0x600L) != 0) {
        // Padding and user texts are written only under 0x600, the same mask under which their
        // values were read; a null user leaves all three texts null.
        ViewBindingAdapter.setPaddingTop(this.container, viewModelStatusHeightViewModelColorOf8);
        TextViewBindingAdapter.setText(this.feeRateText, userFeeRate);
        TextViewBindingAdapter.setText(this.cmrText, userCMRStr);
        TextViewBindingAdapter.setText(this.lmrText, userLMRStr);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        this.container.setVisibility(navBarVisibility);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        com.talronex.binding.ViewBindingAdapters.setImageResource(this.imageView, viewModelBackIcon);
    }
    // All activity-supplied listeners and commands are applied together; the URL interceptor is
    // passed with a null second argument.
    if ((dirtyFlags & 0x500L) != 0) {
        ViewBindingAdapters.setOnClick(this.imageView, activityOnBackCommand);
        ViewBindingAdapters.setOnClick(this.avatarImage, activityOnUserCommand);
        this.paddingLayout.setVisibility(userInfoVisibility);
        RecyclerBindingAdapters.setUrlListener(this.webView, activityNativeToJsListener);
        RecyclerBindingAdapters.setAdapterData(this.webView, activityJsAdapterData);
        RecyclerBindingAdapters.setPageFinishedListener(this.webView, activityPageFinishedListener);
        RecyclerBindingAdapters.setTextData(this.webView, activityJsToNativeTextData);
        RecyclerBindingAdapters.setStringConsumer(this.webView, activityCallbackConsumer);
        RecyclerBindingAdapters.setUrlInterceptor(this.webView, activityUrlInterceptor, null);
    }
    if ((dirtyFlags & 0x580L) != 0) {
        this.progressBar.setVisibility(progress);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
    }
    if ((dirtyFlags & 0x610L) != 0) {
        TextColorBindingAdapter.setTextColor(this.titleText, titleColor);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        this.avatarImage.setVisibility(avatarVisibility);
    }
    if ((dirtyFlags & 0x602L) != 0) {
        // Only the URL is passed; every other loading option is null.
        ImageBindingAdapter.loadImage(this.avatarImage, viewModelImageUrl, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null);
    }
    if (userInfoFlags != 0) {
        // The frame height is written only when user-info bits were set; otherwise
        // viewModelColorOf8 was forced to 0 above and the frame keeps its current height.
        ViewBindingAdapters.setHeight(this.frameLayout, viewModelColorOf8);
    }
    if ((dirtyFlags & 0x640L) != 0) {
        RecyclerBindingAdapters.setLightStatusBar(this.webView, viewModelLightStatusBarGetValue);
    }
    if ((dirtyFlags & 0x400L) != 0) {
        // Scrolling is turned off only on invalidate-all passes, the constructor's first bind
        // among them, so later partial rebinds never touch it.
        RecyclerBindingAdapters.setScrollEnabled(this.webView, false);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids other than 16 and 29 return false, so the caller knows the variable does not belong to
    // this binding.
    if (16 == variableId) {
      setActivity((CommonWebViewActivity) variable);
    }
    else if (29 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes each observed slot to the handler that sets that slot's dirty bit; an unknown slot
    // returns false and schedules no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((ObservableBoolean2) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((ObservableString) object, fieldId);
      case 2 :
        return onChangeViewModelSubtitle((ObservableString) object, fieldId);
      case 3 :
        return onChangeViewModelStatus((ObservableInt2) object, fieldId);
      case 4 :
        return onChangeViewModelRate((ObservableInt2) object, fieldId);
      case 5 :
        return onChangeViewModelEnabled((ObservableBoolean2) object, fieldId);
      case 6 :
        return onChangeViewModelVisible((ObservableBoolean2) object, fieldId);
      case 7 :
        return onChangeViewModelCount((ObservableInt2) object, fieldId);
    }
    return false;
  }
}
