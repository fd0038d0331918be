/*
 * Shows a seller's profile, statistics and follow state from an AuctionOwnerInfoComponent. Two
 * LiveData sources are observed: the auction extra info from the detail view model and the
 * followed flag from the follow view model. setOwnerInfoComponent and the change callbacks set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits
 * under a lock, recomputes only the groups of values whose bits are set, and writes them into the
 * views. Bits 0x1 to 0x8 drive the work, and each mask it tests includes 0x8, so invalidateAll
 * refreshes everything.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.image.CircleShaper;
import app.livedata.ObservableBoolean2;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.binding.RankImageViewBindings;
import com.talronex.model.auction.AuctionExtInfo;
import com.talronex.ui.page.auction.components.AuctionOwnerInfoComponent;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.RankImageView;
import com.talronex.viewmodel.auction.AuctionDetailViewModel;
import com.talronex.viewmodel.auction.components.AuctionFollowViewModel;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class AuctionOwnerInfoBinding extends ViewstubAuctionOwnerInfoBinding {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views have ids but no bound expressions. They take slots 15 to 23 of the array
     * mapBindings fills. Slot 0 is the root and slots 1 to 14 are the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ownerInfoTitle, 15);
        sViewsWithIds.put(R.id.llContent, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.bg, 18);
        sViewsWithIds.put(R.id.divider1, 19);
        sViewsWithIds.put(R.id.divider2, 20);
        sViewsWithIds.put(R.id.fansTitle, 21);
        sViewsWithIds.put(R.id.dealTitle, 22);
        sViewsWithIds.put(R.id.sendTitle, 23);
    }

    @NonNull
    private final ConstraintLayout mRootView;

    // 0x1: auction info, 0x2: follow state, 0x4: component, 0x8: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Asks for 24 slots because the highest index used, 23, belongs to sendTitle.
     */
    public AuctionOwnerInfoBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private AuctionOwnerInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The second argument, 2, is the count of observed fields: index 0 is the auction extra
        // info and index 1 is the followed flag. The casts must follow the superclass
        // constructor's parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 2, (NImageView) bindings[1],
                (View) bindings[18], (RankImageView) bindings[3], (TextView) bindings[22], (TextView) bindings[12],
                (View) bindings[7], (View) bindings[19], (View) bindings[20], (TextView) bindings[21], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[8],
                (View) bindings[17], (LinearLayout) bindings[16], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[2],
                (TextView) bindings[23], (TextView) bindings[13], (TextView) bindings[14], (CopyTextView) bindings[5], (ImageView) bindings[4]
        );
        // Tags are cleared once mapBindings has located the views, so they can be reused for other
        // purposes.
        this.imageAvatar.setTag(null);
        this.rankImage.setTag(null);
        this.textId.setTag(null);
        this.viewDivider1.setTag(null);
        this.textRank.setTag(null);
        this.textCount.setTag(null);
        this.textLevel.setTag(null);
        this.textLabel1.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.textLabel2.setTag(null);
        this.textLabel4.setTag(null);
        this.textSubtitle.setTag(null);
        this.textDescription.setTag(null);
        this.copyText.setTag(null);
        this.imageIcon.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        // Marks a full rebind and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration in executeBindings,
        // so 0 routes to the auction info handler and 1 to the follow handler.
        switch (localFieldId) {
            case 0:
                return onChangeAuctionExt((NLive<AuctionExtInfo>) object, fieldId);
            case 1:
                return onChangeFollowState((ObservableBoolean2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAuctionExt(NLive<AuctionExtInfo> auctionExt, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks bit 0x1 and returns true. Other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFollowState(ObservableBoolean2 followState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOwnerInfoComponent(@Nullable AuctionOwnerInfoComponent ownerInfoComponent) {
        // Sets bit 0x4, which every component-dependent mask (0xe, 0xd, 0xc) includes. It then
        // notifies property 16, the same id setVariable accepts, and schedules a rebind.
        this.mOwnerInfoComponent = ownerInfoComponent;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after the constructor's invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x8 alone already selects every update path in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionOwnerInfoComponent ownerInfoComponent = this.mOwnerInfoComponent;
        boolean sellerBioIsNull;
        boolean sellerCityIsNull;
        Drawable followDrawable;
        BindingCommand ownerInfoComponentSellerDetailClickListener;
        CircleShaper ownerInfoComponentStatsConfig;
        String sellerCreditRank;
        String sellerAvatar;
        String sellerLastLoginStr;
        String dealCountText;
        String fansCountText;
        String followText;
        int realStoreVisibility;
        BindingCommand ownerInfoComponentFollowClickListener;
        String sellerBio;
        String sellerCity;
        String prefixTime;
        String suffixTime;
        String sellerName;
        String uidText;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe is the follow flag, the component and a full rebind. A change in the auction
            // info alone (0x1) skips this block.
            long followDirty = dirtyFlags & 0xeL;
            if (followDirty != 0) {
                AuctionFollowViewModel ownerInfoComponentOwnerViewModel;
                if (ownerInfoComponent != null) {
                    ownerInfoComponentOwnerViewModel = ownerInfoComponent.getOwnerViewModel();
                } else {
                    ownerInfoComponentOwnerViewModel = null;
                }
                LiveData ownerInfoComponentOwnerViewModelFollowed;
                if (ownerInfoComponentOwnerViewModel != null) {
                    ownerInfoComponentOwnerViewModelFollowed = ownerInfoComponentOwnerViewModel.getFollowed();
                } else {
                    ownerInfoComponentOwnerViewModelFollowed = null;
                }
                // Moves observation slot 1 to the current followed LiveData. When the component or
                // its view model is absent, null is passed and the slot stops observing.
                updateLiveDataRegistration(1, ownerInfoComponentOwnerViewModelFollowed);
                // safeUnbox turns a null value into false, so a missing follow view model shows
                // the not-followed state.
                boolean followed = ViewDataBinding.safeUnbox(ownerInfoComponentOwnerViewModelFollowed != null
                        ? (Boolean) ownerInfoComponentOwnerViewModelFollowed.getValue() : null);
                if (followDirty != 0) {
                    if (followed) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Example: followed true gives common_followed with no drawable. False gives
                // common_follow with the svg_plus icon.
                followText = textCount.getResources().getString(followed ? R.string.common_followed : R.string.common_follow);
                if (followed) {
                    followDrawable = null;
                } else {
                    followDrawable = AppCompatResources.getDrawable(textCount.getContext(), R.drawable.svg_plus);
                }
            } else {
                followDrawable = null;
                followText = null;
            }

            // The click commands are fetched again only when the component changed or on a full
            // rebind. A null component leaves both null.
            if ((dirtyFlags & 0xcL) != 0 && ownerInfoComponent != null) {
                ownerInfoComponentSellerDetailClickListener = ownerInfoComponent.getSellerDetailClick();
                ownerInfoComponentFollowClickListener = ownerInfoComponent.getFollowClick();
            } else {
                ownerInfoComponentSellerDetailClickListener = null;
                ownerInfoComponentFollowClickListener = null;
            }

            // 0xd is the auction info, the component and a full rebind, so a follow change alone
            // (0x2) does not reload the avatar or the texts.
            long auctionExtDirty = dirtyFlags & 0xdL;
            if (auctionExtDirty != 0) {
                AuctionDetailViewModel ownerInfoComponentDetailViewModel;
                if (ownerInfoComponent != null) {
                    // The stats config is read here only because it is passed to loadImage with
                    // the avatar.
                    ownerInfoComponentStatsConfig = ownerInfoComponent.getStatsConfig();
                    ownerInfoComponentDetailViewModel = ownerInfoComponent.getDetailViewModel();
                } else {
                    ownerInfoComponentDetailViewModel = null;
                    ownerInfoComponentStatsConfig = null;
                }
                LiveData ownerInfoComponentAuctionExtLive;
                if (ownerInfoComponentDetailViewModel != null) {
                    ownerInfoComponentAuctionExtLive = ownerInfoComponentDetailViewModel.getAuctionExtLive();
                } else {
                    ownerInfoComponentAuctionExtLive = null;
                }
                // Observation slot 0 follows the auction info LiveData of the current detail view
                // model.
                updateLiveDataRegistration(0, ownerInfoComponentAuctionExtLive);

                AuctionExtInfo ownerInfoComponentAuctionExtLiveValue;
                if (ownerInfoComponentAuctionExtLive != null) {
                    ownerInfoComponentAuctionExtLiveValue = (AuctionExtInfo) ownerInfoComponentAuctionExtLive.getValue();
                } else {
                    ownerInfoComponentAuctionExtLiveValue = null;
                }

                int sellerFansCount;
                int sellerDealCount;
                boolean realStore;
                int sellerUid;
                // Without a value, strings become null, counts and uid become 0 and realStore
                // becomes false. Example: the uid text is formatted with 0 and the store icon is
                // GONE.
                if (ownerInfoComponentAuctionExtLiveValue != null) {
                    sellerCreditRank = ownerInfoComponentAuctionExtLiveValue.getSellerCreditRank();
                    sellerUid = ownerInfoComponentAuctionExtLiveValue.getSellerUid();
                    realStore = ownerInfoComponentAuctionExtLiveValue.isRealStore();
                    sellerAvatar = ownerInfoComponentAuctionExtLiveValue.getSellerAvatar();
                    sellerLastLoginStr = ownerInfoComponentAuctionExtLiveValue.getSellerLastLoginStr();
                    prefixTime = ownerInfoComponentAuctionExtLiveValue.getPrefixTime();
                    suffixTime = ownerInfoComponentAuctionExtLiveValue.getSuffixTime();
                    sellerBio = ownerInfoComponentAuctionExtLiveValue.getSellerBio();
                    sellerCity = ownerInfoComponentAuctionExtLiveValue.getSellerCity();
                    sellerFansCount = ownerInfoComponentAuctionExtLiveValue.getSellerFansCount();
                    sellerName = ownerInfoComponentAuctionExtLiveValue.getSellerName();
                    sellerDealCount = ownerInfoComponentAuctionExtLiveValue.getSellerDealCount();
                } else {
                    sellerCreditRank = null;
                    sellerAvatar = null;
                    sellerLastLoginStr = null;
                    prefixTime = null;
                    suffixTime = null;
                    sellerBio = null;
                    sellerCity = null;
                    sellerName = null;
                    sellerDealCount = 0;
                    sellerUid = 0;
                    realStore = false;
                    sellerFansCount = 0;
                }
                if (auctionExtDirty != 0) {
                    dirtyFlags |= realStore ? 0x200L : 0x100L;
                }
                uidText = this.copyText.getResources().getString(R.string.uid, Integer.valueOf(sellerUid));
                realStoreVisibility = realStore ? View.VISIBLE : View.GONE;
                sellerBioIsNull = sellerBio == null;
                sellerCityIsNull = sellerCity == null;
                // Both counts are formatted through the same common_number_to_str resource, from
                // the fans count and the deal count.
                fansCountText = this.textRank.getResources().getString(R.string.common_number_to_str, Integer.valueOf(sellerFansCount));
                dealCountText = textId.getResources().getString(R.string.common_number_to_str, Integer.valueOf(sellerDealCount));
                // Bit 0x40 is set only when the bio is non-null. It later gates the isEmpty call,
                // so a null bio is never dereferenced.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (sellerBioIsNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (sellerCityIsNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                sellerBio = null;
                sellerCity = null;
                sellerName = null;
                sellerCreditRank = null;
                fansCountText = null;
                uidText = null;
                suffixTime = null;
                sellerLastLoginStr = null;
                dealCountText = null;
                prefixTime = null;
                sellerAvatar = null;
                ownerInfoComponentStatsConfig = null;
                sellerBioIsNull = false;
                sellerCityIsNull = false;
                realStoreVisibility = 0;
            }
        } else {
            sellerBio = null;
            sellerCity = null;
            sellerName = null;
            sellerCreditRank = null;
            fansCountText = null;
            ownerInfoComponentFollowClickListener = null;
            uidText = null;
            suffixTime = null;
            ownerInfoComponentSellerDetailClickListener = null;
            sellerLastLoginStr = null;
            dealCountText = null;
            prefixTime = null;
            followText = null;
            sellerAvatar = null;
            ownerInfoComponentStatsConfig = null;
            followDrawable = null;
            sellerBioIsNull = false;
            sellerCityIsNull = false;
            realStoreVisibility = 0;
        }

        // Example: the bio "" with 0x40 set gives true. A null bio skips isEmpty and gets true
        // from the null rule below.
        boolean sellerBioIsEmpty = (dirtyFlags & 0x40L) != 0 && sellerBio != null ? sellerBio.isEmpty() : false;
        boolean sellerCityIsEmpty;
        if ((dirtyFlags & 0x10L) != 0 && sellerCity != null) {
            sellerCityIsEmpty = sellerCity.isEmpty();
        } else {
            sellerCityIsEmpty = false;
        }
        long visibilityDirty = dirtyFlags & 0xdL;
        int sellerCityVisibility;
        int sellerBioVisibility;
        if (visibilityDirty != 0) {
            // a missing value counts as empty
            if (sellerCityIsNull) {
                // Example: a null or "" city hides both viewDivider1 and textLabel1, while a city
                // such as "X" shows them.
                sellerCityIsEmpty = true;
            }
            if (sellerBioIsNull) {
                sellerBioIsEmpty = true;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= sellerCityIsEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= sellerBioIsEmpty ? 0x20000L : 0x10000L;
            }
            sellerCityVisibility = sellerCityIsEmpty ? View.GONE : View.VISIBLE;
            sellerBioVisibility = sellerBioIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Zero equals View.VISIBLE, but it is never applied, because the view updates below
            // run only when 0xd is set.
            sellerCityVisibility = 0;
            sellerBioVisibility = 0;
        }

        // The avatar and the seller name share the seller detail command, and the follow command
        // goes to textCount.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onClickCommand(this.imageAvatar, ownerInfoComponentSellerDetailClickListener);
            ViewBindingAdapters.onClickCommand(this.textCount, ownerInfoComponentFollowClickListener);
            ViewBindingAdapters.onClickCommand(this.textLabel4, ownerInfoComponentSellerDetailClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Loads the avatar URL with the svg_default_avatar drawable and the stats config.
            // Every other option is null.
            ImageBindingAdapter.loadImage(this.imageAvatar, sellerAvatar, null, null, null, null, AppCompatResources.getDrawable(this.imageAvatar.getContext(), R.drawable.svg_default_avatar), null, null, null, null, ownerInfoComponentStatsConfig, null, null, null, null, null);
            RankImageViewBindings.bindLevelIcon(this.rankImage, sellerCreditRank);
            TextViewBindingAdapter.setText(this.textId, dealCountText);
            this.viewDivider1.setVisibility(sellerCityVisibility);
            TextViewBindingAdapter.setText(this.textRank, fansCountText);
            TextViewBindingAdapter.setText(this.textLevel, sellerLastLoginStr);
            this.textLabel1.setVisibility(sellerCityVisibility);
            TextViewBindingAdapter.setText(this.textLabel2, sellerBio);
            this.textLabel2.setVisibility(sellerBioVisibility);
            TextViewBindingAdapter.setText(this.textLabel4, sellerName);
            TextViewBindingAdapter.setText(this.textSubtitle, prefixTime);
            TextViewBindingAdapter.setText(this.textDescription, suffixTime);
            TextViewBindingAdapter.setText(this.copyText, uidText);
            this.imageIcon.setVisibility(realStoreVisibility);
        }
        // Runs only on a full rebind, binding the rank image click with FALSE once rather than on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            RankImageViewBindings.bindOnClick(this.rankImage, Boolean.FALSE);
        }
        // The text and the start drawable are set together, so the plus icon appears only beside
        // common_follow.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.textCount, followDrawable);
            TextViewBindingAdapter.setText(this.textCount, followText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setOwnerInfoComponent((AuctionOwnerInfoComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
