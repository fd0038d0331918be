/*
 * Binds the item_mine_storehouse_fail layout to a FailProductInfo and keeps final references to
 * nine of its views, two of which are CopyTextView fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. The overloads without a component argument use DataBindingUtil's default
 * component. getFailProduct reads the field directly, while setFailProduct is abstract, so a
 * concrete subclass decides how a new value reaches these views.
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
import com.talronex.model.FailProductInfo;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.CopyTextView;

public abstract class MineStorehouseFailBinding extends ViewDataBinding {
    @NonNull
    public final CardImageView cardImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    /**
     * idText and reasonText are typed as CopyTextView, so the constructor takes them as their own
     * parameters, separate from the plain TextViews.
     */
    @NonNull
    public final CopyTextView idText;
    @NonNull
    public final CopyTextView reasonText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final CardNameView cardName;
    /**
     * Public and mutable; assigning it directly skips setFailProduct and whatever that setter
     * does.
     */
    @Bindable
    public FailProductInfo failProduct;

    @Nullable
    public FailProductInfo getFailProduct() {
        return this.failProduct;
    }

    /**
     * Abstract; getFailProduct only returns the field as last written, whether by this setter or
     * by a direct assignment.
     */
    public abstract void setFailProduct(@Nullable FailProductInfo failProductInfo);

    /**
     * Same-typed parameters are matched by position: textView goes to titleText, textView2 to
     * sellerText, textView3 to priceText, textView4 to dateText and textView5 to statusText, while
     * copyTextView goes to idText and copyTextView2 to reasonText. Swapping two of the same type
     * compiles but wires the wrong view. obj and i pass unchanged to ViewDataBinding.
     */
    public MineStorehouseFailBinding(Object obj, View view, int i, CardImageView cardImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, CopyTextView copyTextView, CopyTextView copyTextView2, TextView textView5, CardNameView cardNameView) {
        super(obj, view, i);
        this.cardImage = cardImageView;
        this.titleText = textView;
        this.sellerText = textView2;
        this.priceText = textView3;
        this.dateText = textView4;
        this.idText = copyTextView;
        this.reasonText = copyTextView2;
        this.statusText = textView5;
        this.cardName = cardNameView;
    }

    @NonNull
    public static MineStorehouseFailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineStorehouseFailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is the attach-to-parent flag: true adds the root to viewGroup, false leaves
        // it for the caller to add.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineStorehouseFailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MineStorehouseFailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_mine_storehouse_fail, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static MineStorehouseFailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (MineStorehouseFailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_mine_storehouse_fail, null, false, obj);
    }

    public static MineStorehouseFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineStorehouseFailBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps a view that is already inflated, and the cast assumes it came from
        // item_mine_storehouse_fail.
        return (MineStorehouseFailBinding) ViewDataBinding.bind(obj, view, R.layout.item_mine_storehouse_fail);
    }
}
