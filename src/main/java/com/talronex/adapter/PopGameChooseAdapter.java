/*
 * Lists games in item_pop_game_choose rows for the game list popup window. Each row is bound with
 * its game, the popup as owner and the row position, so the layout has the popup and the row's
 * index alongside the game.
 */
package com.talronex.adapter;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.model.Game;
import com.talronex.ui.widget.GameListPopupWindow;
import com.vector.design.ui.adapter.SingleTypeAdapter;

public final class PopGameChooseAdapter extends SingleTypeAdapter<Game> {
    /**
     * The popup is bound into every row under the owner variable. The adapter only stores it and
     * never calls it itself.
     */
    @NonNull
    private final GameListPopupWindow chooseListener;

    public PopGameChooseAdapter(@NonNull GameListPopupWindow chooseListener) {
        super(null, 1, null);
        this.chooseListener = chooseListener;
    }

    @NonNull
    public final GameListPopupWindow getChooseListener() {
        return chooseListener;
    }

    @Override
    public void onBind(@NonNull Game item, @NonNull ViewDataBinding binding) {
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.owner, chooseListener);
        binding.setVariable(BR.position, getPosition());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pop_game_choose;
    }
}
