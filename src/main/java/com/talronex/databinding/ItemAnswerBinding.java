/*
 * Binds the item_answer layout, which has a LinearLayout holding one TextView, and four bindable
 * values: an ExamAnswerHandler, an EtiquetteAnswer, a display string and a selected flag. Each
 * setter is abstract and each getter returns the matching public field, so values are meant to
 * enter through the setters. The static inflate and bind overloads all resolve to
 * R.layout.item_answer. The short forms add DataBindingUtil's default component before delegating.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.EtiquetteAnswer;
import com.talronex.ui.widget.exam.ExamAnswerHandler;

public abstract class ItemAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView;

  @Bindable
  public ExamAnswerHandler option;

  @Bindable
  public EtiquetteAnswer answer;

  @Bindable
  public String text;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and it stays null until
   * setSelected or a direct assignment sets it.
   */
  @Bindable
  public Boolean selected;

  /**
   * The LinearLayout is stored in the field named root, while the separate _root argument goes
   * only to ViewDataBinding, whose getRoot() returns it.
   */
  public ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.textView = textView;
  }

  public abstract void setOption(@Nullable ExamAnswerHandler option);

  @Nullable
  public ExamAnswerHandler getOption() {
    return option;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public abstract void setAnswer(@Nullable EtiquetteAnswer answer);

  @Nullable
  public EtiquetteAnswer getAnswer() {
    return answer;
  }

  /**
   * Passing null is allowed by the annotation, so anything that reads selected must handle null as
   * well as true and false.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null but attachToRoot is false, root only supplies layout parameters and the
    // returned view is left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_answer, null, false, component);
  }

  public static ItemAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_answer.
    return (ItemAnswerBinding)bind(component, view, R.layout.item_answer);
  }
}
