/*
 * Holds final references to six views of the item_like layout (avatar, name, container,
 * background, divider and count) and three bindable values: an InteractData, an Integer index and
 * a LikeAdapter. Instances come from the inflate overloads, all ending in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view. Each
 * bindable value has a getter that returns the public field and an abstract setter that a concrete
 * subclass implements.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.LikeAdapter;
import com.talronex.model.InteractData;
import com.vector.network.image.NImageView;

public abstract class LikeItemBinding extends ViewDataBinding {
  @NonNull
  public final NImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View background;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView count;

  @Bindable
  public InteractData mInteractData;

  /**
   * Boxed and nullable. Check for null before unboxing, or a NullPointerException follows.
   */
  @Bindable
  public Integer mIndex;

  /**
   * Assigning the field directly skips setAdapter and whatever the subclass does there.
   */
  @Bindable
  public LikeAdapter mAdapter;

  /**
   * Arguments are positional. background and divider are both plain View, and name and count are
   * both TextView, so swapping either pair compiles but assigns the wrong view.
   */
  public LikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatar, TextView name, FrameLayout container, View background, View divider,
      TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.container = container;
    this.background = background;
    this.divider = divider;
    this.count = count;
  }

  @NonNull
  public static LikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the item's XML layout parameters are resolved against
    // the parent, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_like, null, false, component);
  }

  public static LikeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_like.
    return (LikeItemBinding) ViewDataBinding.bind(component, view, R.layout.item_like);
  }

  @Nullable
  public InteractData getInteractData() {
    return mInteractData;
  }

  public abstract void setInteractData(@Nullable InteractData interactData);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public LikeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable LikeAdapter adapter);
}
