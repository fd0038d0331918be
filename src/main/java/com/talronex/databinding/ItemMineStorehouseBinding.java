/*
 * Connects the item_mine_storehouse layout to Java code. It keeps seven child views, among them a
 * CardImageView, a CopyTextView and a CardNameView, plus two bindable values: a
 * WarehouseProductInfo and a MineStorehouseFragment. Because the fragment itself is one of the
 * bound values, layout expressions can refer to it. inflate builds the tree and bind wraps an
 * existing one, and data goes in through abstract setters that a concrete subclass implements.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.WarehouseProductInfo;
import com.talronex.ui.page.entrepot.MineStorehouseFragment;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.CopyTextView;

public abstract class ItemMineStorehouseBinding extends ViewDataBinding {
    @NonNull
    public final CardImageView cardImage;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final CopyTextView copyText;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final CardNameView cardName;

    @Bindable
    public WarehouseProductInfo mProductInfo;

    /**
     * Keeps a reference to the fragment for as long as the binding holds this value. The field is
     * public and is read back unchanged by getFragment.
     */
    @Bindable
    public MineStorehouseFragment mFragment;

    /**
     * The seven views arrive already found in the tree and are kept final in parameter order. The
     * local field count is passed to the base class for its observer tracking.
     */
    public ItemMineStorehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardImageView cardImage, TextView codeText, TextView quantityText, TextView priceText, CopyTextView copyText,
            TextView languageText, CardNameView cardName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.codeText = codeText;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.copyText = copyText;
        this.languageText = languageText;
        this.cardName = cardName;
    }

    public abstract void setProductInfo(@Nullable WarehouseProductInfo productInfo);

    public abstract void setFragment(@Nullable MineStorehouseFragment fragment);

    @Nullable
    public WarehouseProductInfo getProductInfo() {
        return mProductInfo;
    }

    @Nullable
    public MineStorehouseFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static ItemMineStorehouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineStorehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineStorehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_mine_storehouse,
            root,
            attachToRoot,
            component
        );
    }

    /**
     * With no parent and attachToRoot false, the inflated root loses the layout parameters written
     * on it in the layout. This matters if the item depends on its width or height settings.
     */
    @NonNull
    @Deprecated
    public static ItemMineStorehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(
            inflater,
            R.layout.item_mine_storehouse,
            null,
            false,
            component
        );
    }

    /**
     * Uses DataBindingUtil's default component and expects a view inflated from
     * item_mine_storehouse.
     */
    public static ItemMineStorehouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineStorehouseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMineStorehouseBinding) bind(component, view, R.layout.item_mine_storehouse);
    }
}
