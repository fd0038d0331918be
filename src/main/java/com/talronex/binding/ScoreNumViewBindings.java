/*
 * Data-binding adapter that gives a ScoreNumView a total count of graded users and a list of
 * GradeDetail entries; bindGradeData forwards to it with the same arguments.
 */
package com.talronex.binding;

import androidx.databinding.BindingAdapter;

import com.talronex.model.GradeDetail;
import com.talronex.ui.widget.ScoreNumView;

import java.util.List;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScoreNumViewBindings {
    @NotNull
    public static final ScoreNumViewBindings INSTANCE = new ScoreNumViewBindings();

    @NotNull
    private static final String scoreNumGradeUserTotal = "android:snv_gradeUserTotal";

    @NotNull
    private static final String scoreNumData = "android:snv_data";

    private ScoreNumViewBindings() {
    }

    @JvmStatic
    @BindingAdapter({scoreNumGradeUserTotal, scoreNumData})
    public static final void bindScores(@NotNull ScoreNumView scoreNumView, @Nullable Integer gradeUserTotal, @Nullable List<GradeDetail> list) {
        // Both values must be present: a list bound with a null total, or a total with a null
        // list, leaves the view's data unchanged.
        if (list == null || gradeUserTotal == null) {
            return;
        }
        scoreNumView.setData(gradeUserTotal, list);
    }

    @JvmStatic
    public static final void bindGradeData(@NotNull ScoreNumView scoreNumView, @Nullable Integer gradeUserTotal, @Nullable List<GradeDetail> list) {
        bindScores(scoreNumView, gradeUserTotal, list);
    }
}
