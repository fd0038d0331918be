package com.talronex.ui.widget.slideindicator;

import annotations.NonNull2;

public interface IndicatorItem {
    /**
     * Implementations must never return null here.
     */
    @NonNull2
    String displayContent();

    int displayCount();

    boolean isShowCount();
}
