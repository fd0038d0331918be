/*
 * Binds a WantCard to one wanted-card row: image, title, version, rarity, price, quantity and
 * language text. setWantCard stores the card and sets bit 1, and invalidateAll sets bit 4.
 * executeBindings snapshots and clears the flags. When either bit is present (mask 5), it reads
 * every field of the card and writes all views at once. Branch bits from 8 to 0x1000 record the
 * choices made in the pass, and only 0x1000 is read later, to decide whether to fetch the version
 * number.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.WantCard;
import com.talronex.ui.widget.CardImageView;
import com.vector.databinding.adapter.TextColorBindingAdapter;

import app.image.AuctionItemViewModel;

public class WantCardItemBinding extends WantCardNewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    // Bit 1: card, bit 4: rebind everything.
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView versionText;

    @NonNull
    private final TextView rarityText;

    @NonNull
    private final TextView priceValueText;

    @NonNull
    private final TextView quantityText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only ll_vision is found by id, into slot 8. The other slots come from the layout's
        // tagged views.
        sparseIntArray.put(R.id.ll_vision, 8);
    }

    public WantCardItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, viewsWithIds));
    }

    @Override // com.talronex.databinding.WantCardNewItemBinding
    public void setWantCard(@Nullable WantCard wantCard) {
        this.mWantCard = wantCard;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // com.talronex.databinding.WantCardNewItemBinding
    public void setWantCardSelector(@Nullable AuctionItemViewModel auctionItemViewModel) {
        // Only stores the selector. Unlike setWantCard, it sets no dirty bit, sends no
        // notification and requests no rebind.
        this.mWantCardSelector = auctionItemViewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of mask 5, so it alone triggers the full pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WantCard wantCard = this.mWantCard;
        String nwName = null;
        String rarity = null;
        int quantityVisibility = 0;
        int priceTextSize = 0;
        String lanText = null;
        String quantityContent = null;
        CharSequence priceStr = null;
        Game game = null;
        int rarityVisibility = 0;
        String img = null;
        boolean versionRequired = false;
        int languageVisibility = 0;
        if ((dirty & 5) != 0) {
            boolean showNum = false;
            boolean noPrice = false;
            int ignoreVersion = 0;
            // With a null card, the defaults give: quantity hidden, price size 14, ignoreVersion 0
            // so a version is required and rarity shows, and the language text hidden because
            // lanText stays null.
            if (wantCard != null) {
                showNum = wantCard.isShowNum();
                nwName = wantCard.getNwName();
                rarity = wantCard.getRarity();
                ignoreVersion = wantCard.getIgnoreVersion();
                img = wantCard.getImg();
                noPrice = wantCard.noPrice();
                lanText = wantCard.getLanText();
                quantityContent = wantCard.getQuantityContent();
                priceStr = wantCard.getPriceStr();
                game = wantCard.getGame();
            }
            if ((dirty & 5) != 0) {
                dirty |= showNum ? 16L : 8L;
            }
            if ((dirty & 5) != 0) {
                dirty |= noPrice ? 64L : 32L;
            }
            quantityVisibility = showNum ? 0 : 8;
            // Only 1 hides the rarity, and only 0 shows the card's own version. For example, 1
            // gives hidden rarity and the anyway-version text, 2 gives visible rarity and the
            // anyway-version text, and 0 gives visible rarity and the version number.
            boolean versionIgnored = ignoreVersion == 1;
            versionRequired = ignoreVersion == 0;
            // Cards without a price use the smaller text size.
            priceTextSize = noPrice ? 12 : 14;
            boolean noLanguage = lanText == null;
            if ((dirty & 5) != 0) {
                dirty |= versionIgnored ? 1024L : 512L;
            }
            if ((dirty & 5) != 0) {
                dirty = versionRequired ? dirty | 0x1000L : dirty | 0x800L;
            }
            if ((dirty & 5) != 0) {
                if (noLanguage) {
                    dirty |= 256L;
                } else {
                    dirty |= 128L;
                }
            }
            rarityVisibility = versionIgnored ? 8 : 0;
            languageVisibility = noLanguage ? 8 : 0;
        }
        // Bit 0x1000 is set only when a version is required, so the version number is read only
        // then. A null card leaves it null.
        String version = (0x1000L & dirty) != 0 && wantCard != null ? wantCard.getVersionNum() : null;
        long cardDirty = dirty & 5;
        // If no version is required, the anyway-version string replaces the value. If mask 5 is
        // clear, the value is dropped because no view is written.
        if (cardDirty != 0) {
            if (!versionRequired) {
                version = this.versionText.getResources().getString(R.string.common_anyway_version);
            }
        } else {
            version = null;
        }
        if (cardDirty != 0) {
            CardImageView cardImageView = this.cardImage;
            // The image loads with bg_err_image as the error drawable and the card's game. Unlike
            // the seller card, the removed-image argument here is null.
            CardImageBindingAdapter.loadCardImage(cardImageView, img, null, AppCompatResources.getDrawable(cardImageView.getContext(), R.drawable.bg_err_image), game, null, null, null, null);
            TextViewBindingAdapter.setText(this.versionText, version);
            TextViewBindingAdapter.setText(this.rarityText, rarity);
            this.rarityText.setVisibility(rarityVisibility);
            TextViewBindingAdapter.setText(this.priceValueText, priceStr);
            // The size of 12 or 14 chosen above is applied through TextColorBindingAdapter.
            TextColorBindingAdapter.setTextSize(this.priceValueText, priceTextSize);
            this.quantityText.setVisibility(quantityVisibility);
            TextViewBindingAdapter.setText(this.quantityText, quantityContent);
            TextViewBindingAdapter.setText(this.titleText, nwName);
            // priceText gets the language text and is hidden when that text is null.
            TextViewBindingAdapter.setText(this.priceText, lanText);
            this.priceText.setVisibility(languageVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 routes to the card and 23 to the selector. Other ids return false.
        if (12 == variableId) {
            setWantCard((WantCard) variable);
        } else if (23 == variableId) {
            setWantCardSelector((AuctionItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    private WantCardItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes the image view, the ll_vision layout and two text views from slots
        // 1, 8, 2 and 6.
        super(dataBindingComponent, view, 0, (CardImageView) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[2], (TextView) bindings[6]);
        // invalidateAll, at the end of this constructor, replaces -1 with bit 4 alone.
        this.dirtyFlags = -1L;
        this.cardImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView versionView = (TextView) bindings[3];
        this.versionText = versionView;
        versionView.setTag(null);
        TextView rarityView = (TextView) bindings[4];
        this.rarityText = rarityView;
        rarityView.setTag(null);
        TextView priceView = (TextView) bindings[5];
        this.priceValueText = priceView;
        priceView.setTag(null);
        TextView quantityView = (TextView) bindings[7];
        this.quantityText = quantityView;
        quantityView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        // Queues a first full pass, so the row is bound once even before a card is set.
        invalidateAll();
    }
}
