/*
 * Holds the views of the activity_main layout: an overlay, a bottom tab bar with two tab labels
 * and two containers, and a ViewPager. It also has bindable slots for a MainViewModel and the
 * MainActivity. Inflate overloads create the layout and bind overloads wrap an existing root; all
 * of them hand the activity_main id to ViewDataBinding. Both variables are read through plain
 * getters and written through abstract setters that a concrete subclass provides.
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

import viewmodel.MainViewModel;

import com.talronex.R;
import com.talronex.ui.page.main.MainActivity;
import com.talronex.ui.widget.bottomtab.BottomTabLayout;
import com.vector.view.pager.ViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @Bindable
    public MainViewModel viewModel;

    @Bindable
    public MainActivity activity;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final BottomTabLayout bottomTab;

    @NonNull
    public final TextView homeTab;

    @NonNull
    public final TextView mineTab;

    @NonNull
    public final LinearLayout homeContainer;

    @NonNull
    public final LinearLayout mineContainer;

    @NonNull
    public final ViewPager pager;

    /**
     * Fields are filled by position: the parameter named constraintLayout becomes overlay. The
     * first and second TextView become homeTab and mineTab, and the first and second LinearLayout
     * become homeContainer and mineContainer. Swapping same-typed arguments at the call site
     * compiles but pairs the wrong tab with the wrong container.
     */
    public ActivityMainBinding(Object obj,
                               View view, int i,
                               View constraintLayout,
                               BottomTabLayout bottomTabLayout,
                               TextView textView, TextView textView2,
                               LinearLayout linearLayout3,
                               LinearLayout linearLayout4, ViewPager viewPager) {

        super(obj, view, i);
        this.overlay = constraintLayout;
        this.bottomTab = bottomTabLayout;
        this.homeTab = textView;
        this.mineTab = textView2;
        this.homeContainer = linearLayout3;
        this.mineContainer = linearLayout4;
        this.pager = viewPager;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        // Supplies the default component. attachToParent true adds the root to viewGroup; false
        // with a null viewGroup returns a detached root.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object comp) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, viewGroup, attachToParent, comp);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object comp) {

        // No parent and no attachment, so the caller must place the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, comp);
    }

    public static ActivityMainBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object comp) {

        // The cast depends on the view coming from activity_main; a root from another layout does
        // not produce this type.
        return (ActivityMainBinding) ViewDataBinding.bind(comp, view, R.layout.activity_main);
    }

    @Nullable
    public MainViewModel getViewModel() {

        return viewModel;
    }

    /**
     * Abstract. getViewModel reads the public field directly, and this class never assigns it.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /**
     * Declared before getActivity. The order has no effect, because the getter reads the public
     * field rather than anything the setter keeps.
     */
    public abstract void setActivity(@Nullable MainActivity activity);

    @Nullable
    public MainActivity getActivity() {
        return activity;
    }
}
