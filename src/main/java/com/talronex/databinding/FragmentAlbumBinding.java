/*
 * Binds the fragment_album layout, holding a MaxHeightRecyclerView, a scrollable ListView and two
 * bindable variables: a PhotoAlbumViewModel and an AlbumFragment. A caller inflates the layout
 * with an inflate overload or wraps an existing root with bind. It then supplies both variables
 * through the abstract setters so that expressions in the layout can use them. The convenience
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take a component.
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
import com.talronex.ui.page.photo.AlbumFragment;
import com.talronex.ui.widget.MaxHeightRecyclerView;
import com.talronex.viewmodel.photo.PhotoAlbumViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentAlbumBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final ListView listView;

  /**
   * Each variable can be null on its own, and each getter returns null until its field has been
   * assigned.
   */
  @Bindable
  public PhotoAlbumViewModel mViewModel;

  @Bindable
  public AlbumFragment mFragment;

  public FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView recyclerView, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable PhotoAlbumViewModel viewModel);

  @Nullable
  public PhotoAlbumViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable AlbumFragment fragment);

  @Nullable
  public AlbumFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a fragment view, pass the container given to onCreateView with attachToRoot false, because
   * the fragment manager adds the view itself.
   */
  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentAlbumBinding)ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentAlbumBinding)ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, bindingComponent);
  }

  public static FragmentAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentAlbumBinding)bind(bindingComponent, view, R.layout.fragment_album);
  }
}
