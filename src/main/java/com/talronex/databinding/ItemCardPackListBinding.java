/*
 * Holds the views of the item_card_pack_list layout: an NImageView, a LinearLayout container, a
 * ScoreView and three TextViews. It also holds four separate bindable values: a
 * CardPackListDialog, an AuctionItemViewModel in model, a CardVersionInfo in model1 and a
 * CardPackListAdapter. Each value has a getter that reads its field directly and an abstract
 * setter implemented by a subclass. Inflation and binding go through ViewDataBinding with
 * R.layout.item_card_pack_list. DataBindingUtil's default component is used unless one is passed.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.CardPackListAdapter;
import com.talronex.model.CardVersionInfo;
import com.talronex.ui.dialog.CardPackListDialog;
import com.talronex.ui.widget.ScoreView;
import com.vector.network.image.NImageView;
import app.image.AuctionItemViewModel;

public abstract class ItemCardPackListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final NImageView image;
    @NonNull
    public final ScoreView scoreView;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @Bindable
    public CardPackListDialog dialog;
    /**
     * model and model1 hold unrelated types, AuctionItemViewModel and CardVersionInfo. getModel
     * and getModel1 read different fields, and neither value is derived from the other here.
     */
    @Bindable
    public AuctionItemViewModel model;
    @Bindable
    public CardVersionInfo model1;
    @Bindable
    public CardPackListAdapter adapter;

    /**
     * The parameter order starts with image and container and does not match the field order.
     * firstText, secondText and thirdText are adjacent TextViews, so reordering them compiles
     * silently and swaps the fields.
     */
    public ItemCardPackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NImageView image, LinearLayout container, ScoreView scoreView, TextView firstText,
            TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.image = image;
        this.scoreView = scoreView;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Deprecated
    @NonNull
    public static ItemCardPackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_pack_list, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ItemCardPackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_pack_list, null, false,
                component);
    }

    @NonNull
    public static ItemCardPackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardPackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCardPackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardPackListBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding returned by ViewDataBinding.bind is cast to this class.
        return (ItemCardPackListBinding) ViewDataBinding.bind(component, view, R.layout.item_card_pack_list);
    }

    @Nullable
    public CardPackListDialog getDialog() {
        return dialog;
    }

    /**
     * Abstract: the subclass supplies the body, and null is accepted.
     */
    public abstract void setDialog(@Nullable CardPackListDialog dialog);

    @Nullable
    public CardVersionInfo getModel1() {
        return model1;
    }

    /**
     * Sets the CardVersionInfo, not the AuctionItemViewModel; the subclass supplies the body.
     */
    public abstract void setModel1(@Nullable CardVersionInfo model1);

    @Nullable
    public AuctionItemViewModel getModel() {
        return model;
    }

    /**
     * Sets the AuctionItemViewModel held in model; null is accepted.
     */
    public abstract void setModel(@Nullable AuctionItemViewModel model);

    @Nullable
    public CardPackListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Abstract: the subclass supplies the body, and null is accepted.
     */
    public abstract void setAdapter(@Nullable CardPackListAdapter adapter);
}
