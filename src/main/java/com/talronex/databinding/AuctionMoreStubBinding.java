/*
 * Gives typed access to the views of the viewstub_auction_more layout and holds an
 * AuctionMoreComponent variable for that layout's binding expressions. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The component reaches the layout only through the
 * abstract setComponent, while getComponent just reads the stored field.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.auction.components.AuctionMoreComponent;

public abstract class AuctionMoreStubBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreText;
  @Bindable
  public AuctionMoreComponent mComponent;

  public AuctionMoreStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreText = moreText;
  }

  @NonNull
  public static AuctionMoreStubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's top-level layout_* attributes are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuctionMoreStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionMoreStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AuctionMoreStubBinding>inflateInternal(inflater, R.layout.viewstub_auction_more, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AuctionMoreStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AuctionMoreStubBinding>inflateInternal(inflater, R.layout.viewstub_auction_more, null, false, bindingComponent);
  }

  public static AuctionMoreStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionMoreStubBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from viewstub_auction_more and casts ViewDataBinding's result
    // to this type.
    return (AuctionMoreStubBinding)bind(bindingComponent, view, R.layout.viewstub_auction_more);
  }

  @Nullable
  public AuctionMoreComponent getComponent() {
    return mComponent;
  }

  public abstract void setComponent(@Nullable AuctionMoreComponent component);
}
