/*
 * Binds the card-list rating screen's layout (activity_card_list_rate) to a CardListRateViewModel
 * and a CardListRateActivity, and keeps final references to thirteen of its views, set once in the
 * constructor. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. The shorter overloads pass DataBindingUtil's
 * default component, and the deprecated ones take a component explicitly. The two @Bindable fields
 * are read through plain getters, and writing them is left to the abstract setters that a concrete
 * subclass supplies, so callers go through setViewModel and setActivity.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.detail.CardListRateActivity;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.ui.widget.ScoreView;
import com.talronex.viewmodel.detail.CardListRateViewModel;
import com.vector.view.pager.ViewPager;

public abstract class CardListRateBinding extends ViewDataBinding {
    /**
     * View model shown by the layout; it stays null until something assigns it, and getViewModel
     * returns it as is.
     */
    @Bindable
    public CardListRateViewModel viewModel;
    @Bindable
    public CardListRateActivity activity;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CardImageView cardImage;
    @NonNull
    public final FilterTextView filterText;
    @NonNull
    public final SlideIndicatorView indicatorView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CopyTextView copyTextName;
    @NonNull
    public final CopyTextView copyTextNumber;
    @NonNull
    public final CopyTextView copyTextRarity;
    @NonNull
    public final ScoreView scoreView;
    @NonNull
    public final ViewPager pager;

    /**
     * The first three arguments go unchanged to ViewDataBinding: the binding component, the root
     * view and the count of locally observed fields. The rest must be the layout's views in
     * exactly this order, because each is stored straight into its final field with no check, and
     * several share a type (two ConstraintLayouts, three CopyTextViews).
     */
    public CardListRateBinding(Object o, View view, int i, ConstraintLayout contentLayout, ConstraintLayout cardLayout, CoordinatorLayout layout, CardImageView image, FilterTextView text, SlideIndicatorView indicator, TextView titleText, TextView subtitleText, CopyTextView textName, CopyTextView textNumber, CopyTextView textRarity, ScoreView view2, ViewPager pager) {
        super(o, view, i);
        this.contentLayout = contentLayout;
        this.cardLayout = cardLayout;
        this.coordinatorLayout = layout;
        this.cardImage = image;
        this.filterText = text;
        this.indicatorView = indicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.copyTextName = textName;
        this.copyTextNumber = textNumber;
        this.copyTextRarity = textRarity;
        this.scoreView = view2;
        this.pager = pager;
    }

    @NonNull
    public static CardListRateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent. If no default component was ever set on DataBindingUtil, the
        // component passed along is null.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardListRateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // As with LayoutInflater.inflate, b decides whether the inflated root is attached to
        // viewGroup, and a non-null viewGroup supplies its layout parameters.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardListRateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b, @Nullable Object o) {
        return (CardListRateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_card_list_rate, viewGroup, b, o);
    }

    @Deprecated
    @NonNull
    public static CardListRateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object o) {
        return (CardListRateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_card_list_rate, null, false, o);
    }

    public static CardListRateBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_card_list_rate, because the two-argument
        // form casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardListRateBinding bind(@NonNull View view, @Nullable Object o) {
        return (CardListRateBinding) ViewDataBinding.bind(o, view, R.layout.activity_card_list_rate);
    }

    @Nullable
    public CardListRateViewModel getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public CardListRateActivity getActivity() {
        return this.activity;
    }

    /**
     * Left abstract for a concrete subclass, which is expected to store the value in the activity
     * field that getActivity reads.
     */
    public abstract void setActivity(@Nullable CardListRateActivity activity);

    public abstract void setViewModel(@Nullable CardListRateViewModel viewModel);
}
