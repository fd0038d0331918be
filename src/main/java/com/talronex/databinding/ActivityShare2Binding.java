/*
 * Binds the activity_share2 layout, holding its share title, three share option rows, containers,
 * link text, bottom bar and a WebView. Its one bindable variable is the ShareActivity2 instance.
 * Inflate overloads build the layout and bind overloads wrap an existing root, all through
 * ViewDataBinding with the activity_share2 id. The variable is read through getActivity, and a
 * concrete subclass implements setActivity.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.ShareActivity2;

public abstract class ActivityShare2Binding extends ViewDataBinding {

    @NonNull
    public final TextView shareTitle;

    @NonNull
    public final LinearLayout shareWechat;

    @NonNull
    public final LinearLayout shareMoments;

    @NonNull
    public final LinearLayout shareQq;

    @NonNull
    public final ConstraintLayout shareContainer;

    @NonNull
    public final TextView linkText;

    /**
     * A WebView held by the binding. Its lifetime follows the inflated layout, not this object.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Exposed through getActivity and setActivity, not through accessors named after the field.
     */
    @Bindable
    public ShareActivity2 shareActivity;

    /**
     * Assignment is positional. textView1 becomes shareTitle, and the first three LinearLayouts
     * become shareWechat, shareMoments and shareQq in that order. textView4 becomes linkText, and
     * the last two LinearLayouts become bottomBar and contentLayout. Reordering same-typed
     * arguments compiles but swaps which share option each field points at.
     */
    public ActivityShare2Binding(Object obj, View view, int i,
                                 TextView textView1,
                                 LinearLayout linearLayout1,
                                 LinearLayout linearLayout2,
                                 LinearLayout linearLayout3,
                                 ConstraintLayout constraintLayout,
                                 TextView textView4,
                                 WebView webView,
                                 LinearLayout linearLayout4,
                                 LinearLayout linearLayout5) {

        super(obj, view, i);
        this.shareTitle = textView1;
        this.shareWechat = linearLayout1;
        this.shareMoments = linearLayout2;
        this.shareQq = linearLayout3;
        this.shareContainer = constraintLayout;
        this.linkText = textView4;
        this.webView = webView;
        this.bottomBar = linearLayout4;
        this.contentLayout = linearLayout5;
    }

    @NonNull
    public static ActivityShare2Binding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        // Default component. attachToParent true adds the root to viewGroup; false with a null
        // viewGroup gives a detached root.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object comp) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share2, viewGroup, attachToParent, comp);
    }

    @Deprecated
    @NonNull
    public static ActivityShare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object comp) {

        // Null parent and false, so the caller must place the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share2, null, false, comp);
    }

    public static ActivityShare2Binding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShare2Binding bind(@NonNull View view, @Nullable Object comp) {

        // The cast holds only for views inflated from activity_share2.
        return (ActivityShare2Binding) ViewDataBinding.bind(comp, view, R.layout.activity_share2);
    }

    @Nullable
    public ShareActivity2 getActivity() {

        // Returns the shareActivity field, which this class never writes itself.
        return shareActivity;
    }

    public abstract void setActivity(@Nullable ShareActivity2 activ);
}
