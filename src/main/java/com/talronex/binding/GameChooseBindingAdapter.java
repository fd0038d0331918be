/*
 * Binds a game list and a choice callback onto a GameChooseView from layout XML; both attributes
 * are required for data binding to call bindGames.
 */
package com.talronex.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.talronex.model.Game;
import com.talronex.ui.widget.GameChooseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

public final class GameChooseBindingAdapter {
    private static final String GCV_DATA_KEY = "android:gcv_data";
    private static final String GCV_CHOOSE_GAME_KEY = "android:gcv_choose_game";

    public static final GameChooseBindingAdapter INSTANCE = new GameChooseBindingAdapter();

    private GameChooseBindingAdapter() {

    }

    @JvmStatic
    @BindingAdapter({ GCV_DATA_KEY, GCV_CHOOSE_GAME_KEY })
    public static void bindGames(
            @NonNull GameChooseView view,
            @Nullable List<Game> games,
            @Nullable Function1<? super Game, Unit> chooseGame
    ) {
        // A null list leaves the view's current games untouched.
        if (games != null) {
            view.setGames(games);
        }

        // The listener is reassigned on every call, including with null, unlike the guarded games
        // list above.
        view.setOnChooseGameListener(chooseGame);
    }
}
