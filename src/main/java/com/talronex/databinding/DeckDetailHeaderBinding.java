/*
 * Declares the deck detail header's view fields and two bindable variables, plus static factories
 * that inflate or bind the view_header_deck_detail layout. Overloads without a component fall back
 * to DataBindingUtil's default component and then call inflateInternal or ViewDataBinding.bind for
 * that layout. The constructor fills every view field once from views passed in by a subclass.
 * setViewModel and setActivity are abstract, so storing a variable and refreshing the views falls
 * to a concrete subclass.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.talronex.R;
import com.talronex.ui.page.deck.DeckDetailActivity;
import com.talronex.ui.page.deck.ScrollingTextsView;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.viewmodel.deck.DeckDetailViewModel;

public abstract class DeckDetailHeaderBinding extends ViewDataBinding {
    /**
     * Public and bindable, so layout expressions refer to it by name; getViewModel returns this
     * field directly.
     */
    @Bindable
    public DeckDetailViewModel viewModel;
    @Bindable
    public DeckDetailActivity activity;
    /**
     * Each final view field is set only in the constructor and never reassigned, so it stays valid
     * for the binding's lifetime.
     */
    @NonNull
    public final CardImageView cardImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardImageView cardPreview;
    @NonNull
    public final ExpandableTextView descriptionView;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final FilterTextView filterText;
    @NonNull
    public final ScrollingTextsView scrollingTexts;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout topRow;
    @NonNull
    public final LinearLayout bottomRow;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final Space spacer;

    /**
     * _localFieldCount goes to the superclass and sets how many observed objects the binding can
     * track; the view arguments must match the fields in order.
     */
    public DeckDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CardImageView cardImage, ConstraintLayout rootLayout, CardImageView cardPreview, ExpandableTextView descriptionView, LinearLayout leftPanel, FrameLayout frameTop, FrameLayout frameBottom, FilterTextView filterText, ScrollingTextsView scrollingTexts, View divider, LinearLayout topRow, LinearLayout bottomRow, FrameLayout frameContainer, View separator, TextView titleText, TextView subtitleText, TextView priceText, TextView countText, TextView nameText, Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.rootLayout = rootLayout;
        this.cardPreview = cardPreview;
        this.descriptionView = descriptionView;
        this.leftPanel = leftPanel;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.filterText = filterText;
        this.scrollingTexts = scrollingTexts;
        this.divider = divider;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.frameContainer = frameContainer;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.nameText = nameText;
        this.spacer = spacer;
    }

    @Nullable
    public DeckDetailViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public DeckDetailActivity getActivity() {
        return activity;
    }

    /**
     * Abstract because updating the field alone would not mark anything dirty or schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable DeckDetailViewModel viewModel);

    public abstract void setActivity(@Nullable DeckDetailActivity activity);

    @NonNull
    public static DeckDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the overload that passes a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeckDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeckDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the header is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_deck_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeckDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the header is not attached anywhere until the caller adds
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_deck_detail, null, false, component);
    }

    public static DeckDetailHeaderBinding bind(@NonNull View view) {
        // Not marked non-null, unlike the inflate methods.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeckDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view belongs to view_header_deck_detail.
        return (DeckDetailHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_header_deck_detail);
    }
}
