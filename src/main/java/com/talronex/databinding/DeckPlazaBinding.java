/*
 * Connects the deck plaza screen's layout (activity_deck_plaza) to a DeckPlazaViewModel and a
 * DeckPlazaActivity. It keeps final references to nine of its views: an image, a search field,
 * three frames, a list with its empty-state text, and two side layouts. Every static inflate and
 * bind overload reaches ViewDataBinding with that layout id, and the non-deprecated ones fill in
 * DataBindingUtil's default component. The view model and activity sit in @Bindable fields that
 * the getters read directly and that abstract setters, implemented by a concrete subclass, must
 * write.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.deck.DeckPlazaActivity;
import com.talronex.viewmodel.deck.DeckPlazaViewModel;
import com.vector.view.scrollable.ListView;

public abstract class DeckPlazaBinding extends ViewDataBinding {
    @Bindable
    public DeckPlazaViewModel viewModel;
    @Bindable
    public DeckPlazaActivity activity;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final FrameLayout filterFrame;
    @NonNull
    public final FrameLayout sortFrame;
    @NonNull
    public final FrameLayout tabFrame;
    @NonNull
    public final ListView deckList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;

    /**
     * Argument order fixes which view lands in which field. The three FrameLayouts become the
     * filter, sort and tab frames in that order, and the two ConstraintLayouts become left and
     * then right. Swapping arguments of the same type would still compile but would wire the wrong
     * views.
     */
    public DeckPlazaBinding(Object o, View view, int i, ImageView imageView, EditText editText, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, ListView listView, TextView textView, ConstraintLayout layout, ConstraintLayout layout2) {
        super(o, view, i);
        this.imageView = imageView;
        this.searchEdit = editText;
        this.filterFrame = frameLayout;
        this.sortFrame = frameLayout2;
        this.tabFrame = frameLayout3;
        this.deckList = listView;
        this.emptyText = textView;
        this.leftLayout = layout;
        this.rightLayout = layout2;
    }

    @NonNull
    public static DeckPlazaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeckPlazaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeckPlazaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b, @Nullable Object o) {
        // Uses the component given in o instead of the default one; o may be null.
        return (DeckPlazaBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_deck_plaza, viewGroup, b, o);
    }

    @Deprecated
    @NonNull
    public static DeckPlazaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object o) {
        // Inflates detached, with no parent and attach set to false, so the caller must place the
        // returned root view into the hierarchy itself.
        return (DeckPlazaBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_deck_plaza, null, false, o);
    }

    public static DeckPlazaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeckPlazaBinding bind(@NonNull View view, @Nullable Object o) {
        // Gets the binding for a view tree that is already inflated, using this layout id, and
        // casts the result to DeckPlazaBinding.
        return (DeckPlazaBinding) ViewDataBinding.bind(o, view, R.layout.activity_deck_plaza);
    }

    /**
     * Returns the field unchanged, which is null until something assigns it.
     */
    @Nullable
    public DeckPlazaViewModel getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public DeckPlazaActivity getActivity() {
        return this.activity;
    }

    public abstract void setActivity(@Nullable DeckPlazaActivity activity);

    public abstract void setViewModel(@Nullable DeckPlazaViewModel viewModel);
}
