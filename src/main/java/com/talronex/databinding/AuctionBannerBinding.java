/*
 * Binds an auction-list banner header. A fragment supplies the page index, a corner shaper and a
 * click command, and a view model supplies top-banner, bottom-banner and loading LiveData. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and recomputes only the outputs that depend on them. The page index
 * decides which banner URL goes into bannerView and whether loading is observed, and with loading
 * it decides whether rootLayout is shown.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.model.Banner;
import com.talronex.ui.page.auction.AuctionListFragment;
import com.talronex.viewmodel.auction.AuctionListViewModel;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

import app.image.CornerShaper;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;

public class AuctionBannerBinding extends HeaderAuctionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mRoot;

  @NonNull
  private final NImageView bannerView;

  /**
   * Bits 0x1, 0x2 and 0x4 mark changes of the top banner, bottom banner and loading LiveData
   * (slots 0 to 2). Bits 0x8 and 0x10 mark a new fragment and a new view model, and 0x20 forces a
   * full rebind. Higher bits are set only inside executeBindings, to record which branch of a
   * condition was taken.
   */
  private long mDirtyFlags;

  public AuctionBannerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings collects the three views of the layout in order: the root frame, rootLayout and
    // bannerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AuctionBannerBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The 3 is the number of LiveData slots that updateLiveDataRegistration may use, matching the
    // three cases in onFieldChange.
    super(bindingComponent, root, 3, (ConstraintLayout) bindings[1]);
    this.mDirtyFlags = -1L;

    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.rootLayout.setTag(null);

    this.mRoot = (FrameLayout) bindings[0];
    this.mRoot.setTag(null);

    bannerView = (NImageView) bindings[2];
    this.bannerView.setTag(null);
    setRootTag(root);
    // Replaces the -1 set above with the single full-rebind bit, so the first executeBindings
    // evaluates every expression.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that the setters and change callbacks use to write the flags.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // The ids match those the two setters pass to notifyPropertyChanged; any other id returns
    // false so the caller knows it was not handled.
    if (16 == variableId) {
      setFragment((AuctionListFragment) variable);
    } else if (29 == variableId) {
      setViewModel((AuctionListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable final AuctionListFragment fragment) {
    this.fragment = fragment;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable final AuctionListViewModel viewModelVM) {
    this.viewModel = viewModelVM;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings: 0 top
    // banner, 1 bottom banner, 2 loading.
    switch (localFieldId) {
    case 0:
      return onChangeTopBanner((ObservableValue<Banner>) object, fieldId);
    case 1:
      return onChangeBottomBanner((ObservableValue<Banner>) object, fieldId);
    case 2:
      return onChangeLoading((ObservableBoolean2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTopBanner(final ObservableValue<Banner> object, final int fieldId) {
    // Only field id 0, a change of the whole value, marks the binding dirty; returning true tells
    // the framework to schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBottomBanner(final ObservableValue<Banner> object,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoading(final ObservableBoolean2 object, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final AuctionListFragment fragment = this.fragment;
    String viewModelTopBannerBannerViewModelTopBannerGet = null;
    BindingCommand fragmentOnClickButton = null;
    final AuctionListViewModel viewModel = this.viewModel;
    String viewModelBottomBannerBannerViewModelBottomBannerGet = null;
    CornerShaper fragmentPageConfig = null;
    boolean fragmentIsOnePage = false;
    boolean fragmentIsFirstPage = false;

    // Masks below: 0x3b is every input except loading, 0x3c is every input except the two banners,
    // and 0x28 is only a new fragment or a full rebind.
    if ((dirtyFlags & 0x3fL) != 0) {

      if ((dirtyFlags & 0x3bL) != 0) {

        if (fragment != null) {
          // read fragment.cornerShaper
          fragmentPageConfig = fragment.getCornerShaper();
        }
      }

      // read fragment.pageIndex
      int fragmentPageIndex = fragment != null ? fragment.getPageIndex() : 0;
      // fragmentPageIndex above falls back to 0 for a null fragment, so a missing fragment behaves
      // like the first page.
      if ((dirtyFlags & 0x3cL) != 0) {

        // read fragment.pageIndex > 1
        fragmentIsOnePage = fragmentPageIndex > 1;
        // Records the branch in bit 0x80 (page index above 1) or 0x40 (otherwise); only 0x40 later
        // causes the loading LiveData to be read and observed.
        if ((dirtyFlags & 0x3cL) != 0) {
          if (fragmentIsOnePage) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
      }
      if ((dirtyFlags & 0x3bL) != 0) {

        // read fragment.pageIndex == 0
        fragmentIsFirstPage = fragmentPageIndex == 0;
        // Bit 0x200 (page 0) later selects the bottom banner and 0x100 the top one, so only the
        // banner actually shown is read and observed. Example: pageIndex 0 loads the bottom banner
        // URL, pageIndex 2 the top one.
        if ((dirtyFlags & 0x3bL) != 0) {
          if (fragmentIsFirstPage) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
      }
      if ((dirtyFlags & 0x28L) != 0) {

        if (fragment != null) {
          // read fragment.onBannerClick
          fragmentOnClickButton = fragment.getOnBannerClick();
        }
      }
    }
    boolean viewModelIsLoading = false;
    // A pass caused only by a loading change sets 0x40 or 0x80 but neither banner bit, so the
    // banner LiveData are not re-read in that pass.
    if ((dirtyFlags & 0x340L) != 0) {

      if ((dirtyFlags & 0x100L) != 0) {

        // read viewModel.topBanner
        LiveData viewModelTopBanner = null;
        if (viewModel != null) {
          viewModelTopBanner = viewModel.getTopBanner();
        }
        // Registers this LiveData in slot 0 so that its later changes reach onChangeTopBanner.
        updateLiveDataRegistration(0, viewModelTopBanner);

        Banner viewModelTopBannerBannerViewModelTopBanner = null;
        if (viewModelTopBanner != null) {
          // read viewModel.topBanner.value
          viewModelTopBannerBannerViewModelTopBanner = (Banner) viewModelTopBanner.getValue();
        }

        // With no banner value the URL stays null, and loadImage receives null.
        if (viewModelTopBannerBannerViewModelTopBanner != null) {
          // read viewModel.topBanner.value.url
          viewModelTopBannerBannerViewModelTopBannerGet = viewModelTopBannerBannerViewModelTopBanner.getUrl();
        }
      }
      if ((dirtyFlags & 0x200L) != 0) {

        // read viewModel.bottomBanner
        LiveData viewModelBottomBanner = null;
        if (viewModel != null) {
          viewModelBottomBanner = viewModel.getBottomBanner();
        }
        updateLiveDataRegistration(1, viewModelBottomBanner);

        Banner viewModelBottomBannerBannerViewModelBottomBanner = null;
        if (viewModelBottomBanner != null) {
          // read viewModel.bottomBanner.value
          viewModelBottomBannerBannerViewModelBottomBanner = (Banner) viewModelBottomBanner.getValue();
        }

        if (viewModelBottomBannerBannerViewModelBottomBanner != null) {
          // read viewModel.bottomBanner.value.url
          viewModelBottomBannerBannerViewModelBottomBannerGet = viewModelBottomBannerBannerViewModelBottomBanner.getUrl();
        }
      }
      if ((dirtyFlags & 0x40L) != 0) {

        // read viewModel.loading
        LiveData viewModelLoading = null;
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        }
        // Registered in slot 2; safeUnbox turns a null value into false, meaning not loading.
        updateLiveDataRegistration(2, viewModelLoading);

        // read viewModel.loading.value?safeUnbox
        viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
      }
    }
    int fragmentIsOnePageViewGONEViewVISIBLE = 0;
    if ((dirtyFlags & 0x3cL) != 0) {

      // Pages above 1 always hide rootLayout; on pages 0 and 1 the loading flag decides. Example:
      // pageIndex 1 while loading gives GONE, pageIndex 1 when idle gives VISIBLE, and pageIndex 3
      // gives GONE whatever loading is.
      boolean viewModelIsLoading1 = false;
      // read fragment.pageIndex > 1 ? true : viewModel.loading
      viewModelIsLoading1 = fragmentIsOnePage ? fragmentIsOnePage : viewModelIsLoading;
      if ((dirtyFlags & 0x3cL) != 0) {
        if (viewModelIsLoading1) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }

      // read fragment.pageIndex > 1 ? true : viewModel.loading ? View.GONE : View.VISIBLE
      fragmentIsOnePageViewGONEViewVISIBLE = viewModelIsLoading1 ? View.GONE : View.VISIBLE;
    }
    String bannerUrl = null;
    // Chooses the bottom banner URL on page 0 and the top one on other pages; only the chosen URL
    // was read above.
    if ((dirtyFlags & 0x3bL) != 0) {

      // read fragment.pageIndex == 0 ? viewModel.bottomBanner.url : viewModel.topBanner.url
      bannerUrl = fragmentIsFirstPage ? viewModelBottomBannerBannerViewModelBottomBannerGet : viewModelTopBannerBannerViewModelTopBannerGet;
    }
    if ((dirtyFlags & 0x3cL) != 0) {

      this.rootLayout.setVisibility(fragmentIsOnePageViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      // The click command is rebound only for a new fragment or a full rebind.
      ViewBindingAdapters.setOnClick(this.bannerView, fragmentOnClickButton);
    }
    if ((dirtyFlags & 0x3bL) != 0) {

      // Reloads the chosen URL with the bg_err_image_9 drawable and the fragment's corner shaper;
      // with a null fragment the shaper is null.
      ImageBindingAdapter.loadImage(this.bannerView, bannerUrl, null, null, null, null, AppCompatResources.getDrawable(this.bannerView.getContext(), R.drawable.bg_err_image_9), null, null, null, null, fragmentPageConfig, null, null, null, null, null);
    }
  }
}
