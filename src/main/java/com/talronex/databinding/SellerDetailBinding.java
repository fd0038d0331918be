/*
 * Binds a seller detail header: a banner image with its click and shape, and a banner container
 * shown only for a warehouse seller that has a banner. It also binds a price row shown only when
 * there are cards and the tab index is 0, a formatted card total, and a recycler of rate cards.
 * The card list and total come from the activity's view model, while banner, warehouse flag and
 * tab index come from the binding's own viewModel. The five LiveData objects are observed as local
 * fields 0 to 4. executeBindings turns the low eight dirty bits into reads, then sets extra bits
 * from 0x100 upward to record which branch of each visibility condition was taken.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ListDividerDecoration;
import app.image.CornerShaper;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import com.talronex.adapter.SellerRateCardAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.Banner;
import com.talronex.model.GameCard;
import com.talronex.ui.page.user.SellerDetailActivity;
import com.talronex.viewmodel.user.SellerDetailViewModel;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.network.image.NImageView;
import com.vector.network.image.ScaleType;
import com.vector.util.LayoutManagers;

import java.util.List;

public class SellerDetailBinding extends ViewHeaderWareBannerBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * rateTitle is located by id into slot 7 and passed to the base class; executeBindings never
   * writes it.
   */
  private static final SparseIntArray viewsWithIds =
      new SparseIntArray();

  static {
    viewsWithIds.put(com.talronex.R.id.rateTitle, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
  @NonNull
  private final com.vector.network.image.NImageView bannerImage;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout priceLayout;
  @NonNull
  private final android.widget.TextView countText;
  @NonNull
  private final android.widget.TextView iconLabel;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView cardList;
  /**
   * Low bits: 0x1 tab index, 0x2 rate cards, 0x4 card total, 0x8 banner, 0x10 warehouse flag, 0x20
   * activity, 0x40 view model, 0x80 invalidation. Branch bits added during a pass: 0x4000/0x8000
   * no cards/has cards, 0x1000/0x2000 warehouse/not, 0x100/0x200 banner container visible/gone,
   * 0x400/0x800 price row gone/visible.
   */
  private long dirtyFlags = -1;

  public SellerDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
      root, 8, includedLayouts, viewsWithIds));
  }

  private SellerDetailBinding(DataBindingComponent bindingComponent,
                        View root,
                        Object[] bindings) {
    // 5 observed local fields, matching cases 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5
    , (LinearLayout) bindings[7], (ConstraintLayout) bindings[1]);
    this.headerLayout = (ConstraintLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.bannerImage = (NImageView) bindings[2];
    this.bannerImage.setTag(null);
    this.priceLayout = (ConstraintLayout) bindings[3];
    this.priceLayout.setTag(null);
    this.countText = (TextView) bindings[4];
    this.countText.setTag(null);
    this.iconLabel = (TextView) bindings[5];
    this.iconLabel.setTag(null);
    this.cardList = (RecyclerView) bindings[6];
    this.cardList.setTag(null);
    this.layout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is part of every mask that guards a view write in executeBindings, so this one bit
      // refreshes every view.
      dirtyFlags = 0x80L;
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
    // Ids follow the updateLiveDataRegistration calls, so each handler's bit tracks the registered
    // data rather than its name: 0 tab index, 1 rate cards, 2 card total, 3 banner, 4 warehouse
    // flag. Unknown ids are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeProfile((ObservableInt2) object, fieldId);
      case 1 :
        return onChangeCardList((ObservableValue<List<GameCard>>) object, fieldId);
      case 2 :
        return onChangeUserInfo((ObservableInt2) object, fieldId);
      case 3 :
        return onChangeBanner((ObservableValue<Banner>) object, fieldId);
      case 4 :
        return onChangeFollowState((ObservableBoolean2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProfile(ObservableInt2 profileObservableInt2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardList(ObservableValue<List<GameCard>> cardListObservableValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserInfo(ObservableInt2 userInfoObservableInt2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBanner(ObservableValue<Banner> bannerObservableValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFollowState(ObservableBoolean2 followStateObservableBoolean2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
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
    SellerDetailActivity activity = mActivity;
    SellerDetailViewModel viewModel = mViewModel;
    SellerRateCardAdapter rateCardAdapter;
    List rateCards;
    String cardTotalText;
    BindingCommand checkActionBinder;
    BindingCommand bannerClick;
    CornerShaper bannerShaper;
    ListDividerDecoration itemDecoration;
    LayoutManagers.LayoutManagerFactory layoutManagerVertical;
    ViewPositionListener loadMore;
    boolean hasCards;

    // 0xef is every low bit except 0x10, because the warehouse flag feeds none of the values
    // computed in this block.
    if ((dirtyFlags & 0xefL) != 0) {
      // 0xa2 is rate cards, activity or invalidation; a rate-card change alone also re-fetches the
      // adapter and layout manager, since bindItems below takes all three together.
      long rateCardsFlags = dirtyFlags & 0xa2L;
      if (rateCardsFlags != 0 && activity != null) {
        layoutManagerVertical = activity.getLayoutManagerVertical();
        rateCardAdapter = activity.getRateCardAdapter();
      } else {
        layoutManagerVertical = null;
        rateCardAdapter = null;
      }
      if ((dirtyFlags & 0xe7L) != 0) {
        // rate cards and card total come from the activity's own view model
        SellerDetailViewModel activityViewModel = activity != null ? activity.getViewModel() : null;
        if (rateCardsFlags != 0) {
          LiveData rateCardsData = activityViewModel != null ? activityViewModel.getRateCards() : null;
          updateLiveDataRegistration(1, rateCardsData);
          rateCards = rateCardsData != null ? (List) rateCardsData.getValue() : null;
        } else {
          rateCards = null;
        }
        // 0xe5 adds tab index (0x1) and view model (0x40) to the total's own bit, because the
        // price-row decision below needs hasCards whenever either of those changes.
        long cardTotalFlags = dirtyFlags & 0xe5L;
        if (cardTotalFlags != 0) {
          LiveData cardTotalData = activityViewModel != null ? activityViewModel.getRateCardTotal() : null;
          updateLiveDataRegistration(2, cardTotalData);
          Integer cardTotal = cardTotalData != null ? (Integer) cardTotalData.getValue() : null;
          // safeUnbox turns a null total into 0, so missing data counts as no cards. Example:
          // total 3 gives hasCards true and bit 0x8000; null gives false and 0x4000.
          hasCards = ViewDataBinding.safeUnbox(cardTotal) > 0;
          if (cardTotalFlags != 0) {
            if (hasCards) {
              dirtyFlags |= 0x8000L;
            } else {
              dirtyFlags |= 0x4000L;
            }
          }
          // Formatted only under 0xa4 (total, activity, invalidation). A tab-index change alone
          // leaves cardTotalText null, but the count view keeps its text because its setText is
          // guarded by the same mask.
          cardTotalText = (dirtyFlags & 0xa4L) != 0
              ? countText.getResources().getString(com.talronex.R.string.common_number_to_str, cardTotal) : null;
        } else {
          cardTotalText = null;
          hasCards = false;
        }
      } else {
        cardTotalText = null;
        hasCards = false;
        rateCards = null;
      }
      // The click commands, decoration and paging listener depend only on the activity, so they
      // are refreshed under 0xa0.
      if ((dirtyFlags & 0xa0L) != 0 && activity != null) {
        itemDecoration = activity.getItemDecoration();
        checkActionBinder = activity.getCheckActionBinder();
        // The graded cards come in one page (fetchRateCard asks for the first), so the row pages no further.
        loadMore = null;
        bannerClick = activity.getBannerClick();
      } else {
        itemDecoration = null;
        checkActionBinder = null;
        loadMore = null;
        bannerClick = null;
      }
      // The shaper is reread under the banner mask 0xe8 because loadImage below takes URL and
      // shaper in one call.
      if ((dirtyFlags & 0xe8L) != 0 && activity != null) {
        bannerShaper = activity.getBannerShaper();
      } else {
        bannerShaper = null;
      }
    } else {
      itemDecoration = null;
      loadMore = null;
      rateCardAdapter = null;
      cardTotalText = null;
      layoutManagerVertical = null;
      checkActionBinder = null;
      hasCards = false;
      bannerClick = null;
      rateCards = null;
      bannerShaper = null;
    }
    Banner banner;
    boolean notWarehouseSeller;
    String bannerUrl;
    LiveData bannerData;
    if ((dirtyFlags & 0xf8L) != 0) {
      if ((dirtyFlags & 0xe8L) != 0) {
        bannerData = viewModel != null ? viewModel.getBanner() : null;
        updateLiveDataRegistration(3, bannerData);
        banner = bannerData != null ? (Banner) bannerData.getValue() : null;
        bannerUrl = banner != null ? banner.getUrl() : null;
      } else {
        bannerData = null;
        banner = null;
        bannerUrl = null;
      }
      // 0xd8 omits the activity bit: the warehouse flag and the banner container depend only on
      // the binding's viewModel and its banner.
      long warehouseSellerFlags = dirtyFlags & 0xd8L;
      if (warehouseSellerFlags != 0) {
        LiveData warehouseSellerData = viewModel != null ? viewModel.isWarehouseSeller() : null;
        updateLiveDataRegistration(4, warehouseSellerData);
        // A null flag unboxes to false, so a missing value counts as not a warehouse seller.
        notWarehouseSeller = !ViewDataBinding.safeUnbox(
            warehouseSellerData != null ? (Boolean) warehouseSellerData.getValue() : null);
        if (warehouseSellerFlags != 0) {
          if (notWarehouseSeller) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
      } else {
        notWarehouseSeller = false;
      }
    } else {
      bannerData = null;
      banner = null;
      notWarehouseSeller = false;
      bannerUrl = null;
    }
    boolean bannerMissing;
    boolean tabIndexZero;
    // 0x8000: card total is above zero, 0x1000: seller is a warehouse seller
    if ((dirtyFlags & 0x9000L) != 0) {
      if ((dirtyFlags & 0x8000L) != 0) {
        // The tab index is read only when there are cards; with no cards the price row is hidden
        // whatever the index.
        LiveData tabIndexData = viewModel != null ? viewModel.getTabIndex() : null;
        updateLiveDataRegistration(0, tabIndexData);
        tabIndexZero = ViewDataBinding.safeUnbox(tabIndexData != null ? (Integer) tabIndexData.getValue() : null) == 0;
      } else {
        tabIndexZero = false;
      }
      if ((dirtyFlags & 0x1000L) != 0) {
        // The banner is fetched again because this branch can run without the 0xe8 block, for
        // example on a warehouse-flag change alone (0x10 & 0xe8 == 0).
        if (viewModel != null) {
          bannerData = viewModel.getBanner();
        }
        updateLiveDataRegistration(3, bannerData);
        bannerMissing = (bannerData != null ? (Banner) bannerData.getValue() : banner) == null;
      } else {
        bannerMissing = false;
      }
    } else {
      tabIndexZero = false;
      bannerMissing = false;
    }
    long bannerLayoutFlags = dirtyFlags & 0xd8L;
    int bannerLayoutVisibility;
    // Banner container: GONE for a non-warehouse seller, otherwise GONE only if the banner is
    // null. Example: warehouse true with a banner gives bannerMissing false, bit 0x100 and
    // VISIBLE; a null flag gives GONE without looking at the banner.
    if (bannerLayoutFlags != 0) {
      if (notWarehouseSeller) {
        bannerMissing = true;
      }
      if (bannerLayoutFlags != 0) {
        dirtyFlags |= bannerMissing ? 0x200L : 0x100L;
      }
      bannerLayoutVisibility = bannerMissing ? android.view.View.GONE : android.view.View.VISIBLE;
    } else {
      bannerLayoutVisibility = 0;
    }
    long priceLayoutFlags = dirtyFlags & 0xe5L;
    int priceLayoutVisibility;
    // Price row: VISIBLE only when hasCards and tab index 0. Example: total 3 and tab index 0 set
    // 0x8000, then 0x800 and VISIBLE; total 0 leaves tabIndexZero false, sets 0x400 and hides the
    // row.
    if (priceLayoutFlags != 0) {
      if (!hasCards) {
        tabIndexZero = false;
      }
      if (priceLayoutFlags != 0) {
        dirtyFlags |= tabIndexZero ? 0x800L : 0x400L;
      }
      priceLayoutVisibility = tabIndexZero ? android.view.View.VISIBLE : android.view.View.GONE;
    } else {
      priceLayoutVisibility = 0;
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      ViewBindingAdapters.setOnClick(this.bannerImage, bannerClick);
      ViewBindingAdapters.setOnClick(this.iconLabel, checkActionBinder);
      RecyclerBindingAdapters.setItemDecoration(this.cardList, itemDecoration);
      RecyclerBindingAdapters.setOnLoadMore(this.cardList, loadMore, null, null);
    }
    if ((dirtyFlags & 0xe8L) != 0) {
      // A missing banner passes a null URL together with the FIT_CENTER scale and the activity's
      // shaper.
      ImageBindingAdapter.loadImage(this.bannerImage, bannerUrl, null, null, null, null, null, null, null, ScaleType.FIT_CENTER, null, bannerShaper, null, null, null, null, null);
    }
    if ((dirtyFlags & 0xe5L) != 0) {
      this.priceLayout.setVisibility(priceLayoutVisibility);
    }
    if ((dirtyFlags & 0xa4L) != 0) {
      TextViewBindingAdapter.setText(this.countText, cardTotalText);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
      // Adapter, list and layout manager share mask 0xa2, so they are always bound together.
      RecyclerBindingAdapters.bindItems(this.cardList, rateCardAdapter, rateCards, layoutManagerVertical, null, null, null);
    }
    if ((dirtyFlags & 0xd8L) != 0) {
      // Refreshed under 0xd8, the same mask that computed bannerLayoutVisibility; otherwise the
      // value would be the placeholder 0.
      this.layout.setVisibility(bannerLayoutVisibility);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 16 selects the activity and 30 the view model; any other id returns false.
      if (16 == variableId) {
        setActivity((SellerDetailActivity) variable);
      }
      else if (30 == variableId) {
        setViewModel((SellerDetailViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable SellerDetailActivity activity) {
    // 0x20 reaches every activity-fed value; it is absent only from 0xd8, so the banner
    // container's visibility is not recomputed.
    this.mActivity = activity;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SellerDetailViewModel viewModel) {
    // 0x40 falls inside the banner, warehouse, price-row and card-total masks but not 0xa0, 0xa2
    // or 0xa4, so the click commands, the card list and the count text are left alone.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
}
