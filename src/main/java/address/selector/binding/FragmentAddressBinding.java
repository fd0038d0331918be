/*
 * Gives typed access to the fragment_address layout's side bar and recycler view through Android
 * data binding. Overloads without a component argument fill in DataBindingUtil's default
 * component. Every inflate path ends in ViewDataBinding.inflateInternal with the fragment_address
 * layout id, and binding goes through ViewDataBinding.bind, so the concrete binding object is
 * built there and not here.
 */
package address.selector.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.rennevik.address_selector.widget.SideBar;

public abstract class FragmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views come in already located, and this constructor only stores them after the parent
   * records the root and the local field count.
   */
  public FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SideBar sideBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sideBar = sideBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  public static FragmentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_address, because the layout id passed here
    // selects the binding class.
    return (FragmentAddressBinding)ViewDataBinding.bind(component, view, R.layout.fragment_address);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
