/*
 * Binds a GameCard and a GameCard2Adapter to a card detail layout of twelve mapped views. Each
 * setter stores its variable, ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, works out texts and visibilities, and writes
 * only the views whose inputs changed. Card bits (mask 5) drive every text, the image, the names
 * and the rarity, remark, divider and rate visibilities. Adapter bits (mask 6) drive the quantity
 * visibility, and either kind (mask 7) drives the language visibility. Higher bits set during a
 * pass only steer which lookups run later in that same pass.
 */
package com.talronex.databinding;

import android.net.Uri;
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

import com.talronex.R;
import com.talronex.adapter.GameCard2Adapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.CardNameViewBinding;
import com.talronex.model.CardName;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;

import java.util.List;

public class CardDetailBindingImpl extends GameCardItemBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    // Dirty bits: 1 = gameCard, 2 = adapterItem, 4 = invalidateAll
    private long dirtyFlags = -1L;
    /**
     * Slots 5 and 8 of the mapped views are not passed to the superclass constructor, so rarityTv
     * and remarkTv are held as fields here.
     */
    @NonNull
    private final TextView rarityTv;
    @NonNull
    private final TextView remarkTv;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array; no included layouts or
     * id-only views are registered, so every slot is found through the layout's binding tags.
     */
    public CardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private CardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change. Slot indices and casts must match the layout, or a cast fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (
                ConstraintLayout) bindings[0], (TextView) bindings[11], (View) bindings[7], (
                CardImageView) bindings[1], (CardNameView) bindings[2], (TextView) bindings[3], (
                TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[10], (
                TextView) bindings[4]);
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.attributeText.setTag(null);
        this.divider.setTag(null);
        this.cardImage.setTag(null);
        this.rarityTv = (TextView) bindings[5];
        this.rarityTv.setTag(null);
        this.remarkTv = (TextView) bindings[8];
        this.remarkTv.setTag(null);
        this.cardName.setTag(null);
        this.typeText.setTag(null);
        this.powerText.setTag(null);
        this.priceText.setTag(null);
        this.levelText.setTag(null);
        this.extraText.setTag(null);
        // setRootTag links this binding to root, and invalidateAll replaces the initial -1 flags
        // with 0x4, so the first executeBindings runs every branch.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdapterItem(@Nullable GameCard2Adapter adapterItem) {
        this.mAdapterItem = adapterItem;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to take its snapshot
            // and clear, so it is seen either in the current pass or in the next one.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setGameCard(@Nullable GameCard gameCard) {
        this.mGameCard = gameCard;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // The id reported here is 12, the same id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit remains, including the 0x4 from invalidateAll, and
            // false only after executeBindings has cleared the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits 1 and 2 are dropped; nothing is lost
            // because 0x4 alone satisfies masks 5, 6 and 7 in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a GameCard reach the views only
        // through setGameCard or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass marks bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameCard gameCard = this.mGameCard;
        GameCard2Adapter adapterItem = this.mAdapterItem;
        int goneVisibility = 8;
        long cardDirty = dirtyFlags & 5L;
        String productLan;
        String image;
        boolean hasProductLan;
        String quantityText;
        boolean rarityIsNull;
        boolean remarkIsNull;
        int rateVisibility;
        Game game;
        String rarity;
        String remark;
        List<CardName> cardNames;
        String verNum;
        CharSequence price;
        String rateStr;
        Uri localPhoto;
        String conditionStr;
        if (cardDirty != 0L) {
            int quantity;
            // A null card reads as all nulls and quantity 0, so the views are cleared rather than
            // left showing the previous card, and attributeText still gets a formatted 0.
            if (gameCard != null) {
                productLan = gameCard.getProductLan();
                localPhoto = gameCard.getLocalPhoto();
                image = gameCard.getImage();
                conditionStr = gameCard.getConditionStr();
                game = gameCard.getGame();
                quantity = gameCard.getQuantity();
                rarity = gameCard.getRarity();
                remark = gameCard.getRemark();
                cardNames = gameCard.getCardNames();
                verNum = gameCard.getVerNum();
                price = gameCard.getPrice();
                rateStr = gameCard.getRateStr();
            } else {
                productLan = null;
                localPhoto = null;
                image = null;
                conditionStr = null;
                game = null;
                quantity = 0;
                rarity = null;
                remark = null;
                cardNames = null;
                verNum = null;
                price = null;
                rateStr = null;
            }
            hasProductLan = productLan != null;
            quantityText = this.attributeText.getResources().getString(R.string.common_number,
                    Integer.valueOf(quantity));
            rarityIsNull = rarity == null;
            remarkIsNull = remark == null;
            if (cardDirty != 0L) {
                // 0x400000 means productLan exists and is used directly; 0x200000 means it is
                // missing, which later triggers the getLanText lookup.
                if (hasProductLan) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                // 0x800 marks a non-null rarity that still needs its isEmpty check, and 0x1000
                // marks a null one; remark uses 0x8 and 0x10 the same way.
                dirtyFlags |= rarityIsNull ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= remarkIsNull ? 0x10L : 0x8L;
            }
            boolean rateIsEmpty;
            if (rateStr != null) {
                rateIsEmpty = rateStr.isEmpty();
            } else {
                // A null rate leaves powerText visible with no text. Only an empty string hides it.
                rateIsEmpty = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= rateIsEmpty ? 0x4000L : 0x2000L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, here and in the other visibility values.
            rateVisibility = rateIsEmpty ? 8 : 0;
        } else {
            quantityText = null;
            rarityIsNull = false;
            rarity = null;
            remark = null;
            productLan = null;
            conditionStr = null;
            remarkIsNull = false;
            rateVisibility = 0;
            image = null;
            localPhoto = null;
            game = null;
            hasProductLan = false;
            cardNames = null;
            verNum = null;
            price = null;
            rateStr = null;
        }
        boolean notSecondary;
        int quantityVisibility;
        if ((dirtyFlags & 7L) != 0L) {
            long adapterDirty = dirtyFlags & 6L;
            // primary is read only when adapter bits or a full invalidation are present, because
            // attributeText's visibility is applied only then.
            if (adapterDirty != 0L) {
                boolean primary;
                if (adapterItem != null) {
                    primary = adapterItem.getPrimary();
                } else {
                    primary = false;
                }
                if (adapterDirty != 0L) {
                    dirtyFlags |= primary ? 0x100000L : 0x80000L;
                }
                // A null adapter counts as not primary, so setAdapterItem(null) makes
                // quantityVisibility 8 and hides attributeText.
                if (!primary) {
                    quantityVisibility = 8;
                } else {
                    quantityVisibility = 0;
                }
            } else {
                quantityVisibility = 0;
            }
            // A null adapter counts as not secondary, which later forces levelText GONE.
            notSecondary = !(adapterItem != null ? adapterItem.getSecondary() : false);
            if ((dirtyFlags & 7L) != 0L) {
                // 0x20000 (secondary) is the bit that enables the productLan null check further
                // down; 0x40000 marks not secondary.
                if (notSecondary) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            notSecondary = false;
            quantityVisibility = 0;
        }
        boolean productLanIsNull;
        String lanText;
        // 0x620000 is the union of the secondary, has-productLan and missing-productLan bits.
        if ((dirtyFlags & 0x620000L) != 0L) {
            if ((dirtyFlags & 0x420000L) != 0L) {
                if (gameCard != null) {
                    // productLan is read again because a pass with only adapter bits skipped the
                    // card block and left it null.
                    productLan = gameCard.getProductLan();
                }
                long secondaryDirty = dirtyFlags & 0x20000L;
                // Only in secondary mode does a null productLan set 0x100, the bit that lets
                // hideLan become true below.
                if (secondaryDirty != 0L) {
                    productLanIsNull = productLan == null;
                    if (secondaryDirty != 0L) {
                        if (productLanIsNull) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                } else {
                    productLanIsNull = false;
                }
            } else {
                productLanIsNull = false;
            }
            // lanText is fetched only when the card pass found productLan missing; after an
            // adapter-only pass it stays null, though the hideLan check reads getLanText from the
            // card again.
            if ((0x200000L & dirtyFlags) != 0L && gameCard != null) {
                lanText = gameCard.getLanText();
            } else {
                lanText = null;
            }
        } else {
            lanText = null;
            productLanIsNull = false;
        }
        boolean rarityIsEmpty;
        // isEmpty runs only for a non-null rarity flagged 0x800; a null rarity stays false here
        // and is forced to true below.
        if ((dirtyFlags & 0x800L) != 0L && rarity != null) {
            rarityIsEmpty = rarity.isEmpty();
        } else {
            rarityIsEmpty = false;
        }
        boolean remarkIsEmpty;
        if ((dirtyFlags & 0x8L) != 0L && remark != null) {
            remarkIsEmpty = remark.isEmpty();
        } else {
            remarkIsEmpty = false;
        }
        long cardDirty2 = dirtyFlags & 5L;
        String lang;
        int remarkVisibility;
        int rarityVisibility;
        if (cardDirty2 != 0L) {
            // Null is treated as empty, so a null or "" remark hides both remarkTv and divider,
            // and rarity works the same way. For example, rarity "" sets 0x800, isEmpty returns
            // true, and the visibility becomes 8.
            if (remarkIsNull) {
                remarkIsEmpty = true;
            }
            if (rarityIsNull) {
                rarityIsEmpty = true;
            }
            // levelText shows productLan when it is present and otherwise falls back to lanText.
            lang = hasProductLan ? productLan : lanText;
            if (cardDirty2 != 0L) {
                dirtyFlags |= remarkIsEmpty ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= rarityIsEmpty ? 0x10000L : 0x8000L;
            }
            if (remarkIsEmpty) {
                remarkVisibility = 8;
            } else {
                remarkVisibility = 0;
            }
            rarityVisibility = rarityIsEmpty ? 8 : 0;
        } else {
            remarkVisibility = 0;
            rarityVisibility = 0;
            lang = null;
        }
        // Language text is hidden when it has no value, or when the adapter is not in secondary mode
        boolean hideLan;
        // With a secondary adapter and a card whose productLan is null, 0x100 is set, so a null
        // getLanText makes hideLan true and levelText GONE, while a non-null one keeps it visible.
        if ((dirtyFlags & 0x100L) != 0L && (gameCard != null ? gameCard.getLanText() : lanText) == null) {
            hideLan = true;
        } else {
            hideLan = false;
        }
        // Without the secondary bit, or with productLan present, the missing-value rule never
        // applies.
        if ((dirtyFlags & 0x20000L) == 0L || !productLanIsNull) {
            hideLan = false;
        }
        long bothDirty = dirtyFlags & 7L;
        int lanVisibility;
        if (bothDirty != 0L) {
            if (notSecondary) {
                hideLan = true;
            }
            if (bothDirty != 0L) {
                dirtyFlags |= hideLan ? 0x400L : 0x200L;
            }
            lanVisibility = !hideLan ? 0 : goneVisibility;
        } else {
            lanVisibility = 0;
        }
        // A card change or full invalidation rewrites every text: typeText, powerText, priceText,
        // levelText and extraText receive price, rateStr, conditionStr, lang and verNum, and the
        // divider follows remark's visibility.
        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.attributeText, quantityText);
            this.divider.setVisibility(remarkVisibility);
            CardImageView imageView = this.cardImage;
            // image, localPhoto and game are passed together with bg_err_image, loaded from the
            // image view's own context; the four trailing arguments are null.
            CardImageBindingAdapter.bindCardImage(imageView, image, localPhoto,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.bg_err_image), game,
                    null, null, null, null);
            TextViewBindingAdapter.setText(this.rarityTv, rarity);
            this.rarityTv.setVisibility(rarityVisibility);
            TextViewBindingAdapter.setText(this.remarkTv, remark);
            this.remarkTv.setVisibility(remarkVisibility);
            CardNameViewBinding.bindCardNames(this.cardName, cardNames, Boolean.TRUE);
            TextViewBindingAdapter.setText(this.typeText, price);
            TextViewBindingAdapter.setText(this.powerText, rateStr);
            this.powerText.setVisibility(rateVisibility);
            TextViewBindingAdapter.setText(this.priceText, conditionStr);
            TextViewBindingAdapter.setText(this.levelText, lang);
            TextViewBindingAdapter.setText(this.extraText, verNum);
        }
        // attributeText's visibility depends only on the adapter, so it is set only for adapter
        // bits or a full invalidation.
        if ((dirtyFlags & 6L) != 0L) {
            this.attributeText.setVisibility(quantityVisibility);
        }
        // levelText's visibility depends on both inputs, so it is rewritten for any of bits 1, 2
        // or 4.
        if ((dirtyFlags & 7L) != 0L) {
            this.levelText.setVisibility(lanVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 12 goes to setGameCard and id 2 to setAdapterItem, and any other id returns false; a
        // value of the wrong type fails at the cast with ClassCastException.
        if (12 == variableId) {
            setGameCard((GameCard) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            setAdapterItem((GameCard2Adapter) variable);
        }
        return true;
    }
}
