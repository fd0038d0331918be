/*
 * Binds the activity_etiquette_exam layout. Eight views are kept as final fields, including an
 * ExamIndicatorView, an ExamQuizView and an option LinearLayout. An EtiquetteExamViewModel and an
 * EtiquetteExamActivity are held as bindable variables. The inflate and bind overloads differ only
 * in whether a binding component is given: those without one use
 * DataBindingUtil.getDefaultComponent(), and all of them end at R.layout.activity_etiquette_exam.
 * The setters for both variables are abstract, so only a subclass defines how a value reaches the
 * views.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.exam.EtiquetteExamActivity;
import com.talronex.ui.widget.exam.ExamIndicatorView;
import com.talronex.ui.widget.exam.ExamQuizView;
import com.talronex.viewmodel.exam.EtiquetteExamViewModel;

public abstract class ActivityEtiquetteExamBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ExamIndicatorView indicatorView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ExamQuizView quizView;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView resultText;

    /**
     * Returned as is by getViewModel; stays null until setViewModel in a subclass or a direct
     * write fills it.
     */
    @Bindable
    public EtiquetteExamViewModel viewModel;

    @Bindable
    public EtiquetteExamActivity activity;

    /**
     * Stores each passed view in the field of the same name. The order of the parameters after
     * _localFieldCount must match the order the caller uses.
     */
    public ActivityEtiquetteExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ConstraintLayout contentLayout, ExamIndicatorView indicatorView,
            TextView timeText, ExamQuizView quizView, LinearLayout optionLayout,
            TextView answerText, TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.indicatorView = indicatorView;
        this.timeText = timeText;
        this.quizView = quizView;
        this.optionLayout = optionLayout;
        this.answerText = answerText;
        this.resultText = resultText;
    }

    @Nullable
    public EtiquetteExamViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable EtiquetteExamViewModel viewModel);

    @Nullable
    public EtiquetteExamActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable EtiquetteExamActivity activity);

    @NonNull
    public static ActivityEtiquetteExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEtiquetteExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEtiquetteExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root, attachToRoot and component straight to inflateInternal together with the
        // exam layout resource. The non-deprecated overloads also end here, with the default
        // component.
        return ViewDataBinding.<ActivityEtiquetteExamBinding>inflateInternal(inflater, R.layout.activity_etiquette_exam, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityEtiquetteExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used and attachToRoot is false, so the returned binding's root is not
        // attached to any view.
        return ViewDataBinding.<ActivityEtiquetteExamBinding>inflateInternal(inflater, R.layout.activity_etiquette_exam, null, false, component);
    }

    public static ActivityEtiquetteExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEtiquetteExamBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the library bind; view should be the root of an exam layout.
        return (ActivityEtiquetteExamBinding)bind(component, view, R.layout.activity_etiquette_exam);
    }
}
