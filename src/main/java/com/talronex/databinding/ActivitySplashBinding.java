/*
 * Gives typed access to the views of the activity_splash layout, including a CountDownTextView and
 * an NImageView, through final fields that the constructor fills once. The class declares no
 * bindable variables, so nothing needs to be set after inflation. Instances come from inflate,
 * which creates the view hierarchy, or from bind, which wraps a hierarchy already inflated from
 * activity_splash.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.widget.CountDownTextView;
import com.vector.network.image.NImageView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final CountDownTextView countDownText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NImageView imageSplash;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * layoutRoot and frameLayout are both FrameLayout and are passed by position. Exchanging them
   * compiles but points each field at the other view.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutRoot, CountDownTextView countDownText, ConstraintLayout layoutContent,
      NImageView imageSplash, FrameLayout frameLayout, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownText = countDownText;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.imageSplash = imageSplash;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root therefore gets no
    // layout parameters from a container until the caller adds it somewhere.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding to this type. The view must have been inflated from
    // activity_splash for the cast to hold.
    return (ActivitySplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }
}
