/*
 * Connects the item_dynamic_drafts layout to a DraftEditor, its Integer position and the
 * DynamicDraftsAdapter that owns the list, and exposes four views from the layout: an NImageView,
 * an IconFontTextView and two TextViews. The constructor sets the view references once. The three
 * data values are pushed in through the abstract setters and kept in @Bindable fields for the
 * getters. Every inflate and bind overload resolves to the same layout id, and the shorter ones
 * supply DataBindingUtil's default component.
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
import com.talronex.adapter.DynamicDraftsAdapter;
import com.talronex.model.drafts.DraftEditor;
import com.talronex.ui.widget.textview.IconFontTextView;
import com.vector.network.image.NImageView;

public abstract class DynamicDraftsBinding extends ViewDataBinding {
  @NonNull
  public final NImageView image;

  @NonNull
  public final IconFontTextView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @Bindable
  public DraftEditor mDraftEditor;

  /**
   * The index is a boxed Integer so it can stay null before setIndex runs, and unboxing getIndex()
   * to int before then throws a NullPointerException.
   */
  @Bindable
  public Integer mIndex;

  @Bindable
  public DynamicDraftsAdapter mDraftAdapter;

  /**
   * Only stores the view references it is given. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its tracking of observable fields.
   */
  public DynamicDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image, IconFontTextView icon, TextView nameText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.icon = icon;
    this.nameText = nameText;
    this.infoText = infoText;
  }

  public abstract void setDraftEditor(@Nullable DraftEditor draftEditor);

  @Nullable
  public DraftEditor getDraftEditor() {
    return mDraftEditor;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setDraftAdapter(@Nullable DynamicDraftsAdapter draftAdapter);

  @Nullable
  public DynamicDraftsAdapter getDraftAdapter() {
    return mDraftAdapter;
  }

  @NonNull
  public static DynamicDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicDraftsBinding>inflateInternal(inflater, R.layout.item_dynamic_drafts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DynamicDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned root view has no parent and the
    // caller must add it to one.
    return ViewDataBinding.<DynamicDraftsBinding>inflateInternal(inflater, R.layout.item_dynamic_drafts, null, false, component);
  }

  public static DynamicDraftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicDraftsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicDraftsBinding)bind(component, view, R.layout.item_dynamic_drafts);
  }
}
