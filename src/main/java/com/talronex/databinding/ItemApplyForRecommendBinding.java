/*
 * Wraps one inflated item_apply_for_recommend view, which has a CardImageView, a ScoreView and
 * three TextViews. It also holds three bindable inputs: a GameCard, an Integer score and a
 * RecommendAdapter2. Each getter returns its field as is, and each setter is abstract and left to
 * a subclass. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.item_apply_for_recommend, and the no-component forms substitute DataBindingUtil's
 * default component.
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
import com.talronex.adapter.RecommendAdapter2;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.ScoreView;

public abstract class ItemApplyForRecommendBinding extends ViewDataBinding {
    @NonNull
    public final CardImageView cardImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ScoreView scoreView;
    @NonNull
    public final TextView titleText;
    @Bindable
    public GameCard gameCard;
    /**
     * The score is a boxed Integer, so getScore can return null. Unboxing that null into an int at
     * a call site throws NullPointerException.
     */
    @Bindable
    public Integer score;
    @Bindable
    public RecommendAdapter2 recommendAdapter;

    /**
     * The parameter order is cardImage, countText, scoreView, priceText, titleText, which differs
     * from the field order. The three TextViews are interchangeable to the compiler, so a
     * positional mix-up compiles and binds the wrong text view.
     */
    public ItemApplyForRecommendBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardImageView cardImage, TextView countText, ScoreView scoreView,
            TextView priceText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.countText = countText;
        this.priceText = priceText;
        this.scoreView = scoreView;
        this.titleText = titleText;
    }

    @Deprecated
    @NonNull
    public static ItemApplyForRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_apply_for_recommend under root. Whether the view is attached
        // depends on attachToRoot, and a null component is passed through.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_apply_for_recommend, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ItemApplyForRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The item is inflated with no parent and is not attached; the caller places it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_apply_for_recommend, null, false,
                component);
    }

    @NonNull
    public static ItemApplyForRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApplyForRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemApplyForRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemApplyForRecommendBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The general binding returned by ViewDataBinding.bind is cast to this class.
        return (ItemApplyForRecommendBinding) ViewDataBinding.bind(component, view, R.layout.item_apply_for_recommend);
    }

    @Nullable
    public GameCard getGameCard() {
        return gameCard;
    }

    /**
     * Abstract: the subclass supplies the body, and null is accepted.
     */
    public abstract void setGameCard(@Nullable GameCard gameCard);

    @Nullable
    public Integer getScore() {
        return score;
    }

    /**
     * Accepts null, which getScore will then return as null.
     */
    public abstract void setScore(@Nullable Integer score);

    @Nullable
    public RecommendAdapter2 getRecommendAdapter() {
        return recommendAdapter;
    }

    /**
     * Abstract: the subclass supplies the body, and null is accepted.
     */
    public abstract void setRecommendAdapter(@Nullable RecommendAdapter2 adapter);
}
