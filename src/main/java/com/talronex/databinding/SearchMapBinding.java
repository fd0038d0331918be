/*
 * Gives typed access to the activity_search_map layout and carries a SearchMapActivity variable.
 * Its views are two search fields, title, cancel, confirm and address texts, a map view, a search
 * container, a result container with its list, and a suggestion list. inflate builds the views and
 * bind wraps views already inflated; both delegate to ViewDataBinding with this layout id. The
 * eleven view fields are fixed in the constructor, and the activity changes through the abstract
 * setActivity.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.mapview.SearchMapActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.vector.view.scrollable.ListView;

public abstract class SearchMapBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final ListView resultList;

  @NonNull
  public final EditText secondSearchEdit;

  @NonNull
  public final ListView suggestionList;

  @Bindable
  public SearchMapActivity mActivity;

  /**
   * Assigns each of the eleven views to the field of the same name in parameter order. The two
   * EditText and two ListView parameters share types, so their order alone keeps searchEdit apart
   * from secondSearchEdit and resultList apart from suggestionList.
   */
  public SearchMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, TextView titleText, FrameLayout searchContainer, TextView cancelText,
      TextView confirmText, MapView mapView, TextView addressText, FrameLayout resultContainer,
      ListView resultList, EditText secondSearchEdit, ListView suggestionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.titleText = titleText;
    this.searchContainer = searchContainer;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.mapView = mapView;
    this.addressText = addressText;
    this.resultContainer = resultContainer;
    this.resultList = resultList;
    this.secondSearchEdit = secondSearchEdit;
    this.suggestionList = suggestionList;
  }

  @NonNull
  public static SearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false gives the layout its parent's layout parameters
   * without adding it; the caller then attaches the root view.
   */
  @NonNull
  public static SearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_map, null, false, component);
  }

  public static SearchMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to ViewDataBinding together with the
   * activity_search_map id.
   */
  @Deprecated
  public static SearchMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchMapBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_map);
  }

  @Nullable
  public SearchMapActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable SearchMapActivity activity);
}
