/*
 * Binds one deck card cell. The DeckCard supplies the count text, image URL, game and ban icon,
 * while the DeckDetailItem leads through its DeckService to a LiveData whose Boolean value decides
 * whether titleText is shown. Setters and LiveData changes set bits (0x1 LiveData, 0x2 deckCard,
 * 0x4 adapterItem, 0x8 full refresh) and schedule a rebind. executeBindings takes those bits,
 * re-registers the observed LiveData and updates only the views that depend on the changed inputs.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableBoolean2;

import com.talronex.R;
import com.talronex.adapter.deck.DeckDetailItem;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.DeckCard;
import com.talronex.model.Game;
import com.talronex.ui.page.deck.DeckService;
import com.talronex.ui.widget.CardImageView;
import com.vector.databinding.adapter.DrawableBindingAdapter;

public class DeckCardBinding4 extends DeckDetailChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * banImage is held here because the superclass constructor receives only titleText and
     * cardImage.
     */
    @NonNull
    private final ImageView banImage;

    public DeckCardBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root at index 0, cardImage at 1, titleText at 2 and banImage at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeckCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings fills with the
        // DeckService LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (CardImageView) bindings[1]
            );
        this.titleText.setTag(null);
        this.cardImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.banImage = (ImageView) bindings[3];
        this.banImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both 0xa and 0xd, so both the card views and the title visibility
                // are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 maps to deckCard and id 2 to adapterItem; any other id returns false.
        if (12 == variableId) {
            setDeckCard((DeckCard) variable);
        }
        else if (2 == variableId) {
            setAdapterItem((DeckDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeckCard(@Nullable DeckCard DeckCard) {
        this.mDeckCard = DeckCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdapterItem(@Nullable DeckDetailItem AdapterItem) {
        this.mAdapterItem = AdapterItem;
        synchronized(this) {
            // An adapterItem change falls under mask 0xd, so it re-resolves the LiveData and the
            // title visibility but leaves the card image and texts untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataLiveData((ObservableBoolean2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLiveData(ObservableBoolean2 DataLiveData, int fieldId) {
        // Field id 0 means the observed value as a whole changed. Bit 0x1 falls only under mask
        // 0xd, and returning true makes the binding schedule a rebind that recomputes the title
        // visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // deckCard
        DeckCard deckCard = mDeckCard;
        // adapterItem
        DeckDetailItem adapterItem = mAdapterItem;
        // deckCard.countStr
        String deckCardCountStr = null;
        // deckCard.image
        String deckCardImage = null;
        // deckCard.banIcon
        Drawable deckCardBanIcon = null;
        // deckCard.game
        Game deckCardGame = null;
        // banIconEmpty
        boolean banIconEmpty = false;
        // adapterItem.deckService
        DeckService adapterItemDeckService = null;
        // adapterItem.deckService.liveData
        LiveData adapterItemDataLiveData = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(adapterItem.deckService.liveData.getValue())
        boolean adapterItemDataLiveDataGetValue = false;
        // banIconEmpty ? View.GONE : View.VISIBLE
        int banIconEmptyViewGONEViewVISIBLE = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(adapterItem.deckService.liveData.getValue()) ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxAdapterItemDataLiveDataGetValueViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            // With a null deckCard, every value stays null and banIconEmpty becomes true, so
            // banImage is hidden and titleText gets null text.
            if (deckCard != null) {
                // read deckCard.countStr
                deckCardCountStr = deckCard.countStr();
                // read deckCard.image
                deckCardImage = deckCard.getImage();
                // read deckCard.game
                deckCardGame = deckCard.getGame();
                // read deckCard.banIcon
                deckCardBanIcon = deckCard.getBanIcon();
            }

                    // read banIconEmpty
                    banIconEmpty = (deckCardBanIcon) == (null);
                // These branch bits (0x80/0x40 here, 0x20/0x10 below) are set only on the local
                // copy and are not tested afterwards.
                if ((dirtyFlags & 0xaL) != 0) {
                    if(banIconEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read banIconEmpty ? View.GONE : View.VISIBLE
                banIconEmptyViewGONEViewVISIBLE = ((banIconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Any null link in the chain adapterItem, deckService, liveData leaves the LiveData
            // null.
            if (adapterItem != null) {
                    // read adapterItem.deckService
                    adapterItemDeckService = adapterItem.getDeckService();
            }
            if (adapterItemDeckService != null) {
                    // read adapterItem.deckService.liveData
                    adapterItemDataLiveData = adapterItemDeckService.getLiveData();
            }

            // Registering in slot 0 moves the observer from the previous LiveData to this one, or
            // just drops it when the value is null; LiveData updates are observed only once a
            // lifecycle owner has been set on the binding.
            updateLiveDataRegistration(0, adapterItemDataLiveData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(adapterItem.deckService.liveData.getValue())
                adapterItemDataLiveDataGetValue = ViewDataBinding.safeUnbox(adapterItemDataLiveData != null ? (Boolean) adapterItemDataLiveData.getValue() : null);
                // safeUnbox turns a null LiveData or a null value into false. For example, a null
                // adapterItem gives false and titleText is GONE, while a value of Boolean.TRUE
                // gives VISIBLE.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(adapterItemDataLiveDataGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(adapterItem.deckService.liveData.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxAdapterItemDataLiveDataGetValueViewVISIBLEViewGONE = ((adapterItemDataLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // titleText's visibility and its text use different masks, so a LiveData change
            // toggles visibility without rewriting the count text.
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAdapterItemDataLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, deckCardCountStr);
            CardImageBindingAdapter.setCardImage(this.cardImage, deckCardImage, null, AppCompatResources.getDrawable(cardImage.getContext(), R.drawable.bg_err_image), deckCardGame, null, null, null, null);
            // The ban icon is bound even when null; the visibility line that follows hides the
            // view in that case.
            DrawableBindingAdapter.setDrawable(this.banImage, deckCardBanIcon);
            this.banImage.setVisibility(banIconEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
