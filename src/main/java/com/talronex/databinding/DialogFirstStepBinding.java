/*
 * Gives typed access to the views of the dialog_first_step layout, including a ListView from
 * com.vector.view.scrollable rather than the platform widget. It holds one bindable variable. The
 * variable's name says first step, but its type is DeckSimulateDialog. The static inflate and bind
 * overloads add DataBindingUtil's default component and then delegate, so every instance ends up
 * coming from ViewDataBinding with R.layout.dialog_first_step. The six view references are fixed
 * once the constructor runs.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.DeckSimulateDialog;
import com.vector.view.scrollable.ListView;

public abstract class DialogFirstStepBinding extends ViewDataBinding {

  /**
   * Declared as DeckSimulateDialog despite the name, so setFirstStepDialog and getFirstStepDialog
   * use that type. It is null until assigned.
   */
  @Bindable public DeckSimulateDialog mFirstStepDialog;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView textViewOne;

  /**
   * This is com.vector.view.scrollable.ListView, not android.widget.ListView, so platform ListView
   * methods cannot be assumed here.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView textViewTwo;

  /**
   * The superclass takes the component, root and field count first; each view is then stored
   * without a null check.
   */
  public DialogFirstStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, AppCompatTextView textViewOne, ListView listView,
      LinearLayout linearLayout, AppCompatTextView appCompatTextView, TextView textViewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewOne = textViewOne;
    this.listView = listView;
    this.linearLayout = linearLayout;
    this.appCompatTextView = appCompatTextView;
    this.textViewTwo = textViewTwo;
  }

  /**
   * Abstract, so how the dialog reaches the views is defined by a concrete subclass; null is
   * accepted.
   */
  public abstract void setFirstStepDialog(@Nullable DeckSimulateDialog firstStepDialog);

  @Nullable
  public DeckSimulateDialog getFirstStepDialog() {
    return mFirstStepDialog;
  }

  @NonNull
  public static DialogFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false, so the returned tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root becomes the parent; otherwise it only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is also named in the other inflate overload and in bind, and they must agree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_first_step, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_first_step, null, false, component);
  }

  public static DialogFirstStepBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of a dialog_first_step tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFirstStepBinding)ViewDataBinding.bind(component, view, R.layout.dialog_first_step);
  }
}
