/*
 * Data-binding adapter that configures a DeckThemeTagView's labels. It turns optional drawable
 * resource ids into Drawables through Res, sets one background for the first label and another for
 * the rest, then sets the MarketCategories labels and the click listener. Because requireAll =
 * false, a layout may set any subset of the four attributes, and the missing object attributes
 * arrive as null.
 */
package com.talronex.binding;

import android.graphics.drawable.Drawable;

import androidx.databinding.BindingAdapter;

import com.talronex.model.MarketCategories;
import com.talronex.ui.widget.DeckThemeTagView;
import com.vector.util.Res;

import java.util.List;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeckThemeTagViewBindings {
    @NotNull
    public static final DeckThemeTagViewBindings INSTANCE = new DeckThemeTagViewBindings();

    @NotNull
    private static final String deckTagData = "android:dttv_data";

    @NotNull
    private static final String deckTagFirstBackground = "android:dttv_firstBackground";

    @NotNull
    private static final String deckTagOtherBackground = "android:dttv_otherBackground";

    @NotNull
    private static final String deckTagLabelListener = "android:dttv_onLabelListener";

    private DeckThemeTagViewBindings() {
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = {deckTagData, deckTagFirstBackground, deckTagOtherBackground, deckTagLabelListener})
    public static final void bindLabels(@NotNull DeckThemeTagView deckThemeTagView, @Nullable List<MarketCategories> list, @Nullable Integer firstBackgroundRes, @Nullable Integer otherBackgroundRes, @NotNull DeckThemeTagView.OnLabelClickListener onLabelClick) {
        // Both backgrounds are set on every call, so a missing resource id sets a null background
        // rather than keeping an earlier one; for example, giving only firstBackgroundRes sets the
        // first label's background and nulls the other labels' background.
        Drawable otherBackground = null;
        Drawable firstBackground;
        if (firstBackgroundRes == null) {
            firstBackground = null;
        } else {
            firstBackground = Res.INSTANCE.drawable(firstBackgroundRes.intValue());
        }
        deckThemeTagView.setFirstLabelBackground(firstBackground);
        if (otherBackgroundRes != null) {
            otherBackground = Res.INSTANCE.drawable(otherBackgroundRes.intValue());
        }
        deckThemeTagView.setOtherLabelBackground(otherBackground);
        // A null list keeps the labels already shown, unlike the backgrounds, which are always
        // replaced.
        if (list != null) {
            deckThemeTagView.setLabels(list);
        }
        deckThemeTagView.setOnLabelClickListener(onLabelClick);
    }
}
