/*
 * Binds one seller's product card. A CardProduct supplies the texts, colours and visibilities. A
 * SellerDetailActivity supplies the minus, plus and action click commands. A ShopCardAdapter
 * supplies the image preview click and, for a removed product, image transforms. Each setter
 * stores its value and sets its own bit, and executeBindings applies only the groups whose inputs
 * changed: mask 9 is product, 11 is product or activity, and 13 is product or adapter, and each
 * also matches the full-rebind bit. Higher bits added during the pass record which branch was
 * taken, and two of them gate later work in the same pass.
 */
package com.talronex.databinding;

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

import com.talronex.R;
import com.talronex.adapter.ShopCardAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.CardProduct;
import com.talronex.model.Game;
import com.talronex.ui.page.user.SellerDetailActivity;
import com.talronex.ui.widget.CardImageView;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import garlanex.GarlaNexLayout;

import java.util.List;

import interceptor.ImageInterceptor;

public class SellerProductBinding extends ShopCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    // Bit 1: product, bit 2: activity, bit 4: adapter, bit 8: rebind everything.
    private long dirtyFlags;

    @NonNull
    private final GarlaNexLayout swipeLayout;

    @NonNull
    private final ImageView minusButton;

    @NonNull
    private final TextView quantityText;

    @NonNull
    private final ImageView plusButton;

    @NonNull
    private final TextView removedActionText;

    @NonNull
    private final TextView rarityText;

    @NonNull
    private final TextView locationText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentView, 16);
    }

    public SellerProductBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 17 slots: indices 0 to 15 for the tagged views plus slot 16 for
        // contentView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, includedLayouts, viewsWithIds));
    }

    @Override // com.talronex.databinding.ShopCardItemBinding
    public void setAdapter(@Nullable ShopCardAdapter shopCardAdapter) {
        this.mAdapter = shopCardAdapter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 2, 12 and 16 match the variable ids that setVariable sends to the adapter, product and
        // activity setters.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // com.talronex.databinding.ShopCardItemBinding
    public void setProduct(@Nullable CardProduct cardProduct) {
        this.mProduct = cardProduct;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // com.talronex.databinding.ShopCardItemBinding
    public void setActivity(@Nullable SellerDetailActivity sellerDetailActivity) {
        this.mActivity = sellerDetailActivity;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
            // Bit 8 matches every mask tested in executeBindings (9, 11 and 13), so this one bit
            // redraws all views.
            this.dirtyFlags = 8L;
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
        CardProduct cardProduct = this.mProduct;
        SellerDetailActivity sellerDetailActivity = this.mActivity;
        ShopCardAdapter shopCardAdapter = this.mAdapter;
        boolean removed = false;
        int quantityLayoutVisibility = 0;
        int conditionColor = 0;
        int stockColor = 0;
        int rarityColor = 0;
        int locationColor = 0;
        int versionColor = 0;
        int removedActionVisibility = 0;
        int languageVisibility = 0;
        int locationVisibility = 0;
        int nameColor = 0;
        String nwName = null;
        String productLan = null;
        String location = null;
        String versionNum = null;
        String condition = null;
        String quantityStr = null;
        String rarity = null;
        CharSequence price = null;
        String image = null;
        Game game = null;
        // Mask 15 joins the product, activity, adapter and full-rebind bits. Inside it, only the
        // product-driven (9) and product-or-adapter (13) parts do work.
        if ((15 & dirty) != 0) {
            long productDirty = dirty & 9;
            if (productDirty != 0) {
                if (cardProduct != null) {
                    nwName = cardProduct.getNwName();
                    productLan = cardProduct.getProductLan();
                    location = cardProduct.getLocation();
                    versionNum = cardProduct.getVersionNum();
                    condition = cardProduct.getConditionText();
                    quantityStr = cardProduct.getQuantityStr();
                    rarity = cardProduct.getRarity();
                    price = cardProduct.getPrice();
                }
                boolean noLanguage = productLan == null;
                if (productDirty != 0) {
                    dirty |= noLanguage ? 131072L : 65536L;
                }
                boolean locationEmpty;
                // A null location counts as not empty, so the location view stays visible with
                // null text. Only an empty string hides it.
                if (location != null) {
                    locationEmpty = location.isEmpty();
                } else {
                    locationEmpty = false;
                }
                if ((dirty & 9) != 0) {
                    dirty |= locationEmpty ? 2048L : 1024L;
                }
                // A null language hides the language text with visibility 8 (View.GONE). Any
                // non-null value, even an empty one, keeps it visible (0).
                languageVisibility = noLanguage ? 8 : 0;
                locationVisibility = locationEmpty ? 8 : 0;
            }
            if ((dirty & 13) != 0) {
                // The status starts at 0, so a null product is also drawn as removed.
                int productStatus = 0;
                if (cardProduct != null) {
                    image = cardProduct.getImage();
                    game = cardProduct.getGame();
                    productStatus = cardProduct.getProductStatus();
                }
                // A product status of 0 shows the card as removed.
                removed = productStatus == 0;
                if ((dirty & 9) != 0) {
                    if (removed) {
                        dirty |= 0x20L | 0x80L | 0x2000L | 0x8000L | 0x80000L | 0x200000L | 0x2000000L | 0x8000000L | 0x20000000L;
                    } else {
                        // Of the branch bits, only 0x1000000 is read later. It tells the pass to
                        // build the stock count string, which only a product that is not removed
                        // needs.
                        dirty |= 0x10L | 0x40L | 0x1000L | 0x4000L | 0x40000L | 0x100000L | 0x1000000L | 0x4000000L | 0x10000000L;
                    }
                }
                if ((dirty & 13) != 0) {
                    if (removed) {
                        // 0x800000 marks a removed product while the product or adapter changed.
                        // It gates fetching the adapter's transforms below.
                        dirty |= 0x200L | 0x800000L;
                    } else {
                        dirty |= 0x100L | 0x400000L;
                    }
                }
                // A removed product draws every text in text_b5b5b7. Otherwise the name uses
                // jhs_lv_1 and the other texts use black_99999b. When removed, the quantity layout
                // is hidden (8) and the removed-action text is shown (0); otherwise the reverse
                // holds.
                if ((dirty & 9) != 0) {
                    TextView conditionView = this.conditionText;
                    conditionColor = removed ? ViewDataBinding.getColorFromResource(conditionView, R.color.text_b5b5b7)
                            : ViewDataBinding.getColorFromResource(conditionView, R.color.black_99999b);
                    quantityLayoutVisibility = removed ? 8 : 0;
                    TextView stockView = this.stockText;
                    stockColor = removed ? ViewDataBinding.getColorFromResource(stockView, R.color.text_b5b5b7)
                            : ViewDataBinding.getColorFromResource(stockView, R.color.black_99999b);
                    TextView versionView = this.remarkText;
                    versionColor = removed ? ViewDataBinding.getColorFromResource(versionView, R.color.text_b5b5b7)
                            : ViewDataBinding.getColorFromResource(versionView, R.color.black_99999b);
                    TextView rarityView = this.rarityText;
                    rarityColor = removed ? ViewDataBinding.getColorFromResource(rarityView, R.color.text_b5b5b7)
                            : ViewDataBinding.getColorFromResource(rarityView, R.color.black_99999b);
                    removedActionVisibility = removed ? 0 : 8;
                    TextView nameView = this.nameText;
                    nameColor = removed ? ViewDataBinding.getColorFromResource(nameView, R.color.text_b5b5b7)
                            : ViewDataBinding.getColorFromResource(nameView, R.color.jhs_lv_1);
                    TextView locationView = this.locationText;
                    locationColor = removed ? ViewDataBinding.getColorFromResource(locationView, R.color.text_b5b5b7)
                            : ViewDataBinding.getColorFromResource(locationView, R.color.black_99999b);
                }
            }
        }
        BindingCommand minusCommand = null;
        BindingCommand plusCommand = null;
        BindingCommand actionCommand = null;
        // All three commands are built for the current product, so a new product or a new activity
        // rebuilds them. Without an activity they stay null.
        if ((dirty & 11) != 0 && sellerDetailActivity != null) {
            minusCommand = sellerDetailActivity.minusCommand(cardProduct);
            plusCommand = sellerDetailActivity.plusCommand(cardProduct);
            actionCommand = sellerDetailActivity.actionCommand(cardProduct);
        }
        // The preview command is built from the image URL, so it depends on both the product and
        // the adapter (mask 13).
        BindingCommand imageCommand = ((dirty & 13) == 0 || shopCardAdapter == null) ? null : shopCardAdapter.createPreviewClick(image);
        List<ImageInterceptor> transforms = null;
        if ((0x800000L & dirty) != 0 && shopCardAdapter != null) {
            transforms = shopCardAdapter.getTransforms();
        }
        // removedImage is the last argument to loadCardImage. It is non-null only for a removed
        // product; a live product loads with null there.
        String removedImage = (dirty & 13) != 0 && removed ? image : null;
        String stockString = null;
        if ((dirty & 0x1000000L) != 0) {
            // A null product shows a stock of 0 through the shop_stock format string.
            int productQuantity = cardProduct != null ? cardProduct.getProductQuantity() : 0;
            stockString = this.stockText.getResources().getString(R.string.shop_stock, Integer.valueOf(productQuantity));
        }
        List<ImageInterceptor> imageTransforms = (dirty & 13) != 0 && removed ? transforms : null;
        // Example: a removed product gets the card_removed text. A product with status 1 and
        // quantity 5 gets shop_stock formatted with 5. When mask 9 is clear the value stays null,
        // but it is not applied either.
        String statusString = (dirty & 9) != 0 ? removed ? this.stockText.getResources().getString(R.string.card_removed) : stockString : null;
        if ((9 & dirty) != 0) {
            // This group writes only values taken from the product, so it runs on mask 9. A change
            // of activity or adapter alone leaves these views untouched.
            this.container.setVisibility(quantityLayoutVisibility);
            this.conditionText.setTextColor(conditionColor);
            TextViewBindingAdapter.setText(this.conditionText, condition);
            TextViewBindingAdapter.setText(this.stockText, statusString);
            this.stockText.setTextColor(stockColor);
            TextViewBindingAdapter.setText(this.quantityText, quantityStr);
            this.removedActionText.setVisibility(removedActionVisibility);
            this.rarityText.setTextColor(rarityColor);
            TextViewBindingAdapter.setText(this.rarityText, rarity);
            this.locationText.setTextColor(locationColor);
            TextViewBindingAdapter.setText(this.locationText, location);
            this.locationText.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.nameText, nwName);
            this.nameText.setTextColor(nameColor);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.sellerText, productLan);
            this.sellerText.setVisibility(languageVisibility);
            TextViewBindingAdapter.setText(this.remarkText, versionNum);
            this.remarkText.setTextColor(versionColor);
        }
        if ((dirty & 11) != 0) {
            // The set button and the removed-action text share one action command.
            ViewBindingAdapters.setOnClick(this.setText, actionCommand);
            ViewBindingAdapters.setOnClick(this.minusButton, minusCommand);
            ViewBindingAdapters.setOnClick(this.plusButton, plusCommand);
            ViewBindingAdapters.setOnClick(this.removedActionText, actionCommand);
        }
        if ((dirty & 13) != 0) {
            ViewBindingAdapters.setOnClick(this.cardImage, imageCommand);
            CardImageView cardImageView = this.cardImage;
            // bg_err_image is resolved from the card image's context on each pass and passed as
            // the error drawable, together with the product's game and removedImage.
            CardImageBindingAdapter.loadCardImage(cardImageView, image, null, AppCompatResources.getDrawable(cardImageView.getContext(), R.drawable.bg_err_image), game, null, null, null, removedImage);
            // A removed product's picture goes through the adapter's transforms (grey), cached apart under its own tag.
            if (imageTransforms != null) {
                // The transforms are added one by one, in the adapter's list order.
                for (ImageInterceptor transform : imageTransforms) {
                    cardImageView.interceptor(transform);
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 12, 16 and 2 map to product, activity and adapter. Any other id returns false.
        if (12 == variableId) {
            setProduct((CardProduct) variable);
        } else if (16 == variableId) {
            setActivity((SellerDetailActivity) variable);
        } else if (2 == variableId) {
            setAdapter((ShopCardAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    private SellerProductBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes its shared views from fixed slots, including contentView from slot
        // 16 through viewsWithIds. The slot numbers must match the order mapBindings used.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[10], (TextView) bindings[7], (ConstraintLayout) bindings[16], (TextView) bindings[9], (TextView) bindings[15], (CardImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        // invalidateAll, at the end of this constructor, replaces -1 with the single full-rebind
        // bit.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.conditionText.setTag(null);
        this.stockText.setTag(null);
        this.setText.setTag(null);
        this.cardImage.setTag(null);
        GarlaNexLayout garlaNexLayout = (GarlaNexLayout) bindings[0];
        this.swipeLayout = garlaNexLayout;
        // Clearing each tag removes the marker that mapBindings used to find the view.
        garlaNexLayout.setTag(null);
        ImageView minusView = (ImageView) bindings[11];
        this.minusButton = minusView;
        minusView.setTag(null);
        TextView quantityView = (TextView) bindings[12];
        this.quantityText = quantityView;
        quantityView.setTag(null);
        ImageView plusView = (ImageView) bindings[13];
        this.plusButton = plusView;
        plusView.setTag(null);
        TextView removedActionView = (TextView) bindings[14];
        this.removedActionText = removedActionView;
        removedActionView.setTag(null);
        TextView rarityView = (TextView) bindings[6];
        this.rarityText = rarityView;
        rarityView.setTag(null);
        TextView locationView = (TextView) bindings[8];
        this.locationText = locationView;
        locationView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.sellerText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(view);
        // Queues a first full pass, so every view is bound once even if no variable is ever set.
        invalidateAll();
    }
}
