package com.talronex.binding;

import androidx.databinding.BindingAdapter;

import com.talronex.R;
import com.talronex.ui.widget.RankImageView;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RankImageViewBindings {
    @NotNull
    public static final RankImageViewBindings INSTANCE = new RankImageViewBindings();

    @NotNull
    private static final String rankIsOnClick = "android:rank_imageview_isOnClick";

    @NotNull
    private static final String rankLevel = "android:rank_imageview_level";

    private RankImageViewBindings() {
    }

    @JvmStatic
    @BindingAdapter({rankIsOnClick})
    public static final void bindOnClick(@NotNull RankImageView rankImageView, @Nullable Boolean bool) {
        if (bool == null) {
            return;
        }
        rankImageView.setOnClick(bool);
    }

    // Default-argument bridge: bit 1 of the mask replaces the flag with false
    public static void bindOnClick$default(RankImageView rankImageView, Boolean bool, int mask, Object obj) {
        if ((mask & 2) != 0) {
            bool = Boolean.FALSE;
        }
        bindOnClick(rankImageView, bool);
    }

    @JvmStatic
    @BindingAdapter({rankLevel})
    public static final void bindLevel(@NotNull RankImageView rankImageView, @Nullable String str) {
        int i2;
        if (str != null) {
            switch (str.hashCode()) {
                case 65:
                    if (str.equals("A")) {
                        i2 = R.drawable.svg_credit_rank_a;
                        break;
                    }
                    i2 = 0;
                    break;
                case 66:
                    if (str.equals("B")) {
                        i2 = R.drawable.svg_credit_rank_b;
                        break;
                    }
                    i2 = 0;
                    break;
                case 67:
                    if (str.equals("C")) {
                        i2 = R.drawable.svg_credit_rank_c;
                        break;
                    }
                    i2 = 0;
                    break;
                case 68:
                    if (str.equals("D")) {
                        i2 = R.drawable.svg_credit_rank_d;
                        break;
                    }
                    i2 = 0;
                    break;
                case 83:
                    if (str.equals("S")) {
                        i2 = R.drawable.svg_credit_rank_s;
                        break;
                    }
                    i2 = 0;
                    break;
                case 2656:
                    if (str.equals("SS")) {
                        i2 = R.drawable.svg_credit_rank_ss;
                        break;
                    }
                    i2 = 0;
                    break;
                case 1554081906:
                    if (str.equals("Beginner")) {
                        i2 = R.drawable.svg_credit_rank_beginner;
                        break;
                    }
                    i2 = 0;
                    break;
                default:
                    i2 = 0;
                    break;
            }
        } else {
            i2 = 0;
        }
        rankImageView.setImageResource(i2);
    }

    // Default-argument bridge: bit 1 of the mask replaces the level with null
    public static void bindLevel$default(RankImageView rankImageView, String str, int mask, Object obj) {
        if ((mask & 2) != 0) {
            str = null;
        }
        bindLevel(rankImageView, str);
    }

    @JvmStatic
    public static final void setActive(@NotNull RankImageView rankImageView, @Nullable Boolean bool) {
        bindOnClick(rankImageView, bool);
    }

    @JvmStatic
    public static final void setShowRank(@NotNull RankImageView rankImageView, @Nullable Boolean bool) {
        bindOnClick(rankImageView, bool);
    }

    @JvmStatic
    public static final void setRankFlag(@NotNull RankImageView rankImageView, @Nullable Boolean bool) {
        bindOnClick(rankImageView, bool);
    }

    @JvmStatic
    public static final void setRank(@NotNull RankImageView rankImageView, @Nullable String str) {
        bindLevel(rankImageView, str);
    }

    @JvmStatic
    public static final void setRankLevel(@NotNull RankImageView rankImageView, @Nullable String str) {
        bindLevel(rankImageView, str);
    }

    @JvmStatic
    public static final void setCredit(@NotNull RankImageView rankImageView, @Nullable String str) {
        bindLevel(rankImageView, str);
    }

    @JvmStatic
    public static final void setImage(@NotNull RankImageView rankImageView, @Nullable String str) {
        bindLevel(rankImageView, str);
    }

    @JvmStatic
    public static final void bindCreditRank(@NotNull RankImageView rankImageView, @Nullable String str) {
        bindLevel(rankImageView, str);
    }

    @JvmStatic
    public static final void bindLevelIcon(@NotNull RankImageView rankImageView, @Nullable String str) {
        bindLevel(rankImageView, str);
    }
}
