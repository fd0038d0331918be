/*
 * Connects the views of the activity_add_entrepot_product layout to typed fields and carries two
 * bindable variables: an EntrepotViewModel and the AddEntrepotProductActivity. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind with it. That id is the only link between this class and its XML.
 * The variable setters are abstract, so a concrete subclass decides what storing a variable does,
 * while the getters only read the public fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.ui.page.entrepot.AddEntrepotProductActivity;
import com.talronex.viewmodel.entrepot.EntrepotViewModel;

public abstract class AddEntrepotProductBinding extends ViewDataBinding {
    @NonNull
    public final View firstDivider;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    /**
     * Holds the binding of an included layout rather than a plain view, so that layout's own views
     * are reached through this object. The same holds for toolbarLayout.
     */
    @NonNull
    public final BottomBarLayoutBinding bottomBarLayout;

    @NonNull
    public final RecyclerView productRecyclerView;

    @NonNull
    public final ViewProductHeaderBinding toolbarLayout;

    /**
     * Writing this public field directly skips setViewModel, so whatever the subclass does on set
     * never runs.
     */
    @Bindable
    public EntrepotViewModel viewModel;

    @Bindable
    public AddEntrepotProductActivity activity;

    /**
     * Parameters come in a different order from the field declarations: the two dividers, the
     * bottom bar, the list, the two layouts, the toolbar, then the five text views. Several of
     * them share a type, so swapping two still compiles but wires the wrong view.
     */
    public AddEntrepotProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View firstDivider, View secondDivider, BottomBarLayoutBinding bottomBarLayout,
            RecyclerView productRecyclerView, LinearLayout firstLayout, LinearLayout secondLayout,
            ViewProductHeaderBinding toolbarLayout, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView, TextView fifthTextView) {
        // The base class receives the component and root unchanged, and the count of local fields
        // is passed straight through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.firstLayout = firstLayout;
        this.firstTextView = firstTextView;
        this.secondDivider = secondDivider;
        this.secondLayout = secondLayout;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.bottomBarLayout = bottomBarLayout;
        this.productRecyclerView = productRecyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable EntrepotViewModel viewModel);

    /**
     * Returns the field as it is, which stays null until something assigns it.
     */
    @Nullable
    public EntrepotViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setActivity(@Nullable AddEntrepotProductActivity activity);

    @Nullable
    public AddEntrepotProductActivity getActivity() {
        return activity;
    }

    @NonNull
    public static AddEntrepotProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, so the layout is inflated with a null parent
        // and not attached. As with LayoutInflater generally, the root element's layout_
        // attributes then have no parent to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddEntrepotProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers choosing a parent need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddEntrepotProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which XML is inflated; attachToRoot true adds the new view tree to
        // root as well.
        return ViewDataBinding.<AddEntrepotProductBinding>inflateInternal(inflater, R.layout.activity_add_entrepot_product, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddEntrepotProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AddEntrepotProductBinding>inflateInternal(inflater, R.layout.activity_add_entrepot_product, null, false, component);
    }

    public static AddEntrepotProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddEntrepotProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class builds a binding for an already inflated view from the layout id, and the
        // cast narrows its ViewDataBinding result to this type.
        return (AddEntrepotProductBinding)bind(component, view, R.layout.activity_add_entrepot_product);
    }
}
