/*
 * Binds one card product row by filling the views of ViewProductHeaderBinding from three
 * variables: a label, a CardProductNew and a CardItemPresenter. Each setter stores its value, ORs
 * a dirty bit and asks for a rebind. executeBindings then copies and clears the flags and
 * recomputes only the blocks whose masks match. Product changes refresh the images, names, texts
 * and their visibility. Handler changes rebuild click commands from the current product and decide
 * badge, icon and default-image visibility from whether uploads are enabled. Label changes redraw
 * only cardImage4.
 */
package com.talronex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.CardNameViewBinding;
import com.talronex.model.CardName;
import com.talronex.model.CardProductNew;
import com.talronex.model.Game;
import com.talronex.ui.page.common.card.CardItemPresenter;
import com.talronex.ui.widget.CardImageView;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import java.util.List;

public class CardProductBinding extends ViewProductHeaderBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only guideline1 is found by its id, into slot 12. The other slots are filled from the tags
     * that mapBindings reads while walking the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView badgeImage;
    @NonNull
    private final CardImageView cardImage4;
    @NonNull
    private final ImageView defaultImage;

    public CardProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 13-slot array, indexes 0 to 12, which the private
        // constructor casts into the view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CardProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, so onFieldChange has nothing to
        // handle. The slots 11, 12, 2, 1, 6, 7, 8, 10 and 9 feed the superclass constructor in its
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.talronex.ui.widget.CardImageView) bindings[1]
            , (com.talronex.ui.widget.CardNameView) bindings[6]
            , (com.talronex.ui.widget.CopyTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Each mapped view's tag is cleared once the view has been captured. Every view except the
        // one in slot 12, which was found by id, gets this treatment.
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.cardImage4 = (com.talronex.ui.widget.CardImageView) bindings[4];
        this.cardImage4.setTag(null);
        this.defaultImage = (android.widget.ImageView) bindings[5];
        this.defaultImage.setTag(null);
        this.icon.setTag(null);
        this.cardImage.setTag(null);
        this.cardName.setTag(null);
        this.copyText.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.numberText.setTag(null);
        // setRootTag ties the root back to this binding. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value, so the first pass
                // sees only 0x8. Every mask tested below (0xf, 0xa, 0xb, 0xe, 0xc) contains 0x8,
                // so every view gets bound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until executeBindings has copied and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids are matched against fixed numbers. Any other id returns false, telling the
        // caller that this layout has no such variable.
        if (5 == variableId) {
            setLabel((String) variable);
        } else if (18 == variableId) {
            setProduct((CardProductNew) variable);
        } else if (9 == variableId) {
            setHandler((CardItemPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        // Each setter stores its value, ORs its bit under the lock, notifies property listeners
        // with its variable id and requests a rebind. The views change only later, in
        // executeBindings.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.talronex.ui.page.common.card.CardItemPresenter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.talronex.model.CardProductNew Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during this pass sets a
            // fresh bit and a new rebind, instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.mLabel;
        CardProductNew product = this.mProduct;
        CardItemPresenter handler = this.mHandler;
        Uri productLocalPhoto = null;
        String productCardVersionRarity = null;
        String productProductLan = null;
        boolean productShowDefaultImage = false;
        List<CardName> productCardNames = null;
        String productCardVersionNumber = null;
        String userUploadPhotoPath = null;
        int cardImage4Visibility = 0;
        int productLanVisibility = 0;
        Game productGame = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa is product or invalidate-all. With a null product, every value keeps its default
            // (null strings, false), so cardImage4 and numberText both end up GONE.
            if ((dirtyFlags & 0xaL) != 0) {

                if (product != null) {
                    productLocalPhoto = product.getLocalPhoto();
                    productCardVersionRarity = product.getCardVersionRarity();
                    productProductLan = product.getProductLan();
                    productShowDefaultImage = product.getShowDefaultImage();
                    productCardNames = product.getCardNames();
                    productCardVersionNumber = product.getCardVersionNumber();
                    userUploadPhotoPath = product.getUserUploadPhotoPath();
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(productShowDefaultImage) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                boolean productLanIsNull = productProductLan == null;
                // product.showDefaultImage ? View.VISIBLE : View.GONE
                cardImage4Visibility = productShowDefaultImage ? android.view.View.VISIBLE : android.view.View.GONE;

                if ((dirtyFlags & 0xaL) != 0) {
                    if(productLanIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // product.productLan == null ? View.GONE : View.VISIBLE
                productLanVisibility = productLanIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // The game is read for a label change too (0xb), because cardImage4 is rebound from
            // both label and game.
            if ((dirtyFlags & 0xbL) != 0 && product != null) {
                productGame = product.getGame();
            }
        }

        boolean hnEnabled = false;
        boolean hnUnEnabled = false;
        BindingCommand cardImageOnClickCommand = null;
        BindingCommand imageOnClickCommand = null;
        BindingCommand cardImage4OnClickCommand = null;
        BindingCommand nameOnClickCommand = null;
        String handlerLabel = null;

        // Commands are rebuilt when product or handler changes, since each handler factory
        // receives the current product. With a null handler, every command stays null and
        // hnEnabled stays false.
        if ((dirtyFlags & 0xeL) != 0) {

                if (handler != null) {
                    cardImageOnClickCommand = handler.bindImage(product);
                    cardImage4OnClickCommand = handler.bindDefaultImage(product);
                    imageOnClickCommand = handler.bindClearImage(product);
                    hnEnabled = handler.isUploadEnabled();
                    nameOnClickCommand = handler.bindDetail(product);
                }

                if((dirtyFlags & 0xeL) != 0) {
                    // When uploads are enabled, this sets 0x2000 and 0x20000, and the next block
                    // adds 0x40. All three bits gate reads further down.
                    if(hnEnabled) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                hnUnEnabled = !hnEnabled;

            if ((dirtyFlags & 0xeL) != 0) {
                if(hnUnEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
                if (handler != null) {
                    handlerLabel = handler.getGameName();
                }
        }

        // On a handler-only change the product block was skipped, so productShowDefaultImage is
        // still false; 0x20000 re-reads it. Example: an enabled handler arrives while the product
        // has showDefaultImage true. Flags 0x4 gain 0x2000, 0x20000 and 0x40, the value is re-read
        // as true, and defaultImage becomes VISIBLE.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (product != null) {
                    productShowDefaultImage = product.getShowDefaultImage();
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(productShowDefaultImage) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        boolean productHasImage = false;
        // hasImage is read only when uploads are enabled, because both 0x2000 and 0x40 come from
        // hnEnabled being true. When uploads are disabled, the icon is gone regardless of the
        // image.
        if ((dirtyFlags & 0x2040L) != 0 && product != null) {
            productHasImage = product.hasImage();
        }

        int badgeImageVisibility = 0;
        int iconVisibility = 0;
        int defaultImageVisibility = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            // the icon is hidden while disabled or when the product has an image
            boolean iconGone = hnUnEnabled ? true : productHasImage;
            // Example: enabled with hasImage true gives badge VISIBLE and icon GONE. Disabled
            // gives badge, default image and icon all GONE.
            boolean badgeShown = hnEnabled ? productHasImage : false;
            boolean defaultImageShown = hnEnabled ? productShowDefaultImage : false;

            if ((dirtyFlags & 0xeL) != 0) {
                if (iconGone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (badgeShown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (defaultImageShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            badgeImageVisibility = badgeShown ? android.view.View.VISIBLE : android.view.View.GONE;
            iconVisibility = iconGone ? android.view.View.GONE : android.view.View.VISIBLE;
            defaultImageVisibility = defaultImageShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.bindCommand(this.nameText, nameOnClickCommand);
            // badgeImage and defaultImage share the clear-image command, so tapping either one
            // runs the same action.
            ViewBindingAdapters.bindCommand(this.badgeImage, imageOnClickCommand);
            this.badgeImage.setVisibility(badgeImageVisibility);
            ViewBindingAdapters.bindCommand(this.cardImage4, cardImage4OnClickCommand);
            ViewBindingAdapters.bindCommand(this.defaultImage, imageOnClickCommand);
            this.defaultImage.setVisibility(defaultImageVisibility);
            this.icon.setVisibility(iconVisibility);
            ViewBindingAdapters.bindCommand(this.cardImage, cardImageOnClickCommand);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardImage4.setVisibility(cardImage4Visibility);
            // cardImage gets the uploaded path, the local photo, a bg_err_image drawable and the
            // game. The trailing parameters are passed as null.
            CardImageBindingAdapter.bindCardImage(this.cardImage, userUploadPhotoPath, productLocalPhoto, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), productGame,  null,  null,  null,  null);
            CardNameViewBinding.bindCardNameData(this.cardName, productCardNames, null);
            TextViewBindingAdapter.setText(this.copyText, productCardVersionNumber);
            TextViewBindingAdapter.setText(this.priceText, productCardVersionRarity);
            TextViewBindingAdapter.setText(this.numberText, productProductLan);
            this.numberText.setVisibility(productLanVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Bound from label and game only, so a change to the label alone redraws cardImage4
            // and no other view.
            CardImageBindingAdapter.bindCardImage(this.cardImage4, label, null, null, productGame,  null,  null,  null,  null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null handler sets the subtitle text to null.
            TextViewBindingAdapter.setText(this.subtitleText, handlerLabel);
        }
    }
    // dirty flag: 0x1 label, 0x2 product, 0x4 handler, 0x8 invalidate all; higher bits are derived
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
