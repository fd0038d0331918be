/*
 * Binds the activity_mine_entrepot layout and exposes its views as typed fields: a scroll
 * container, a logo, text labels, several ConstraintLayout and LinearLayout sections, five
 * separator views and a footer label. It also holds two bindable variables, a
 * MineEntrepotViewModel and a MineEntrepotActivity. Code creates it with inflate, which builds a
 * fresh tree from the layout, or with bind, which attaches to a tree built from it earlier. The
 * non-deprecated overloads look up DataBindingUtil's default component and hand off to the
 * deprecated ones, which call ViewDataBinding and cast the result. The abstract setters then pass
 * the two variables to the implementing subclass.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.MineEntrepotActivity;
import com.talronex.viewmodel.user.MineEntrepotViewModel;

public abstract class MineEntrepotActivityBinding extends ViewDataBinding {

    /**
     * Holds the stored view model, as returned by getViewModel. Direct writes to this public field
     * skip setViewModel.
     */
    @Bindable
    public MineEntrepotViewModel mViewModel;

    @NonNull
    public final ConstraintLayout favoriteLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout addressLayout;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final ConstraintLayout shopLayout;

    @NonNull
    public final ConstraintLayout couponLayout;

    @NonNull
    public final ConstraintLayout orderLayout;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final LinearLayout sellerLayout;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final View separatorView2;

    @NonNull
    public final View separatorView1;

    @NonNull
    public final View separatorView4;

    @NonNull
    public final View separatorView3;

    @NonNull
    public final View separatorView5;

    @NonNull
    public final TextView footerText;

    /**
     * Declared among the view fields but not set by the constructor. It gets a value through
     * setActivity or by direct assignment, and getActivity returns it.
     */
    @Bindable
    public MineEntrepotActivity mActivity;

    @NonNull
    public final LinearLayout serviceLayout;

    @NonNull
    public final LinearLayout buyerLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final LinearLayout supportLayout;

    @NonNull
    public final ConstraintLayout settingsLayout;

    /**
     * Takes 28 views by position, including seven ConstraintLayouts, seven LinearLayouts, seven
     * TextViews and five plain Views. A misordered argument within one type compiles and binds the
     * field to the wrong view.
     */
    public MineEntrepotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout topLayout, ConstraintLayout orderLayout, ConstraintLayout addressLayout, ConstraintLayout couponLayout, ConstraintLayout favoriteLayout, ConstraintLayout shopLayout, ConstraintLayout settingsLayout, ImageView logoView, LinearLayout menuLayout, LinearLayout serviceLayout, LinearLayout cardLayout, LinearLayout sellerLayout, LinearLayout buyerLayout, LinearLayout historyLayout, LinearLayout supportLayout, NestedScrollView scrollView, TextView titleText, TextView balanceText, TextView nameText, TextView levelText, TextView pointsText, TextView noticeText, View separatorView1, View separatorView2, View separatorView3, View separatorView4, View separatorView5, TextView footerText) {
        // The base class receives the component, the root view and the count of observable local
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.orderLayout = orderLayout;
        this.addressLayout = addressLayout;
        this.couponLayout = couponLayout;
        this.favoriteLayout = favoriteLayout;
        this.shopLayout = shopLayout;
        this.settingsLayout = settingsLayout;
        this.logoView = logoView;
        this.menuLayout = menuLayout;
        this.serviceLayout = serviceLayout;
        this.cardLayout = cardLayout;
        this.sellerLayout = sellerLayout;
        this.buyerLayout = buyerLayout;
        this.historyLayout = historyLayout;
        this.supportLayout = supportLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.nameText = nameText;
        this.levelText = levelText;
        this.pointsText = pointsText;
        this.noticeText = noticeText;
        // The separators are assigned here in order 1 through 5, while their fields are declared
        // as 2, 1, 4, 3, 5. Only this constructor order decides which view each field holds.
        this.separatorView1 = separatorView1;
        this.separatorView2 = separatorView2;
        this.separatorView3 = separatorView3;
        this.separatorView4 = separatorView4;
        this.separatorView5 = separatorView5;
        this.footerText = footerText;
    }

    /**
     * Abstract, like setViewModel below; what a new value changes on screen is defined by the
     * subclass.
     */
    public abstract void setActivity(@Nullable MineEntrepotActivity activity);

    public abstract void setViewModel(@Nullable MineEntrepotViewModel viewModel);

    @Nullable
    public MineEntrepotViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public MineEntrepotActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static MineEntrepotActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineEntrepotActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // No parent and no attach: the scroll-based tree comes back detached, ready for
        // setContentView or similar.
        return (MineEntrepotActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_entrepot, null, false, _bindingComponent);
    }

    @NonNull
    public static MineEntrepotActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only fills in the default component; root and attachToRoot pass through untouched.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineEntrepotActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // A non-null root with attachToRoot false only lends layout params; with true, the tree is
        // added to root.
        return (MineEntrepotActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_entrepot, root, attachToRoot, _bindingComponent);
    }

    public static MineEntrepotActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineEntrepotActivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of an activity_mine_entrepot tree, and the result is cast to
        // this type.
        return (MineEntrepotActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_mine_entrepot);
    }
}
