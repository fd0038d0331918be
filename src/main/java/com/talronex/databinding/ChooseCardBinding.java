/*
 * Binds the choose-card screen's views to a ChooseCardActivity and a ChooseCardViewModel, and
 * reapplies only the views whose inputs changed. Setters and observed-value callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears that mask under a lock,
 * reads the activity's listeners and type fields and the view model's products, pack detail and
 * rarities, and pushes them into the list, image, score, text and filter views. Bits 0x1, 0x2 and
 * 0x4 stand for the three observed values, 0x8 for the activity, 0x10 for the view model and 0x20
 * for a full rebind. Each view update is guarded by a mask of the bits it depends on.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.model.CardPackage;
import com.talronex.model.PackDetailResult;
import com.talronex.model.Rarity;
import com.talronex.ui.page.shop.ChooseCardActivity;
import com.talronex.viewmodel.shop.ChooseCardViewModel;
import com.vector.util.LayoutManagers;

import java.util.List;

public class ChooseCardBinding extends ActivityChooseCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go to slots 12 to 14 of the 15-slot
        // array that mapBindings fills, and the superclass receives them as the search
        // LinearLayout, the plain view and filterBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.searchView, 12);
        sViewsWithIds.put(com.talronex.R.id.view, 13);
        sViewsWithIds.put(com.talronex.R.id.filterBar, 14);
    }
    /**
     * The root and two views carry expressions but are not fields of the superclass, so this class
     * keeps them itself.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final com.talronex.ui.widget.RarityFilterBtn rarityFilterBtn;
    private final android.widget.TextView countText2;

    public ChooseCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and places each tagged or id-listed view into a 15-element
        // array, which the private constructor unpacks by slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private  ChooseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.vector.network.image.NImageView) bindings[4], (com.vector.view.scrollable.ListView) bindings[11]
            , (com.talronex.ui.widget.ScoreView) bindings[8], (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[12], (android.widget.TextView) bindings[9]
            , (com.talronex.ui.widget.CopyTextView) bindings[5], (com.talronex.ui.widget.CopyTextView) bindings[6]
            , (com.talronex.ui.widget.CopyTextView) bindings[7], (android.view.View) bindings[13]
            );
        // mapBindings found these views by their layout tags, so the tags are cleared once the
        // binding holds the views, and setRootTag then ties root to this binding.
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.cardList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rarityFilterBtn = (com.talronex.ui.widget.RarityFilterBtn) bindings[10];
        this.rarityFilterBtn.setTag(null);
        this.countText2 = (android.widget.TextView) bindings[2];
        this.countText2.setTag(null);
        this.scoreView.setTag(null);
        this.searchInput.setTag(null);
        this.cardSetText.setTag(null);
        this.cardNameText.setTag(null);
        this.countText.setTag(null);
        this.cardNoText.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the views get values before any setter is called.
        invalidateAll();
    }

    /**
     * Starts with every bit set, and invalidateAll in the constructor then narrows it to 0x20. It
     * is read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProducts((com.braritor.model.NLive<java.util.List<com.talronex.model.Product>>) object, fieldId);
            case 1 :
                return onChangePackDetail((app.livedata.ObservableValue<com.talronex.model.PackDetailResult>) object, fieldId);
            case 2 :
                return onChangeRarities((app.livedata.ObservableValue<java.util.List<com.talronex.model.Rarity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProducts(com.braritor.model.NLive<java.util.List<com.talronex.model.Product>> ViewModelProducts, int fieldId) {
        // fieldId 0 means the whole value changed. Any other id returns false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePackDetail(app.livedata.ObservableValue<com.talronex.model.PackDetailResult> PackDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRarities(app.livedata.ObservableValue<java.util.List<com.talronex.model.Rarity>> Rarities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.shop.ChooseCardActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.shop.ChooseCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.shop.ChooseCardActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.shop.ChooseCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseCardActivity activity = this.activity;
        ChooseCardViewModel viewModel = this.viewModel;
        LayoutManagers.LayoutManagerType activityLayoutManager;
        Integer activityType;
        boolean typeIsMain;
        kotlin.jvm.functions.Function1<List<Rarity>, kotlin.Unit> activityOnRarityChanged;
        com.vector.databinding.onBind.BindingCommand activityOnToggle;
        com.vector.databinding.onBind.TextViewActionListener activityOnSearchAction;
        com.vector.databinding.onBind.BindingCommand activityOnReset;
        search.ProductCardState activityCardState;
        com.vector.databinding.onBind.ViewPositionListener activityOnViewPosition;
        com.vector.databinding.onBind.LoadMoreStateListener activityOnLoadMore;

        // Flag bits above 0x20 record which branch of each conditional expression has to be evaluated.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x28 means the activity changed or a full rebind is due. With a null activity every
            // listener is null, the main type is 0 and the null type unboxes to 0, so typeIsMain
            // comes out true in that case.
            if ((dirtyFlags & 0x28L) != 0) {
                int activityMainType;
                if (activity != null) {
                    activityOnViewPosition = activity.getOnViewPosition();
                    activityLayoutManager = activity.getLayoutManager();
                    activityOnToggle = activity.getOnToggle();
                    activityOnLoadMore = activity.getOnLoadMore();
                    activityOnSearchAction = activity.getOnSearchAction();
                    activityMainType = activity.getMainType();
                    activityOnReset = activity.getOnReset();
                    activityType = activity.getType();
                } else {
                    activityOnViewPosition = null;
                    activityLayoutManager = null;
                    activityMainType = 0;
                    activityOnToggle = null;
                    activityOnLoadMore = null;
                    activityOnSearchAction = null;
                    activityOnReset = null;
                    activityType = null;
                }
                typeIsMain = ViewDataBinding.safeUnbox(activityType) == activityMainType;
                if (typeIsMain) {
                    // 0x1000 means typeIsMain is false, and only then does typeIsAlt have to be
                    // computed later.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            } else {
                activityOnViewPosition = null;
                activityLayoutManager = null;
                typeIsMain = false;
                activityOnToggle = null;
                activityOnLoadMore = null;
                activityOnSearchAction = null;
                activityOnReset = null;
                activityType = null;
            }
            // The card state travels with the list items, so it uses the products mask 0x39 rather
            // than 0x28.
            activityCardState = (dirtyFlags & 0x39L) != 0 && activity != null ? activity.getCardState() : null;
            // The rarity callback travels with the rarity list, so it uses the rarities mask 0x3c.
            if ((dirtyFlags & 0x3cL) != 0 && activity != null) {
                activityOnRarityChanged = activity.getOnRarityChanged();
            } else {
                activityOnRarityChanged = null;
            }
        } else {
            activityOnLoadMore = null;
            activityLayoutManager = null;
            typeIsMain = false;
            activityOnViewPosition = null;
            activityCardState = null;
            activityType = null;
            activityOnRarityChanged = null;
            activityOnToggle = null;
            activityOnSearchAction = null;
            activityOnReset = null;
        }

        int numberVisibility;
        boolean packDetailIsNull;
        String packDetailNumber;
        String packDetailNameOrigin;
        Float packDetailScoreNum;
        String packDetailImageUrl;
        int nameOriginVisibility;
        List viewModelProducts;
        String packDetailNameCn;
        List viewModelRarities;
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {
                LiveData products = viewModel != null ? viewModel.getProducts() : null;
                // Registers slot 0 again on the view model's current LiveData on each pass. A null
                // view model passes null and drops the observation, and the list value itself may
                // still be null.
                updateLiveDataRegistration(0, products);
                viewModelProducts = products != null ? (List) products.getValue() : null;
            } else {
                viewModelProducts = null;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                LiveData packDetailData = viewModel != null ? viewModel.getPackDetail() : null;
                updateLiveDataRegistration(1, packDetailData);
                PackDetailResult packDetail = packDetailData != null ? (PackDetailResult) packDetailData.getValue() : null;
                // 0x32 leaves out the activity bit because the texts, image and score depend only
                // on the pack detail and the view model.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (packDetail != null) {
                        packDetailNameCn = packDetail.getNameCN();
                        packDetailNumber = packDetail.getNumber();
                        packDetailNameOrigin = packDetail.getNameOrigin();
                        packDetailScoreNum = packDetail.getScoreNum();
                        packDetailImageUrl = packDetail.getImageURL();
                    } else {
                        packDetailNameCn = null;
                        packDetailNumber = null;
                        packDetailNameOrigin = null;
                        packDetailScoreNum = null;
                        packDetailImageUrl = null;
                    }
                    boolean numberIsNull = packDetailNumber == null;
                    boolean nameOriginIsNull = packDetailNameOrigin == null;
                    // These bits only record which branch each null check took, while the
                    // visibility values below are what the views receive.
                    dirtyFlags |= numberIsNull ? 0x80000L : 0x40000L;
                    dirtyFlags |= nameOriginIsNull ? 0x20000L : 0x10000L;
                    // A missing number or origin name hides its text view with GONE rather than
                    // showing an empty field.
                    numberVisibility = numberIsNull ? View.GONE : View.VISIBLE;
                    nameOriginVisibility = nameOriginIsNull ? View.GONE : View.VISIBLE;
                } else {
                    numberVisibility = 0;
                    packDetailNameCn = null;
                    packDetailNumber = null;
                    packDetailNameOrigin = null;
                    packDetailScoreNum = null;
                    packDetailImageUrl = null;
                    nameOriginVisibility = 0;
                }
                // 0x80 marks a missing detail, which on its own hides the pack layout. 0x40 means
                // the type-1 check still has to run.
                packDetailIsNull = packDetail == null;
                if (packDetailIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            } else {
                packDetailIsNull = false;
                numberVisibility = 0;
                packDetailNameCn = null;
                packDetailNumber = null;
                packDetailNameOrigin = null;
                packDetailScoreNum = null;
                packDetailImageUrl = null;
                nameOriginVisibility = 0;
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                LiveData rarities = viewModel != null ? viewModel.getRarities() : null;
                // Same registration for slot 2, which feeds the rarity filter button.
                updateLiveDataRegistration(2, rarities);
                viewModelRarities = rarities != null ? (List) rarities.getValue() : null;
            } else {
                viewModelRarities = null;
            }
        } else {
            viewModelRarities = null;
            packDetailNameCn = null;
            packDetailNumber = null;
            packDetailIsNull = false;
            numberVisibility = 0;
            viewModelProducts = null;
            packDetailScoreNum = null;
            packDetailImageUrl = null;
            packDetailNameOrigin = null;
            nameOriginVisibility = 0;
        }

        boolean typeIsOne;
        boolean typeIsAlt;
        // Runs when either short-circuit needs its right side. 0x40 means the detail exists and
        // type == 1 decides, and 0x1000 means typeIsMain was false and type == altType decides.
        if ((dirtyFlags & 0x1040L) != 0) {
            int activityAltType = (dirtyFlags & 0x1000L) != 0 && activity != null ? activity.getAltType() : 0;
            if (activity != null) {
                // Read again because activityType is set only in the 0x28 block, so on a pass
                // triggered only by the pack detail it is still null. A null type unboxes to 0.
                activityType = activity.getType();
            }
            int typeValue = ViewDataBinding.safeUnbox(activityType);
            // Example: with a detail present and type 1, typeIsOne is true and the pack layout is
            // later hidden.
            typeIsOne = (dirtyFlags & 0x40L) != 0 && typeValue == 1;
            typeIsAlt = (dirtyFlags & 0x1000L) != 0 && typeValue == activityAltType;
        } else {
            typeIsOne = false;
            typeIsAlt = false;
        }

        boolean packDetailMissingOrTypeOne;
        if ((dirtyFlags & 0x3aL) != 0) {
            // 0x100000 records that this is false, the only case in which the type-2 check below
            // is needed.
            packDetailMissingOrTypeOne = packDetailIsNull || typeIsOne;
            if (packDetailMissingOrTypeOne) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        } else {
            packDetailMissingOrTypeOne = false;
        }

        boolean typeMatches;
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x200 records that the type matched, the only case in which the card package is
            // consulted.
            typeMatches = typeIsMain || typeIsAlt;
            if (typeMatches) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        } else {
            typeMatches = false;
        }

        boolean cardPackageIsTypeTwo;
        boolean activityTypeIsTwo;
        if ((dirtyFlags & 0x100200L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                // A null activity, package or package type unboxes to 0, so the comparison with 2
                // is false.
                CardPackage cardPackage = activity != null ? activity.getCardPackage() : null;
                cardPackageIsTypeTwo = ViewDataBinding.safeUnbox(cardPackage != null ? cardPackage.getType() : null) == 2;
            } else {
                cardPackageIsTypeTwo = false;
            }
            // Reads activity.getType() directly when an activity exists. Without one it falls back
            // to activityType, which is then null and unboxes to 0.
            activityTypeIsTwo = (dirtyFlags & 0x100000L) != 0
                    && ViewDataBinding.safeUnbox(activity != null ? activity.getType() : activityType) == 2;
        } else {
            activityTypeIsTwo = false;
            cardPackageIsTypeTwo = false;
        }

        int resetVisibility;
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: main type 3, type 3 and a package of type 2 make the reset text VISIBLE.
            // Any other package type hides it with GONE.
            boolean showReset = typeMatches && cardPackageIsTypeTwo;
            dirtyFlags |= showReset ? 0x8000L : 0x4000L;
            resetVisibility = showReset ? View.VISIBLE : View.GONE;
        } else {
            resetVisibility = 0;
        }

        int packLayoutVisibility;
        if ((dirtyFlags & 0x3aL) != 0) {
            // The layout is hidden when the detail is missing, the type is 1 or the type is 2.
            // Example: detail present and type 2 gives typeIsOne false, so 0x100000 is set,
            // activityTypeIsTwo is true and the layout is GONE.
            boolean hidePack = packDetailMissingOrTypeOne || activityTypeIsTwo;
            dirtyFlags |= hidePack ? 0x800L : 0x400L;
            packLayoutVisibility = hidePack ? View.GONE : View.VISIBLE;
        } else {
            packLayoutVisibility = 0;
        }

        if ((dirtyFlags & 0x3aL) != 0) {
            this.contentLayout.setVisibility(packLayoutVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Fetches the error drawable from the image view's context each time the detail
            // changes and passes it to loadImage with the URL, leaving the other options null.
            Drawable errorDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), com.talronex.R.drawable.bg_err_image);
            com.vector.databinding.adapter.ImageBindingAdapter.loadImage(this.imageView, packDetailImageUrl, null, null, null, null, errorDrawable, null, null, null, null, null, null, null, null, null, null);
            com.talronex.binding.ScoreViewBindings.bindScore(this.scoreView, packDetailScoreNum);
            TextViewBindingAdapter.setText(this.cardNameText, packDetailNameCn);
            // countText shows the origin name, and its visibility follows whether that name is
            // null.
            TextViewBindingAdapter.setText(this.countText, packDetailNameOrigin);
            this.countText.setVisibility(nameOriginVisibility);
            TextViewBindingAdapter.setText(this.cardNoText, packDetailNumber);
            this.cardNoText.setVisibility(numberVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Listeners and the layout manager come from the activity, so they are replaced
            // together whenever the activity changes, and each is null when there is no activity.
            com.vector.databinding.adapter.ListViewBindingAdapter.setOnLoadMore(this.cardList, activityOnLoadMore);
            com.vector.databinding.adapter.ListViewBindingAdapter.setViewPositionListener(this.cardList, activityOnViewPosition, null, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLayoutManager(this.cardList, activityLayoutManager, false);
            // countText2 gets the toggle command and cardSetText gets the reset command, and the
            // reset text's visibility comes from resetVisibility.
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClick(this.countText2, activityOnToggle);
            com.vector.databinding.adapter.ColorBindingAdapter.setOnTextAction(this.searchInput, activityOnSearchAction);
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClick(this.cardSetText, activityOnReset);
            this.cardSetText.setVisibility(resetVisibility);
        }
        // Only a full rebind (0x20) applies these fixed list settings: refresh off, load more on
        // and item spacing 12.
        if ((dirtyFlags & 0x20L) != 0) {
            com.vector.databinding.adapter.ListViewBindingAdapter.setRefreshEnabled(this.cardList, false);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLoadMoreEnabled(this.cardList, true);
            com.talronex.binding.ListBindingAdapter.setItemSpace(this.cardList, 12, null, null, null);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Items and card state are passed in one call, so the list is refreshed when products,
            // the activity or the view model change.
            com.vector.databinding.adapter.ListViewBindingAdapter.bindItems(this.cardList, activityCardState, null, viewModelProducts, null, null, null, null);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The rarity button gets the activity's change callback and the view model's rarity
            // list, and either of them may be null.
            com.talronex.binding.CardRepoBindingAdapters.bindRarities(this.rarityFilterBtn, activityOnRarityChanged, viewModelRarities);
        }
    }
}
