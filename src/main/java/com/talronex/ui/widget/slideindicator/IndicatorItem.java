/*
 * Contract for indicator entries: non-null label text plus a count and whether to show it.
 */
package com.talronex.ui.widget.slideindicator;

import androidx.annotation.NonNull;

public interface IndicatorItem {
    @NonNull
    String displayContent();

    int displayCount();

    boolean isShowCount();
}
