/*
 * Binds one card row of a match list: five TextViews show the card's name, quantity, price, rarity
 * and version number, and the root's background depends on where the row sits in the adapter's
 * list. Setting the card, position or adapter sets bit 0x1, 0x2 or 0x4, and invalidateAll sets
 * 0x8. executeBindings adds derived bits above 0x8 that record which branch each value took (match
 * or not, first, middle or last row, even or odd) and reads only the fields those branches need.
 * Text, colors and visibility rebuild on a card change, and the background rebuilds on a position,
 * adapter or full rebind.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.MatchCardAdapter;
import com.talronex.model.GameCard;
import com.vector.databinding.adapter.TextColorBindingAdapter;

public class GameCardBinding extends ItemMatchCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;

    public GameCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 6, includes, viewIds));
    }

    private GameCardBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0
                , (TextView) objArr[2]
                , (TextView) objArr[1]
                , (TextView) objArr[5]
                , (TextView) objArr[4]
                , (TextView) objArr[3]
        );
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        nameText.setTag(null);
        priceText.setTag(null);
        typeText.setTag(null);
        rarityText.setTag(null);
        numberText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone forces a full rebind because both base masks include it: 0x9 for card
            // output and 0xe for the background. Every other bit is derived from those two.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Defines whether the binding could have any pending changes to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int observerType) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isProcessed = true;
        if (12 == variableId) {
            setCard((GameCard) variable);
        } else if (17 == variableId) {
            setPosition((Integer) variable);
        } else if (2 == variableId) {
            setAdapter((MatchCardAdapter) variable);
        } else {
            isProcessed = false;
        }
        return isProcessed;
    }

    @Override
    public void setCard(@Nullable GameCard card) {
        this.card = card;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MatchCardAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameCard card = this.card;
        Integer position = this.position;
        MatchCardAdapter adapter = this.adapter;
        int gone = 8;
        boolean isEven = true;
        Drawable noBackground = null;
        // Card-derived values are recomputed when the card was set (0x1) or on a full rebind
        // (0x8).
        long cardDirty = dirtyFlags & 0x9L;
        String nwName;
        boolean match;
        int rarityColor;
        Drawable quantityBackground;
        int nameColor;
        boolean versionNumNull;
        boolean rarityNull;
        int priceVisibility;
        String versionNum;
        String rarity;
        CharSequence price;
        if (cardDirty != 0) {
            boolean noPrice;
            if (card != null) {
                // read card.nwName
                nwName = card.getNwName();
                // read card.match
                match = card.getMatch();
                // read card.versionNum
                versionNum = card.getVersionNum();
                // read card.noPrice()
                noPrice = card.noPrice();
                // read card.rarity
                rarity = card.getRarity();
                // read card.price
                price = card.getPrice();
            } else {
                // A null card leaves every text null and match and noPrice false, so the row takes
                // the non-match colors and the price stays visible.
                nwName = null;
                versionNum = null;
                rarity = null;
                price = null;
                match = false;
                noPrice = false;
            }
            if (cardDirty != 0) {
                if (match) {
                    // Of these bits, 0x20000000 (match) and 0x10000000 (no match) are tested below
                    // to decide whether quantityContent or wishQuantityContent is read.
                    dirtyFlags = dirtyFlags | 0x80L | 0x80000L | 0x8000000L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x40000L | 0x4000000L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= noPrice ? 0x2000L : 0x1000L;
            }
            // Matched cards use jhs_lv_1 for the rarity and name text and bg_card_num behind the
            // quantity. Unmatched cards use black_666666 for rarity, black_99999b for the name and
            // bg_card_num_. Each resource is resolved from its view's context on every card
            // rebind.
            rarityColor = match ? ViewDataBinding.getColorFromResource(this.rarityText, R.color.jhs_lv_1)
                    : ViewDataBinding.getColorFromResource(this.rarityText, R.color.black_666666);
            quantityBackground = AppCompatResources.getDrawable(this.priceText.getContext(),
                    match ? R.drawable.bg_card_num : R.drawable.bg_card_num_);
            nameColor = ViewDataBinding.getColorFromResource(this.nameText,
                    !match ? R.color.black_99999b : R.color.jhs_lv_1);
            versionNumNull = versionNum == null;
            // 8 and 0 are View.GONE and View.VISIBLE, so a card with noPrice hides the price shown
            // in typeText.
            priceVisibility = noPrice ? 8 : 0;
            rarityNull = rarity == null;
            // 0x10000 and 0x100 are set only for non-null strings, and those bits gate the isEmpty
            // calls below, so isEmpty is never called on null.
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= versionNumNull ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= rarityNull ? 0x200L : 0x100L;
            }
        } else {
            // While the card is unchanged these defaults never reach the views, because the view
            // updates at the end also require mask 0x9.
            versionNum = null;
            rarity = null;
            nwName = null;
            quantityBackground = null;
            price = null;
            match = false;
            nameColor = 0;
            versionNumNull = false;
            rarityColor = 0;
            rarityNull = false;
            priceVisibility = 0;
        }

        // Position-derived values depend on position (0x2), adapter (0x4) and a full rebind (0x8),
        // because the adapter's count decides which row is last. safeUnbox turns a null position
        // into 0, so an unset position is treated as the first row.
        long positionDirty = dirtyFlags & 0xeL;
        int positionValue;
        boolean isFirst;
        if (positionDirty != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(position)
            positionValue = ViewDataBinding.safeUnbox(position);
            isFirst = positionValue == 0;
            if (positionDirty != 0) {
                // 0x20 marks the first row and 0x10 every other row, and exactly one of them is
                // set whenever this block runs.
                dirtyFlags |= isFirst ? 0x20L : 0x10L;
            }
        } else {
            positionValue = 0;
            isFirst = false;
        }

        boolean rarityEmpty;
        if ((dirtyFlags & 0x100L) != 0 && rarity != null) {
            rarityEmpty = rarity.isEmpty();
        } else {
            rarityEmpty = false;
        }

        Drawable firstBackground;
        boolean isLast;
        if ((dirtyFlags & 0x30L) != 0) {
            positionValue = ViewDataBinding.safeUnbox(position);
            int lastIndex;
            if (adapter != null) {
                // read adapter.count
                lastIndex = adapter.getCount();
            } else {
                lastIndex = 0;
            }
            // lastIndex is the count minus one, or -1 with no adapter, so in that case no
            // non-negative position matches it.
            lastIndex--;
            long firstFlag = dirtyFlags & 0x20L;
            if (firstFlag != 0) {
                boolean notLast = positionValue != lastIndex;
                if (firstFlag != 0) {
                    dirtyFlags |= notLast ? 0x80000000L : 0x40000000L;
                }
                // The first row gets bg_top_corner_9_f8f8fa when more rows follow and
                // bg_return_apply when it is the only row. For example, a count of 1 gives
                // lastIndex 0, so position 0 is also last and gets bg_return_apply; a count of 5
                // gives lastIndex 4 and the top-corner drawable.
                firstBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(),
                        notLast ? R.drawable.bg_top_corner_9_f8f8fa : R.drawable.bg_return_apply);
            } else {
                firstBackground = null;
            }
            long otherFlag = dirtyFlags & 0x10L;
            if (otherFlag != 0) {
                // For rows after the first, 0x2000000 marks the last row and 0x1000000 a middle
                // row, and these bits drive the parity step below.
                isLast = positionValue == lastIndex;
                if (otherFlag != 0) {
                    dirtyFlags |= isLast ? 0x2000000L : 0x1000000L;
                }
            } else {
                isLast = false;
            }
        } else {
            firstBackground = null;
            isLast = false;
        }

        // read card.quantityContent
        String quantity = (dirtyFlags & 0x20000000L) != 0 && card != null ? card.getQuantityContent() : null;
        // read card.wishQuantityContent
        String wishQuantity = (dirtyFlags & 0x10000000L) != 0 && card != null ? card.getWishQuantityContent() : null;
        boolean versionNumEmpty;
        if ((dirtyFlags & 0x10000L) != 0 && versionNum != null) {
            versionNumEmpty = versionNum.isEmpty();
        } else {
            versionNumEmpty = false;
        }

        long cardDirtyAgain = dirtyFlags & 0x9L;
        int rarityVisibility;
        int versionNumVisibility;
        if (cardDirtyAgain != 0) {
            // A null rarity or version number counts as empty, so either one hides its TextView
            // (GONE) just as an empty string does.
            if (rarityNull) {
                rarityEmpty = true;
            }
            if (versionNumNull) {
                versionNumEmpty = true;
            }
            // quantityContent was read only for matched cards and wishQuantityContent only for
            // unmatched ones; here an unmatched card shows its wish quantity.
            if (!match) {
                quantity = wishQuantity;
            }
            if (cardDirtyAgain != 0) {
                dirtyFlags |= rarityEmpty ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= versionNumEmpty ? 0x8000L : 0x4000L;
            }
            rarityVisibility = rarityEmpty ? 8 : 0;
            versionNumVisibility = !versionNumEmpty ? 0 : gone;
        } else {
            quantity = null;
            rarityVisibility = 0;
            versionNumVisibility = 0;
        }

        Drawable middleBackground;
        Drawable lastBackground;
        if ((dirtyFlags & 0x3000000L) != 0) {
            // Rows alternate shades by parity: even positions use f8f8fa and odd ones f2f2f4, for
            // middle rows and for the bottom-corner last row alike. With a count of 4, position 2
            // is a middle row and gets bg_f8f8fa, while position 3 is last and odd and gets
            // bg_bottom_corner_9_f2f2f4.
            if (positionValue % 2 != 0) {
                isEven = false;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= isEven ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= isEven ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                middleBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(),
                        isEven ? R.drawable.bg_f8f8fa : R.drawable.bg_f2f2f4);
            } else {
                middleBackground = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (isEven) {
                    lastBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(),
                            R.drawable.bg_bottom_corner_9_f8f8fa);
                } else {
                    lastBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(),
                            R.drawable.bg_bottom_corner_9_f2f2f4);
                }
            } else {
                lastBackground = null;
            }
        } else {
            lastBackground = null;
            middleBackground = null;
        }
        // After this step, lastBackground holds the background for any row but the first: the
        // bottom-corner drawable for the last row, otherwise the middle drawable. It is null when
        // 0x10 is unset.
        if ((dirtyFlags & 0x10L) != 0) {
            if (!isLast) {
                lastBackground = middleBackground;
            }
        } else {
            lastBackground = null;
        }

        long backgroundDirty = dirtyFlags & 0xeL;
        // The first row takes firstBackground and any other row takes lastBackground. When only
        // the card changed, the root background is left as it was.
        Drawable rootBackground = backgroundDirty != 0 ? isFirst ? firstBackground : lastBackground : noBackground;
        if (backgroundDirty != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
        }
        // All card views update together under mask 0x9: priceText shows the quantity with its
        // match-dependent background, and typeText shows the price.
        if ((dirtyFlags & 0x9L) != 0) {
            TextColorBindingAdapter.setTextColor(this.nameText, nameColor);
            TextViewBindingAdapter.setText(this.nameText, nwName);
            ViewBindingAdapter.setBackground(this.priceText, quantityBackground);
            TextViewBindingAdapter.setText(this.priceText, quantity);
            TextViewBindingAdapter.setText(this.typeText, price);
            this.typeText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.rarityText, rarity);
            this.rarityText.setVisibility(rarityVisibility);
            TextColorBindingAdapter.setTextColor(this.rarityText, rarityColor);
            TextViewBindingAdapter.setText(this.numberText, versionNum);
            this.numberText.setVisibility(versionNumVisibility);
        }
    }

}
