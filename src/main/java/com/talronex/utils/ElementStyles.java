/*
 * Maps a card attribute or card-type label to a background drawable and to a text color, both
 * resolved against the application context from App. The two lookups use separate switch tables,
 * so a label can be known to one and not the other; e.g. "通常怪兽" has its own background but falls
 * to the default color. Matching is exact string equality on the labels listed.
 */
package com.talronex.utils;

import android.graphics.drawable.Drawable;

import com.talronex.R;
import com.vector.App;
import com.vector.util.Res;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ElementStyles {

    @NonNull
    public static final ElementStyles INSTANCE = new ElementStyles();

    private ElementStyles() {

    }

    @NonNull
    public final Drawable getElementBackground(@Nullable String input) {
        // Default for null input or for any label not listed below.
        int imageRes = R.drawable.bg_none;
        if (input != null) {
            switch (input) {
                case "地": {
                    imageRes = R.drawable.bg_earth;
                    break;
                }
                case "水": {
                    imageRes = R.drawable.bg_water;
                    break;
                }
                case "炎": {
                    imageRes = R.drawable.bg_fire;
                    break;
                }
                case "光": {
                    imageRes = R.drawable.bg_light;
                    break;
                }
                case "暗": {
                    imageRes = R.drawable.bg_dark;
                    break;
                }
                case "风": {
                    imageRes = R.drawable.bg_wind;
                    break;
                }
                case "通常魔法":
                case "场地魔法":
                case "装备魔法":
                case "仪式魔法":
                case "永续魔法":
                case "速攻魔法": {
                    imageRes = R.drawable.bg_magic;
                    break;
                }
                case "通常陷阱":
                case "永续陷阱":
                case "反击陷阱": {
                    imageRes = R.drawable.bg_trap;
                    break;
                }
                case "通常怪兽": {
                    imageRes = R.drawable.bg_normalmon;
                    break;
                }
                case "效果怪兽": {
                    imageRes = R.drawable.bg_effect;
                    break;
                }
                case "同调怪兽": {
                    imageRes = R.drawable.bg_syc;
                    break;
                }
                // Both labels map to the same drawable, as the two link labels do further down.
                case "XYZ怪兽":
                case "多维怪兽": {
                    imageRes = R.drawable.bg_xyz;
                    break;
                }
                case "融合怪兽": {
                    imageRes = R.drawable.bg_fusion;
                    break;
                }
                case "仪式怪兽": {
                    imageRes = R.drawable.bg_ritual;
                    break;
                }
                case "连接怪兽":
                case "链接怪兽": {
                    imageRes = R.drawable.bg_link;
                    break;
                }
                case "技能卡":
                case "其他": {
                    imageRes = R.drawable.bg_other;
                    break;
                }
            }
        }

        // The drawable is looked up through Res on every call; this class keeps no cache.
        return Res.INSTANCE.getDrawable(App.getContext(), imageRes);
    }

    public final int getElementColor(@Nullable String input) {
        // Default for null input and for unlisted labels such as "通常怪兽", "融合怪兽", "技能卡" and "其他".
        int colorRes = R.color.jhs_lv_1;
        if (input != null) {
            switch (input) {
                case "光":
                // Only these two labels get the dark 353535 color, while the long list below gets
                // white.
                case "同调怪兽": {
                    colorRes = R.color.black_353535;
                    break;
                }
                case "地":
                case "水":
                case "炎":
                case "暗":
                case "风":
                case "XYZ怪兽":
                case "仪式怪兽":
                case "多维怪兽":
                case "效果怪兽":
                case "速攻魔法":
                case "永续魔法":
                case "通常魔法":
                case "装备魔法":
                case "场地魔法":
                case "永续陷阱":
                case "通常陷阱":
                case "反击陷阱":
                case "仪式魔法": {
                    colorRes = R.color.white;
                    break;
                }
                // Both link labels share the ef9676 color, in step with their shared bg_link
                // background.
                case "连接怪兽":
                case "链接怪兽": {
                    colorRes = R.color.black_ef9676;
                    break;
                }
            }
        }

        return Res.getColor(colorRes);
    }
}
