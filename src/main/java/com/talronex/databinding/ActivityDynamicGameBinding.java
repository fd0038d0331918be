/*
 * Base binding class for the activity_dynamic_game layout. It holds a ListView field and two
 * bindable variables, a GameListViewModel exposed under the DynamicGameViewModel name and a
 * DynamicGameActivity, each with a plain getter and an abstract setter. The inflate overloads
 * without a component supply the default one before reaching ViewDataBinding.inflateInternal, and
 * bindView does the same for an already inflated view.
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
import com.talronex.ui.page.dynamic.DynamicGameActivity;
import com.talronex.viewmodel.dynamic.GameListViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ActivityDynamicGameBinding extends ViewDataBinding {
  /**
   * The field and accessor names follow the layout variable name, not the GameListViewModel type.
   */
  @Bindable
  public GameListViewModel mDynamicGameViewModel;

  @Bindable
  public DynamicGameActivity mDynamicGameActivity;

  @NonNull
  public final ListView listView;

  /**
   * Besides the base arguments, the constructor takes only the ListView and stores it in the final
   * field.
   */
  public ActivityDynamicGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    // The base constructor runs first and receives the component, the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @Nullable
  public GameListViewModel getDynamicGameViewModel() {
    // Returns null until the view model has been set.
    return mDynamicGameViewModel;
  }

  public abstract void setDynamicGameViewModel(
      @Nullable GameListViewModel dynamicGameViewModel);

  @Nullable
  public DynamicGameActivity getDynamicGameActivity() {
    // Returns null until the activity has been set.
    return mDynamicGameActivity;
  }

  public abstract void setDynamicGameActivity(@Nullable DynamicGameActivity dynamicGameActivity);

  @NonNull
  public static ActivityDynamicGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, layout parameters come from the root but the
    // view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_game, null, false, component);
  }

  public static ActivityDynamicGameBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicGameBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when bind returns a binding created for activity_dynamic_game.
    return (ActivityDynamicGameBinding) ViewDataBinding.bind(component, view, R.layout.activity_dynamic_game);
  }
}
