/*
 * Data-binding adapters for RankImageView: one sets its click flag and one maps a credit rank
 * string to an SVG drawable resource. The two $default methods substitute a fallback value when
 * their mask bit is set and then call the matching adapter. The further static methods under other
 * names forward unchanged to bindOnClick or bindLevel, so every path ends in one of these two
 * adapters.
 */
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
    public static final void bindOnClick(@NotNull RankImageView rankImageView, @Nullable Boolean clickable) {
        // A null flag leaves the view's click setting as it was; only a real Boolean reaches
        // setOnClick.
        if (clickable == null) {
            return;
        }
        rankImageView.setOnClick(clickable);
    }

    // Default-argument bridge: bit 1 of the mask replaces the flag with false
    public static void bindOnClick$default(RankImageView rankImageView, Boolean clickable, int mask, Object obj) {
        // Without that bit the passed flag goes through unchanged, null included. So with mask 0 a
        // null flag makes bindOnClick return early, while mask 2 makes it call setOnClick(false).
        if ((mask & 2) != 0) {
            clickable = Boolean.FALSE;
        }
        bindOnClick(rankImageView, clickable);
    }

    @JvmStatic
    @BindingAdapter({rankLevel})
    public static final void bindLevel(@NotNull RankImageView rankImageView, @Nullable String level) {
        int iconRes;
        if (level != null) {
            // Cases are picked by String.hashCode and then confirmed with equals, because
            // different strings can share a hash. A one-character string hashes to its char code,
            // so "A" is 65 and "S" is 83, while "SS" is 83 * 31 + 83 = 2656.
            switch (level.hashCode()) {
                case 65:
                    if (level.equals("A")) {
                        iconRes = R.drawable.svg_credit_rank_a;
                        break;
                    }
                    // A string with the same hash but different text gets 0 rather than another
                    // rank's icon.
                    iconRes = 0;
                    break;
                case 66:
                    if (level.equals("B")) {
                        iconRes = R.drawable.svg_credit_rank_b;
                        break;
                    }
                    iconRes = 0;
                    break;
                case 67:
                    if (level.equals("C")) {
                        iconRes = R.drawable.svg_credit_rank_c;
                        break;
                    }
                    iconRes = 0;
                    break;
                case 68:
                    if (level.equals("D")) {
                        iconRes = R.drawable.svg_credit_rank_d;
                        break;
                    }
                    iconRes = 0;
                    break;
                case 83:
                    if (level.equals("S")) {
                        iconRes = R.drawable.svg_credit_rank_s;
                        break;
                    }
                    iconRes = 0;
                    break;
                case 2656:
                    if (level.equals("SS")) {
                        iconRes = R.drawable.svg_credit_rank_ss;
                        break;
                    }
                    iconRes = 0;
                    break;
                case 1554081906:
                    if (level.equals("Beginner")) {
                        iconRes = R.drawable.svg_credit_rank_beginner;
                        break;
                    }
                    iconRes = 0;
                    break;
                // Matching is case-sensitive: lowercase "a" hashes to 97, finds no case and gets
                // 0.
                default:
                    iconRes = 0;
                    break;
            }
        } else {
            iconRes = 0;
        }
        // Null and unmatched levels pass 0 here instead of returning early, so every call hands a
        // resource id to setImageResource.
        rankImageView.setImageResource(iconRes);
    }

    // Default-argument bridge: bit 1 of the mask replaces the level with null
    public static void bindLevel$default(RankImageView rankImageView, String level, int mask, Object obj) {
        // As with bindOnClick$default, mask 0 passes the given level through, while mask 2 forces
        // null, which bindLevel maps to resource 0.
        if ((mask & 2) != 0) {
            level = null;
        }
        bindLevel(rankImageView, level);
    }

    /**
     * setActive, setShowRank and setRankFlag all pass the flag straight to bindOnClick, so they
     * share its null rule.
     */
    @JvmStatic
    public static final void setActive(@NotNull RankImageView rankImageView, @Nullable Boolean clickable) {
        bindOnClick(rankImageView, clickable);
    }

    @JvmStatic
    public static final void setShowRank(@NotNull RankImageView rankImageView, @Nullable Boolean clickable) {
        bindOnClick(rankImageView, clickable);
    }

    @JvmStatic
    public static final void setRankFlag(@NotNull RankImageView rankImageView, @Nullable Boolean clickable) {
        bindOnClick(rankImageView, clickable);
    }

    /**
     * The six level methods from here on all forward to bindLevel, so each gives the same mapping,
     * with 0 for null or unknown strings.
     */
    @JvmStatic
    public static final void setRank(@NotNull RankImageView rankImageView, @Nullable String level) {
        bindLevel(rankImageView, level);
    }

    @JvmStatic
    public static final void setRankLevel(@NotNull RankImageView rankImageView, @Nullable String level) {
        bindLevel(rankImageView, level);
    }

    @JvmStatic
    public static final void setCredit(@NotNull RankImageView rankImageView, @Nullable String level) {
        bindLevel(rankImageView, level);
    }

    @JvmStatic
    public static final void setImage(@NotNull RankImageView rankImageView, @Nullable String level) {
        bindLevel(rankImageView, level);
    }

    @JvmStatic
    public static final void bindCreditRank(@NotNull RankImageView rankImageView, @Nullable String level) {
        bindLevel(rankImageView, level);
    }

    @JvmStatic
    public static final void bindLevelIcon(@NotNull RankImageView rankImageView, @Nullable String level) {
        bindLevel(rankImageView, level);
    }
}
