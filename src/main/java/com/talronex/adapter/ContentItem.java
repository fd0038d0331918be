package com.talronex.adapter;

import annotations.NonNull2;

/**
 * Anything that can supply text to display; implementations must not return null.
 */
public interface ContentItem {
    @NonNull2
    String getShowContent();
}
