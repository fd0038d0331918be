/*
 * Data-binding adapter that gives an ExamQuizView its EtiquetteQuestion and an answer callback
 * taking an Integer, both from one pair of attributes.
 */
package com.talronex.binding;

import androidx.databinding.BindingAdapter;

import com.talronex.model.EtiquetteQuestion;
import com.talronex.ui.widget.exam.ExamQuizView;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExamQuizViewBindings {
    @NotNull
    public static final ExamQuizViewBindings INSTANCE = new ExamQuizViewBindings();

    @NotNull
    private static final String quizQuestion = "android:quiz_question";

    @NotNull
    private static final String quizListener = "android:quiz_listener";

    private ExamQuizViewBindings() {
    }

    @JvmStatic
    @BindingAdapter({quizQuestion, quizListener})
    public static final void bindQuiz(@NotNull ExamQuizView examQuizView, @Nullable EtiquetteQuestion etiquetteQuestion, @Nullable Function1<? super Integer, Unit> listener) {
        // With no question the listener is not set either, so a callback bound alongside a null
        // question never reaches the view. Otherwise the question is set before the listener.
        if (etiquetteQuestion == null) {
            return;
        }
        examQuizView.setQuestion(etiquetteQuestion);
        examQuizView.setListener(listener);
    }
}
