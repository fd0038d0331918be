/*
 * Binds one wish-list product card. A Product fills the names, price, score, cover image and the
 * collect label on countText, and a WishListAdapter supplies the cover's corner shaper plus,
 * through its fragment, the click command and whether countText is shown. Bit 0x1 marks the
 * product, 0x2 the adapter and 0x4 a full invalidation. executeBindings snapshots and clears those
 * bits under the lock and recomputes only the groups they select.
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

import app.image.CornerShaper;

import com.talronex.R;
import com.talronex.adapter.WishListAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.model.Product;
import com.talronex.ui.page.user.wish.WishListFragment;
import com.talronex.ui.widget.ScoreView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class WishItemBinding extends ItemWishPackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * top1 and top2 carry no binding expressions; mapBindings finds them by id and puts them in
     * slots 7 and 8, and they reach the superclass as plain Views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top1, 7);
        sViewsWithIds.put(R.id.top2, 8);
    }

    /**
     * Every bit starts set, so bindings count as pending until the first pass; invalidateAll in
     * the constructor then sets 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public WishItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 slots, with the root ConstraintLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WishItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (TextView) bindings[2]
            , (NImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ScoreView) bindings[4]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.nameText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.scoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies inside the 0x5, 0x6 and 0x7 masks, so every group is rebound.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProduct(@Nullable Product product) {
        // 12 is the id that setVariable routes here; the field is set before the rebind request so
        // that the next pass reads it.
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable WishListAdapter wishListAdapter) {
        // Same pattern, with bit 0x2 and id 16.
        this.adapter = wishListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so that a change made during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = this.product;
        String nameCn = null;
        WishListAdapter adapter = this.adapter;
        String numberStr = null;
        String nameOri = null;
        float scoreNum = 0f;
        String image = null;
        String countStr = null;
        Drawable wishDrawable = null;
        Drawable countDrawable = null;
        BindingCommand bindingCommand = null;
        CornerShaper cornerShaper = null;
        boolean property = false;
        boolean property1 = false;
        int priceVisibility = 0;
        Drawable drawable1 = null;
        boolean wishfragmentIsOwnCollection = false;
        WishListFragment wishFragment = null;
        int countTextVIsible = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // The product group. A null product leaves the names and price null, the score 0 and
            // inWishList false, so the card shows the not-collected label and icon.
            if ((dirtyFlags & 0x5L) != 0) {

                if (product != null) {
                    // read product.nameCN
                    nameCn = product.getNameCN();
                    // read product.scoreNum
                    scoreNum = product.getScoreNum();
                    // read product.numberStr
                    numberStr = product.getNumberStr();
                    // read product.nameOri
                    nameOri = product.getNameOri();
                    // read product.inWishList
                    property = product.getInWishList();
                }


                            // These bits are written only to the local copy, since mDirtyFlags was
                            // already cleared.
                            if(property) {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x200L;
                            }
                            if((dirtyFlags & 0x5L) != 0) {
                                if(property) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                            }

                        // read numberStr == null
                        property1 = numberStr == null;

                        // read countText.getResources().getString(property ? R.string.common_collectioned : R.string.common_collection)
                        countStr = countText.getResources().getString(property ? R.string.common_collectioned : R.string.common_collection);
                        // read AppCompatResources.getDrawable(countText.getContext(),property ? R.drawable.jhs_bg_light_18 : R.drawable.jhs_bg_page_18)
                        wishDrawable = AppCompatResources.getDrawable(countText.getContext(), property ? R.drawable.jhs_bg_light_18 : R.drawable.jhs_bg_page_18);
                        // read property ? null : AppCompatResources.getDrawable(countText.getContext(),R.drawable.svg_collect_dy)
                        countDrawable = property ? null : AppCompatResources.getDrawable(countText.getContext(), R.drawable.svg_collect_dy);

                if ((dirtyFlags & 0x5L) != 0) {
                    if(property1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read property1 ? View.GONE : View.VISIBLE
                        priceVisibility = property1 ? View.GONE : View.VISIBLE;
            }
                // The image and the decoration are read for any dirty bit, because the cover load
                // depends on both the product and the adapter.
                if (product != null) {
                    // read product.image
                    image = product.getImage();
                }
                if (adapter != null) {
                    // read adapter.decoration
                    cornerShaper = adapter.getDecoration();
                }

            // The adapter group. With a null adapter or a null fragment, the command stays null
            // and isOwnCollection stays false.
            if ((dirtyFlags & 0x6L) != 0) {

                if (adapter != null) {
                    // read adapter.getFragment()
                    wishFragment = adapter.getFragment();
                }

                if (wishFragment != null) {
                    // read wishFragment.getClickBinder()
                    bindingCommand = wishFragment.getClickBinder();
                    // read wishFragment.isOwnCollection()
                    wishfragmentIsOwnCollection = wishFragment.isOwnCollection();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(wishfragmentIsOwnCollection) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                        // read wishFragmentIsOwnCollection ? View.VISIBLE : View.GONE
                        countTextVIsible = wishfragmentIsOwnCollection ? View.VISIBLE : View.GONE;
            }
        }
        // countText's text, background and start icon follow the product bits, while its
        // visibility and click follow the adapter bits. Changing only the adapter therefore leaves
        // the label as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                    TextViewBindingAdapter.setText(this.nameText, nameCn);
                    TextViewBindingAdapter.setText(this.priceText, numberStr);
                    this.priceText.setVisibility(priceVisibility);
                    ViewBindingAdapter.setBackground(this.countText, wishDrawable);
                    TextViewBindingAdapter.setText(this.countText, countStr);
                    TextViewBindingAdapter.setDrawableStart(this.countText, countDrawable);
                    // The product itself is also handed to ListBindingAdapter.bindProduct for
                    // countText.
                    ListBindingAdapter.bindProduct(this.countText, product);
                    TextViewBindingAdapter.setText(this.statusText, nameOri);
                    ScoreViewBindings.bindScore(this.scoreView, scoreNum);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    // bg_pack is fetched on each pass and passed as the sixth loading option, next
                    // to the cornerShaper.
                    drawable1 = AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.bg_pack);
                    ImageBindingAdapter.loadImage(this.coverImage, image, null, null, null, null, drawable1, null, null, null, null, cornerShaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.countText.setVisibility(countTextVIsible);
                // A null command from a missing fragment is passed through to bindClick as null.
                ViewBindingAdapters.bindClick(this.countText, bindingCommand);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 12 and 16 are accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setProduct((Product) variable);
        }
        else if (16 == variableId) {
            setAdapter((WishListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
