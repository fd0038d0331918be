/*
 * Binds the activity_shop_owner_confirm layout, a form of sixteen TextViews, five EditTexts, five
 * NImageViews and one CheckBox, to two bindable variables: a BusinessInfoViewModel and a
 * ShopOwnerConfirmActivity. The numbered fields are filled by position in the constructor, so
 * their numbers follow constructor order rather than declaration order. Instances are built by
 * inflate from the layout or by bind from an existing tree. The short overloads add
 * DataBindingUtil's default component and pass through to the deprecated ones, which call
 * ViewDataBinding and cast the result.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.ShopOwnerConfirmActivity;
import com.talronex.viewmodel.user.BusinessInfoViewModel;
import com.vector.network.image.NImageView;

public abstract class ShopOwnerConfirmActivityBinding extends ViewDataBinding {

    /**
     * Read via getViewModel. Assigning the field directly bypasses setViewModel.
     */
    @Bindable
    public BusinessInfoViewModel mViewModel;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final NImageView imageView4;

    @NonNull
    public final NImageView imageView5;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final TextView textView6;

    /**
     * Declared among the view fields but not filled by the constructor. It holds whatever activity
     * was stored, which getActivity returns.
     */
    @Bindable
    public ShopOwnerConfirmActivity mActivity;

    @NonNull
    public final NImageView imageView3;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final NImageView imageView2;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final NImageView imageView1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView14;

    public ShopOwnerConfirmActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView1, TextView textView2, EditText editText1, TextView textView3, TextView textView4, CheckBox checkBox, TextView textView5, NImageView imageView1, NImageView imageView2, NImageView imageView3, TextView textView6, NImageView imageView4, EditText editText2, TextView textView7, TextView textView8, EditText editText3, TextView textView9, EditText editText4, TextView textView10, TextView textView11, TextView textView12, NImageView imageView5, TextView textView13, TextView textView14, TextView textView15, EditText editText5, TextView textView16) {
        // _localFieldCount tells the base class how many observable local fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.editText1 = editText1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.checkBox = checkBox;
        this.textView5 = textView5;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView6 = textView6;
        this.imageView4 = imageView4;
        this.editText2 = editText2;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.editText3 = editText3;
        this.textView9 = textView9;
        this.editText4 = editText4;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.imageView5 = imageView5;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.editText5 = editText5;
        this.textView16 = textView16;
    }

    /**
     * Abstract; the subclass decides how the activity and the view model reach the form's views,
     * and either may be set to null.
     */
    public abstract void setActivity(@Nullable ShopOwnerConfirmActivity activity);

    public abstract void setViewModel(@Nullable BusinessInfoViewModel viewModel);

    @Nullable
    public BusinessInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ShopOwnerConfirmActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ShopOwnerConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Trace: the default component is looked up, then inflateInternal runs with a null parent
        // and attachToRoot false, giving a detached form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopOwnerConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ShopOwnerConfirmActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_owner_confirm, null, false, _bindingComponent);
    }

    @NonNull
    public static ShopOwnerConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given and adds only the default component, which is null
        // unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopOwnerConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With a non-null root and false, the root only provides layout params; with true, the
        // form is added to it.
        return (ShopOwnerConfirmActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_owner_confirm, root, attachToRoot, _bindingComponent);
    }

    public static ShopOwnerConfirmActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopOwnerConfirmActivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of an activity_shop_owner_confirm tree, for example an
        // activity's content view. The returned binding is cast to this type.
        return (ShopOwnerConfirmActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_shop_owner_confirm);
    }
}
