/*
 * Binds the seller detail screen's views to a SellerDetailViewModel, which supplies the data, and
 * a SellerDetailActivity, which supplies adapters, layout managers and click commands; it also
 * drives one nested filter-bar binding. Nine LiveData sources from the view model each own one low
 * dirty bit. Variable setters and change callbacks set bits and request a rebind. executeBindings
 * later takes a snapshot of the bits, re-reads only the affected sources and pushes text,
 * visibility, drawables, click commands and adapters into the views. The nested binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.talronex.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.braritor.model.NLive;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.talronex.R;
import com.talronex.adapter.ShopCardAdapter;
import com.talronex.adapter.GameCardAdapter;
import com.talronex.binding.BottomButtonBindingAdapter;
import com.talronex.binding.CommonBindingAdapter;
import com.talronex.binding.ExpandableTextBindingAdapter;
import com.talronex.binding.GameIndicatorBindingAdapter;
import com.talronex.binding.MaterialButtonBindingAdapter;
import com.talronex.binding.RankBindingAdapter;
import com.talronex.binding.RecyclerViewBindingAdapter;
import com.talronex.model.CardProduct;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.model.ShopCarInfo;
import com.talronex.model.User;
import com.talronex.ui.page.user.SellerDetailActivity;
import com.talronex.ui.widget.BottomButton;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.CustomGameIndicatorView;
import com.talronex.ui.widget.RankImageView;
import com.talronex.viewmodel.user.SellerDetailViewModel;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.network.image.NImageView;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;
import app.decoration.GridDividerDecoration;
import app.image.CircleShaper;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public class SellerDetailBinding3 extends SellerDetailBinding2 {

    /**
     * Tells mapBindings that root-array slot 1 holds an included view_filter_bar_user_shop layout
     * whose binding lands in slot 35. The include does not become a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that need no binding expressions to their slots, 36 through 51, so mapBindings
     * can still place them in the array passed to the superclass.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // 52 is the size of the bindings array. It must match the count passed to mapBindings in
        // the public constructor, or slot lookups would be out of range.
        INCLUDES = new ViewDataBinding.IncludedLayouts(52);
        INCLUDES.setIncludes(
            1, new String[] {"view_filter_bar_user_shop"}, new int[] {35}, new int[] {R.layout.view_filter_bar_user_shop});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.coordinatorView, 36);
        VIEWS_WITH_IDS.put(R.id.minView, 37);
        VIEWS_WITH_IDS.put(R.id.llContent, 38);
        VIEWS_WITH_IDS.put(R.id.fanNumTv, 39);
        VIEWS_WITH_IDS.put(R.id.fanTv, 40);
        VIEWS_WITH_IDS.put(R.id.bottomDivider, 41);
        VIEWS_WITH_IDS.put(R.id.orderll, 42);
        VIEWS_WITH_IDS.put(R.id.orderTv, 43);
        VIEWS_WITH_IDS.put(R.id.speedll, 44);
        VIEWS_WITH_IDS.put(R.id.ll_parent, 45);
        VIEWS_WITH_IDS.put(R.id.clTop, 46);
        VIEWS_WITH_IDS.put(R.id.ll_left, 47);
        VIEWS_WITH_IDS.put(R.id.ll_center, 48);
        VIEWS_WITH_IDS.put(R.id.ll_right, 49);
        VIEWS_WITH_IDS.put(R.id.ll_fans, 50);
        VIEWS_WITH_IDS.put(R.id.shopCarBar, 51);
    }

    // Bits 0-8 track the observed LiveData fields, bit 9 the view model, bit 10 the activity, bit 11 a full rebind.
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppBarLayout appBarLayout;
    /**
     * Nested binding for the included filter bar, taken from slot 35. hasPendingBindings,
     * invalidateAll, setLifecycleOwner and executeBindings all forward to it, so it stays in step
     * with this binding.
     */
    @Nullable
    private final ViewFilterBarUserShopBinding viewFilterBarUserShop;
    @NonNull
    private final TextView fanNumView;
    @NonNull
    private final TextView fanView;
    @NonNull
    private final TextView orderView;
    @NonNull
    private final ConstraintLayout shopCarBarLayout;
    @NonNull
    private final TextView fanCountView;
    @NonNull
    private final TextView orderCountView;
    @NonNull
    private final TextView speedView;
    @NonNull
    private final ImageView iconView1;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final ImageView iconView2;
    @NonNull
    private final BottomButton bottomButton;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView shippingView;

    /**
     * Scans the inflated root once, using INCLUDES and VIEWS_WITH_IDS to fill a 52-slot array of
     * views and nested bindings. The private constructor then reads that array by slot.
     */
    public SellerDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, INCLUDES, VIEWS_WITH_IDS));
    }
    private SellerDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the superclass how many local observable fields to track. It matches the
        // field ids 0 to 8 used by updateLiveDataRegistration and onFieldChange. The cast slots
        // are handed to the superclass fields in its parameter order.
        super(bindingComponent, root, 9
            , (View) bindings[41]
            , (ConstraintLayout) bindings[46]
            , (CoordinatorLayout) bindings[36]
            , (ExpandableTextView) bindings[12]
            , (View) bindings[10]
            , (LinearLayout) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[16]
            , (FragmentContainerView) bindings[25]
            , (CustomGameIndicatorView) bindings[18]
            , (TextView) bindings[11]
            , (View) bindings[8]
            , (ListView) bindings[24]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[49]
            , (TextView) bindings[9]
            , (MaterialButton) bindings[23]
            , (ConstraintLayout) bindings[19]
            , (FrameLayout) bindings[37]
            , (TextView) bindings[14]
            , (TextView) bindings[43]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[51]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[27]
            , (RecyclerView) bindings[31]
            , (LinearLayout) bindings[44]
            , (CopyTextView) bindings[7]
            , (NImageView) bindings[3]
            , (ImageView) bindings[6]
            , (RankImageView) bindings[5]
            , (TextView) bindings[4]
            );
        // Layout views carry a binding tag while mapBindings runs. Clearing it on every bound view
        // keeps later lookups from treating these views as still unmapped.
        this.rankLabel.setTag(null);
        this.sectionDivider.setTag(null);
        this.followLabel.setTag(null);
        this.fragmentContainer.setTag(null);
        this.gameIndicatorView.setTag(null);
        this.nameView.setTag(null);
        this.descriptionDivider.setTag(null);
        this.itemListView.setTag(null);
        this.sellerNameView.setTag(null);
        this.followButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.viewFilterBarUserShop = (ViewFilterBarUserShopBinding) bindings[35];
        // Registers the included binding as a child so the superclass can link its lifecycle and
        // rebinding to this binding.
        setContainedBinding(this.viewFilterBarUserShop);
        this.fanNumView = (TextView) bindings[13];
        this.fanNumView.setTag(null);
        this.fanView = (TextView) bindings[15];
        this.fanView.setTag(null);
        this.orderView = (TextView) bindings[17];
        this.orderView.setTag(null);
        this.shopCarBarLayout = (ConstraintLayout) bindings[2];
        this.shopCarBarLayout.setTag(null);
        this.fanCountView = (TextView) bindings[20];
        this.fanCountView.setTag(null);
        this.orderCountView = (TextView) bindings[21];
        this.orderCountView.setTag(null);
        this.speedView = (TextView) bindings[22];
        this.speedView.setTag(null);
        this.iconView1 = (ImageView) bindings[28];
        this.iconView1.setTag(null);
        this.labelView = (TextView) bindings[29];
        this.labelView.setTag(null);
        this.iconView2 = (ImageView) bindings[30];
        this.iconView2.setTag(null);
        this.bottomButton = (BottomButton) bindings[32];
        this.bottomButton.setTag(null);
        this.priceView = (TextView) bindings[33];
        this.priceView.setTag(null);
        this.shippingView = (TextView) bindings[34];
        this.shippingView.setTag(null);
        this.descriptionView.setTag(null);
        this.subtitleView.setTag(null);
        this.bottomLayout1.setTag(null);
        this.actionLayout.setTag(null);
        this.reviewListView.setTag(null);
        this.copyTextView.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.rankImageView.setTag(null);
        this.sellerInfoView.setTag(null);
        // Stores this binding on the root view, so the root can later be resolved back to this
        // instance.
        setRootTag(root);
        // Forces the first pass to run every binding group, because the full-rebind bit is set in
        // every mask that executeBindings checks.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that setters and change callbacks use to write
        // them.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the nested filter bar still counts as pending here, because
        // executeBindings is what runs it.
        if (viewFilterBarUserShop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in the value. Any partial bits are replaced by the
                // full-rebind bit alone, which on its own already selects every group.
                this.mDirtyFlags = 2048L;
        }
        viewFilterBarUserShop.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so its LiveData observers follow the same
        // lifecycle as this binding's observers.
        viewFilterBarUserShop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 30 is the view model and id 16 is the activity. Any other id returns false,
        // so the caller knows the variable is not used by this layout. A value of the wrong type
        // would fail the cast.
        if (30 == variableId) {
            setViewModel((SellerDetailViewModel) variable);
        } else {
            if (16 != variableId) {
                return false;
            }
            setActivity((SellerDetailActivity) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id used when the source was registered. Each handler
        // reacts only to fieldId 0, meaning a whole-value change, and sets the dirty bit 1 <<
        // localFieldId. The handler names do not always match the source: field 3 is registered
        // from getSelectedTab, field 4 from getFollowed, field 5 from getOptionSelected and field
        // 8 from getHeaderCollapsed.
        switch (localFieldId) {
            case 0 :
                return onChangeGameCards((NLive<List<GameCard>>) object, fieldId);
            case 1 :
                return onChangeShopCarInfo((ObservableValue<ShopCarInfo>) object, fieldId);
            case 2 :
                return onChangeGames((ObservableValue<List<Game>>) object, fieldId);
            case 3 :
                return onChangeSellerStat((ObservableInt2) object, fieldId);
            case 4 :
                return onChangeSellerFlag((ObservableBoolean2) object, fieldId);
            case 5 :
                return onChangeFollowState((ObservableBoolean2) object, fieldId);
            case 6 :
                return onChangeCardProducts((NLive<List<CardProduct>>) object, fieldId);
            case 7 :
                return onChangeUser((ObservableValue<User>) object, fieldId);
            case 8 :
                return onChangeLoadingState((ObservableBoolean2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameCards(NLive<List<GameCard>> ViewModelGetGameCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopCarInfo(ObservableValue<ShopCarInfo> ViewModelGetShopCarInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGames(ObservableValue<List<Game>> ViewModelGetGames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSellerStat(ObservableInt2 ViewModelGetStat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSellerFlag(ObservableBoolean2 ViewModelGetIsCollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowState(ObservableBoolean2 ViewModelGetFollowState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardProducts(NLive<List<CardProduct>> ViewModelGetCardProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(ObservableValue<User> ViewModelGetUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableBoolean2 ViewModelGetLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable SellerDetailActivity activity) {
        // The field is written before the bit is set. A pass that runs because of this bit
        // therefore sees the new activity. notifyPropertyChanged uses the same id 16 that
        // setVariable accepts.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SellerDetailViewModel viewModel) {
        // Bit 0x200 is part of every data-group mask. A new view model therefore re-fetches and
        // re-registers all nine LiveData sources on the next pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them under the lock. Changes that arrive while views
        // are updating then set fresh bits and cause another pass instead of being lost. Bits ORed
        // into the local copy below, 0x1000 and up, record branch choices for this pass only and
        // are never stored back.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerDetailViewModel viewModel = this.mViewModel;
        SellerDetailActivity activity = this.mActivity;
        // Defaults apply to any group that is not dirty. They are only pushed to views inside
        // blocks guarded by that same group's mask, so the defaults never overwrite current view
        // state.
        ShopCarInfo shopCarInfo = null;
        boolean shopCarMissing = false;
        String shippingStr = null;
        List<GameCard> gameCards = null;
        List<Game> games = null;
        List<CardProduct> cardProducts = null;
        int priceVisibility = 0;
        int bottomButtonVisibility = 0;
        int secondTabVisibility = 0;
        int listVisibility = 0;
        Drawable followIcon = null;
        Drawable followTextIcon = null;
        String followButtonString = null;
        String followTextString = null;
        int followTextColor = 0;
        int followButtonColor = 0;
        Boolean optionSelected = null;
        CircleShaper avatarShaper = null;
        String sellerBio = null;
        String sellerLastLoginStr = null;
        String name = null;
        String sendTimeStr = null;
        String sellerLocationCity = null;
        String avatar = null;
        String creditRank = null;
        String orderNumStr = null;
        String fansNumStr = null;
        String orderNumStr1 = null;
        String uidString = null;
        boolean lastLoginMissing = false;
        int realStoreVisibility = 0;
        int locationVisibility = 0;
        int collapsedVisibility = 0;
        int expandedVisibility = 0;

        // 0xfff covers every stored bit: the nine sources, the view model, the activity and full
        // rebind. Without one of them, no data is read.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each data group is selected by its own bit plus the view model and full-rebind bits.
            // List groups such as this one, 0xe01, also include the activity bit, because their
            // adapters come from the activity and must be rebound together with the list.
            if ((dirtyFlags & 0xe01L) != 0) {
                LiveData gameCardsData = null;
                if (viewModel != null) {
                    gameCardsData = viewModel.getGameCards();
                }
                // Moves the observer for field 0 to the LiveData the view model now returns. A
                // null view model passes null, which only drops the registration. A replaced
                // LiveData instance is therefore still observed.
                updateLiveDataRegistration(0, gameCardsData);
                if (gameCardsData != null) {
                    gameCards = (List<GameCard>) gameCardsData.getValue();
                }
            }
            long shopCarDirty = dirtyFlags & 0xa02L;
            if (shopCarDirty != 0) {
                LiveData shopCarData = null;
                if (viewModel != null) {
                    shopCarData = viewModel.getShopCarInfo();
                }
                updateLiveDataRegistration(1, shopCarData);
                if (shopCarData != null) {
                    shopCarInfo = (ShopCarInfo) shopCarData.getValue();
                }
                if (shopCarInfo != null) {
                    shippingStr = shopCarInfo.getShippingStr();
                }
                // A missing cart info selects bit 0x2000. Otherwise 0x1000 is set, which later
                // allows the zero-price check on the info object.
                shopCarMissing = shopCarInfo == null;
                if (shopCarDirty != 0) {
                    if (shopCarMissing) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xe04L) != 0) {
                LiveData gamesData = null;
                if (viewModel != null) {
                    gamesData = viewModel.getGames();
                }
                updateLiveDataRegistration(2, gamesData);
                if (gamesData != null) {
                    games = (List<Game>) gamesData.getValue();
                }
            }
            long tabDirty = dirtyFlags & 0xa08L;
            if (tabDirty != 0) {
                LiveData tabData = null;
                if (viewModel != null) {
                    tabData = viewModel.getSelectedTab();
                }
                updateLiveDataRegistration(3, tabData);
                // safeUnbox turns a null tab value into 0. With no view model or no value yet, the
                // screen therefore behaves as tab 0.
                int selectedTab = ViewDataBinding.safeUnbox(tabData != null ? (Integer) tabData.getValue() : null);
                boolean isTabTwo = selectedTab == 2;
                boolean isTabZero = selectedTab == 0;
                boolean isTabOne = selectedTab == 1;
                if (tabDirty != 0) {
                    dirtyFlags |= isTabTwo ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0xa08L) != 0) {
                    dirtyFlags |= isTabZero ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0xa08L) != 0) {
                    if (isTabOne) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                    }
                }
                // For example, tab 1 shows the fragment container and shipping view and hides the
                // item list, bottom button and price. Tab 0 shows the list and bottom button. Tab
                // 2 shows the list and price. Any other value, such as 3, shows only the list.
                priceVisibility = isTabTwo ? View.VISIBLE : View.GONE;
                bottomButtonVisibility = isTabZero ? View.VISIBLE : View.GONE;
                secondTabVisibility = isTabOne ? View.VISIBLE : View.GONE;
                listVisibility = isTabOne ? View.GONE : View.VISIBLE;
            }
            long followDirty = dirtyFlags & 0xa10L;
            if (followDirty != 0) {
                LiveData followData = null;
                if (viewModel != null) {
                    followData = viewModel.getFollowed();
                }
                updateLiveDataRegistration(4, followData);
                // A null follow value unboxes to false, so the unfollowed look is the default.
                boolean followed = ViewDataBinding.safeUnbox(followData != null ? (Boolean) followData.getValue() : null);
                if (followDirty != 0) {
                    if (followed) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x8000000L | 0x800000000L | 0x8000000000L
                            | 0x20000000000L | 0x800000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L | 0x400000000L | 0x4000000000L
                            | 0x10000000000L | 0x400000000000L;
                    }
                }
                // Followed shows the ic_ok icon and common_followed text and drops the label's
                // leading drawable. Not followed shows svg_follow and svg_add_c with common_follow
                // text.
                if (followed) {
                    followIcon = AppCompatResources.getDrawable(followButton.getContext(), R.drawable.ic_ok);
                } else {
                    followIcon = AppCompatResources.getDrawable(followButton.getContext(), R.drawable.svg_follow);
                }
                if (followed) {
                    followTextIcon = null;
                } else {
                    followTextIcon = AppCompatResources.getDrawable(this.followLabel.getContext(), R.drawable.svg_add_c);
                }
                Resources resources = followButton.getResources();
                followButtonString = followed ? resources.getString(R.string.common_followed)
                        : resources.getString(R.string.common_follow);
                if (followed) {
                    followTextString = this.followLabel.getResources().getString(R.string.common_followed);
                } else {
                    followTextString = this.followLabel.getResources().getString(R.string.common_follow);
                }
                // The two colours swap roles. When followed, the text is white on common_color_1.
                // When not followed, the text is common_color_1 on jhs_lv_1. The text colour also
                // becomes the button's icon tint further down.
                followTextColor = followed ? ViewDataBinding.getColorFromResource(followButton, R.color.white)
                        : ViewDataBinding.getColorFromResource(followButton, R.color.common_color_1);
                followButtonColor = followed ? ViewDataBinding.getColorFromResource(followButton, R.color.common_color_1)
                        : ViewDataBinding.getColorFromResource(followButton, R.color.jhs_lv_1);
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                LiveData optionData = null;
                if (viewModel != null) {
                    optionData = viewModel.getOptionSelected();
                }
                updateLiveDataRegistration(5, optionData);
                if (optionData != null) {
                    // Kept as a nullable Boolean rather than unboxed.
                    // CommonBindingAdapter.setSelected receives null when there is no view model
                    // or no value.
                    optionSelected = (Boolean) optionData.getValue();
                }
            }
            if ((dirtyFlags & 0xe40L) != 0) {
                LiveData cardProductsData = null;
                if (viewModel != null) {
                    cardProductsData = viewModel.getCardProducts();
                }
                updateLiveDataRegistration(6, cardProductsData);
                if (cardProductsData != null) {
                    cardProducts = (List<CardProduct>) cardProductsData.getValue();
                }
            }
            long userDirty = dirtyFlags & 0xa80L;
            if (userDirty != 0) {
                LiveData userData = null;
                if (viewModel != null) {
                    userData = viewModel.getUser();
                    // The avatar shaper is read only in the user group. It is refreshed only when
                    // the user source, the view model or a full rebind is dirty, not on its own.
                    avatarShaper = viewModel.getAvatarShaper();
                }
                updateLiveDataRegistration(7, userData);
                User user = null;
                if (userData != null) {
                    user = (User) userData.getValue();
                }
                // With no user, the id stays 0. The UID text is then formatted from 0, and every
                // string field stays null.
                int id = 0;
                String locationCityToCheck = null;
                boolean realStore = false;
                if (user != null) {
                    sellerBio = user.getSellerBio();
                    sellerLastLoginStr = user.getSellerLastLoginStr();
                    id = user.getId();
                    name = user.getName();
                    sendTimeStr = user.getSendTimeStr();
                    sellerLocationCity = user.getSellerLocationCity();
                    locationCityToCheck = user.getSellerLocationCity();
                    avatar = user.getAvatar();
                    realStore = user.isRealStore();
                    creditRank = user.getCreditRank();
                    orderNumStr = user.getOrderNumStr();
                    fansNumStr = user.getFansNumStr();
                    orderNumStr1 = user.getOrderNumStr();
                }
                if (userDirty != 0) {
                    // The real-store choice is recorded as 0x80000000000 or 0x40000000000.
                    // realStore also sets the badge visibility, so a null user hides the badge.
                    dirtyFlags |= realStore ? 0x80000000000L : 0x40000000000L;
                }
                // A null last-login string is remembered here. Later it forces lastLoginEmpty to
                // true, so both null and empty strings hide the divider.
                lastLoginMissing = sellerLastLoginStr == null;
                uidString = this.copyTextView.getResources().getString(R.string.uid, Integer.valueOf(id));
                realStoreVisibility = realStore ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xa80L) != 0) {
                    if (lastLoginMissing) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Only a non-null empty city counts as empty. An empty city hides the city view
                // and section divider. A null city leaves them visible with null text.
                boolean locationCityEmpty = false;
                if (locationCityToCheck != null) {
                    locationCityEmpty = locationCityToCheck.isEmpty();
                }
                if ((dirtyFlags & 0xa80L) != 0) {
                    dirtyFlags |= locationCityEmpty ? 0x80000000L : 0x40000000L;
                }
                locationVisibility = locationCityEmpty ? View.GONE : View.VISIBLE;
            }
            // The header group is bit 8 plus view-model and full-rebind bits: 0xb00.
            long headerDirty = dirtyFlags & 0xb00L;
            if (headerDirty != 0) {
                LiveData headerData = null;
                if (viewModel != null) {
                    headerData = viewModel.getHeaderCollapsed();
                }
                updateLiveDataRegistration(8, headerData);
                // Null unboxes to false, so the expanded state is the default. That shows the cart
                // bar and hides the description.
                boolean collapsed = ViewDataBinding.safeUnbox(headerData != null ? (Boolean) headerData.getValue() : null);
                if (headerDirty != 0) {
                    if (collapsed) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x2000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x1000000000L;
                    }
                }
                collapsedVisibility = collapsed ? View.VISIBLE : View.GONE;
                expandedVisibility = collapsed ? View.GONE : View.VISIBLE;
            }
        }

        BindingCommand shopCarClick = null;
        BindingCommand speedClick = null;
        BindingCommand orderClick = null;
        LayoutManagers.LayoutManagerFactory listLayoutManager = null;
        GridDividerDecoration listItemDecoration = null;
        BindingCommand followClick = null;
        BindingCommand shippingClick = null;
        LoadMoreStateListener loadMore = null;
        BindingCommand iconClick = null;
        BindingCommand priceClick = null;
        BindingCommand optionClick = null;
        ViewPositionListener positionListener = null;
        BindingCommand bottomSubClick = null;
        BindingCommand userClick = null;
        BindingCommand entryClick = null;
        BindingCommand bottomMainClick = null;
        Function1<Integer, Unit> onGameSelected = null;
        ShopCardAdapter cardProductAdapter = null;
        LayoutManagers.LayoutManagerFactory cardProductLayoutManager = null;
        View headerView = null;
        GameCardAdapter gameCardAdapter = null;
        // Activity-provided objects are read only when one of their groups is dirty and the
        // activity is non-null. A null activity leaves them all null, so the list and recycler
        // adapters and every click command are set to null.
        if ((dirtyFlags & 0xe45L) != 0) {
            if ((dirtyFlags & 0xe40L) != 0 && activity != null) {
                cardProductAdapter = activity.getCardProductAdapter();
                cardProductLayoutManager = activity.getCardProductLayoutManager();
            }
            if ((dirtyFlags & 0xe01L) != 0 && activity != null) {
                headerView = activity.getHeaderView();
                gameCardAdapter = activity.getGameCardAdapter();
            }
            // Click commands, layout managers, item decoration and listeners depend only on the
            // activity, so 0xc00 covers just the activity and full-rebind bits.
            if ((dirtyFlags & 0xc00L) != 0 && activity != null) {
                shopCarClick = activity.getShopCarClick();
                speedClick = activity.getSpeedClick();
                orderClick = activity.getOrderClick();
                listLayoutManager = activity.getListLayoutManager();
                listItemDecoration = activity.getListItemDecoration();
                followClick = activity.getFollowClick();
                shippingClick = activity.getShippingClick();
                loadMore = activity.getLoadMore();
                iconClick = activity.getIconClick();
                priceClick = activity.getPriceClick();
                optionClick = activity.getOptionClick();
                positionListener = activity.getPositionListener();
                bottomSubClick = activity.getBottomSubClick();
                userClick = activity.getUserClick();
                entryClick = activity.getEntryClick();
                bottomMainClick = activity.getBottomMainClick();
            }
            if ((dirtyFlags & 0xe04L) != 0 && activity != null) {
                onGameSelected = activity.getOnGameSelected();
            }
        }

        // The bottom button shows the shop card text when there is no cart info or its price is zero.
        boolean useShopCardText;
        // Bit 0x1000 means cart info was present. A null price from getPrice unboxes to 0.0, so it
        // also selects the shop-card text. For example, price 0.0 gives true and price 12.5 gives
        // false.
        if ((dirtyFlags & 0x1000L) != 0
                && ViewDataBinding.safeUnbox(shopCarInfo != null ? shopCarInfo.getPrice() : null) == 0.0F) {
            useShopCardText = true;
        } else {
            useShopCardText = false;
        }
        boolean lastLoginEmpty;
        // Bit 0x10000 means the last-login string was non-null, so isEmpty is only called on a
        // real string.
        if ((dirtyFlags & 0x10000L) != 0 && sellerLastLoginStr != null) {
            lastLoginEmpty = sellerLastLoginStr.isEmpty();
        } else {
            lastLoginEmpty = false;
        }
        long shopCarCheckDirty = dirtyFlags & 0xa02L;
        // When the cart group is dirty and the info is missing, the shop-card text is also used.
        // The final choice is recorded as 0x8000 when using the shop-card text and 0x4000 when
        // using the price text. When the group is not dirty, the result is reset to false.
        if (shopCarCheckDirty != 0) {
            if (shopCarMissing) {
                useShopCardText = true;
            }
            if (shopCarCheckDirty != 0) {
                if (useShopCardText) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            useShopCardText = false;
        }
        long lastLoginDirty = dirtyFlags & 0xa80L;
        int lastLoginVisibility;
        if (lastLoginDirty != 0) {
            if (lastLoginMissing) {
                lastLoginEmpty = true;
            }
            if (lastLoginDirty != 0) {
                dirtyFlags |= lastLoginEmpty ? 0x200000000000L : 0x100000000000L;
            }
            // For example, null or "" gives GONE and "2h ago" gives VISIBLE. The 0 in the else
            // branch is never applied, because the divider is only updated under the same 0xa80
            // mask.
            lastLoginVisibility = lastLoginEmpty ? View.GONE : View.VISIBLE;
        } else {
            lastLoginVisibility = 0;
        }
        String priceStr;
        // Only when 0x4000 was chosen, meaning cart info exists with a non-zero price, is the
        // formatted price read from the info.
        if ((dirtyFlags & 0x4000L) != 0 && shopCarInfo != null) {
            priceStr = shopCarInfo.getPriceStr();
        } else {
            priceStr = null;
        }
        long bottomButtonDirty = dirtyFlags & 0xa02L;
        // When the shop-card case applies, the price text is replaced by the shop_card string.
        // Either way, priceStr is only sent to the bottom button inside the same 0xa02 guard.
        if (bottomButtonDirty != 0) {
            if (useShopCardText) {
                priceStr = bottomButton.getResources().getString(R.string.shop_card);
            }
        } else {
            priceStr = null;
        }

        // Pushes every user-derived value together, because all of them come from one User read.
        // fansNumStr feeds two views, and the order count string feeds subtitleView as well as
        // orderCountView.
        if ((dirtyFlags & 0xa80L) != 0) {
            ExpandableTextBindingAdapter.setText(this.descriptionView, sellerBio, null, null);
            this.sectionDivider.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.nameView, sellerLastLoginStr);
            this.descriptionDivider.setVisibility(lastLoginVisibility);
            TextViewBindingAdapter.setText(this.sellerNameView, sellerLocationCity);
            this.sellerNameView.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.fanNumView, fansNumStr);
            TextViewBindingAdapter.setText(this.fanView, sendTimeStr);
            TextViewBindingAdapter.setText(this.fanCountView, fansNumStr);
            TextViewBindingAdapter.setText(this.orderCountView, orderNumStr1);
            TextViewBindingAdapter.setText(this.subtitleView, orderNumStr);
            TextViewBindingAdapter.setText(this.copyTextView, uidString);
            // The default avatar drawable is loaded on each user rebind and passed to loadImage
            // together with the avatar URL and the view model's shaper.
            Drawable defaultAvatar = AppCompatResources.getDrawable(this.avatarImage.getContext(),
                    R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(this.avatarImage, avatar, null, null, null, null, defaultAvatar, null, null,
                    null, null, avatarShaper, null, null, null, null, null);
            this.badgeImage.setVisibility(realStoreVisibility);
            RankBindingAdapter.setCreditRank(this.rankImageView, creditRank);
            TextViewBindingAdapter.setText(this.sellerInfoView, name);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.followLabel, followTextIcon);
            TextViewBindingAdapter.setText(this.followLabel, followTextString);
            MaterialButtonBindingAdapter.setButtonColor(this.followButton, followButtonColor);
            TextViewBindingAdapter.setText(this.followButton, followButtonString);
            this.followButton.setTextColor(followTextColor);
            this.followButton.setIcon(followIcon);
            // The tint is built from the text colour, so the icon always matches the text for the
            // current follow state.
            this.followButton.setIconTint(Converters.convertColorToColorStateList(followTextColor));
        }
        // Reattaches every activity-provided handler and list setting. The follow label and follow
        // button share one follow command. The copy text, avatar and seller info views share the
        // user command. Both cart views share the cart command.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewBindingAdapters.onClickCommand(this.followLabel, followClick);
            ListViewBindingAdapter.setItemDecoration(this.itemListView, listItemDecoration);
            ListViewBindingAdapter.setOnLoadMore(this.itemListView, loadMore);
            ListViewBindingAdapter.setPositionListener(this.itemListView, positionListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.itemListView, listLayoutManager, false);
            ViewBindingAdapters.onClickCommand(this.followButton, followClick);
            // The activity is forwarded to the nested filter bar here, under the activity and
            // full-rebind bits. The view model is forwarded separately under 0xa00.
            this.viewFilterBarUserShop.setActivity(activity);
            ViewBindingAdapters.onClickCommand(this.orderView, orderClick);
            ViewBindingAdapters.onClickCommand(this.speedView, speedClick);
            ViewBindingAdapters.onClickCommand(this.iconView1, shopCarClick);
            ViewBindingAdapters.onClickCommand(this.labelView, shopCarClick);
            ViewBindingAdapters.onClickCommand(this.iconView2, iconClick);
            BottomButtonBindingAdapter.setClicks(this.bottomButton, bottomMainClick, bottomSubClick);
            ViewBindingAdapters.onClickCommand(this.priceView, priceClick);
            ViewBindingAdapters.onClickCommand(this.shippingView, shippingClick);
            ViewBindingAdapters.onClickCommand(this.bottomLayout1, optionClick);
            ViewBindingAdapters.onClickCommand(this.actionLayout, entryClick);
            ViewBindingAdapters.onClickCommand(this.copyTextView, userClick);
            ViewBindingAdapters.onClickCommand(this.avatarImage, userClick);
            ViewBindingAdapters.onClickCommand(this.sellerInfoView, userClick);
        }
        // Applies the tab-driven visibilities worked out in the tab group. Shipping reuses the
        // tab-1 visibility.
        if ((dirtyFlags & 0xa08L) != 0) {
            this.fragmentContainer.setVisibility(secondTabVisibility);
            this.itemListView.setVisibility(listVisibility);
            this.bottomButton.setVisibility(bottomButtonVisibility);
            this.priceView.setVisibility(priceVisibility);
            this.shippingView.setVisibility(secondTabVisibility);
        }
        // The game list and its selection callback are set together. Either a new games value or a
        // new activity triggers this, because the mask 0xe04 includes both.
        if ((dirtyFlags & 0xe04L) != 0) {
            GameIndicatorBindingAdapter.setGames(this.gameIndicatorView, games, onGameSelected);
        }
        // Runs only on a full rebind. These list settings are constants: refresh off with no
        // listener, load-more on, the common_no_more text, and padding values 12 and 96 passed to
        // setListPadding.
        if ((dirtyFlags & 0x800L) != 0) {
            ListViewBindingAdapter.setRefreshEnabled(this.itemListView, false);
            ListViewBindingAdapter.setOnRefresh(this.itemListView, null);
            ListViewBindingAdapter.setNoMoreText(this.itemListView,
                    this.itemListView.getResources().getString(R.string.common_no_more));
            ListViewBindingAdapter.setLoadMoreEnabled(this.itemListView, true);
            CommonBindingAdapter.setListPadding(this.itemListView, 12, 96, null, null);
        }
        // The game-card adapter, its list, the header view and the view_common_empty layout are
        // applied in one call. Changing the list or the activity rebinds all of them together.
        if ((dirtyFlags & 0xe01L) != 0) {
            ListViewBindingAdapter.setAdapter(this.itemListView, gameCardAdapter, null, gameCards, headerView, null,
                    R.layout.view_common_empty, null);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.viewFilterBarUserShop.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            this.shopCarBarLayout.setVisibility(expandedVisibility);
            this.descriptionView.setVisibility(collapsedVisibility);
        }
        // Shipping and price text are sent only when the cart group was dirty. On other passes,
        // the button keeps what it already shows.
        if (bottomButtonDirty != 0) {
            BottomButtonBindingAdapter.setShipping(this.bottomButton, shippingStr);
            BottomButtonBindingAdapter.setPrice(this.bottomButton, priceStr);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            CommonBindingAdapter.setSelected(this.bottomLayout1, optionSelected);
        }
        // The card products and the activity's adapter and layout manager are applied together
        // under 0xe40.
        if ((dirtyFlags & 0xe40L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.reviewListView, cardProductAdapter, cardProducts,
                    cardProductLayoutManager, null, null, null);
        }
        // Runs the nested filter bar's pending bindings in this same pass, after its activity and
        // view model have been updated above.
        executeBindingsOn(this.viewFilterBarUserShop);
    }
}
