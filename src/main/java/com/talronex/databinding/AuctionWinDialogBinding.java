/*
 * Holds typed references to the three named views of the dialog_auction_win layout, one image and
 * two text views, plus one bindable variable of type OrderActionDialog. Callers get an instance
 * from inflate, which builds a new view tree from that layout, or from bind, which wraps a tree
 * already built from it. When no component is given, both routes supply DataBindingUtil's default
 * component and end in a ViewDataBinding call. After that, setAuctionItem hands the variable to
 * the binding, and the concrete subclass decides how it reaches the views.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.auction.OrderActionDialog;

public abstract class AuctionWinDialogBinding extends ViewDataBinding {

    /**
     * Read back by getAuctionItem. Assigning this public field directly skips setAuctionItem, so
     * whatever that setter does to refresh the layout does not run.
     */
    @Bindable
    public OrderActionDialog mAuctionItem;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final ImageView imageView;

    public AuctionWinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView1, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public abstract void setAuctionItem(@Nullable OrderActionDialog auctionItem);

    @Nullable
    public OrderActionDialog getAuctionItem() {
        return mAuctionItem;
    }

    @NonNull
    public static AuctionWinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuctionWinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the tree is built without parent layout params and
        // left detached for the caller to attach, for example as dialog content.
        return (AuctionWinDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_auction_win, null, false, _bindingComponent);
    }

    @NonNull
    public static AuctionWinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuctionWinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (AuctionWinDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_auction_win, root, attachToRoot, _bindingComponent);
    }

    public static AuctionWinDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuctionWinDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of a tree inflated from dialog_auction_win, and the cast
        // assumes the returned binding is of this type.
        return (AuctionWinDialogBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_auction_win);
    }
}
