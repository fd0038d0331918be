/*
 * Holds typed references to all the views of the dialog_fragment_want_card layout. These are a
 * card list and a search row, plus price, name, set, rarity, language and condition labels. There
 * are also a quantity input, min and max labels, a NumberView, an image and filter, reset and save
 * controls. The toolbar field is a nested ViewProductHeaderBinding, so the header's views are
 * reached through toolbar, not directly. The single bindable variable is an AddCardDialogFragment:
 * callers inflate or bind, then call setFragment.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.AddCardDialogFragment;
import com.talronex.ui.widget.NumberView;
import com.vector.view.scrollable.ListView;

public abstract class DialogFragmentWantCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ListView listCards;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final EditText editQuantity;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView textCondition;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final TextView textMax;

  @NonNull
  public final TextView textMin;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textRarity;

  @NonNull
  public final TextView textReset;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView textSet;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * A nested binding, not a view. Its own fields expose the header's views, and getRoot() gives
   * its root view.
   */
  @NonNull
  public final ViewProductHeaderBinding toolbar;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewTop;

  /**
   * Bindable variable. The field is public and mutable, so code can assign it without calling
   * setFragment.
   */
  @Bindable
  public AddCardDialogFragment mFragment;

  /**
   * Twenty-five views are passed by position, and most are TextView or plain View, so the compiler
   * catches almost no reordering. Callers must follow this exact sequence: numberView, then the
   * titles, the four edge views, the list, the search row, the detail labels, toolbar, image, min,
   * max, filter, reset and save.
   */
  public DialogFragmentWantCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberView numberView, TextView textTitle, TextView textSubtitle,
      View viewLeft, View viewRight, View viewTop, View viewBottom, ListView listCards,
      LinearLayout layoutSearch, TextView textSearch, EditText editSearch, TextView textPrice,
      TextView textName, TextView textSet, TextView textRarity, TextView textLanguage,
      EditText editQuantity, TextView textCondition, ViewProductHeaderBinding toolbar,
      ImageView imageCard, TextView textMin, TextView textMax, LinearLayout layoutFilter,
      TextView textReset, TextView textSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberView = numberView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.listCards = listCards;
    this.layoutSearch = layoutSearch;
    this.textSearch = textSearch;
    this.editSearch = editSearch;
    this.textPrice = textPrice;
    this.textName = textName;
    this.textSet = textSet;
    this.textRarity = textRarity;
    this.textLanguage = textLanguage;
    this.editQuantity = editQuantity;
    this.textCondition = textCondition;
    this.toolbar = toolbar;
    this.imageCard = imageCard;
    this.textMin = textMin;
    this.textMax = textMax;
    this.layoutFilter = layoutFilter;
    this.textReset = textReset;
    this.textSave = textSave;
  }

  public abstract void setFragment(@Nullable AddCardDialogFragment fragment);

  /**
   * Returns mFragment as stored. It is null until setFragment or a direct assignment runs.
   */
  @Nullable
  public AddCardDialogFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogFragmentWantCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentWantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentWantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant. Both pass
    // R.layout.dialog_fragment_want_card, so the library creates this binding type.
    return ViewDataBinding.<DialogFragmentWantCardBinding>inflateInternal(inflater, R.layout.dialog_fragment_want_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentWantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentWantCardBinding>inflateInternal(inflater, R.layout.dialog_fragment_want_card, null, false, component);
  }

  public static DialogFragmentWantCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentWantCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_fragment_want_card hierarchy for the cast to succeed.
    return (DialogFragmentWantCardBinding)ViewDataBinding.bind(component, view, R.layout.dialog_fragment_want_card);
  }
}
