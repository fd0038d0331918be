/*
 * Base binding class for the activity_about layout, with one bindable AboutActivity variable and
 * no view fields. The inflate overloads without a component pass DataBindingUtil's default
 * component to those that take one, and each ends in ViewDataBinding.inflateInternal with the same
 * layout id. bindView follows the same pattern for a view that is already inflated. The setter is
 * abstract, so a concrete subclass supplies it.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.AboutActivity;

public abstract class AboutActivityBinding extends ViewDataBinding {
  @Bindable
  public AboutActivity mAboutActivity;

  public AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public AboutActivity getAboutActivity() {
    // Only reads the field; it returns null until a value has been set.
    return mAboutActivity;
  }

  public abstract void setAboutActivity(@Nullable AboutActivity aboutActivity);

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static AboutActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when bind returns a binding created for activity_about, so the view
    // must come from that layout.
    return (AboutActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_about);
  }
}
