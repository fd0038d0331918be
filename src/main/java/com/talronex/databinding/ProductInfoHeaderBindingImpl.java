/*
 * Concrete binding for a product header that shows a card's image, names, version number, rarity,
 * product language and game name, with click commands on the title and the image. A
 * ProductInfoHeaderComponent arrives through setComponent or setVariable. From there
 * executeBindings follows the component to its CardProductViewModel and on to the card-product
 * LiveData, observes that LiveData in local slot 0, and copies the current product's values into
 * the views. dirtyFlags is guarded by synchronized(this) and records what changed: setComponent
 * sets bit 2, a LiveData update reaching onFieldChange sets bit 1, and invalidateAll sets bit 4.
 * executeBindings consumes and clears these bits.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.CardNameViewBinding;
import com.talronex.model.CardName;
import com.talronex.model.CardProductNew;
import com.talronex.model.Game;
import com.talronex.ui.page.shop.components.editproduct.ProductInfoHeaderComponent;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.viewmodel.shop.components.editproduct.CardProductViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import app.livedata.ObservableValue;

import java.util.List;

public class ProductInfoHeaderBindingImpl extends ProductHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // 1: product data changed, 2: component changed, 4: everything invalidated
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView gameNameText;

    public ProductInfoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and collects 8 views into an array by their
        // binding indices, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ProductInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order matters: 0 is the root, 1 to 5 are the card image, name view, copy text,
        // price text and stock text, 6 is the game name and 7 is the title. The count of 1
        // observed local fields matches the single LiveData slot used in executeBindings.
        super(bindingComponent, root, 1, (TextView) bindings[7], (CardImageView) bindings[1], (CardNameView) bindings[2], (CopyTextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Starts with every bit set. invalidateAll below then sets the flags to 4, so the first
        // executeBindings refreshes everything.
        this.dirtyFlags = -1L;
        // Clears the tag on each mapped view; setRootTag then marks the root as belonging to this
        // binding.
        this.title.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gameNameText = (TextView) bindings[6];
        this.gameNameText.setTag(null);
        this.cardImage.setTag(null);
        this.cardName.setTag(null);
        this.copyText.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Handles updates from the LiveData in slot 0, and only fieldId 0 counts. It sets bit 1, so
     * the next pass re-reads the product fields but does not refetch the click commands.
     */
    private boolean onProductChanged(ObservableValue<CardProductNew> cardProductLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setComponent(@Nullable ProductInfoHeaderComponent component) {
        this.component = component;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // Notifies with id 16, the same id that setVariable maps to the component, then schedules
        // a rebind.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Also true right after construction, because invalidateAll leaves bit 4 set.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means that changes arriving during this
        // pass set fresh bits and cause another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProductInfoHeaderComponent component = this.component;
        String gameNameTextText = null;
        String cardVersionRarity = null;
        String stockTextText = null;
        List<CardName> cardNames = null;
        String copyTextText = null;
        CardProductNew product = null;
        Game gameName = null;
        String cardImageUrl = null;
        BindingCommand detailCommand = null;
        BindingCommand imageCommand = null;
        CardProductViewModel viewModel = null;
        LiveData<?> productLive = null;
        boolean productNull;
        int stockTextvisibility = 0;

        // Mask 7 covers all three bits. For example, flags of 1 after a LiveData update enter this
        // block, but 1 & 6 is 0, so the commands are not fetched and the block at the command
        // binding is skipped.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L && component != null) {
                imageCommand = component.getImageClickBinding();
                detailCommand = component.getDetailClickBinding();
            }

            if (component != null) {
                viewModel = component.getViewModel();
            }
            if (viewModel != null) {
                productLive = viewModel.getCardProductLive();
            }

            // Runs on every pass that enters this block, so a new component or view model moves
            // the observation to the new LiveData; a null productLive clears slot 0.
            this.updateLiveDataRegistration(0, productLive);
            if (productLive != null) {
                product = (CardProductNew) productLive.getValue();
            }
            if (product != null) {
                cardNames = product.getCardNames();
                cardVersionRarity = product.getCardVersionRarity();
                cardImageUrl = product.getCardVersionDefaultImage();
                gameName = product.getGame();
                stockTextText = product.getProductLan();
                copyTextText = product.getCardVersionNumber();
            }
            // Tests the product language string, which is also null when there is no product at
            // all.
            productNull = stockTextText == null;

            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= productNull ? 16L : 8L;
            }
            if (gameName != null) {
                gameNameTextText = gameName.getGameName();
            }
            // 8 is View.GONE, and otherwise the visibility stays 0, View.VISIBLE. A missing
            // language therefore hides the stock text instead of showing it empty.
            if (productNull) stockTextvisibility = 8;
        }

        if ((dirtyFlags & 6L) != 0L) {
            ViewBindingAdapters.bindCommand(this.title, detailCommand);
            ViewBindingAdapters.bindCommand(this.cardImage, imageCommand);
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.gameNameText, gameNameTextText);
            // Loads cardImageUrl into the card image and falls back to the bg_err_image drawable;
            // gameName is passed as well, and the remaining arguments are null.
            CardImageBindingAdapter.loadCardImage(this.cardImage, cardImageUrl, null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), gameName, null, null, null, null);
            CardNameViewBinding.bindCardNameData(this.cardName, cardNames, null);

            TextViewBindingAdapter.setText(this.copyText, copyTextText);

            TextViewBindingAdapter.setText(this.priceText, cardVersionRarity);
            TextViewBindingAdapter.setText(this.stockText, stockTextText);
            this.stockText.setVisibility(stockTextvisibility);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean hasVariable = true;
        // Only id 16 is recognised; any other id returns false, telling the caller this binding
        // has no such variable.
        if (16 == variableId) {
            this.setComponent((ProductInfoHeaderComponent) variable);
        } else {
            hasVariable = false;
        }
        return hasVariable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false, and no rebind
        // is requested.
        switch (localFieldId) {
            case 0:
                return this.onProductChanged((ObservableValue<CardProductNew>) object, fieldId);
            default:
                return false;
        }
    }

    static {
        // Both are null, so mapBindings gets no included-layout table and no id table for this
        // layout.
        includes = null;
        viewsWithIds = null;
    }
}
