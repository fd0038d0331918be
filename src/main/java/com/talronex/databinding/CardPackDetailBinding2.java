/*
 * Exposes the views of activity_card_pack_detail as final fields, together with two bound
 * variables, a CardPackDetailViewModel and a CardPackDetailActivity. Instances come from the
 * inflate overloads, which load that layout, or from bind, which wraps a root already inflated
 * from it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the ones that take it. The view fields are set once in the constructor, while the two variables
 * are set through the abstract setters and read back by the getters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.detail.CardPackDetailActivity;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.ScoreView;
import com.talronex.viewmodel.detail.CardPackDetailViewModel;
import com.vector.view.scrollable.ListView;

public abstract class CardPackDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final CardImageView cardImageView;

    @NonNull
    public final TextView titleText;

    /**
     * Typed only as the base View, so any kind of view in the layout can fill this slot, and
     * callers get only View methods unless they cast.
     */
    @NonNull
    public final View headerView;

    @NonNull
    public final ListView cardListView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final LinearLayout actionLayout;

    /**
     * One of two ScoreView fields, the other being conditionScoreView; nothing but constructor
     * position tells them apart.
     */
    @NonNull
    public final ScoreView scoreView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView setText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView rarityText;

    /**
     * copyTextView, copyTextView2 and copyTextView3 share one type and differ only in the
     * constructor argument each receives.
     */
    @NonNull
    public final CopyTextView copyTextView;

    @NonNull
    public final CopyTextView copyTextView2;

    @NonNull
    public final CopyTextView copyTextView3;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final ScoreView conditionScoreView;

    @Bindable
    public CardPackDetailViewModel mViewModel;

    @Bindable
    public CardPackDetailActivity mActivity;

    /**
     * Many parameters share a type: five LinearLayouts, seven TextViews, three CopyTextViews, two
     * ScoreViews and two plain Views. Arguments map to fields purely by position, so a caller that
     * swaps two same-typed views still compiles but leaves both fields pointing at the wrong
     * views.
     */
    public CardPackDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout,
        CardImageView cardImageView, TextView titleText, View headerView, ListView cardListView,
        LinearLayout infoLayout, LinearLayout priceLayout, LinearLayout ratingLayout,
        LinearLayout extraLayout, LinearLayout actionLayout, ScoreView scoreView, View dividerView,
        TextView nameText, TextView setText, TextView numberText, TextView rarityText,
        CopyTextView copyTextView, CopyTextView copyTextView2, CopyTextView copyTextView3,
        TextView priceText, TextView stockText, ScoreView conditionScoreView) {
        // The base class receives the binding component, the root and the count of observed local
        // fields before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.cardImageView = cardImageView;
        this.titleText = titleText;
        this.headerView = headerView;
        this.cardListView = cardListView;
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.ratingLayout = ratingLayout;
        this.extraLayout = extraLayout;
        this.actionLayout = actionLayout;
        this.scoreView = scoreView;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.setText = setText;
        this.numberText = numberText;
        this.rarityText = rarityText;
        this.copyTextView = copyTextView;
        this.copyTextView2 = copyTextView2;
        this.copyTextView3 = copyTextView3;
        this.priceText = priceText;
        this.stockText = stockText;
        this.conditionScoreView = conditionScoreView;
    }

    @NonNull
    public static CardPackDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component-only overload, which uses no parent and attachToParent false,
        // so the returned root is not yet in any hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardPackDetailBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardPackDetailBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates activity_card_pack_detail against parent; attachToParent true
        // adds the root to parent, false uses parent only for layout params.
        return ViewDataBinding.<CardPackDetailBinding2>inflateInternal(inflater, R.layout.activity_card_pack_detail, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static CardPackDetailBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CardPackDetailBinding2>inflateInternal(inflater, R.layout.activity_card_pack_detail, null, false, component);
    }

    public static CardPackDetailBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardPackDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_card_pack_detail; a view from
        // another layout does not yield this type.
        return (CardPackDetailBinding2)ViewDataBinding.bind(component, view, R.layout.activity_card_pack_detail);
    }

    public abstract void setViewModel(@Nullable CardPackDetailViewModel viewModel);

    @Nullable
    public CardPackDetailViewModel getViewModel() {
        // Returns whatever mViewModel holds, which is null before any assignment.
        return mViewModel;
    }

    public abstract void setActivity(@Nullable CardPackDetailActivity activity);

    @Nullable
    public CardPackDetailActivity getActivity() {
        // Returns whatever mActivity holds, which is null until it is assigned.
        return mActivity;
    }
}
