/*
 * Holds typed references to the views of the fragment_me layout, plus two bindable values, a
 * MeFragment and a MeViewModel. The static inflate and bind methods are the entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_me, and both
 * bind overloads end in ViewDataBinding.bind with that layout id. When no component is given,
 * DataBindingUtil's default component is used. The class is abstract and leaves both setters open,
 * so every instance these methods return is a concrete subclass. View fields are final and fixed
 * at construction, while the two bindable fields start null.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.talronex.R;
import com.talronex.ui.page.main.me.MeFragment;
import com.talronex.ui.widget.RankImageView;
import com.talronex.viewmodel.main.me.MeViewModel;
import com.vector.network.image.NImageView;

/**
 * Abstract, so each instance is a subclass that supplies setFragment and setMeViewModel.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintPanel;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Public and bindable, so code can assign it directly, but a direct write skips whatever the
     * subclass's setFragment does; it is null until set.
     */
    @Bindable
    public MeFragment fragment;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerSeven;
    @NonNull
    public final View dividerSix;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerEight;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final GridLayout gridLayout;
    @NonNull
    public final GridLayout gridLayoutSecond;
    @NonNull
    public final NImageView imageView;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RankImageView rankImage;
    @NonNull
    public final LinearLayout rowFive;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowSeven;
    @NonNull
    public final LinearLayout rowSix;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final View separatorBottom;
    @NonNull
    public final View separatorTop;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView statsLabel;
    @NonNull
    public final GridLayout statsGrid;
    @NonNull
    public final LinearLayout statsRow;
    @NonNull
    public final LinearLayout statsRowTwo;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueFive;
    @NonNull
    public final TextView valueFour;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueSeven;
    @NonNull
    public final TextView valueSix;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView valueTwo;
    /**
     * Same rule as fragment: null until setMeViewModel or a direct write, and a direct write
     * bypasses the setter.
     */
    @Bindable
    public MeViewModel meViewModel;

    /**
     * Stores each view by name, so the order of the assignments below does not matter. The
     * parameter order is fixed, from imageView first to footerRow last, and differs from the field
     * order. Many parameters share a type, such as the eight divider views or the seven value
     * TextViews. Passing two of them swapped compiles without error and wires the wrong view to a
     * field. fragment and meViewModel are not constructor arguments.
     */
    public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NImageView imageView, GridLayout gridLayout, LinearLayout linearLayout,
            TextView textView, View separatorTop, View separatorBottom,
            GridLayout gridLayoutSecond, TextView titleText, View dividerOne, View dividerTwo,
            LinearLayout rowOne, LinearLayout rowTwo, TextView labelOne, TextView labelTwo,
            LinearLayout rowThree, ConstraintLayout contentLayout, LinearLayout rowFour,
            TextView labelThree, LinearLayout rowFive, LinearLayout rowSix, TextView valueOne,
            TextView valueTwo, ConstraintLayout constraintPanel, RankImageView rankImage,
            NestedScrollView scrollContainer, GridLayout statsGrid, LinearLayout statsRow,
            TextView statsLabel, LinearLayout statsRowTwo, View dividerThree, View dividerFour,
            LinearLayout rowSeven, TextView labelFour, View dividerFive, TextView valueThree,
            TextView valueFour, TextView valueFive, TextView valueSix, TextView valueSeven,
            View dividerSix, View dividerSeven, View dividerEight, LinearLayout footerRow) {
        // Java requires the super call first. The binding component, root view and
        // _localFieldCount are handed to ViewDataBinding unchanged, and the final view fields are
        // assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintPanel = constraintPanel;
        this.contentLayout = contentLayout;
        this.dividerFive = dividerFive;
        this.dividerFour = dividerFour;
        this.dividerOne = dividerOne;
        this.dividerSeven = dividerSeven;
        this.dividerSix = dividerSix;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
        this.dividerEight = dividerEight;
        this.footerRow = footerRow;
        this.gridLayout = gridLayout;
        this.gridLayoutSecond = gridLayoutSecond;
        this.imageView = imageView;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.linearLayout = linearLayout;
        this.rankImage = rankImage;
        this.rowFive = rowFive;
        this.rowFour = rowFour;
        this.rowOne = rowOne;
        this.rowSeven = rowSeven;
        this.rowSix = rowSix;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
        this.separatorBottom = separatorBottom;
        this.separatorTop = separatorTop;
        this.scrollContainer = scrollContainer;
        this.statsLabel = statsLabel;
        this.statsGrid = statsGrid;
        this.statsRow = statsRow;
        this.statsRowTwo = statsRowTwo;
        this.textView = textView;
        this.titleText = titleText;
        this.valueFive = valueFive;
        this.valueFour = valueFour;
        this.valueOne = valueOne;
        this.valueSeven = valueSeven;
        this.valueSix = valueSix;
        this.valueThree = valueThree;
        this.valueTwo = valueTwo;
    }

    /**
     * Inflates R.layout.fragment_me. With attachToRoot true, LayoutInflater adds the new view to
     * root. With false, a non-null root only supplies layout parameters. The component may be null
     * and is passed through as is.
     */
    @Deprecated
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot,
                component);
    }

    /**
     * Passes a null root and false for attach, so the view is inflated without a parent and gets
     * no layout parameters from one; the caller adds it to a hierarchy.
     */
    @Deprecated
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, null, false,
                component);
    }

    /**
     * Same as the two-argument form with DataBindingUtil's default component, so the result has no
     * parent and is not attached.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Keeps the caller's root and attach choice and only fills in the default component before
     * delegating to the four-argument form.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view, using the default component.
     */
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result is cast to this
        // class here.
        return (FragmentMeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_me);
    }

    @Nullable
    public MeViewModel getMeViewModel() {
        return meViewModel;
    }

    @Nullable
    public MeFragment getFragment() {
        return fragment;
    }

    /**
     * Abstract: each concrete binding supplies the body. The parameter accepts null.
     */
    public abstract void setFragment(@Nullable MeFragment fragment);

    public abstract void setMeViewModel(@Nullable MeViewModel vm);
}
