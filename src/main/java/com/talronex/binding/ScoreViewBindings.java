/*
 * Data-binding adapter that passes a nullable Float score to a ScoreView, with setScore as a plain
 * static alias for it.
 */
package com.talronex.binding;

import androidx.databinding.BindingAdapter;

import com.talronex.ui.widget.ScoreView;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScoreViewBindings {
    @NotNull
    public static final ScoreViewBindings INSTANCE = new ScoreViewBindings();

    @NotNull
    private static final String scoreViewScore = "android:scoreView_score";

    private ScoreViewBindings() {
    }

    @JvmStatic
    @BindingAdapter({scoreViewScore})
    public static final void bindScore(@NotNull ScoreView scoreView, @Nullable Float score) {
        // Unlike most adapters here there is no null check, so a null score is handed to setScore
        // as is.
        scoreView.setScore(score);
    }

    @JvmStatic
    public static final void setScore(@NotNull ScoreView scoreView, @Nullable Float score) {
        bindScore(scoreView, score);
    }
}
